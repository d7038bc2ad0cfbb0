/*
 * Hilt entry point installed in the fragment component; its single method injects a
 * BatmanFragmentCards instance.
 */
package com.cyvilix.batmanminiaturegame.cardviewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatmanFragmentCards.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatmanFragmentCards_GeneratedInjector {
  void injectBatmanFragmentCards(BatmanFragmentCards batmanFragmentCards);
}
