/*
 * Exercises the Dashboard's navigation drawer. openDrawer saves a member's login preferences,
 * builds the Dashboard and waits until the header shows a name. tap fires a menu item and returns
 * the Intent it started. open checks that Intent's target class before building the screen from
 * it, so each test follows the path a user's taps take. Screens that send data are checked by
 * reading the server's tables. Log out and account deletion are checked through the Login_page
 * start and the login_status preference reading back its default.
 */
package com.calvonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.Activity.About_us;
import com.calvonex.Activity.Dashboard;
import com.calvonex.Activity.Login_page;
import com.calvonex.Activity.NeedHelp;
import com.calvonex.Activity.PrivacyPolicy;
import com.calvonex.Activity.Referral_Page;
import com.calvonex.Activity.SubscriptionPlans;
import com.calvonex.Activity.Terms_Conditions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.velsalix.powerx.Utility.SharePrefX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The Dashboard's drawer and the screens it opens. */
public class DrawerTest extends AppTest {
    /**
     * Set by openDrawer, which each test calls first, because tap reads both fields.
     */
    private Dashboard dashboard;
    private NavigationView drawer;

    /** Opens the Dashboard as the member with this id and waits for the drawer header. */
    private void openDrawer(String id) {
        loggedInAs(id);
        dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        drawer = dashboard.findViewById(R.id.navigationView);
        // Header view 0 is the drawer header. Its name is filled asynchronously, so waiting for a
        // non-empty name keeps later taps from racing that load.
        TextView name = drawer.getHeaderView(0).findViewById(R.id.user_name);
        await(() -> name.length() > 0);
    }

