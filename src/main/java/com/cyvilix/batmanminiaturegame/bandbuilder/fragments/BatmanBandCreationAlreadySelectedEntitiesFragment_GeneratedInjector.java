/*
 * Hilt entry point, installed in FragmentComponent, through which Hilt injects
 * BatmanBandCreationAlreadySelectedEntitiesFragment; its single method takes the fragment instance
 * whose fields it fills.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatmanBandCreationAlreadySelectedEntitiesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatmanBandCreationAlreadySelectedEntitiesFragment_GeneratedInjector {
  /**
   * Hilt calls this with the fragment to inject, during its attach.
   */
  void injectBatmanBandCreationAlreadySelectedEntitiesFragment(
      BatmanBandCreationAlreadySelectedEntitiesFragment batmanBandCreationAlreadySelectedEntitiesFragment);
}
