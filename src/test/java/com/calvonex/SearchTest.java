/*
 * Covers the Search screen's two routes for member 1. A filter search picks a state and a district
 * from a bottom sheet, or only a city, then starts search_data_list, whose list must hold exactly
 * the expected member. An ID search goes through search_here, where the Done action on serch_et
 * runs the lookup, and a result row can open View_Profile. Both result lists have a save button
 * that ends with a failure toast here.
 */
package com.calvonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.Activity.Search;
import com.calvonex.Activity.search_data_list;
import com.calvonex.Activity.search_here;
import com.calvonex.Fragment.View_Profile;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Search by filters, and find a profile by its ID. */
public class SearchTest extends AppTest {

    @Test
    public void filtersListMatchingMembersOfTheOtherGender() {
        loggedInAs("1");
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        Spinner state = search.findViewById(R.id.state_sp);
        await(() -> state.getAdapter() != null);
        pick(state, "Madhya Pradesh");
        search.findViewById(R.id.District).performClick();
        RecyclerView districts = null;
        // The district sheet is found by type among all shown dialogs; if more than one
        // BottomSheetDialog were shown the last one would win, and if none is shown districts
        // stays null and the wait below throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BottomSheetDialog) {
                districts = dialog.findViewById(R.id.recy);
            }
        }
        // The lambda given to await needs an effectively final variable, hence the copy of
        // districts.
        RecyclerView sheet = districts;
        await(() -> sheet.getAdapter() != null);
        for (View row : rows(sheet)) {
            if ("Indore".equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                // Tapping a row's click view closes the choice and writes the district name into
                // add_data, which the next line checks.
                row.findViewById(R.id.click).performClick();
            }
        }
        assertEquals("Indore", ((TextView) search.findViewById(R.id.add_data)).getText().toString());
        search.findViewById(R.id.search).performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        search_data_list list = Robolectric.buildActivity(search_data_list.class, next).setup().get();
        RecyclerView found = list.findViewById(R.id.recyclerview);
        await(() -> texts(found, R.id.Tv_name).equals(List.of("Priya Verma")));

        rows(found).get(0).findViewById(R.id.btnSave).performClick();
        // Saving the profile image fails in this environment, and the screen reports it with this
        // toast.
        assertEquals("Failed to save image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cityNarrowsTheSearch() {
        loggedInAs("1");
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        Spinner city = search.findViewById(R.id.city_sp);
        await(() -> city.getAdapter() != null);
        // Only the city is chosen here, and the result is a different single member from the
        // district case above.
        pick(city, "Bhopal");
        search.findViewById(R.id.search).performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        search_data_list list = Robolectric.buildActivity(search_data_list.class, next).setup().get();
        RecyclerView found = list.findViewById(R.id.recyclerview);
        await(() -> texts(found, R.id.Tv_name).equals(List.of("Sana Khan")));
    }

    @Test
    public void idFindsThatMemberAndOpensTheProfile() {
        search_here here = openSearchHere();
        ((EditText) here.findViewById(R.id.serch_et)).setText("80000003");
        ((EditText) here.findViewById(R.id.serch_et)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        RecyclerView found = here.findViewById(R.id.recyclerview);
        await(() -> texts(found, R.id.Tv_name).equals(List.of("Neha Patel")));
        rows(found).get(0).findViewById(R.id.btnSave).performClick();
        assertEquals("Failed to save image", ShadowToast.getTextOfLatestToast());

        rows(found).get(0).findViewById(R.id.view_profile).performClick();
        Intent next = shadowOf(here).getNextStartedActivity();
        View_Profile profile = Robolectric.buildActivity(View_Profile.class, next).setup().get();
        assertEquals("Neha Patel", ((TextView) profile.findViewById(R.id.Tv_name)).getText().toString());
        // View_Profile is built from the Intent the row started and shows that member's name and
        // number.
        assertEquals("5550100202", ((TextView) profile.findViewById(R.id.number)).getText().toString());
    }

    @Test
    public void unknownIdListsNobody() {
        search_here here = openSearchHere();
        ((EditText) here.findViewById(R.id.serch_et)).setText("12345");
        ((EditText) here.findViewById(R.id.serch_et)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The latest dialog is the wait dialog the lookup shows; once it is dismissed the lookup
        // has finished, and an unknown ID leaves the list with no adapter at all rather than an
        // empty one.
        Dialog wait = ShadowDialog.getLatestDialog();
        await(() -> !wait.isShowing());
        assertNull(((RecyclerView) here.findViewById(R.id.recyclerview)).getAdapter());
    }

    private static search_here openSearchHere() {
        loggedInAs("1");
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        // search_id on the Search screen starts search_here; the class check guards every case
        // that uses this helper.
        search.findViewById(R.id.search_id).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(search_here.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(search_here.class, next).setup().get();
    }
}
