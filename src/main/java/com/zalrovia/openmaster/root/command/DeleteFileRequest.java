/*
 * Runs rm -f on one path; only its source mount needs to be writable.
 */
package com.zalrovia.openmaster.root.command;

import com.zalrovia.openmaster.root.session.Session;

/**
 * Deletes a file.
 */
public class DeleteFileRequest extends EntryRequest {

    DeleteFileRequest(Session session, String path) {
        super(session, "rm -f " + quote(path), path, null);
    }

}
