/*
 * Declares reading and setting the eternal flag, and reading a changelog string.
 */
package com.cyvilix.domain.interfaces;

public interface GetPreferences {
    boolean requestEternalEnabled();
    String requestChangelog();
    void setEternalEnabled(boolean eternalEnabled);
}
