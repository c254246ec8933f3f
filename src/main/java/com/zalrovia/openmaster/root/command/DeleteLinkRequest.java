package com.zalrovia.openmaster.root.command;

import com.zalrovia.openmaster.root.session.Session;

/**
 * Deletes a link, not what it points to.
 */
public class DeleteLinkRequest extends EntryRequest {

    DeleteLinkRequest(Session session, String path) {
        super(session, "rm -f " + quote(path), path, null);
    }

}
