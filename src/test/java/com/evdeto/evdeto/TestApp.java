package com.evdeto.evdeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.stub.StubServer;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the server stand-in (one per test JVM), waiting, and following screens. */
public final class TestApp {
    /**
     * One per JVM, shared by all test classes; data a test changes stays changed unless that test
     * restores it.
     */
    private static StubServer server;
    private static int users;

    private TestApp() {
    }

    /** Starts the server stand-in once and points the app at it before its first call. */
    public static synchronized StubServer server() {
        if (server == null) {
            // Port 0 takes any free port.
            server = StubServer.start(0);
            // The app reads this property for its server address; it must be set before the first
            // request.
            System.setProperty("evdeto.api", server.url());
        }
        return server;
    }

    /** The server's ad settings kept as the start screens keep them ("advData"); most screens read them. */
    public static void saveAdSettings() {
        SharedPreferencesUtil.putString(app(), "advData", server().data().get("advertisements").toString());
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (answers come back from a worker thread). */
    public static void waitFor(BooleanSupplier condition) {
        // Fails with "timed out" after 15 s.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Runs what worker threads have posted; the sleep gives them time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle, so work posted together with the answer that met the condition also runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity that the app starts and returns its intent. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent, so each started screen is returned once; the
        // array lets the lambda hand it out.
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the app to start the given activity, then runs it as the system would. */
    public static <T extends Activity> T follow(Class<T> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A new account on the server, logged in as the app's login screens do it. */
    public static LoginCallbackData.DataBean login() {
        // For example "user3_41234"; the counter keeps names unique within the JVM, the time
        // suffix across JVMs.
        String account = "user" + (++users) + "_" + System.nanoTime() % 100000;
        LoginCallbackData answer = post("register", new FormBody.Builder().add("account", account)
                .add("email", account + "@mail.example").add("password", "secret1").add("affirm_password", "secret1")
                .add("timestamp", "0").build(), "", LoginCallbackData.class);
        // Stored as the app stores a login, so the app's screens run as this user.
        CommonUtils.saveLoginDataHandler(app(), answer.getData());
        return answer.getData();
    }

    /** What the server serves at url (a page or a file), as a browser asks for it; only a 200 answer. */
    public static byte[] get(String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A call to the server as another client (another user's phone). */
    public static <T> T post(String path, FormBody form, String token, Class<T> type) {
        Request request = new Request.Builder().url(server().url() + path).header("Authorization", token).post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body is parsed whatever the HTTP status; callers check the code in the answer.
            return new Gson().fromJson(response.body().string(), type);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
