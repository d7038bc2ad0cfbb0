package com.cyvilix.data;

import com.cyvilix.data.di.DataProvidersModule;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Builds AppDataDataSource as the app does, pointed at a server of this machine. */
final class DataTests {

    interface Body {
        void run() throws Exception;
    }

    /** The app's server setting: base URL and the host its connection check pings. */
    static void pointAt(String serverUrl) {
        System.setProperty("cyvilix.server", serverUrl);
        System.setProperty("cyvilix.ping.host", "127.0.0.1");
    }

    /**
     * Robolectric starts no content provider of the manifest; a device starts PicassoProvider,
     * which the image preload of the game data needs.
     */
    static void startProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    static AppDataDataSource newDataSource() {
        return new AppDataDataSource(DataProvidersModule.provideRetrofit(), RuntimeEnvironment.getApplication());
    }

    /** Runs the body on a worker thread, as the app's view models call the data layer. */
    static void offMainThread(Body body) throws Exception {
        FutureTask<Void> task = new FutureTask<>(() -> {
            body.run();
            return null;
        });
        new Thread(task).start();
        try {
            task.get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw (Exception) e.getCause();
        }
    }

    static void reset() {
        System.clearProperty("cyvilix.server");
        System.clearProperty("cyvilix.ping.host");
    }
}
