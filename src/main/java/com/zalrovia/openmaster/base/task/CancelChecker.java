/*
 * Polled by long jobs; ArchiveAsyncTask answers it with its isCancelled state.
 */
package com.zalrovia.openmaster.base.task;

public interface CancelChecker {
    public boolean check();
}
