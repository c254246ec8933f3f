package com.zalrovia.openmaster.root.command;

import com.zalrovia.openmaster.root.session.Database;

/**
 * The entries of the folder that an earlier listing gave this id.
 */
public class IdRequest extends ListRequest {

    IdRequest(Database database, String command) {
        super(database, command);
    }

}
