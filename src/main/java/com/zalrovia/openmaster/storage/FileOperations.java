/*
 * Static helpers that turn file queries and file changes into requests built by the session's
 * storage, run them through the session, and read the results off the request objects. Every
 * public operation first turns a null session into the default one. Read-only queries and
 * deleteById go through dispatch, which rewraps a DeviceException as a ProcessingException.
 * Changing operations go through dispatchChecked, which remounts the request's source and target
 * mounts writable when they are physical and read-only, runs the request, then mounts them back.
 * MountPoints.findMount also calls queryAll to load its mount list.
 */
package com.zalrovia.openmaster.storage;

import android.content.Context;

import com.zalrovia.openmaster.exception.DeviceException;
import com.zalrovia.openmaster.exception.EmptyResultException;
import com.zalrovia.openmaster.exception.ErrorCodeException;
import com.zalrovia.openmaster.exception.ProcessingException;
import com.zalrovia.openmaster.exception.RequestException;
import com.zalrovia.openmaster.exception.ResponseException;
import com.zalrovia.openmaster.exception.SubErrorException;
import com.zalrovia.openmaster.root.command.CopyRequest;
import com.zalrovia.openmaster.root.command.DeleteDirRequest;
import com.zalrovia.openmaster.root.command.DeleteFileRequest;
import com.zalrovia.openmaster.root.command.DeleteLinkRequest;
import com.zalrovia.openmaster.root.command.EntryRequest;
import com.zalrovia.openmaster.root.command.IdRequest;
import com.zalrovia.openmaster.root.command.AllRequest;
import com.zalrovia.openmaster.root.command.ListRequest;
import com.zalrovia.openmaster.root.command.MountRequest;
import com.zalrovia.openmaster.root.command.MoveRequest;
import com.zalrovia.openmaster.root.command.PathRequest;
import com.zalrovia.openmaster.root.command.Request;
import com.zalrovia.openmaster.root.model.MountEntry;
import com.zalrovia.openmaster.root.session.Session;
import com.zalrovia.openmaster.root.session.Sessions;

import java.io.File;
import java.util.List;

public final class FileOperations {
    
    /**
     * Returns the first entry of the name listing, or null when the request yields a null or empty
     * list; matchCase is passed to the storage unchanged.
     */
    public static FileEntry queryFirst(Context context, String name, boolean matchCase, Session session) 
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException {
        session = orDefault(context, session);
        ListRequest listRequest = session.getDatabase().getStorage().listByName(name, matchCase);
        dispatch(context, listRequest, session);
        List result = listRequest.getResults();
        return result != null && result.size() > 0 ? (FileEntry)result.get(0) : null;
    }
    
    /**
     * Returns the request's result list as it is, without any null or emptiness check.
     */
    public static List queryById(Context context, int id, Session session) 
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException {
        session = orDefault(context, session);
        IdRequest request = session.getDatabase().getStorage().listById(id);
        dispatch(context, request, session);
        return request.getResults();
    }
    
    /**
     * Lists all entries. MountPoints.findMount casts each element of this list to MountEntry, so
     * for that caller the results must be mount entries.
     */
    public static List queryAll(Context context, Session session)
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException {
        session = orDefault(context, session);
        AllRequest request = session.getDatabase().getStorage().listAll();
        dispatch(context, request, session);
        return request.getResults();
    }
    
    /**
     * Single-result lookup: the value comes from getResult rather than from a list.
     */
    public static FileEntry queryByPath(Context context, String path, Session session) 
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException {
        session = orDefault(context, session);
        PathRequest request = session.getDatabase().getStorage().queryByPath(path);
        dispatch(context, request, session);
        return request.getResult();
    }
    
    /**
     * Shorthand for queryFirst with case-sensitive matching.
     */
    public static FileEntry queryByName(Context context, String name, Session session) 
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException {
        return queryFirst(context, name, true, session);
    }
    
    /**
     * Lists the entries under the path through plain dispatch, so no remounting happens.
     */
    public static List listPath(Context context, String path, Session session) 
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException {
        session = orDefault(context, session);
        ListRequest request = session.getDatabase().getStorage().listPath(path);
        dispatch(context, request, session);
        return request.getResults();
    }
    
    /**
     * Deletes by id with no remount step and returns nothing; a failure shows up only as one of
     * the declared exceptions.
     */
    public static void deleteById(Context context, int id, Session session)
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException {
        session = orDefault(context, session);
        dispatch(context, session.getDatabase().getStorage().deleteById(id), session);
    }
    
    /**
     * Returns the request's own success flag after dispatchChecked has run it with any needed
     * remounts. DeviceException is declared because the remount path does not rewrap it.
     */
    public static boolean deleteFile(Context context, String path, Session session)
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException, DeviceException {
        session = orDefault(context, session);
        DeleteFileRequest request = session.getDatabase().getStorage().deleteFile(path);
        dispatchChecked(context, request, session);
        return request.isSuccessful();
    }
    
    /**
     * Same flow as deleteFile, using a directory-delete request.
     */
    public static boolean deleteDirectory(Context context, String path, Session session)
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException, DeviceException {
        session = orDefault(context, session);
        DeleteDirRequest request = session.getDatabase().getStorage().deleteDirectory(path);
        dispatchChecked(context, request, session);
        File parent = new File(path).getParentFile();
        if (parent != null) {
        }
        return request.isSuccessful();
    }
    
