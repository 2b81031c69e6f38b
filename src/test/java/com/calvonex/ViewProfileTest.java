package com.calvonex;

import static com.calvonex.BrowseTest.dashboard;
import static com.calvonex.BrowseTest.list;
import static com.calvonex.BrowseTest.rowOf;
import static com.calvonex.BrowseTest.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvonex.Activity.Dashboard;
import com.calvonex.Fragment.View_Profile;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** A member's full profile, and the call, WhatsApp, SMS and save-photo buttons. */
public class ViewProfileTest extends AppTest {

    @Test
    public void viewProfileFromSpecialUsesOneViewAndRecordsTheVisit() {
        Dashboard dashboard = dashboard("1");
        // The quota is read before the click so the expected value is worked out from the seed
        // rather than fixed: a left of 5 must become 4 after one view.
        int left = Integer.parseInt(row("user_details", "id", "1").get("plane_key"));
        rowOf(list(dashboard, R.id.recy, 3), "Neha Patel").findViewById(R.id.view_profile).performClick();
        // The click's server calls finish later, so the test polls until a start is recorded;
        // peek, unlike get, leaves that intent queued for open() below.
        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertEquals(String.valueOf(left - 1), row("user_details", "id", "1").get("plane_key"));
        // The visit is checked through the viewers row keyed by the viewed member's id, whose
        // viewer column must hold member 1.
        assertEquals("1", row("viewers", "jisko_dekha_uski_id", "80000003").get("jisne_dekha_uski_id"));

        View_Profile profile = open(dashboard);
        assertEquals("Neha Patel", text(profile, R.id.name));
        TabLayout tabs = profile.findViewById(R.id.tabLayout);
        assertEquals("Personal Info", tabs.getTabAt(0).getText());
        assertEquals("Doctor who likes travelling.", text(profile, R.id.about_me_tv));
        assertEquals("Vegetarian", text(profile, R.id.eating));
        assertEquals("Doctor", text(profile, R.id.MO_Tv));
        // Tabs other than the first build their views only once selected, so each select is
        // followed by a wait for one of that tab's views before it is read.
        tabs.getTabAt(1).select();
        await(() -> profile.findViewById(R.id.tv_Religion) != null);
        assertEquals("Religion Info", tabs.getTabAt(1).getText());
        assertEquals("Jain", text(profile, R.id.tv_Religion));
        tabs.getTabAt(2).select();
        await(() -> profile.findViewById(R.id.tv_occupation) != null);
        assertEquals("Professional Info", tabs.getTabAt(2).getText());
        assertEquals("Doctor", text(profile, R.id.tv_occupation));
    }

    @Test
    public void profileTabsComeBackWhenTheScreenIsRecreated() {
        Dashboard dashboard = dashboard("1");
        rowOf(tab(dashboard, 1, R.id.popular_recy, 2), "Sana Khan").findViewById(R.id.view_profile).performClick();
        ActivityController<View_Profile> screen = Robolectric.buildActivity(View_Profile.class,
                shadowOf(dashboard).getNextStartedActivity()).setup();
        // recreate() destroys the activity and builds it again from the same intent, so this
        // proves the tab content is restored and not only filled on first setup.
        screen.recreate();
        assertEquals(row("user_details", "Name", "Sana Khan").get("about_me"), text(screen.get(), R.id.about_me_tv));
    }

    @Test
    public void noViewsLeftKeepsTheProfileClosed() {
        // Member 2 has plane_key 0: no profile views left.
        Dashboard dashboard = dashboard("2");
        // Counted first so the test can prove the refused view added no visit.
        int visits = server.rows("viewers").size();
        rowOf(list(dashboard, R.id.recy, 2), "Rohan Gupta").findViewById(R.id.view_profile).performClick();
        // No start is expected, so there is nothing to poll for; the test lets 1.5 s pass to give
        // any late answer time to start an activity before asserting that none did.
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("0", row("user_details", "id", "2").get("plane_key"));
        assertEquals(visits, server.rows("viewers").size());
    }

    @Test
    public void callWhatsAppSmsAndSavePhotoUseTheMembersNumber() throws Exception {
        Dashboard dashboard = dashboard("1");
        View row = rowOf(tab(dashboard, 1, R.id.popular_recy, 2), "Sana Khan");
        row.findViewById(R.id.call_user).performClick();
        assertIntent(dashboard, Intent.ACTION_DIAL, "tel:5550100204");
        row.findViewById(R.id.whatsapp).performClick();
        assertIntent(dashboard, Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=5550100204");

        // Before the photo has loaded there is nothing to save.
        row.findViewById(R.id.btnSave).performClick();
        // With an empty ImageView there is no bitmap to write, so the click only shows the failure
        // toast.
        assertEquals("Failed to save image", ShadowToast.getTextOfLatestToast());
        // The photo as Glide shows it once loaded; saving writes it as a JPEG into MediaStore.
        ((ImageView) row.findViewById(R.id.profile)).setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ShadowContentResolver resolver = shadowOf(dashboard.getContentResolver());
        // Fixing the id counter makes the uri returned by the insert predictable, so the stream
        // registered below for that uri receives the bytes the app writes.
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        row.findViewById(R.id.btnSave).performClick();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // The first insert is the image's MediaStore row, and its MIME type shows which format the
        // bitmap was compressed to.
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // 0xFF 0xD8 is the JPEG start-of-image marker, so comparing only the first two written
        // bytes is enough to show JPEG output.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(saved.toByteArray(), 2));

        row.findViewById(R.id.view_profile).performClick();
        View_Profile profile = open(dashboard);
        // The same number must reach the full profile, where the call, WhatsApp and SMS buttons
        // each start exactly one intent.
        assertEquals("5550100204", text(profile, R.id.number));
        profile.findViewById(R.id.call_to).performClick();
        assertIntent(profile, Intent.ACTION_DIAL, "tel:5550100204");
        profile.findViewById(R.id.IV_whatsapp).performClick();
        assertIntent(profile, Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=5550100204");
        profile.findViewById(R.id.TV_message).performClick();
        assertIntent(profile, Intent.ACTION_SENDTO, "smsto:5550100204");
    }

    @Test
    public void specialRowOfAManDialsAndMessagesHisNumber() {
        Dashboard dashboard = dashboard("2");
        View row = rowOf(list(dashboard, R.id.recy, 2), "Rohan Gupta");
        row.findViewById(R.id.call_user).performClick();
        assertIntent(dashboard, Intent.ACTION_DIAL, "tel:5550100203");
        row.findViewById(R.id.whatsapp).performClick();
        assertIntent(dashboard, Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=5550100203");
    }

    /**
     * Takes and removes the next recorded start, checks that it targets View_Profile, then
     * creates, starts and resumes that activity with setup().
     */
    private static View_Profile open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(View_Profile.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(View_Profile.class, intent).setup().get();
    }

    /**
     * Reads one recorded start per call, so it is called once per click; if the click started
     * nothing, intent is null and the test stops with a NullPointerException.
     */
    private static void assertIntent(Activity activity, String action, String data) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    private static String text(Activity activity, int id) {
        // The cast is unchecked: the id must name a TextView in the activity's current layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
