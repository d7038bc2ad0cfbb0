/*
 * Declares an out-of-date check returning an int, a data request, and storing, reading and using
 * an email and password for login.
 */
package com.cyvilix.domain.interfaces;

public interface GetData {
    int requestIsOutDated();
    boolean requestData();
    String provideEmailFromPreferences();
    String providePasswordFromPreferences();
    String performLogin(String email, String password);
    void saveLoginDataInPersistance(String email, String password);
}
