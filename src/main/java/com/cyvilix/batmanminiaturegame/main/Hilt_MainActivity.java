/*
 * Injects MainActivity's dependencies once its context is available: the constructor registers a
 * listener that calls inject(). inject() then asks the activity's component for the MainActivity
 * injector.
 */
package com.cyvilix.batmanminiaturegame.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyvilix.batmanminiaturegame.common.BMGActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MainActivity extends BMGActivity {
  /**
   * Set before injecting, so any second call to inject() returns without injecting again.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
