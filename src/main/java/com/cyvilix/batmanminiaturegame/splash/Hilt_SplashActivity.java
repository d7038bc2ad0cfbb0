/*
 * Base class for SplashActivity that does Hilt injection. The constructor registers a
 * context-available listener, and once the activity has a Context, inject() asks the activity's
 * component to inject SplashActivity.
 */
package com.cyvilix.batmanminiaturegame.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyvilix.batmanminiaturegame.common.BMGActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SplashActivity extends BMGActivity {
  /**
   * Makes inject() run its body at most once per instance, so a repeated call does nothing.
   */
  private boolean injected = false;

  Hilt_SplashActivity() {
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
      ((SplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }
}
