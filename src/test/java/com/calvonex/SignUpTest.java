/*
 * Walks a new member through registration, Login_page, choose_language, Sign_up,
 * Sign_up_final_stap, Otp_verification, Continue_profile_page and upload_profile, then checks the
 * user_details row the server stored. Other cases check the toast or dialog each step shows for
 * bad input and that no next screen starts. Screens hand off through started Intents, which
 * next(screen, class) checks before the following screen is built from them. Image fields go
 * through PickImageActivity, which pickImage answers with a generated PNG. Cases that skip
 * choose_language save lng as english themselves before building a screen.
 */
package com.calvonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvonex.Activity.Continue_profile_page;
import com.calvonex.Activity.Login_page;
import com.calvonex.Activity.Otp_verification;
import com.calvonex.Activity.Sign_up;
import com.calvonex.Activity.Sign_up_final_stap;
import com.calvonex.Activity.choose_language;
import com.calvonex.Activity.upload_profile;
import com.calvonex.other.PickImageActivity;
import com.velsalix.powerx.Utility.SharePrefX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Map;

/** Registering a new member, and the mistakes each step checks. */
public class SignUpTest extends AppTest {
    /**
     * SIGN_UP_SPINNERS and SIGN_UP_VALUES are parallel arrays: the value at index i is chosen in
     * the spinner at index i, so both must keep the same order and length. Index 0, myself_sp, is
     * the one the toast case leaves unchosen.
     */
    private static final int[] SIGN_UP_SPINNERS = {R.id.myself_sp, R.id.gender_sp, R.id.marital_sp, R.id.height_sp,
            R.id.religion_sp, R.id.caste_sp, R.id.education_sp, R.id.income_sp, R.id.occupation_sp, R.id.mother_tong_sp};
    private static final String[] SIGN_UP_VALUES = {"Myself", "Female", "Never Married", "5 ft 0 in", "Hindu", "Brahmin",
            "Graduate", "Below 3 Lakh", "Engineer", "Hindi"};
    /**
     * The address step's spinners, which must all have adapters before any choice is made there.
     */
    private static final int[] FINAL_SPINNERS = {R.id.state_Et, R.id.district_Et, R.id.city_sp, R.id.habits_sp, R.id.fd_sp};

