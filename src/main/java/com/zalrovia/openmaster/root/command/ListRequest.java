package com.zalrovia.openmaster.root.command;

import com.zalrovia.openmaster.exception.ProcessingException;
import com.zalrovia.openmaster.root.session.Database;
import com.zalrovia.openmaster.storage.FileEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a command that prints one stat line per entry ("mode-hex size mtime-seconds path") and
 * reads them as FileEntry objects.
 */
public class ListRequest extends Request {

    /** Appended to a find command: one stat line per entry found. */
    static final String STAT = " -exec stat -c '%f %s %Y %n' {} +";

    private final Database database;
    private final String command;
    private final ArrayList<FileEntry> results = new ArrayList<FileEntry>();

    ListRequest(Database database, String command) {
        this.database = database;
        this.command = command;
    }

    @Override
    public String getCommand() {
        return command;
    }

    public List getResults() {
        return results;
    }

    @Override
    protected void parse(List<String> lines) throws ProcessingException {
        for (String line : lines) {
            String[] fields = line.split(" ", 4);
            if (fields.length < 4) {
                throw new ProcessingException(line);
            }
            FileEntry entry = new FileEntry();
            try {
                entry.type = typeOf(Integer.parseInt(fields[0], 16));
                entry.size = Long.parseLong(fields[1]);
                entry.modified = Long.parseLong(fields[2]) * 1000L;
            } catch (NumberFormatException e) {
                throw new ProcessingException(line, e);
            }
            entry.path = fields[3];
            entry.id = database.idOf(entry.path);
            results.add(entry);
        }
    }

    /** 'd' directory, 'l' link, 'c'/'b' devices, 'p' pipe, 's' socket, '-' plain file. */
    private static char typeOf(int mode) {
        switch (mode & 0xF000) {
            case 0x4000: return 'd';
            case 0xA000: return 'l';
            case 0x2000: return 'c';
            case 0x6000: return 'b';
            case 0x1000: return 'p';
            case 0xC000: return 's';
            default: return '-';
        }
    }

}
