package com.zalrovia.openmaster.base.ui.filecategory.favorite;

import com.zalrovia.openmaster.database.FavoriteItem;
import com.tencent.common.utils.StringUtils;

import java.util.Comparator;

class FavInfoComparator implements Comparator {

    // newest first, then by name
    public int compareByTimeThenName(FavoriteItem favoriteitem, FavoriteItem favoriteitem1) {
        // Example: fileDate 200 sorts before 100. Equal dates fall back to compareString on
        // fileName.
        return favoriteitem.fileDate > favoriteitem1.fileDate ? -1 : favoriteitem.fileDate < favoriteitem1.fileDate ? 1 : StringUtils.compareString(favoriteitem.fileName, favoriteitem1.fileName);
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareByTimeThenName((FavoriteItem) obj, (FavoriteItem) obj1);
    }
}
