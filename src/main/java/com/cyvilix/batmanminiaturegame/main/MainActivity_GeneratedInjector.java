/*
 * Component contract that Hilt_MainActivity casts to when injecting MainActivity.
 */
package com.cyvilix.batmanminiaturegame.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
