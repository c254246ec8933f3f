package com.zalrovia.openmaster.root.command;

import com.zalrovia.openmaster.root.session.Session;

/**
 * Deletes a folder with all it holds.
 */
public class DeleteDirRequest extends EntryRequest {

    DeleteDirRequest(Session session, String path) {
        super(session, "rm -rf " + quote(path), path, null);
    }

}
