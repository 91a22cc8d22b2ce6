/*
 * Tests the JubiFarm_API Retrofit interface against a MockWebServer on loopback, with a fresh
 * server and API client built before each test and the server shut down after it. The call helper
 * queues one canned answer and sends a JSON body through the given endpoint. It then checks the
 * recorded request's method, path and body, and returns the converted answer. Object answers are
 * checked by field and array answers by size or element. The last test shows that an object answer
 * to an array endpoint fails conversion.
 */
package com.melrilor.skilltracking.Activity.restAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Every call of JubiFarm_API as Retrofit builds it, against a server on loopback. */
public class JubiFarmApiTest {
    MockWebServer server = new MockWebServer();
    JubiFarm_API api;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so tests never clash over a fixed one.
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        // Retrofit requires a base URL ending in a slash, and each endpoint's relative path
        // resolves under /api/.
        api = new Retrofit.Builder()
                .baseUrl(server.url("/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(JubiFarm_API.class);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Sends one call with its own body; checks where it went and what came back. */
    <T> T call(Function<RequestBody, Call<T>> endpoint, String path, String answer) throws Exception {
        // The answer must be queued before the call executes, because the server replies from its
        // queue in order.
        server.enqueue(new MockResponse().setBody(answer));
        // Embedding the path makes each request body distinct, for example
        // {"path":"user_login.php"}.
        String sent = "{\"path\":\"" + path + "\"}";
        T body = endpoint.apply(RequestBody.create(MediaType.get("application/json"), sent)).execute().body();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The recorded path keeps the base prefix, for example /api/user_login.php.
        assertEquals("/api/" + path, request.getPath());
        assertEquals(sent, request.getBody().readUtf8());
        return body;
    }

    @Test
    public void everyCallPostsItsBodyToItsPathAndReadsTheAnswer() throws Exception {
        String object = "{\"status\":\"1\"}";
        assertEquals("1", call(api::LoginApi, "user_login.php", object).get("status").getAsString());
        assertEquals("1", call(api::ChangePassword, "change_password.php", object).get("status").getAsString());
        assertEquals("1", call(api::ForgetPassword, "forget_password.php", object).get("status").getAsString());
        assertEquals("1", call(api::OtpVerificationApi, "opt_verification.php", object).get("status").getAsString());
        assertEquals("1", call(api::st_candidate, "candidate_registration.php", object).get("status").getAsString());
        assertEquals("1", call(api::st_monitoring, "skill_tracking_monitoring_status.php", object).get("status").getAsString());
        String array = "[{\"id\":\"7\"},{\"id\":\"8\"}]";
        // A size of 2 shows that the whole array was converted, not just one element.
        assertEquals(2, call(api::download_general, "download_general.php", array).size());
        assertEquals(2, call(api::download_skill_monitoring, "download_skill_tkms.php", array).size());
        JsonArray candidates = call(api::download_skill_tracking_candidate, "download_candidate_reg.php", array);
        // Index 1 is the second element, so an id of "8" shows that order was kept.
        assertEquals("8", candidates.get(1).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void downloadAnsweredWithAnObjectFailsConversion() throws Exception {
        // This is an object where download_general expects an array.
        server.enqueue(new MockResponse().setBody("{\"error\":\"no data\"}"));
        try {
            api.download_general(RequestBody.create(MediaType.get("application/json"), "{}")).execute();
            fail("an object was converted to a JsonArray");
        } catch (JsonSyntaxException expected) {
            // The message must name JsonArray, which ties the failure to the array type that was
            // expected.
            assertTrue(expected.getMessage().contains("JsonArray"));
        }
    }
}
