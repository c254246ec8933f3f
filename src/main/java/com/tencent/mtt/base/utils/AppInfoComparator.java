/*
 * Orders share targets by package name: targets with a null or empty package name come first, then
 * one fixed package name, then all other names in String.compareTo order.
 */
package com.tencent.mtt.base.utils;

import android.text.TextUtils;

import java.util.Comparator;

class AppInfoComparator implements Comparator {
        AppInfoComparator() {
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            return compareApps((ShareTarget) lhs, (ShareTarget) rhs);
        }

        /**
         * Example: names "" and "b" fall through to the last return and give -1. Names "a" and "b"
         * reach compareTo and give a negative value. compare casts both arguments, so elements
         * that are not ShareTarget throw ClassCastException.
         */
        public int compareApps(ShareTarget appInfo1, ShareTarget appInfo2) {
            String name1 = appInfo1.packageName;
            String name2 = appInfo2.packageName;
            if (!TextUtils.isEmpty(name1)) {
                if (TextUtils.isEmpty(name2)) {
                    return 1;
                }
                if (!name1.equals("com.tencent.qqmusic")) {
                    return name2.equals("com.tencent.qqmusic") ? 1 : name1.compareTo(name2);
                }
                return name2.equals(name1) ? 0 : -1;
            }
            return TextUtils.isEmpty(name2) ? 0 : -1;
        }
    }
