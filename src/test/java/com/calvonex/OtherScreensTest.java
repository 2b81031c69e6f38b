/*
 * Covers code that no screen flow reaches: NotificationHelper posting through the system
 * NotificationManager, MultiSelectionSpinnerAdapter's toggling selection, and three activities
 * that are only checked to open. Robolectric's shadows let each case read posted notifications and
 * view text without a device.
 */
package com.calvonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvonex.Activity.Kcy_pending;
import com.calvonex.Activity.Login_otp;
import com.calvonex.Activity.Search_user;
import com.velsalix.powerx.Utility.SharePrefX;
import com.velsalix.powerx.Utility.notification.notification.NotificationHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The notification helper, the multi-select adapter and the screens nothing starts. */
public class OtherScreensTest extends AppTest {

    @Test
    public void displayNotificationPostsIt() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationHelper.displayNotification(app, "New match", "Priya liked you");
        // The shadow NotificationManager keeps every posted notification, so a size of 1 shows
        // that one call posts exactly one.
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("New match", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("Priya liked you", shadowOf(posted.get(0)).getContentText().toString());
    }

    @Test
    public void multiSelectionTogglesAndReturnsTheSelected() {
        // Kcy_pending is built only to supply a themed Context for the adapter and the Spinner.
        Activity activity = Robolectric.buildActivity(Kcy_pending.class).setup().get();
        MultiSelectionSpinnerAdapter adapter =
                new MultiSelectionSpinnerAdapter(activity, Arrays.asList("Bhopal", "Indore", "Jaipur"));
        Spinner spinner = new Spinner(activity);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(adapter);
        assertEquals("Indore", ((TextView) adapter.getView(1, null, new FrameLayout(activity))).getText().toString());
        // Selections toggle: indexes 0, 2 and 1 are added, then a second tap on 0 removes it. The
        // result is Indore then Jaipur, index order rather than the order of the taps, since 2 was
        // picked before 1.
        adapter.onItemSelected(spinner, null, 0, 0);
        adapter.onItemSelected(spinner, null, 2, 2);
        adapter.onItemSelected(spinner, null, 1, 1);
        adapter.onItemSelected(spinner, null, 0, 0);
        assertEquals(Arrays.asList("Indore", "Jaipur"), adapter.getSelectedItems());
    }

    @Test
    public void staticScreensOpen() {
        assertFalse(Robolectric.buildActivity(Kcy_pending.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(Search_user.class).setup().get().isFinishing());
        // Login_otp shows the number saved under Whatsapp_no, so it is written before the activity
        // is built.
        SharePrefX.saveString(RuntimeEnvironment.getApplication(), "Whatsapp_no", "5550100199");
        Login_otp otp = Robolectric.buildActivity(Login_otp.class).setup().get();
        assertEquals("5550100199", ((TextView) otp.findViewById(R.id.set_number_TV)).getText().toString());
    }
}
