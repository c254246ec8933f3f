/*
 * Runnable that deletes the given paths from the favorites table on whatever thread runs it.
 */
package com.zalrovia.openmaster.database;

import java.util.List;

class FavoriteRemoveTask implements Runnable {
    final FavoriteTable owner;

    final List          paths;

    FavoriteRemoveTask(FavoriteTable favoriteTable, List paths) {
        this.owner = favoriteTable;
        this.paths = paths;
    }

    @Override
    public void run() {
        owner.removeFavorites(paths);
    }

}
