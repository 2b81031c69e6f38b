/*
 * Exercises the Premium tab of member 2's Dashboard. The plan list loads, tapping a card starts
 * Teke_Plan with the plan name in the plan extra, and confirming the question dialog there writes
 * plane_name and plane_key into the member's user_details row before the screen starts the
 * Dashboard again. premiumTab brings the tab to the point where its plans are listed, and tap
 * clicks the card whose label matches.
 */
package com.calvonex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.Activity.Dashboard;
import com.calvonex.Activity.Teke_Plan;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Taking a plan. */
public class PlansTest extends AppTest {

    @Test
    public void takenPlanBecomesTheMembersPlan() {
        Dashboard dashboard = premiumTab();
        tap(dashboard, "Gold");
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Teke_Plan.class.getName(), next.getComponent().getClassName());

        Teke_Plan take = Robolectric.buildActivity(Teke_Plan.class, next).setup().get();
        // The lists' "Please Wait" dialogs are AlertDialogs too: wait for the plan's question.
        await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog() != null);
        // getLatestAlertDialog returns the most recent dialog, so it is read only after the wait
        // has passed the progress dialogs.
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Choosing Gold stores plane_name Gold and plane_key 30 on the server.
        await(() -> "Gold".equals(row("user_details", "id", "2").get("plane_name")));
        assertEquals("30", row("user_details", "id", "2").get("plane_key"));
        // peekNextStartedActivity leaves the Intent in place, so the getNextStartedActivity below
        // can still read its class.
        await(() -> shadowOf(take).peekNextStartedActivity() != null);
        assertEquals(Dashboard.class.getName(), shadowOf(take).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachPlanCardOpensItsPlan() {
        Dashboard dashboard = premiumTab();
        // The same Dashboard serves both taps; each getNextStartedActivity consumes one Intent, so
        // each pass reads only the Intent its own tap started.
        for (String plan : new String[] {"Gold", "Silver"}) {
            tap(dashboard, plan);
            assertEquals(plan, shadowOf(dashboard).getNextStartedActivity().getStringExtra("plan"));
        }
    }

    /** Member 2's Dashboard on the Premium tab, its plans listed. */
    private static Dashboard premiumTab() {
        loggedInAs("2");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom)).setSelectedItemId(R.id.premium);
        // Idling the main looper runs the work the tab selection posted, so the plan RecyclerView
        // exists before the wait reads its adapter.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> ((RecyclerView) dashboard.findViewById(R.id.plan)).getAdapter() != null);
        return dashboard;
    }

    private static void tap(Dashboard dashboard, String plan) {
        for (View row : rows(dashboard.findViewById(R.id.plan))) {
            // Every row whose label matches is clicked, so two rows with one label would start two
            // activities; a label not shown clicks nothing and the caller's Intent check then
            // fails.
            if (((TextView) row.findViewById(R.id.plan_tv)).getText().toString().equals(plan)) {
                row.findViewById(R.id.cardview).performClick();
            }
        }
    }
}
