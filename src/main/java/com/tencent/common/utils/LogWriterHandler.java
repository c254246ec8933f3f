/*
 * Writes log messages to a file on the thread of the Looper it is given. Writing is enabled only
 * when FileUtils.hasSDcard() is true at construction, which also creates the file from
 * LogUtils.getLogFile() if it is missing. Each message's obj is cast to String, given a trailing
 * newline and written to one lazily opened stream; any write error is swallowed and that message
 * is dropped.
 */
package com.tencent.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class LogWriterHandler extends Handler {
    private boolean enabled =  true;
    private File logFile;
    private FileOutputStream outputStream;

    LogWriterHandler(Looper looper) {
        super(looper);
        this.enabled = FileUtils.hasSDcard();
        if (this.enabled) {
            try {
                this.logFile = LogUtils.getLogFile();
                if (!this.logFile.exists()) {
                    this.logFile.createNewFile();
                }
            } catch (IOException e) {}
        }
    }

    FileOutputStream getOutputStream() throws FileNotFoundException {
        if (this.outputStream == null) {
            // Append mode keeps earlier log text, and the stream stays open for all later
            // messages.
            this.outputStream = new FileOutputStream(this.logFile, true);
        }
        return this.outputStream;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!this.enabled) {
            return;
        }
        try {
            String message = (String) msg.obj + "\n";
            if (message != null) {
                byte[] tmpBuffer = message.getBytes();
                getOutputStream().write(tmpBuffer, 0, tmpBuffer.length);
            }
        } catch (Exception e) {}
    }
}
