package com.dralero.electricox.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a mainland China resident ID number: the 18-character form (GB 11643, ISO 7064 MOD 11-2
 * check character) and the old 15-digit form.
 */
public class IdcardValidatorUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CHARS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String PROVINCE_CODES =
            ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    /** True for a valid 18-character or 15-digit ID number. A trailing x counts as X. */
    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        if (idcard.length() == 15) {
            return idcard.matches("[0-9]{15}") && isValidArea(idcard)
                    && isValidDate("19" + idcard.substring(6, 12));
        }
        if (idcard.length() == 18) {
            String id = idcard.toUpperCase(Locale.ROOT);
            return id.matches("[0-9]{17}[0-9X]") && isValidArea(id)
                    && isValidDate(id.substring(6, 14)) && id.charAt(17) == checkChar(id);
        }
        return false;
    }

    private static boolean isValidArea(String id) {
        return PROVINCE_CODES.contains("," + id.substring(0, 2) + ",");
    }

    /** A real calendar day (yyyyMMdd) not after today. */
    private static boolean isValidDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    private static char checkChar(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CHARS[sum % 11];
    }
}
