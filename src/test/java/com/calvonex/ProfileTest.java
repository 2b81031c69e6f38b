/*
 * Checks the Profile activity for member 1 and the edit flow for member 4. Update_Profile's
 * nineteen spinners must all have adapters before any pick, then the typed text, the spinner picks
 * and a date from the DatePickerDialog are saved and read back from the server's user_details row.
 * After the save the edit screen starts the Dashboard.
 */
package com.calvonex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvonex.Activity.Dashboard;
import com.calvonex.Activity.Profile;
import com.calvonex.Activity.Update_Profile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** My profile, and editing it. */
public class ProfileTest extends AppTest {

    @Test
    public void avatarOpensMyProfile() {
        loggedInAs("1");
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // Looking inside fragment_container limits the search for profile_image to the fragment
        // shown there.
        dashboard.findViewById(R.id.fragment_container).findViewById(R.id.profile_image).performClick();
        Intent next = next(dashboard);
        assertEquals(Profile.class.getName(), next.getComponent().getClassName());

        Profile profile = Robolectric.buildActivity(Profile.class, next).setup().get();
        TextView name = profile.findViewById(R.id.name_tv);
        // The profile loads after the screen is set up, so the name being non-empty is the signal
        // that the fields read below have been filled.
        await(() -> name.length() > 0);
        assertEquals("Aarav Sharma", name.getText().toString());
        assertEquals("Male", text(profile, R.id.gender_tv));
        // The date of birth is shown as day-month-year without zero padding, for example
        // 14-2-1997.
        assertEquals("14-2-1997", text(profile, R.id.dob_tv));
        assertEquals("29", text(profile, R.id.age_tv));
        assertEquals("Vegetarian", text(profile, R.id.eating_tv));
        assertEquals("Engineer", text(profile, R.id.occupation_tv));
        assertEquals("Software engineer who enjoys music.", text(profile, R.id.about_me_tv));
    }

    @Test
    public void editedProfileIsStored() {
        loggedInAs("4");
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        profile.findViewById(R.id.edit_profile_cv).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        Update_Profile edit = Robolectric.buildActivity(Update_Profile.class, next).setup().get();
        int[] spinners = {R.id.SP_gender, R.id.SP_Age, R.id.SP_height, R.id.SP_weight, R.id.SP_drink,
                R.id.SP_eating, R.id.SP_smoking, R.id.SP_fmaily, R.id.SP_father_ocu, R.id.SP_mother_ocu,
                R.id.SP_married_sis, R.id.SP_marrid_bro, R.id.SP_total_incom, R.id.SP_relgion, R.id.SP_cast,
                R.id.SP_edu, R.id.SP_income, R.id.SP_ocu, R.id.SP_Side};
        // Each spinner gets its choices on its own, and pick needs an adapter to search, so all
        // nineteen must be loaded before the first pick.
        await(() -> {
            for (int id : spinners) {
                if (((Spinner) edit.findViewById(id)).getAdapter() == null) {
                    return false;
                }
            }
            return true;
        });
        ((EditText) edit.findViewById(R.id.name_ed)).setText("Rohan G");
        ((EditText) edit.findViewById(R.id.about_me)).setText("Likes cricket");
        pick(edit.findViewById(R.id.SP_gender), "Male");
        pick(edit.findViewById(R.id.SP_Age), "29");
        pick(edit.findViewById(R.id.SP_relgion), "Sikh");
        pick(edit.findViewById(R.id.SP_ocu), "Doctor");
        pick(edit.findViewById(R.id.SP_income), "3 - 6 Lakh");
        pick(edit.findViewById(R.id.SP_eating), "Eggetarian");
        edit.findViewById(R.id.dob_Tv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March and the stored date reads 5-3-1997.
        picker.updateDate(1997, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the date-set callback update dob_Tv before update_cv reads the
        // form.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.update_cv).performClick();

        // The save finishes after the click, so the wait on Name gates the other column checks.
        await(() -> "Rohan G".equals(row("user_details", "id", "4").get("Name")));
        Map<String, String> member = row("user_details", "id", "4");
        assertEquals("Likes cricket", member.get("about_me"));
        assertEquals("Male", member.get("gender"));
        assertEquals("29", member.get("Age"));
        assertEquals("Sikh", member.get("Religon"));
        assertEquals("Doctor", member.get("Occupation"));
        assertEquals("3 - 6 Lakh", member.get("Annual_Income"));
        assertEquals("Eggetarian", member.get("Habits"));
        assertEquals("5-3-1997", member.get("D_O_B"));
        // Family_Person is never touched in the form and is stored as an empty string.
        assertEquals("", member.get("Family_Person"));
        assertEquals(Dashboard.class.getName(), next(edit).getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
