package com.cyvevel.sharebike.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * ID numbers, and money between fen (the server's unit) and yuan (what the user reads and types).
 */
public class StringUtil {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * A mainland ID number: 18 characters whose last is the check digit (digit or X) of the first
     * 17, or an older number of 15 digits.
     */
    public static boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.length() == 15) {
            return idCard.matches("\\d{15}");
        }
        if (idCard.length() != 18 || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * Fen to yuan as a plain number: "199" gives "1.99".
     */
    public static String fenToYuan(String fen) {
        return new BigDecimal(fen).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Fen to yuan written for display: "199" gives "¥1.99".
     */
    public static String fenToYuanWithSign(String fen) {
        return "¥" + fenToYuan(fen);
    }

    /**
     * Yuan as typed to whole fen: "1.5" gives "150".
     */
    public static String yuanToFen(String yuan) {
        return new BigDecimal(yuan).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
