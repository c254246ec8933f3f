package com.zalrovia.openmaster.root.session;

import com.zalrovia.openmaster.root.command.Storage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What a session knows of its storage: the request factory, and an id for every path a listing
 * returned, so later requests can name an entry by id.
 */
public class Database {

    private final Storage storage;
    private final ArrayList<String> paths = new ArrayList<String>();
    private final HashMap<String, Integer> ids = new HashMap<String, Integer>();

    Database(Session session) {
        this.storage = new Storage(session, this);
    }

    public Storage getStorage() {
        return storage;
    }

    public synchronized int idOf(String path) {
        Integer id = ids.get(path);
        if (id == null) {
            id = Integer.valueOf(paths.size());
            paths.add(path);
            ids.put(path, id);
        }
        return id.intValue();
    }

    /** Null for an id no listing gave out. */
    public synchronized String pathOf(int id) {
        return id >= 0 && id < paths.size() ? paths.get(id) : null;
    }

}
