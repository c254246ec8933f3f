/*
 * Generates and checks the short code used by the forgot-password path. getOrCreateCode stores a
 * four-digit number with its creation time and reuses it within a time window. matchesCode accepts
 * an input only if subtracting it from a fixed constant and then swapping the digit pairs gives
 * back the stored code. A candidate is drawn again when its derived check number has the wrong
 * length, repeats a digit, or uses only digits of the candidate itself.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.data.PublicSettings;

import java.util.HashSet;
import java.util.Random;

public class SecretCodeUtils {

    public static String getOrCreateCode(Context context) {
        PublicSettings settings = (PublicSettings) ComponentProvider.getSettingsStore(context);
        String code = settings.getSecretBoxIdCode();
        long time = settings.getSecretBoxIdTime();
        // a stored code is reused for ten minutes
        if (TextUtils.isEmpty(code) || (System.currentTimeMillis() - time >= 10 * 60 * 1000)) {
            Random random = new Random();
            // nextInt lies in 1000..8612, so the check number 8613 - nextInt lies in 1..7613. For
            // example, nextInt 3412 gives 5201.
            Integer nextInt = 1000 + random.nextInt(7613);
            Integer checkNumber = new Integer(8613 - nextInt.intValue());
            // The check number is passed as the candidate and the code as the comparison. For
            // 3412, the check number 5201 has four distinct digits, and 5 and 0 are not in 3412,
            // so 3412 is stored. Any nextInt above 7613 gives a check number shorter than four
            // digits and is redrawn. A rejected draw recurses, and since nothing was stored, the
            // next call draws again.
            if (isInvalidCandidate(checkNumber.toString(), nextInt.toString())) {
                code = getOrCreateCode(context);
            } else {
                settings.setSecretBoxIdCode(nextInt.toString());
                settings.setSecretBoxIdTime(System.currentTimeMillis());
                code = nextInt.toString();
            }
        }
        return code;
    }

    /**
     * Example: with stored code 3412, input 7379 gives 8613 - 7379 = 1234, which becomes 3412
     * after the pair swap, so it matches.
     */
    public static boolean matchesCode(String secretCode, String inputCode) {
        if (TextUtils.isEmpty(secretCode)) {
            return false;
        }
        // Non-numeric or empty input makes the Integer constructor throw NumberFormatException.
        Integer inputInteger = new Integer(inputCode);
        Integer code = new Integer(secretCode);
        Integer checkNumber = new Integer(8613 - inputInteger.intValue());
        if (checkNumber.toString().length() == 4) {
            // the expected value is the check number with its digit pairs swapped
            char[] cArray = checkNumber.toString().toCharArray();
            char tem = cArray[0];
            cArray[0] = cArray[2];
            cArray[2] = tem;
            tem = cArray[1];
            cArray[1] = cArray[3];
            cArray[3] = tem;

            int replaceNumber = new Integer(new String(cArray)).intValue();
            if (replaceNumber == code.intValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true to reject the candidate when it is empty, when it is not four characters long,
     * when every one of its digits also appears in checkNumber, or when any digit appears twice.
     */
    private static boolean isInvalidCandidate(String candidate, String checkNumber) {
        if (TextUtils.isEmpty(candidate)) {
            return true;
        }
        if (candidate.length() != 4) {
            return true;
        }
        if (isSubsetOfDigits(candidate.toString(), checkNumber.toString())) {
            return true;
        }
        char[] cArray = candidate.toCharArray();
        int rptCount = 0;
        // repeatCount includes the digit matching itself, so it is at least 1 and reaches 2 only
        // on a real repeat. The loop stops at the first such digit; for 7379 that is the first 7.
        for (int i = 0; i < cArray.length; i++) {

            int repeatCount = 0;
            for (int j = 0; j < cArray.length; j++) {
                if (cArray[i] == cArray[j]) {
                    repeatCount++;
                }
            }
            rptCount = repeatCount;
            if (rptCount >= 2) {
                break;
            }
        }
        return (rptCount >= 2);
    }

    /**
     * True when myNumber's set of digits is contained in checkNumber's, or when either string is
     * empty. For example, 2143 against 1234 is true and 5201 against 3412 is false.
     */
    private static boolean isSubsetOfDigits(String myNumber, String checkNumber) {
        if (TextUtils.isEmpty(myNumber) || TextUtils.isEmpty(checkNumber)) {
            return true;
        }

        HashSet needNumber = new HashSet();

        int i = 0;
        while (i < myNumber.toCharArray().length) {
            needNumber.add(Character.valueOf(myNumber.toCharArray()[i]));
            i++;
        }

        HashSet splittedCheckNumber = new HashSet();
        for (i = 0; i < checkNumber.toCharArray().length; i++) {
            splittedCheckNumber.add(Character.valueOf(checkNumber.toCharArray()[i]));
        }

        needNumber.removeAll(splittedCheckNumber);
        if (needNumber.size() == 0) {
            return true;
        }
        return false;
    }

}
