/*
 * Checks the language switch end to end. The Home item's title in the bottom navigation shows
 * which layout set the Dashboard uses. switchTo opens change_language from the drawer, taps a
 * language card and builds a new Dashboard from the Intent that screen starts, so each check reads
 * a Dashboard built after the choice is saved.
 */
package com.calvonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvonex.Activity.Dashboard;
import com.calvonex.Activity.change_language;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.velsalix.powerx.Utility.SharePrefX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The drawer's Language item switches the screens between the English and _hi layouts. */
public class LanguageTest extends AppTest {

    private static String homeTitle(Dashboard dashboard) {
        BottomNavigationView bottom = dashboard.findViewById(R.id.bottom);
        // Read from the bottom navigation menu, whose titles follow the chosen language.
        return bottom.getMenu().findItem(R.id.home).getTitle().toString();
    }

    /** Drawer Language, then a language card: the Dashboard that card opens. */
    private static Dashboard switchTo(Dashboard dashboard, int card) {
        NavigationView drawer = dashboard.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.language, 0);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(change_language.class.getName(), intent.getComponent().getClassName());
        change_language screen = Robolectric.buildActivity(change_language.class, intent).setup().get();
        screen.findViewById(card).performClick();
        // The language screen finishes after a card tap, so it does not stay under the new
        // Dashboard.
        assertTrue(screen.isFinishing());
        // The started Intent is replayed into a fresh Dashboard, so its layout set is chosen from
        // the newly saved lng value.
        return Robolectric.buildActivity(Dashboard.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    @Test
    public void languageSwitchesLayouts() {
        loggedInAs("1");
        Dashboard english = Robolectric.buildActivity(Dashboard.class).setup().get();
        assertEquals("Home", homeTitle(english));

        Dashboard hindi = switchTo(english, R.id.hindi);
        // The choice is stored under lng as the word hindi, the same key that loggedInAs sets to
        // english.
        assertEquals("hindi", SharePrefX.getString(RuntimeEnvironment.getApplication(), "lng", null));
        assertEquals("होम", homeTitle(hindi));

        // Switching back from the Hindi Dashboard shows the change works in both directions.
        assertEquals("Home", homeTitle(switchTo(hindi, R.id.english)));
    }
}
