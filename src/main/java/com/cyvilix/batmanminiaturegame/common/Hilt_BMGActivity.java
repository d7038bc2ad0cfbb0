/*
 * Injection is tied to context availability: the constructor registers a listener whose callback
 * calls inject, and inject casts the lazily built activity component to the BMGActivity injector
 * and passes this activity in. The component manager is created at most once through
 * double-checked locking, and getDefaultViewModelProviderFactory wraps the default factory with
 * Hilt's.
 */
package com.cyvilix.batmanminiaturegame.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of BMGActivity: owns the activity component, injects once a context is available
 * (subclasses with their own Hilt_ class override inject) and gives every screen Hilt's view model
 * factory.
 */
public abstract class Hilt_BMGActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set before the injector runs, so inject does its work at most once per activity.
   */
  private boolean injected = false;

  Hilt_BMGActivity() {
    // Registering in the constructor puts the listener in place before the activity receives its
    // context.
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
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids the lock after creation; the inner one stops two threads from both
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BMGActivity_GeneratedInjector) this.generatedComponent()).injectBMGActivity(UnsafeCasts.<BMGActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
