/*
 * Runs dependency injection for BatmanTabbedActivityBands once per instance. The constructor
 * registers a context-available listener that calls inject(), and the injected flag makes any
 * later call a no-op. The first call casts this activity to the component holder, takes its
 * component as the injector interface and passes itself in.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyvilix.batmanminiaturegame.common.BMGActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BatmanTabbedActivityBands extends BMGActivity {
  private boolean injected = false;
  Hilt_BatmanTabbedActivityBands() {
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
      injected = true;
      ((BatmanTabbedActivityBands_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBatmanTabbedActivityBands(UnsafeCasts.<BatmanTabbedActivityBands>unsafeCast(this));
    }
  }
}