    /**
     * Same flow as deleteFile, using a link-delete request.
     */
    public static boolean deleteLink(Context context, String path, Session session)
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException, DeviceException {
        session = orDefault(context, session);
        DeleteLinkRequest request = session.getDatabase().getStorage().deleteLink(path);
        dispatchChecked(context, request, session);
        File parent = new File(path).getParentFile();
        if (parent != null) {
        }
        return request.isSuccessful();
    }
    
    /**
     * Both paths go into one move request. dispatchWithRollback reads the source and target mounts
     * from that request, so either one, both or neither may be remounted.
     */
    public static boolean moveFile(Context context, String oldPath, String newPath, Session session)
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException, DeviceException {
        session = orDefault(context, session);
        MoveRequest request = session.getDatabase().getStorage().moveFile(oldPath, newPath);
        dispatchChecked(context, request, session);
        File parent = new File(oldPath).getParentFile();
        if (parent != null) {
        }
        return request.isSuccessful();
    }
    
    /**
     * Same remount-wrapped flow as moveFile, using a copy request; the result is the request's
     * success flag.
     */
    public static boolean copyFile(Context context, String oldPath, String newPath, Session session) 
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException, DeviceException {
        session = orDefault(context, session);
        CopyRequest request = session.getDatabase().getStorage().copyFile(oldPath, newPath);
        dispatchChecked(context, request, session);
        return request.isSuccessful();
    }
    
    /**
     * The storage's makeDirectory returns a plain EntryRequest, which dispatchChecked accepts like
     * the other change requests.
     */
    public static boolean createDirectory(Context context, String path, Session session)
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException, DeviceException {
        session = orDefault(context, session);
        EntryRequest request = session.getDatabase().getStorage().makeDirectory(path);
        dispatchChecked(context, request, session);
        return request.isSuccessful();
    }
    
    /**
     * A DeviceException from the session is rethrown as a ProcessingException with the same
     * message (the mount path) and the original as its cause, so query callers need not handle
     * DeviceException.
     */
    private static void dispatch(Context context, Request request, Session session) 
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException {
        try {
            session.execute(request);
        } catch (DeviceException e) {
            throw new ProcessingException(e.getMessage(), e);
        }
    }
    
    /**
     * Runs the request with force false, so every mount remounted for it is mounted back. The
     * boolean from dispatchWithRollback is then always false, and it is dropped.
     */
    private static void dispatchChecked(Context context, EntryRequest request, Session session) 
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException, DeviceException {
        dispatchWithRollback(context, request, session, false);
    }
    
    /**
     * Remounts read-only source and target mounts writable around the request,
     * and mounts them back afterwards unless force is set.
     */
    private static boolean dispatchWithRollback(Context context, EntryRequest request, Session session, boolean force) 
            throws RequestException, ResponseException, ProcessingException, SubErrorException, EmptyResultException, ErrorCodeException, DeviceException {
        // A mount needs remounting only if it exists, its fs type is not in MountPoints' ignored
        // list, and its options do not start with "rw". For example, an ext4 mount with options
        // "ro,relatime" is remounted, while any tmpfs mount is skipped.
        MountEntry sourceMount = request.getSourceMount();
        boolean isRemountSource = sourceMount != null && 
                MountPoints.isPhysical(sourceMount) && !MountPoints.isWritable(sourceMount);
        MountEntry targetMount = request.getTargetMount();
        boolean isRemountTarget = targetMount != null &&
                MountPoints.isPhysical(targetMount) && !MountPoints.isWritable(targetMount);
        // All four requests are built before anything runs, so the backward requests exist even
        // when a forward step fails and can be attached to the error.
        MountRequest remountForward = null;
        MountRequest remountBackward = null;
        MountRequest unmountForward = null;
        MountRequest unmountBackward = null;
        if (isRemountSource) {
            // Each forward request is built with true and its matching backward request with
            // false; within a pair, only that flag differs.
            remountForward = session.getDatabase().getStorage().mountRequest(sourceMount, true);
            remountBackward = session.getDatabase().getStorage().mountRequest(sourceMount, false);
        }
        if (isRemountTarget) {
            unmountForward = session.getDatabase().getStorage().mountRequest(targetMount, true);
            unmountBackward = session.getDatabase().getStorage().mountRequest(targetMount, false);
        }
        // These flags record which forward remounts actually completed; the finally block reverts
        // only those.
        boolean succeededSource = false;
        boolean succeededTarget = false;
        try {
            // The order is fixed: source remount, then target remount, then the request itself.
            if (isRemountSource) {
                session.execute(remountForward);
                succeededSource = true;
            }
            if (isRemountTarget) {
                session.execute(unmountForward);
                succeededTarget = true;
            }
            session.execute(request);
        } catch (SubErrorException e) {
            if (isRemountSource && !succeededSource) {
                e.addError(request);
            } else if (isRemountTarget && !succeededTarget) {
                e.addError(request);
            }
            if (isRemountSource) {
                e.addError(remountBackward);
            }
            if (isRemountTarget) {
                e.addError(unmountBackward);
            }
            throw e;
        } finally {
            // Runs after success and after any exception. Example: the source remount completes,
            // no target remount is needed, and the request fails; remountBackward still runs here
            // before the exception leaves.
            if (succeededSource && !force) {
                session.execute(remountBackward);
            }
            if (succeededTarget && !force) {
                session.execute(unmountBackward);
            }
        }
        // True only when force is set and at least one forward remount completed, which means a
        // mount was left writable for the caller.
        return (succeededSource || succeededTarget) && force;
    }
    
    /**
     * Turns a null session into Sessions.getDefault(); a non-null session is returned unchanged,
     * and context is not consulted.
     */
    public static Session orDefault(Context context, Session session) {
        if (session == null) {
            session = Sessions.getDefault();
        }
        return session;
    }

}
