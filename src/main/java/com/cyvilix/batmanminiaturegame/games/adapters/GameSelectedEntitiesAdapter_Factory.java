/*
 * Builds GameSelectedEntitiesAdapter instances from a GameActivity provider and a Picasso provider
 * for Dagger. create wraps the two providers in a factory. get asks each provider for a value and
 * passes both to newInstance, which calls the adapter's constructor.
 */
package com.cyvilix.batmanminiaturegame.games.adapters;

import com.cyvilix.batmanminiaturegame.games.activities.GameActivity;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameSelectedEntitiesAdapter_Factory implements Factory<GameSelectedEntitiesAdapter> {
  private final Provider<GameActivity> activityProvider;

  private final Provider<Picasso> picassoLoaderProvider;

  public GameSelectedEntitiesAdapter_Factory(Provider<GameActivity> activityProvider,
      Provider<Picasso> picassoLoaderProvider) {
    this.activityProvider = activityProvider;
    this.picassoLoaderProvider = picassoLoaderProvider;
  }

  @Override
  public GameSelectedEntitiesAdapter get() {
    // Every call constructs a new adapter; nothing is cached between calls.
    return newInstance(activityProvider.get(), picassoLoaderProvider.get());
  }

  public static GameSelectedEntitiesAdapter_Factory create(
      Provider<GameActivity> activityProvider, Provider<Picasso> picassoLoaderProvider) {
    return new GameSelectedEntitiesAdapter_Factory(activityProvider, picassoLoaderProvider);
  }

  public static GameSelectedEntitiesAdapter newInstance(GameActivity activity,
      Picasso picassoLoader) {
    return new GameSelectedEntitiesAdapter(activity, picassoLoader);
  }
}
