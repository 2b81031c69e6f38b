package com.calvonex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.calvonex.backend.BackendServer;
import com.velsalix.powerx.Utility.ServerX;
import com.velsalix.powerx.Utility.SharePrefX;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * Each test class starts its own backend stand-in on a free port and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = BackendServer.start(0);
        System.setProperty("serverx.host", "http://localhost:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs the answers to this test's requests, and to the requests they send, until none is under
     * way, and stops Glide's loads, so that no answer reaches the next test.
     */
    @After
    public void settle() throws Exception {
        Field field = ServerX.class.getDeclaredField("EXECUTOR");
        field.setAccessible(true);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) field.get(null);
        // A request handed to an idle thread counts as active only once that thread wakes, so
        // the quiet has to last five checks in a row.
        int[] quiet = {0};
        await(() -> (quiet[0] = requests.getActiveCount() == 0 ? quiet[0] + 1 : 0) == 5);
        Glide.tearDown();
    }

    /** Runs the main looper, where the network answers arrive, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The stand-in's row of table whose column holds value, or null. */
    protected static Map<String, String> row(String table, String column, String value) {
        for (Map<String, String> row : server.rows(table)) {
            if (value.equals(row.get(column))) {
                return row;
            }
        }
        return null;
    }

    /** The preferences that OTPActivity saves when the member with this id logs in. */
    protected static void loggedInAs(String id) {
        Map<String, String> member = row("user_details", "id", id);
        android.content.Context context = RuntimeEnvironment.getApplication();
        SharePrefX.saveString(context, "login_status", "login");
        SharePrefX.saveString(context, "name", member.get("Name"));
        SharePrefX.saveString(context, "whatsapp_no", member.get("Whatsapp_no"));
        SharePrefX.saveString(context, "id", id);
        // login_verify_otp_api hands user_id and gender over swapped, and every reader relies on it.
        SharePrefX.saveString(context, "gender", member.get("user_id"));
        SharePrefX.saveString(context, "user_id", member.get("gender"));
        SharePrefX.saveString(context, "lng", "english");
    }

    /** The activity the screen starts next, once the network answer has come. */
    protected static Intent next(Activity screen) {
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Lays the list out and returns its row views. */
    protected static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of the view with this id in each row. */
    protected static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Selects the spinner item with this text, as a user's tap on it does. */
    protected static void pick(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (value.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError(value + " not offered");
    }
}
