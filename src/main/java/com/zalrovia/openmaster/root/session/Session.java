package com.zalrovia.openmaster.root.session;

import com.zalrovia.openmaster.exception.DeviceException;
import com.zalrovia.openmaster.exception.EmptyResultException;
import com.zalrovia.openmaster.exception.ErrorCodeException;
import com.zalrovia.openmaster.exception.ProcessingException;
import com.zalrovia.openmaster.exception.RequestException;
import com.zalrovia.openmaster.exception.ResponseException;
import com.zalrovia.openmaster.exception.SubErrorException;
import com.zalrovia.openmaster.root.command.Request;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;

/**
 * One long-lived shell process (the root shell on a device). Requests run one at a time: each
 * command is written to the shell followed by an echo of a marker and the exit code, and the
 * output up to the marker belongs to that request. The shell is started on first use and again
 * after it died.
 */
public class Session {

    private final String shell;
    private final Database database;
    private Process process = null;
    private Writer input = null;
    private BufferedReader output = null;
    private int requestCount = 0;

    Session(String shell) {
        this.shell = shell;
        this.database = new Database(this);
    }

    public String getShell() {
        return shell;
    }

    public Database getDatabase() {
        return database;
    }

    public synchronized void execute(Request request) throws RequestException, ResponseException,
            ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException, DeviceException {
        String marker = "--end-of-request-" + (++requestCount) + "--";
        try {
            if (process == null) {
                process = new ProcessBuilder(shell).redirectErrorStream(true).start();
                input = new OutputStreamWriter(process.getOutputStream(), "UTF-8");
                output = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            }
            input.write(request.getCommand() + "\necho " + marker + "$?\n");
            input.flush();
        } catch (IOException e) {
            close();
            throw new RequestException(shell + ": " + e.getMessage(), e);
        }
        ArrayList<String> lines = new ArrayList<String>();
        int exitCode;
        try {
            while (true) {
                String line = output.readLine();
                if (line == null) {
                    close();
                    throw new ResponseException(shell + " ended");
                }
                int at = line.indexOf(marker);
                if (at >= 0) {
                    // output without a final newline shares its last line with the marker
                    if (at > 0) {
                        lines.add(line.substring(0, at));
                    }
                    exitCode = Integer.parseInt(line.substring(at + marker.length()).trim());
                    break;
                }
                lines.add(line);
            }
        } catch (IOException e) {
            close();
            throw new ResponseException(shell + ": " + e.getMessage(), e);
        }
        request.onResult(exitCode, lines);
    }

    public synchronized void close() {
        if (process != null) {
            process.destroy();
        }
        process = null;
        input = null;
        output = null;
    }

}
