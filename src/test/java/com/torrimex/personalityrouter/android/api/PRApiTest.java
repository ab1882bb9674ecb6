/*
 * Exercises PRApi over real HTTP against PRServer, building it from the generated ApiModule
 * factories without starting the app. The server and its accounts persist across the class's
 * tests, so each test signs up a different email; the second test shows that a repeated sign-up is
 * refused.
 */
package com.torrimex.personalityrouter.android.api;

import com.torrimex.personalityrouter.android.di.modules.ApiModule;
import com.torrimex.personalityrouter.android.di.modules.ApiModule_ProvideObjectMapperFactory;
import com.torrimex.personalityrouter.android.di.modules.ApiModule_ProvideOkHttpClientFactory;
import com.torrimex.personalityrouter.android.di.modules.ApiModule_ProvidePrApiFactory;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.server.PRServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class PRApiTest {
    private static PRServer server;
    private static PRApi api;

    @BeforeClass
    public static void start() throws Exception {
        server = new PRServer();
        // The property is set before the factories build the API, so the API reaches this server.
        System.setProperty("pr.api.url", server.start());
        api = ApiModule_ProvidePrApiFactory.create(ApiModule_ProvideObjectMapperFactory.create(),
                ApiModule_ProvideOkHttpClientFactory.create()).get();
    }

    @AfterClass
    public static void stop() {
        server.stop();
        System.clearProperty("pr.api.url");
    }

    /**
     * Creates an account and returns its token in the text form that the authorized calls take as
     * their first argument.
     */
    private static String signUpAndIn(String email) {
        api.signUp(email, "Ann", "pw").blockingFirst();
        return api.signIn(email, "pw").blockingFirst().toString();
    }

    /**
     * Blocks on the call and turns the HTTP error into the server's HSError through
     * ApiModule.parseError. fail throws, so the final return only satisfies the compiler.
     */
    private static HSError refused(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (HttpException e) {
            return ApiModule.parseError(e.response());
        }
        fail("not refused");
        return null;
    }

    @Test
    public void signUpSignInThenAuthorizedCalls() throws Exception {
        api.signUp("ann@example.com", "Ann", "pw").blockingFirst();
        assertEquals("ann@example.com", api.signIn("ann@example.com", "pw").blockingFirst().getUsername());
        String token = api.signIn("ann@example.com", "pw").blockingFirst().toString();

        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("make_thumbnail", RequestBody.create(MediaType.parse("text/plain"), "true"));
        // The part name closes its own quote, so the part's Content-Disposition also carries a
        // filename, a.jpg.
        parts.put("file\"; filename=\"a.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), new byte[]{1, 2}));
        Map<String, String> data = new HashMap<>();
        // The upload answers with the new image id as its plain body, and that id becomes the
        // profile image field.
        data.put("profile_image_id", api.uploadImage(token, parts).blockingFirst().string());
        api.updateUser(token, data).blockingFirst();

        PRUser me = api.getUser(token).blockingFirst();
        assertEquals("Ann", me.getUserName());
        assertEquals(data.get("profile_image_id"), me.getProfileImageId());
    }

    @Test
    public void refusedCallsCarryTheServersCode() {
        signUpAndIn("bob@example.com");
        HSError wrongPassword = refused(api.signIn("bob@example.com", "wrong"));
        // Sign-in refusals report error and error_description, while the other calls report their
        // code in message.
        assertEquals("invalid_grant", wrongPassword.error);
        assertEquals("Bad credentials", wrongPassword.error_description);
        assertEquals("User not found", refused(api.signIn("nobody@example.com", "pw")).error_description);
        assertEquals("TokenInvalid", refused(api.getUser("")).message);
        assertEquals("USER_EMAIL_ALREADY_IN_USE", refused(api.signUp("bob@example.com", "Bob", "pw")).message);
    }

    @Test
    public void secondPageStartsAtTheOffset() {
        String token = signUpAndIn("cy@example.com");
        // Dates 0 to 24 give 25 posts, all in KR.
        for (int i = 0; i < 25; i++) {
            PRFeed feed = new PRFeed();
            feed.setBoardType("love");
            feed.setTitle("t" + i);
            feed.setDate(i);
            feed.setCountryCode("KR");
            api.postFeed(token, feed).blockingFirst();
        }
        List<PRFeed> first = api.getFeedList("", 0, null, "", "KR").blockingFirst();
        List<PRFeed> second = api.getFeedList("", 20, null, "", "KR").blockingFirst();
        // Newest first: the first page holds the 20 posts t24 down to t5. Offset 20 starts at t4
        // and holds the last 5, t4 to t0.
        assertEquals(20, first.size());
        assertEquals("t24", first.get(0).getTitle());
        assertEquals(5, second.size());
        assertEquals("t4", second.get(0).getTitle());
    }
}
