/*
 * Holds the server base URL as one shared static constant.
 */
package com.cyvilix.domain.models;

public class Constants {
    public static final String SERVER_URL = "https://app.miniatures.example/";
}
