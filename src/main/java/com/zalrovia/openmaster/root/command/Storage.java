/*
 * Binds each request to this session or database: listings and path queries get the database so
 * parsed entries gain ids, and file-changing requests get the session so their mounts can be
 * looked up. Id-based methods resolve the id to a path first and throw EmptyResultException when
 * the database has none. These methods only build requests and run nothing.
 */
package com.zalrovia.openmaster.root.command;

import com.zalrovia.openmaster.exception.EmptyResultException;
import com.zalrovia.openmaster.root.model.MountEntry;
import com.zalrovia.openmaster.root.session.Database;
import com.zalrovia.openmaster.root.session.Session;

import java.io.File;

/**
 * Builds the requests a session runs on its storage.
 */
public class Storage {

    private final Session session;
    private final Database database;

    public Storage(Session session, Database database) {
        this.session = session;
        this.database = database;
    }

    /** The entries named like the last part of name in the folder that holds it. */
    public ListRequest listByName(String name, boolean matchCase) {
        File file = new File(name);
        // A bare name has no parent, so it is searched for in the root folder.
        String parent = file.getParent() == null ? "/" : file.getParent();
        // find's -name takes a pattern: wildcard characters in the name are escaped
        String pattern = file.getName().replaceAll("([*?\\[\\\\])", "\\\\$1");
        // -H follows a link given as the starting folder but not links found inside it; -mindepth
        // 1 -maxdepth 1 keeps only its direct children.
        return new ListRequest(database, "find -H " + Request.quote(parent) + " -mindepth 1 -maxdepth 1 "
                + (matchCase ? "-name " : "-iname ") + Request.quote(pattern) + ListRequest.STAT);
    }

    public IdRequest listById(int id) throws EmptyResultException {
        // Reuses the folder listing command for the id's path; for example, if id 5 maps to /data,
        // the request lists the children of /data.
        return new IdRequest(database, listPath(pathOf(id)).getCommand());
    }

    public AllRequest listAll() {
        return new AllRequest();
    }

    public PathRequest queryByPath(String path) {
        return new PathRequest(database, path);
    }

    /** The entries of a folder. */
    public ListRequest listPath(String path) {
        return new ListRequest(database, "find -H " + Request.quote(path) + " -mindepth 1 -maxdepth 1" + ListRequest.STAT);
    }

    public Request deleteById(int id) throws EmptyResultException {
        // Removes the id's path recursively, whether it is a file or a folder.
        return deleteDirectory(pathOf(id));
    }

    public DeleteFileRequest deleteFile(String path) {
        return new DeleteFileRequest(session, path);
    }

    public DeleteDirRequest deleteDirectory(String path) {
        return new DeleteDirRequest(session, path);
    }

    public DeleteLinkRequest deleteLink(String path) {
        return new DeleteLinkRequest(session, path);
    }

    public MoveRequest moveFile(String oldPath, String newPath) {
        return new MoveRequest(session, oldPath, newPath);
    }

    public CopyRequest copyFile(String oldPath, String newPath) {
        return new CopyRequest(session, oldPath, newPath);
    }

    /** Creates a folder and the missing folders above it. */
    public EntryRequest makeDirectory(String path) {
        // Only a target path is given, since mkdir writes but removes nothing.
        return new EntryRequest(session, "mkdir -p " + Request.quote(path), null, path);
    }

    public MountRequest mountRequest(MountEntry entry, boolean writable) {
        return new MountRequest(entry, writable);
    }

    private String pathOf(int id) throws EmptyResultException {
        String path = database.pathOf(id);
        if (path == null) {
            throw new EmptyResultException();
        }
        return path;
    }

}
