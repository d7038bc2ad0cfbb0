/*
 * Hilt entry point installed in the activity component; its single method injects a
 * BatmanTabbedActivityCards instance.
 */
package com.cyvilix.batmanminiaturegame.cardviewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatmanTabbedActivityCards.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BatmanTabbedActivityCards_GeneratedInjector {
  void injectBatmanTabbedActivityCards(BatmanTabbedActivityCards batmanTabbedActivityCards);
}
