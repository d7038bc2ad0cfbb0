/*
 * Encodes text as UTF-8, then as base64 with no line breaks, so "a:b" becomes "YTpi". Returns an
 * empty string if UTF-8 encoding is reported as unsupported.
 */
package com.cyvilix.data;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class DataUtils {
    public static String TransformToBase64(String original) {

        String authString = "";

        try {
            byte[] authEncBytes = Base64.encodeToString(original.getBytes("UTF-8"), Base64.NO_WRAP).getBytes();
            authString = new String(authEncBytes);
        } catch (UnsupportedEncodingException e) {

        }

        return authString;
    }
}
