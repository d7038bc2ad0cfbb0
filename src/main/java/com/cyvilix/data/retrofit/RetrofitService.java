/*
 * Declares the remote HTTP endpoints for Retrofit; each method returns a Call that the caller must
 * execute or enqueue. Because every path starts with "/", Retrofit resolves it against the host
 * root of the base URL.
 */
package com.cyvilix.data.retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cyvilix.domain.models.MinimizedBand;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface RetrofitService {
    @GET("/version")
    Call<JsonObject> getLastDBVersion();

    @GET("/gamedata")
    Call<JsonObject> getGameData();

    @GET("/crew")
    Call<JsonArray> crew();

    @PUT("/crew")
    Call<String> crew(@Body List<MinimizedBand> bands);

    @GET("/user")
    Call<JsonObject> login();
}
