package com.zalrovia.openmaster.root.command;

import com.zalrovia.openmaster.root.session.Session;

/**
 * Moves or renames a file or folder.
 */
public class MoveRequest extends EntryRequest {

    MoveRequest(Session session, String oldPath, String newPath) {
        super(session, "mv -f " + quote(oldPath) + " " + quote(newPath), oldPath, newPath);
    }

}
