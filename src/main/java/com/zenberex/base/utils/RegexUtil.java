package com.zenberex.base.utils;

import java.util.regex.Pattern;

public final class RegexUtil {

    /** A device security code: 6 to 16 letters or digits. */
    private static final Pattern SECURITY_CODE = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    private RegexUtil() {
    }

    public static boolean isSecurityCode(String code) {
        return code != null && SECURITY_CODE.matcher(code).matches();
    }
}
