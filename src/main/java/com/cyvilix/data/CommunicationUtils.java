/*
 * Performs the account's server calls: a login check, plus upload, download and synchronization of
 * band lists. Each call runs synchronously on the calling thread through Retrofit. Every public
 * method first builds a fresh authenticated service with generateService, then executes its call
 * and turns the Gson body into a result. Failures come back as null or false rather than as
 * exceptions, so callers must run these methods off the main thread and check for those values.
 */
package com.cyvilix.data;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cyvilix.data.di.DataProvidersModule;
import com.cyvilix.data.retrofit.RetrofitService;
import com.cyvilix.domain.models.MinimizedBand;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CommunicationUtils {

    /**
     * PerformLogin treats only this status as rejected credentials.
     */
    private static final int CODE_FORBIDDEN = 403;

    /**
     * Returns the "email" field of the login response. It returns null on a 403, on JSON without
     * that field, on a network failure, or on any other exception, such as another error status
     * that leaves the body null.
     */
    public static String PerformLogin(final String email, final String password) {
        RetrofitService service = generateService(email, password);
        Call<JsonObject> call = service.login();
        try {
            Response<JsonObject> response = call.execute();
            if (response.code() != CODE_FORBIDDEN) {
                JSONObject jso = new JSONObject(response.body().toString());
                return jso.getString("email");

            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }

        return null;
    }

    private static RetrofitService generateService(final String email, final String password) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Adds a Basic header to every request this client sends, when SDK_INT is at least FROYO.
        // The header holds the base64 of "email:password" with no line wrap, so for "a:b" it reads
        // "Basic YTpi".
        Interceptor interceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request newRequest = chain.request();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                    newRequest = newRequest.newBuilder()
                            .header("Authorization", "Basic " + DataUtils.TransformToBase64(email + ":" + password))
                            .build();
                }
                return chain.proceed(newRequest);
            }
        };
        httpClient.addInterceptor(interceptor);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Added after the credentials interceptor, so it sees the request that already carries the
        // header. BASIC logs only the request and response lines.
        httpClient.addInterceptor(logging);

        Retrofit loginRetrofit = new Retrofit.Builder()
                .baseUrl(DataProvidersModule.serverUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        return loginRetrofit.create(RetrofitService.class);

    }

    /**
     * Uploads the given list, then downloads and returns the server's list, but only if the upload
     * succeeded. Returns null when the upload is rejected or when either call throws IOException.
     */
    public static ArrayList<MinimizedBand> SynchronizeBands(ArrayList<MinimizedBand> remotelyStoredBands, final String email, final String password) {

        ArrayList<MinimizedBand> onlineBands = null;

        RetrofitService service = generateService(email, password);
        Call<String> call = service.crew(remotelyStoredBands);


        try {
            Response<String> response = call.execute();

            if (response.isSuccessful()) {

                Call<JsonArray> newCall = service.crew();
                Response<JsonArray> onlineCrewResponse = newCall.execute();
                JsonArray data = onlineCrewResponse.body();
                // Gson returns null for a null body, so even a successful upload can yield null
                // here.
                ArrayList<MinimizedBand> minimizedBands = new Gson().fromJson(data, new TypeToken<ArrayList<MinimizedBand>>() {}.getType());
                onlineBands = minimizedBands;

            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return onlineBands;
    }


    /**
     * Returns the server's band list without checking the status. A failed response has no body,
     * so the result is then null, as it is on IOException.
     */
    public static ArrayList<MinimizedBand> DownloadCrewsFromServer(final String email, final String password) {

        RetrofitService service = generateService(email, password);

        Call<JsonArray> call = service.crew();
        ArrayList<MinimizedBand> minimizedBands;

        try {
            Response<JsonArray> response = call.execute();
            JsonArray data = response.body();
            minimizedBands = new Gson().fromJson(data, new TypeToken<ArrayList<MinimizedBand>>() {}.getType());
            return minimizedBands;

        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns true only for a 2xx response. Any other status or an IOException gives false.
     */
    public static boolean UploadCrewsToServer(ArrayList<MinimizedBand> minimizedBands, final String email, final String password) {

        RetrofitService service = generateService(email, password);

        Call<String> call = service.crew(minimizedBands);
        try {
            Response<String> response = call.execute();
            if (response.isSuccessful())
                return true;

        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;

    }
}
