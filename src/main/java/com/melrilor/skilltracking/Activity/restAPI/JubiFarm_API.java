/*
 * Declares Retrofit POST endpoints, each taking a caller-built OkHttp RequestBody and posting it
 * to a path resolved against the Retrofit instance's base URL. Gson parses each reply as a
 * JsonObject or JsonArray, and no request is sent until the returned Call is executed or enqueued.
 */
package com.melrilor.skilltracking.Activity.restAPI;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JubiFarm_API {

    @POST("user_login.php")
    Call<JsonObject> LoginApi(@Body RequestBody requestBody);

    @POST("change_password.php")
    Call<JsonObject> ChangePassword(@Body RequestBody requestBody);

    @POST("forget_password.php")
    Call<JsonObject> ForgetPassword(@Body RequestBody requestBody);

    @POST("opt_verification.php")
    Call<JsonObject> OtpVerificationApi(@Body RequestBody requestBody);

    /**
     * The three download methods expect a top-level JSON array, so an object reply would fail
     * parsing and reach the callback as a failure.
     */
    @POST("download_general.php")
    Call<JsonArray> download_general(@Body RequestBody requestBody);

    @POST("download_skill_tkms.php")
    Call<JsonArray> download_skill_monitoring(@Body RequestBody requestBody);

    @POST("download_candidate_reg.php")
    Call<JsonArray> download_skill_tracking_candidate(@Body RequestBody requestBody);

    @POST("candidate_registration.php")
    Call<JsonObject> st_candidate(@Body RequestBody requestBody);


    @POST("skill_tracking_monitoring_status.php")
    Call<JsonObject> st_monitoring(@Body RequestBody requestBody);


}
