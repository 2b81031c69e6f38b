/*
 * Drives the Matches, shortlist and notification screens under Robolectric against the server that
 * AppTest provides, checking the names each list shows and the rows in the server's favorites
 * table. Most cases log a member in, build an activity (often from the Intent the Dashboard just
 * started), then wait on a list's contents before asserting, since the data loads after the screen
 * is set up. list() finds the RecyclerView with id recy inside whichever fragment currently fills
 * the activity's container, so it only works once that fragment has a view. reseed runs after
 * every case so changes to favorites never carry into the next one.
 */
package com.calvonex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.Activity.Dashboard;
import com.calvonex.Activity.Matche;
import com.calvonex.Activity.change_notification;
import com.calvonex.Activity.matches_fr;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.List;

/** Who likes me and who viewed me, the shortlist, the notifications. */
public class MatchesTest extends AppTest {

    @Test
    public void matchesShowLikeCountLikesAndViews() {
        // Selecting the matches tab starts the Matche activity instead of swapping a fragment, so
        // the Dashboard's shadow records it as the next started Intent.
        Dashboard dashboard = dashboard();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom)).setSelectedItemId(R.id.matches);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Matche.class.getName(), next.getComponent().getClassName());
        // Building from the recorded Intent passes on whatever extras the Dashboard put in it, as
        // a real launch would.
        Matche matche = Robolectric.buildActivity(Matche.class, next).setup().get();

        TextView like = matche.findViewById(R.id.like);
        // Member 1's like counter reads 1 and the list starts with one name; pressing button2
        // changes the list to a set holding both names.
        await(() -> like.getText().toString().equals("Like Me:1"));
        await(() -> texts(list(matche), R.id.Tv_name).equals(List.of("Priya Verma")));
        matche.findViewById(R.id.button2).performClick();
        await(() -> texts(list(matche), R.id.Tv_name).equals(List.of("Priya Verma", "Sana Khan")));
    }

    @Test
    public void heartOnAViewerLikesThenUnlikes() {
        loggedInAs("1");
        Matche matche = Robolectric.buildActivity(Matche.class).setup().get();
        matche.findViewById(R.id.button2).performClick();
        await(() -> texts(list(matche), R.id.Tv_name).equals(List.of("Priya Verma", "Sana Khan")));
        // Row index 1 is the second row, shown as Sana Khan once the wait passes; the first heart
        // click adds a favorites row whose liked_user_id is 80000005 and the second removes it, so
        // the heart toggles.
        android.view.View heart = rows(list(matche)).get(1).findViewById(R.id.heartIcon);
        heart.performClick();
        await(() -> row("favorites", "liked_user_id", "80000005") != null);
        heart.performClick();
        await(() -> row("favorites", "liked_user_id", "80000005") == null);
    }

    @Test
    public void shortlistedListsLikedProfiles() {
        Dashboard dashboard = dashboard();
        // performIdentifierAction fires the drawer item as a tap would, without opening the drawer
        // first.
        drawer(dashboard).getMenu().performIdentifierAction(R.id.shortlisted, 0);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(matches_fr.class.getName(), next.getComponent().getClassName());
        matches_fr shortlist = Robolectric.buildActivity(matches_fr.class, next).setup().get();
        await(() -> texts(list(shortlist), R.id.Tv_name).equals(List.of("Priya Verma")));
    }

    @Test
    public void unlikingEveryShortlistedProfileEmptiesTheList() {
        loggedInAs("4");
        // Member 4's shortlist starts with a single profile, so one heart tap is enough to empty
        // it.
        matches_fr shortlist = Robolectric.buildActivity(matches_fr.class).setup().get();
        await(() -> texts(list(shortlist), R.id.Tv_name).equals(List.of("Priya Verma")));
        rows(list(shortlist)).get(0).findViewById(R.id.heartIcon).performClick();
        // The stand-in answers status 0 for an empty shortlist, and the fragment clears its rows.
        await(() -> list(shortlist).getAdapter() == null);
        // Member 1's like of the same profile, and member 2's, stay.
        assertEquals(List.of("1", "2"), server.rows("favorites").stream().map(r -> r.get("user_ki_id")).toList());
    }

    /** Each case starts from the seed: the one above empties the favorites. */
    @After
    public void reseed() throws IOException {
        // Because this runs after every test, even ones that change nothing, no case depends on
        // the order in which the cases run.
        stopServer();
        startServer();
    }

    @Test
    public void notificationsListed() {
        // The same three titles, in this order, are expected in two places: the
        // change_notification screen opened from the drawer and the notification fragment on the
        // Dashboard's bottom bar.
        List<String> titles = List.of("Welcome", "New members", "Plans");
        Dashboard dashboard = dashboard();
        drawer(dashboard).getMenu().performIdentifierAction(R.id.notification, 0);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(change_notification.class.getName(), next.getComponent().getClassName());
        change_notification screen = Robolectric.buildActivity(change_notification.class, next).setup().get();
        await(() -> texts(list(screen), R.id.title).equals(titles));

        ((BottomNavigationView) dashboard.findViewById(R.id.bottom)).setSelectedItemId(R.id.notification);
        // Unlike the drawer item, this tab swaps a fragment inside the Dashboard, so
        // list(dashboard) finds it in fragment_container.
        await(() -> texts(list(dashboard), R.id.title).equals(titles));
        assertEquals("Complete your profile to get better matches.", texts(list(dashboard), R.id.message).get(0));
    }

    private static Dashboard dashboard() {
        loggedInAs("1");
        return Robolectric.buildActivity(Dashboard.class).setup().get();
    }

    private static NavigationView drawer(Dashboard dashboard) {
        return dashboard.findViewById(R.id.navigationView);
    }

    /** The list ("recy") of the fragment the screen shows now. */
    private static RecyclerView list(AppCompatActivity activity) {
        // Dashboard and Matche host their fragment in fragment_container; the other activities
        // passed here, matches_fr and change_notification, use frm_ly. requireView throws if the
        // fragment found has no view yet.
        int container = activity instanceof Dashboard || activity instanceof Matche ? R.id.fragment_container : R.id.frm_ly;
        return activity.getSupportFragmentManager().findFragmentById(container).requireView().findViewById(R.id.recy);
    }
}
