package com.zalrovia.openmaster.root.command;

import com.zalrovia.openmaster.exception.SubErrorException;
import com.zalrovia.openmaster.root.model.MountEntry;
import com.zalrovia.openmaster.root.session.Session;
import com.zalrovia.openmaster.storage.MountPoints;

import java.util.List;

/**
 * A command that changes files. The source path is the one the command removes or moves away,
 * the target path the one it writes; their mounts must be writable while it runs.
 */
public class EntryRequest extends Request {

    private final Session session;
    private final String command;
    private final String sourcePath;
    private final String targetPath;
    private boolean successful = false;

    EntryRequest(Session session, String command, String sourcePath, String targetPath) {
        this.session = session;
        this.command = command;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
    }

    @Override
    public String getCommand() {
        return command;
    }

    public MountEntry getSourceMount() {
        return sourcePath == null ? null : MountPoints.findMount(session, sourcePath);
    }

    public MountEntry getTargetMount() {
        return targetPath == null ? null : MountPoints.findMount(session, targetPath);
    }

    public boolean isSuccessful() {
        return successful;
    }

    @Override
    protected void onFailed(int exitCode, String output) throws SubErrorException {
        throw new SubErrorException(this);
    }

    @Override
    protected void parse(List<String> lines) {
        successful = true;
    }

}
