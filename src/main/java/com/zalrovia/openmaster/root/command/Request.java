package com.zalrovia.openmaster.root.command;

import android.text.TextUtils;

import com.zalrovia.openmaster.exception.DeviceException;
import com.zalrovia.openmaster.exception.ErrorCodeException;
import com.zalrovia.openmaster.exception.ProcessingException;
import com.zalrovia.openmaster.exception.SubErrorException;

import java.util.List;

/**
 * One shell command run in a root session. The session hands back the exit code and the printed
 * lines; a non-zero code is a failure, anything else is parsed by the subclass.
 */
public abstract class Request implements ErrorInfo {

    public abstract String getCommand();

    public void onResult(int exitCode, List<String> lines)
            throws ProcessingException, ErrorCodeException, SubErrorException, DeviceException {
        if (exitCode != 0) {
            onFailed(exitCode, TextUtils.join("\n", lines));
        } else {
            parse(lines);
        }
    }

    protected void onFailed(int exitCode, String output) throws ErrorCodeException, SubErrorException, DeviceException {
        throw new ErrorCodeException(exitCode, output);
    }

    protected void parse(List<String> lines) throws ProcessingException {
    }

    /** Puts a path in single quotes for the shell. */
    static String quote(String path) {
        return "'" + path.replace("'", "'\\''") + "'";
    }

}
