/*
 * Marks the application as the Hilt entry point, rooting the singleton component.
 */
package com.cyvilix.batmanminiaturegame.app;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class App extends Hilt_App {

}
