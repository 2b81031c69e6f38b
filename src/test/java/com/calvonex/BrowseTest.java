/*
 * Drives the Dashboard's Home tabs against the backend that AppTest starts. Each test saves a
 * logged-in member's preferences and builds the Dashboard. It then waits in list() until the
 * adapter holds the expected number of rows, and only then reads names or taps row views. What the
 * app writes back to the server, such as the last-active date or a like, is checked by polling the
 * server's tables with await. These requests finish asynchronously, and await idles the main
 * looper between checks. The helpers at the end share one layout step, and rows exist as views
 * only after list() has measured and laid out the RecyclerView.
 */
package com.calvonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.Activity.Dashboard;
import com.calvonex.Activity.User_Report;
import com.calvonex.Fragment.Special;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.LoginResultCall;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The Home tabs' lists, the heart on a row, reporting a member. */
public class BrowseTest extends AppTest {

    @Test
    public void specialListsTheOtherGenderAndStoresTodayAsLastActive() {
        // Robolectric's clock starts in 1970; the app reads "today" from it.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        // list() waits for at least 3 rows, and names() then reads every adapter position, so a
        // fourth row, or a different order, fails the equality below.
        Dashboard dashboard = dashboard("1");
        assertEquals(List.of("Priya Verma", "Neha Patel", "Sana Khan"), names(list(dashboard, R.id.recy, 3)));
        // The expected value uses the same dd/MM/yyyy pattern as the stored column, and the check
        // is awaited because the update reaches the server asynchronously.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        await(() -> today.equals(row("user_details", "id", "1").get("Active_deactivete_status")));
    }

    @Test
    public void popularListsTheOtherGendersPopularMembers() {
        Dashboard dashboard = dashboard("1");
        // Tab index 1 holds the popular list, and only two of the three names shown under Special
        // are expected there, so the list must hold exactly these two in this order.
        assertEquals(List.of("Priya Verma", "Sana Khan"), names(tab(dashboard, 1, R.id.popular_recy, 2)));
    }

    @Test
    public void newlyJoinedListsRecentMembersOnly() {
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // Counts finished updates so the Dashboard is opened only after both dates are stored;
        // otherwise the list could load with the old dates.
        AtomicInteger done = new AtomicInteger();
        // Failures are ignored, so a failed update leaves done below 2, and await fails after its
        // ten-second limit.
        LoginResultCall count = new LoginResultCall() {
            @Override
            public void on_susess() {
                done.incrementAndGet();
            }

            @Override
            public void on_failed(String error) {
            }
        };
        // Member 3 gets today's date and member 2 a date long past, so Neha Patel is expected in
        // the list and Priya Verma is not.
        Api.singal_update_1(RuntimeEnvironment.getApplication(), "user_details", "date_time", today, "3", count);
        Api.singal_update_1(RuntimeEnvironment.getApplication(), "user_details", "date_time", "01/01/2000", "2", count);
        await(() -> done.get() == 2);
        // A count of 1 only waits for the first row, so the assertions test membership rather than
        // exact size or order.
        List<String> names = names(tab(dashboard("1"), 2, R.id.newly_join_recy, 1));
        assertTrue(names.toString(), names.contains("Neha Patel"));
        assertFalse(names.contains("Priya Verma"));
        assertFalse(names.contains("Rohan Gupta"));
    }

