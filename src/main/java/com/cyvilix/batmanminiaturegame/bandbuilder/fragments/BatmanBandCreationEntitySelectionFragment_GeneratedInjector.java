/*
 * Hilt entry point installed in FragmentComponent, through which the fragment's Hilt base class
 * has fields injected into the given BatmanBandCreationEntitySelectionFragment.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatmanBandCreationEntitySelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatmanBandCreationEntitySelectionFragment_GeneratedInjector {
  void injectBatmanBandCreationEntitySelectionFragment(
      BatmanBandCreationEntitySelectionFragment batmanBandCreationEntitySelectionFragment);
}
