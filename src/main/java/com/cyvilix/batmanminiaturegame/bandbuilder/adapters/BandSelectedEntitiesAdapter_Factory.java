/*
 * Dagger factory that builds BandSelectedEntitiesAdapter from two injected providers: the tabbed
 * band activity and the Picasso loader. create wraps the providers. Each get() call asks both
 * providers for their current values and passes them to newInstance, which calls the constructor
 * directly, so every get() yields a new adapter.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.adapters;

import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BatmanTabbedActivityBands;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BandSelectedEntitiesAdapter_Factory implements Factory<BandSelectedEntitiesAdapter> {
    private final Provider<BatmanTabbedActivityBands> activityProvider;

    private final Provider<Picasso> picassoLoaderProvider;

    public BandSelectedEntitiesAdapter_Factory(Provider<BatmanTabbedActivityBands> activityProvider, Provider<Picasso> picassoLoaderProvider) {

        this.activityProvider = activityProvider;

        this.picassoLoaderProvider = picassoLoaderProvider;

    }

    @Override
    public BandSelectedEntitiesAdapter get() {
        // Both providers are queried on every call; nothing is cached in the factory.
        return newInstance(activityProvider.get(), picassoLoaderProvider.get());
    }

    public static BandSelectedEntitiesAdapter_Factory create(Provider<BatmanTabbedActivityBands> activityProvider, Provider<Picasso> picassoLoaderProvider) {
        return new BandSelectedEntitiesAdapter_Factory(activityProvider, picassoLoaderProvider);
    }

    public static BandSelectedEntitiesAdapter newInstance(BatmanTabbedActivityBands activity, Picasso picassoLoader) {
        return new BandSelectedEntitiesAdapter(activity, picassoLoader);
    }
}
