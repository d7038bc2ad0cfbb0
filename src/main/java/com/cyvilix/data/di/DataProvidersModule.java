package com.cyvilix.data.di;

import android.content.Context;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class DataProvidersModule {
    private static final String DEFAULT_SERVER = "https://app.vendor.example/";

    /**
     * The server's base URL: the system property cyvilix.server, read on each call, or the app's
     * own server. Retrofit needs it to end in '/', so one is added when missing.
     */
    public static String serverUrl() {
        String url = System.getProperty("cyvilix.server", DEFAULT_SERVER);
        return url.endsWith("/") ? url : url + "/";
    }

    @Provides
    public static Retrofit provideRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(serverUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * AppDataDataSource asks for a plain Context; the application's is the one that outlives
     * every screen.
     */
    @Provides
    public static Context provideContext(@ApplicationContext Context context) {
        return context;
    }
}