    /** Taps a drawer item and returns the screen it starts. */
    private Intent tap(int item) {
        // Runs the item's action as a tap would; a null result from tap means the item started no
        // activity, which the delete tests rely on.
        drawer.getMenu().performIdentifierAction(item, 0);
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails with a class-name mismatch before building, rather than building the wrong screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void fill(Activity screen, String email, String number, String message) {
        ((EditText) screen.findViewById(R.id.email_id)).setText(email);
        ((EditText) screen.findViewById(R.id.number_tv)).setText(number);
        ((EditText) screen.findViewById(R.id.editTextMessage)).setText(message);
        // All three fields are set before a single submit click, so an empty argument tests that
        // field's validation.
        screen.findViewById(R.id.submit_bt).performClick();
    }

    @Test
    public void needHelpKeepsTheRequestAndReturnsToDashboard() {
        openDrawer("1");
        NeedHelp help = open(NeedHelp.class, tap(R.id.help));
        fill(help, "aarav@example.com", "5550100199", "Cannot see photos");
        // The request row is found by its message text, and its other two columns are checked
        // after it.
        await(() -> row("need_help", "message_box", "Cannot see photos") != null);
        Map<String, String> kept = row("need_help", "message_box", "Cannot see photos");
        assertEquals("aarav@example.com", kept.get("email_id"));
        assertEquals("5550100199", kept.get("number"));
        // The return to Dashboard is awaited separately because it comes only after the server's
        // answer.
        await(() -> shadowOf(help).peekNextStartedActivity() != null);
        assertEquals(Dashboard.class.getName(),
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void needHelpWithAnEmptyFieldShowsAnErrorAndSendsNothing() throws InterruptedException {
        openDrawer("1");
        // Reaches NeedHelp through the Dashboard's support view rather than the drawer, so this
        // entry is covered too.
        dashboard.findViewById(R.id.support).performClick();
        NeedHelp help = open(NeedHelp.class, shadowOf(dashboard).getNextStartedActivity());
        // Baseline row count; any request that is sent would add a row.
        int before = server.rows("need_help").size();
        fill(help, "aarav@example.com", "5550100199", "");
        // The error text is compared exactly, including its odd capitalisation and trailing space.
        assertEquals("enter You message ", ((EditText) help.findViewById(R.id.editTextMessage)).getError().toString());
        // With nothing sent there is no answer to await, so the test sleeps 300 ms and idles the
        // looper, giving any stray request time to land before counting.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.rows("need_help").size());
        assertNull(shadowOf(help).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheReferralCodeThroughAChooser() {
        openDrawer("1");
        Referral_Page page = open(Referral_Page.class, tap(R.id.share));
        // The send button wraps an ACTION_SEND in a chooser, and the text must carry member 1's
        // referral code, REF1, as the server holds it.
        page.findViewById(R.id.send_bt).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Use my referral code: REF1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutPrivacyAndTermsShowTheSettingText() {
        openDrawer("1");
        // Each of the three screens must show its own column of the first setting row.
        Map<String, String> setting = server.rows("setting").get(0);
        assertEquals(setting.get("abiut_us"), shown(open(About_us.class, tap(R.id.about_us))));
        assertEquals(setting.get("privacy_policy"), shown(open(PrivacyPolicy.class, tap(R.id.privacy))));
        assertEquals(setting.get("terms_conditions"),
                shown(open(Terms_Conditions.class, tap(R.id.terms_conditions))));
    }

    private static String shown(Activity screen) {
        RecyclerView recy = screen.findViewById(R.id.recy);
        // Waits for the first row, then reads only child 0, so the whole text is expected in that
        // one row.
        await(() -> recy.getChildCount() > 0);
        return ((TextView) recy.getChildAt(0).findViewById(R.id.pp)).getText().toString();
    }

    @Test
    public void headerShowsTheMemberAndUpgradeOpensPlans() {
        openDrawer("1");
        android.view.View header = drawer.getHeaderView(0);
        assertEquals("Aarav Sharma", ((TextView) header.findViewById(R.id.user_name)).getText().toString());
        assertEquals("RP-80000001", ((TextView) header.findViewById(R.id.user_id)).getText().toString());
        assertEquals("1", ((TextView) header.findViewById(R.id.subscription_ststus)).getText().toString());
        // The upgrade button lives in the header rather than the menu, so it is clicked directly,
        // and the Dashboard must start SubscriptionPlans.
        header.findViewById(R.id.upgrade_plan_bt).performClick();
        assertEquals(SubscriptionPlans.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutClearsPreferencesAndOpensLogin() {
        openDrawer("1");
        Intent next = tap(R.id.log_out_bt);
        assertEquals(Login_page.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK removes the logged-in screens from the task. Reading the
        // default none back shows the login keys are gone or null.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("none", SharePrefX.getString(app(), "login_status", "none"));
        assertEquals("none", SharePrefX.getString(app(), "id", "none"));
    }

    @Test
    public void deleteAccountRemovesTheMemberAndOpensLogin() {
        openDrawer("5");
        // The tap only opens a confirmation dialog, so no activity starts until its positive
        // button is pressed.
        assertNull(tap(R.id.delete_account));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        // Checked once the Login start arrives; by then member 5's row must be gone from the
        // table.
        assertNull(row("user_details", "id", "5"));
        assertEquals(Login_page.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals("none", SharePrefX.getString(app(), "login_status", "none"));
    }

    @Test
    public void deleteAccountAnsweredAfterLeavingHomeStillOpensLogin() {
        // Uses member 3 so this test does not depend on member 5, whom the previous test deletes.
        openDrawer("3");
        tap(R.id.delete_account);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom)).setSelectedItemId(R.id.premium);
        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertEquals(Login_page.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals("none", SharePrefX.getString(app(), "login_status", "none"));
    }

    @Test
    public void deleteAccountOfTheAdminNumberOnlyToasts() {
        openDrawer("4");
        // Login_page keeps the number typed at login under "Whatsapp_no".
        SharePrefX.saveString(app(), "Whatsapp_no", "9000000000");
        // Captured before the tap, and it may be null, so assertSame shows that no new dialog
        // appeared.
        AlertDialog shownBefore = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(tap(R.id.delete_account));
        assertEquals("This is Admin account. Only Admin can delete this account", ShadowToast.getTextOfLatestToast());
        assertSame(shownBefore, ShadowAlertDialog.getLatestAlertDialog());
        // The member's row must survive, since no delete request goes out.
        assertNotNull(row("user_details", "id", "4"));
    }

    @Test
    public void settingOpensTheSystemSettings() {
        openDrawer("1");
        // The item starts the system settings action rather than an app screen, so only the action
        // is checked.
        assertEquals(Settings.ACTION_SETTINGS, tap(R.id.Setting).getAction());
    }
}
