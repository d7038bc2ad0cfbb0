package com.cyvilix.data;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.cyvilix.data.di.DataProvidersModule;

import org.robolectric.RuntimeEnvironment;

/** Builds AppDataDataSource as the app does, pointed at a server of this machine. */
final class DataTests {

    /** The app's server setting: base URL and the host its connection check pings. */
    static void pointAt(String serverUrl) {
        System.setProperty("cyvilix.server", serverUrl);
        System.setProperty("cyvilix.ping.host", "127.0.0.1");
    }

    /** The app calls the data layer off the main thread; the test thread stands in for one. */
    static AppDataDataSource newDataSource() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return false;
            }
        });
        return new AppDataDataSource(DataProvidersModule.provideRetrofit(), RuntimeEnvironment.getApplication());
    }

    static void reset() {
        ArchTaskExecutor.getInstance().setDelegate(null);
        System.clearProperty("cyvilix.server");
        System.clearProperty("cyvilix.ping.host");
    }
}
