/*
 * Stats one path in the same line format ListRequest parses, so getResult gives that single entry,
 * or null when no line came back.
 */
package com.zalrovia.openmaster.root.command;

import com.zalrovia.openmaster.root.session.Database;
import com.zalrovia.openmaster.storage.FileEntry;

import java.util.List;

/**
 * The entry of one path itself.
 */
public class PathRequest extends ListRequest {

    PathRequest(Database database, String path) {
        super(database, "stat -c '%f %s %Y %n' " + quote(path));
    }

    public FileEntry getResult() {
        List results = getResults();
        return results.isEmpty() ? null : (FileEntry) results.get(0);
    }

}
