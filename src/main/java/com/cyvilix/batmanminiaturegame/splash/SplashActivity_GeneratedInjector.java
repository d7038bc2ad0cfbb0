/*
 * Interface the activity's component implements so inject() can inject SplashActivity.
 */
package com.cyvilix.batmanminiaturegame.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