    /**
     * Fails when the screen's next started Intent targets another class, so each step of the flow
     * is checked before the following screen is built from it.
     */
    private static Intent next(Activity screen, Class<?> expected) {
        Intent intent = next(screen);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Picks the value in the spinner; fails when it is not offered. */
    private static void choose(Activity screen, int id, String value) {
        pick(screen.findViewById(id), value);
    }

    /**
     * Waits until every given spinner has an adapter; with no ids the loop never runs and the
     * condition holds at once.
     */
    private static void awaitLists(Activity screen, int... spinners) {
        await(() -> {
            for (int id : spinners) {
                if (((Spinner) screen.findViewById(id)).getAdapter() == null) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Taps an image button, answers the picker it opens with a small PNG and resumes the screen. */
    private static void pickImage(ActivityController<? extends Activity> screen, int button, int image) {
        screen.get().findViewById(button).performClick();
        Intent start = next(screen.get(), PickImageActivity.class);
        PickImageActivity pick = Robolectric.buildActivity(PickImageActivity.class, start).setup().get();
        // An 8 by 8 bitmap is compressed to PNG at quality 100; that width of 8 is what the last
        // line reads back from the ImageView.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Putting the button id in the URI gives each pick its own content address when one screen
        // picks several images.
        Uri uri = Uri.parse("content://media/picked/" + button);
        // Registering the stream on the shadow ContentResolver makes opening the URI return the
        // PNG bytes.
        shadowOf(pick.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        Intent get = shadowOf(pick).getNextStartedActivity();
        // The picker asks for content with ACTION_GET_CONTENT; answering that request with
        // RESULT_OK and the URI makes it finish, which the next assertion checks.
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        shadowOf(pick).receiveResult(get, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(pick.isFinishing());
        // Pausing and resuming the screen follows the lifecycle of a real return from the picker,
        // and the 50 ms idle lets the posted image load finish before the ImageView is read.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ImageView view = screen.get().findViewById(image);
        assertEquals(8, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    private static Sign_up signUpForm(String name, String number, String email) {
        SharePrefX.saveString(RuntimeEnvironment.getApplication(), "lng", "english");
        Sign_up form = Robolectric.buildActivity(Sign_up.class).setup().get();
        type(form, R.id.name_et, name);
        type(form, R.id.no_et, number);
        type(form, R.id.email_et, email);
        return form;
    }

    /** Chooses every list's value and ticks the terms box, reading its dialog. */
    private static void chooseAllAndAcceptTerms(Sign_up form) {
        awaitLists(form, SIGN_UP_SPINNERS);
        for (int i = 0; i < SIGN_UP_VALUES.length; i++) {
            choose(form, SIGN_UP_SPINNERS[i], SIGN_UP_VALUES[i]);
        }
        // Ticking the box opens the terms dialog; privacyPolicyText identifies it, and its
        // positive button accepts the terms.
        form.findViewById(R.id.tm_CBox).performClick();
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(terms.findViewById(R.id.privacyPolicyText));
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void newMemberRegisters() {
        String number = "5550100300";
        Login_page login = Robolectric.buildActivity(Login_page.class).setup().get();
        login.findViewById(R.id.tvRegister).performClick();
        choose_language language = Robolectric.buildActivity(choose_language.class,
                next(login, choose_language.class)).setup().get();
        language.findViewById(R.id.english).performClick();

        Sign_up form = Robolectric.buildActivity(Sign_up.class, next(language, Sign_up.class)).setup().get();
        awaitLists(form, SIGN_UP_SPINNERS);
        type(form, R.id.name_et, "Kavya Rao");
        type(form, R.id.no_et, number);
        type(form, R.id.email_et, "kavya@example.com");
        form.findViewById(R.id.dob_Tv).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and dob_Tv shows 20-5-1998.
        date.updateDate(1998, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20-5-1998", ((TextView) form.findViewById(R.id.dob_Tv)).getText().toString());
        chooseAllAndAcceptTerms(form);
        form.findViewById(R.id.profile_cv).performClick();

        ActivityController<Sign_up_final_stap> address = Robolectric.buildActivity(Sign_up_final_stap.class,
                next(form, Sign_up_final_stap.class)).setup();
        Activity step = address.get();
        awaitLists(step, FINAL_SPINNERS);
        type(step, R.id.Permanent_Address, "9 Temple Street");
        type(step, R.id.residential_address_et, "14 Hill Road");
        // Twelve digits pass the Aadhar check here, while aadhaarNotTwelveDigitsGetsToast shows
        // that eleven are refused.
        type(step, R.id.addher_no_Et, "123456789012");
        choose(step, R.id.state_Et, "Madhya Pradesh");
        choose(step, R.id.district_Et, "Bhopal");
        choose(step, R.id.city_sp, "Bhopal");
        choose(step, R.id.habits_sp, "Vegetarian");
        // pickImage reads an ImageView at the second id, so front_tv and back_tv are where the
        // picked images appear.
        pickImage(address, R.id.adder_front_cv, R.id.front_tv);
        pickImage(address, R.id.adder_back_cv, R.id.back_tv);
        step.findViewById(R.id.final_step_cv).performClick();

        Otp_verification otp = Robolectric.buildActivity(Otp_verification.class,
                next(step, Otp_verification.class)).setup().get();
        // A code is sent when the screen opens; the resend click must push the toast count above
        // the count taken at that point.
        await(() -> "OTP sent".equals(ShadowToast.getTextOfLatestToast()));
        int shown = ShadowToast.shownToastCount();
        otp.findViewById(R.id.resend).performClick();
        await(() -> ShadowToast.shownToastCount() > shown);
        // server.lastOtp gives the code the server issued for this number, so typing it passes
        // verification.
        type(otp, R.id.pinview, server.lastOtp(number));
        otp.findViewById(R.id.verify_Tv).performClick();

        Continue_profile_page next = Robolectric.buildActivity(Continue_profile_page.class,
                next(otp, Continue_profile_page.class)).setup().get();
        next.findViewById(R.id.Continue_Cv).performClick();
        ActivityController<upload_profile> photos = Robolectric.buildActivity(upload_profile.class,
                next(next, upload_profile.class)).setup();
        // Only image_1 and image_4 are picked, so the stored row has those two filled and
        // user_Image_2 empty.
        pickImage(photos, R.id.image_1, R.id.image_1);
        pickImage(photos, R.id.image_4, R.id.image_4);
        photos.get().findViewById(R.id.finish_Cv).performClick();
        // Finishing the photo step returns to Login_page, and the stored row is read only after
        // that check.
        next(photos.get(), Login_page.class);

        Map<String, String> member = row("user_details", "Whatsapp_no", number);
        assertEquals("Kavya Rao", member.get("Name"));
        assertEquals("kavya@example.com", member.get("Email_id"));
        assertEquals("20-5-1998", member.get("D_O_B"));
        assertEquals("Female", member.get("gender"));
        assertEquals("Brahmin", member.get("Cast"));
        assertEquals("Hindi", member.get("Mother_tong"));
        assertEquals("9 Temple Street", member.get("Address"));
        assertEquals("14 Hill Road", member.get("Residentail_Aaddress"));
        assertEquals("123456789012", member.get("Samagra_id"));
        // Joining the four location and habit fields with | makes one assertion show all of them
        // when it fails.
        assertEquals("Madhya Pradesh|Bhopal|Bhopal|Vegetarian",
                member.get("state") + "|" + member.get("District") + "|" + member.get("City") + "|" + member.get("Habits"));
        for (String image : new String[]{"user_Image_1", "user_Image_4", "Upload_aadhar_front", "Upload_aadhar_back"}) {
            assertFalse(image, member.get(image).isEmpty());
        }
        assertEquals("", member.get("user_Image_2"));
    }

    @Test
    public void registeredNumberGetsDialog() {
        // The server already has an account for 5550100201, so the sign-up answer is the
        // account-exists dialog instead of the next step.
        Sign_up form = signUpForm("Priya", "5550100201", "priya@example.com");
        chooseAllAndAcceptTerms(form);
        form.findViewById(R.id.profile_cv).performClick();
        // The terms dialog, shown until the answer comes, has an empty message.
        await(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().length() > 0);
        assertEquals("Your Account Already Exists",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No activity is started when the account exists.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void badFieldUnchosenListOrUntickedTermsGetsToast() {
        // Five digits fail the 10-digit check first; each later step fixes one field so that the
        // next check in order is the one that reports.
        Sign_up form = signUpForm("Kavya", "55501", "kavya@example.com");
        form.findViewById(R.id.profile_cv).performClick();
        assertEquals("Please Enter Your 10 digit number", ShadowToast.getTextOfLatestToast());
        type(form, R.id.no_et, "5550100301");
        type(form, R.id.email_et, "kavya@");
        form.findViewById(R.id.profile_cv).performClick();
        assertEquals("Invalid Email Format. Please enter a valid email address.", ShadowToast.getTextOfLatestToast());
        type(form, R.id.email_et, "kavya@example.com");
        awaitLists(form, SIGN_UP_SPINNERS);
        // Starting at 1 leaves myself_sp unchosen, so the all-details check fails while the number
        // and email now pass.
        for (int i = 1; i < SIGN_UP_VALUES.length; i++) {
            choose(form, SIGN_UP_SPINNERS[i], SIGN_UP_VALUES[i]);
        }
        form.findViewById(R.id.profile_cv).performClick();
        assertEquals("Please Select All Your Details", ShadowToast.getTextOfLatestToast());
        choose(form, R.id.myself_sp, "Myself");
        form.findViewById(R.id.profile_cv).performClick();
        // With every list chosen but the box never ticked, only the terms check is left to fail.
        assertEquals("Please Accept Terms and Conditions", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aadhaarNotTwelveDigitsGetsToast() {
        SharePrefX.saveString(RuntimeEnvironment.getApplication(), "lng", "english");
        // The final step is built without an Intent, and only the residential address and the
        // Aadhar number are filled before the click.
        Sign_up_final_stap step = Robolectric.buildActivity(Sign_up_final_stap.class).setup().get();
        type(step, R.id.residential_address_et, "14 Hill Road");
        // Eleven digits, one short of the twelve the step accepts.
        type(step, R.id.addher_no_Et, "12345678901");
        step.findViewById(R.id.final_step_cv).performClick();
        assertEquals("Enter Valid Aadhar No", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step).getNextStartedActivity());
    }

    @Test
    public void wrongOtpGetsToast() {
        String number = "5550100302";
        SharePrefX.saveString(RuntimeEnvironment.getApplication(), "lng", "english");
        Otp_verification otp = Robolectric.buildActivity(Otp_verification.class,
                new Intent().putExtra("Whatsapp_no", number)).setup().get();
        // Waits for the code issued when the screen opened, so the typed code can be chosen to
        // differ from it.
        await(() -> server.lastOtp(number) != null);
        // Whichever of 0000 and 1111 differs from the issued code is typed, so the entered code
        // never matches.
        type(otp, R.id.pinview, "0000".equals(server.lastOtp(number)) ? "1111" : "0000");
        otp.findViewById(R.id.verify_Tv).performClick();
        await(() -> "Wrong OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(otp).getNextStartedActivity());
    }
}
