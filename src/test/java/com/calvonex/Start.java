package com.calvonex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonex.Activity.Login_page;
import com.calvonex.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * The app's start under Robolectric, its host here: starts the backend stand-in, points the app at
 * it, opens the launcher activity and prints what that screen shows.
 * Run it with: mvn -B -ntp test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws IOException {
        BackendServer server = BackendServer.start(0);
        System.setProperty("serverx.host", "http://localhost:" + server.port());
        Login_page page = Robolectric.buildActivity(Login_page.class).setup().get();
        System.out.println("Backend stand-in at http://localhost:" + server.port());
        System.out.println("Screen: " + page.getClass().getSimpleName());
        print(page.getWindow().getDecorView(), "  ");
        server.stop();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
