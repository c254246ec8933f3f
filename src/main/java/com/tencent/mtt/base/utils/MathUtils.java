/*
 * Integer helpers: floorLog2 and ceilLog2 find an exponent by counting powers of two up to 2^30,
 * and clamp bounds an int.
 */
package com.tencent.mtt.base.utils;

public class MathUtils {
    /**
     * For 5 the loop passes 1, 2 and 4 and stops at 8, giving 2. Values below 1 give -1, and the
     * loop cap limits the result to 30.
     */
    public static int floorLog2(float value) {
        int exponent;
        for (exponent = 0; exponent < 31 && (1 << exponent) <= value; ++exponent) {
        }

        return exponent - 1;
    }

    /**
     * 5 stops at 8 and gives 3, while 4 gives 2. Values up to 1 give 0, and the result is at most
     * 31.
     */
    public static int ceilLog2(float value) {
        int exponent;
        for (exponent = 0; exponent < 31 && (1 << exponent) < value; ++exponent) {
        }

        return exponent;
    }

    /**
     * max is checked first, so when min > max large values give max and small ones give min.
     */
    public static int clamp(int value, int min, int max) {
        return value > max ? max : (value < min ? min : value);
    }
}