    @Test
    public void leavingHomeTakesItsTabsAlong() {
        Dashboard dashboard = dashboard("1");
        // Waiting for the Special list first makes sure that tab's fragment exists before the
        // bottom item switches away from Home.
        list(dashboard, R.id.recy, 3);
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom)).setSelectedItemId(R.id.premium);
        // Runs the pending fragment transaction from the bottom navigation, so the fragment list
        // is checked after it is applied.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof Special));
    }

    @Test
    public void heartLikesThenUnlikes() {
        // The same row view is clicked twice, so the second click must see the liked state that
        // the first one set.
        View row = rowOf(list(dashboard("1"), R.id.recy, 3), "Neha Patel");
        row.findViewById(R.id.heartIcon).performClick();
        // Polls the favorites table until the pair appears, then after the second click until it
        // is gone.
        await(() -> like("1", "80000003"));
        row.findViewById(R.id.heartIcon).performClick();
        await(() -> !like("1", "80000003"));
    }

    @Test
    public void reportFromARowOpensDashboardAfterSubmit() {
        Dashboard dashboard = dashboard("1");
        // The report tap starts User_Report within the click, so the Intent is read without
        // awaiting.
        rowOf(list(dashboard, R.id.recy, 3), "Sana Khan").findViewById(R.id.report).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(User_Report.class.getName(), intent.getComponent().getClassName());
        // The row's Intent is replayed into a new User_Report, so any extras it carries reach the
        // screen.
        User_Report report = Robolectric.buildActivity(User_Report.class, intent).setup().get();
        ((EditText) report.findViewById(R.id.user_name)).setText("Aarav");
        ((EditText) report.findViewById(R.id.message)).setText("Fake profile");
        report.findViewById(R.id.submit).performClick();
        // This is asserted right after the click, so the start of Dashboard and the finish happen
        // inside the submit handler.
        assertEquals(Dashboard.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        assertTrue(report.isFinishing());
    }

    @Test
    public void reportNeedsNameAndMessage() {
        // Validation checks the name first: an empty form toasts the name error, and the message
        // error shows only once a name is filled. Neither attempt starts a screen or finishes.
        User_Report report = Robolectric.buildActivity(User_Report.class).setup().get();
        report.findViewById(R.id.submit).performClick();
        assertEquals("Enter Your Name", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.user_name)).setText("Aarav");
        report.findViewById(R.id.submit).performClick();
        assertEquals("Enter Your Message", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(report).getNextStartedActivity());
        assertFalse(report.isFinishing());
    }

    private static boolean like(String byId, String likedUserId) {
        // True when any favorites row pairs this member's id in user_ki_id with the liked member's
        // id in liked_user_id.
        return server.rows("favorites").stream().anyMatch(
                r -> byId.equals(r.get("user_ki_id")) && likedUserId.equals(r.get("liked_user_id")));
    }

    /** The Dashboard as the member with this id opens it after logging in. */
    static Dashboard dashboard(String id) {
        // Must run before buildActivity so that the Dashboard starts as this member.
        loggedInAs(id);
        return Robolectric.buildActivity(Dashboard.class).setup().get();
    }

    /** Taps a Home tab and returns its list once the server's rows are in it. */
    static RecyclerView tab(Dashboard dashboard, int index, int listId, int count) {
        ((TabLayout) dashboard.findViewById(R.id.tabs)).getTabAt(index).select();
        return list(dashboard, listId, count);
    }

    /** The list with this id once it holds at least count rows, laid out so that its rows exist. */
    static RecyclerView list(Activity activity, int id, int count) {
        // Each check follows a main-looper idle inside await, so answers delivered there are
        // applied before the view, the adapter and the count are tested.
        await(() -> {
            RecyclerView rv = activity.findViewById(id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() >= count;
        });
        RecyclerView rv = activity.findViewById(id);
        // An exact size of 1000 by 5000 lets RecyclerView bind holders for the rows these tests
        // use. Rows beyond 5000 pixels would get no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // Reads every adapter position, so every row must be laid out; a position without a holder
        // makes itemView throw a NullPointerException.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) row.findViewById(R.id.Tv_name)).getText().toString());
        }
        return names;
    }

    static View rowOf(RecyclerView rv, String name) {
        // A name not in the list gives index -1, which has no holder, so reading itemView throws.
        return rv.findViewHolderForAdapterPosition(names(rv).indexOf(name)).itemView;
    }
}
