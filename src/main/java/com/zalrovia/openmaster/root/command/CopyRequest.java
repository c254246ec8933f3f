package com.zalrovia.openmaster.root.command;

import com.zalrovia.openmaster.root.session.Session;

/**
 * Copies a file, or a folder with all it holds; only the target must be writable.
 */
public class CopyRequest extends EntryRequest {

    CopyRequest(Session session, String oldPath, String newPath) {
        super(session, "cp -Rf " + quote(oldPath) + " " + quote(newPath), null, newPath);
    }

}
