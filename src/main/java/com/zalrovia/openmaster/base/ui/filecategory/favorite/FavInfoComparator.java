package com.zalrovia.openmaster.base.ui.filecategory.favorite;

import com.zalrovia.openmaster.database.FavoriteItem;
import com.tencent.common.utils.StringUtils;

import java.io.File;
import java.util.Comparator;

class FavInfoComparator implements Comparator {

    // newest first, then by name
    public int compareByTimeThenName(FavoriteItem favoriteitem, FavoriteItem favoriteitem1) {
        // Example: fileDate 200 sorts before 100. Equal dates fall back to compareString on
        // the file name.
        return favoriteitem.fileDate > favoriteitem1.fileDate ? -1 : favoriteitem.fileDate < favoriteitem1.fileDate ? 1 : StringUtils.compareString(new File(favoriteitem.filePath).getName(), new File(favoriteitem1.filePath).getName());
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareByTimeThenName((FavoriteItem) obj, (FavoriteItem) obj1);
    }
}
