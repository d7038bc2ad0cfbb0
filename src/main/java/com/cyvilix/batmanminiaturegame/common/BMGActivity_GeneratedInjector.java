/*
 * Declares the one method that injects dependencies into a BMGActivity.
 */
package com.cyvilix.batmanminiaturegame.common;

public interface BMGActivity_GeneratedInjector {
  void injectBMGActivity(BMGActivity bMGActivity);
}
