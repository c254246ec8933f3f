/*
 * Completion callback that FavoriteAddTask calls after inserting its items.
 */
package com.zalrovia.openmaster.database;

public interface FavoriteCallback {
    void onComplete();

}
