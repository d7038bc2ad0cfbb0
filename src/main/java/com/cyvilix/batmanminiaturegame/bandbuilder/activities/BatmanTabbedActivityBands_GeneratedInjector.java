/*
 * Declares the single method that injects dependencies into BatmanTabbedActivityBands.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.activities;

public interface BatmanTabbedActivityBands_GeneratedInjector {
  void injectBatmanTabbedActivityBands(
      BatmanTabbedActivityBands batmanTabbedActivityBands);
}
