/*
 * Base activity that performs Hilt field injection for BatmanTabbedActivityCards. The constructor
 * registers a context-available listener, so inject runs once a context is attached rather than
 * during construction. The injected flag makes the component's injector run at most once, even if
 * inject is called again.
 */
package com.cyvilix.batmanminiaturegame.cardviewer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyvilix.batmanminiaturegame.common.BMGActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BatmanTabbedActivityCards extends BMGActivity {
  Hilt_BatmanTabbedActivityCards() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call returns at once. The component is
      // looked up by casting this activity to GeneratedComponentManagerHolder.
      injected = true;
      ((BatmanTabbedActivityCards_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectBatmanTabbedActivityCards(UnsafeCasts.<BatmanTabbedActivityCards>unsafeCast(this));
    }
  }

  private boolean injected = false;
}
