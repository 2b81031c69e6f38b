/*
 * Walks the login flow against the test backend. login types a number on Login_page and taps the
 * login card. otpScreen follows the Intent that starts OTPActivity. verifyOpensDashboard taps
 * verify and checks the preferences saved for member 2. The OTP comes from the server through
 * lastOtp, so each test types, resends or delivers by SMS broadcast whatever code the server
 * issued. The failure tests check that no screen starts, and the wrong-OTP test also checks that
 * login_status stays unset.
 */
package com.calvonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvonex.Activity.Dashboard;
import com.calvonex.Activity.Login_page;
import com.calvonex.Activity.OTPActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.velsalix.powerx.Utility.SharePrefX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Log in by number and OTP, stay logged in, the review login; and their mistakes. */
public class LoginTest extends AppTest {
    /**
     * The number for member 2, Priya Verma, whose name and id verifyOpensDashboard expects after
     * login.
     */
    private static final String PRIYA = "5550100201";

    private static Login_page login(String number) {
        Login_page page = Robolectric.buildActivity(Login_page.class).setup().get();
        ((EditText) page.findViewById(R.id.etNumber)).setText(number);
        page.findViewById(R.id.cvLogin).performClick();
        return page;
    }

    /** Login_page with the number, then the OTP screen it opens. */
    private static OTPActivity otpScreen(String number) {
        // next awaits the start, because the OTP screen opens only once the server has answered.
        Intent intent = next(login(number));
        assertEquals(OTPActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
    }

    private static String pref(String key) {
        // A null default tells an unset key apart from any stored text.
        return SharePrefX.getString(RuntimeEnvironment.getApplication(), key, null);
    }

    private static void verifyOpensDashboard(OTPActivity otp) {
        otp.findViewById(R.id.verify_Tv).performClick();
        assertEquals(Dashboard.class.getName(), next(otp).getComponent().getClassName());
        assertEquals("login", pref("login_status"));
        assertEquals("Priya Verma", pref("name"));
        assertEquals("2", pref("id"));
    }

    @Test
    public void typedOtpLogsIn() {
        OTPActivity otp = otpScreen(PRIYA);
        assertEquals(PRIYA, ((TextView) otp.findViewById(R.id.set_number_TV)).getText().toString());
        ((EditText) otp.findViewById(R.id.pinview)).setText(server.lastOtp(PRIYA));
        verifyOpensDashboard(otp);
    }

    @Test
    public void resendAfterTimeoutSendsNewOtp() {
        OTPActivity otp = otpScreen(PRIYA);
        TextView resend = otp.findViewById(R.id.resend_otp_TV);
        assertEquals(View.GONE, resend.getVisibility());
        // Idling four minutes of looper time runs the resend countdown to its end without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals(View.VISIBLE, resend.getVisibility());
        // The toast count is taken before the tap, so await can notice the new toast that follows
        // the resend answer.
        int shown = ShadowToast.shownToastCount();
        resend.performClick();
        await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("OTP sent successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, resend.getVisibility());
        ((EditText) otp.findViewById(R.id.pinview)).setText(server.lastOtp(PRIYA));
        verifyOpensDashboard(otp);
    }

    @Test
    public void otpReadFromSmsLogsIn() {
        OTPActivity otp = otpScreen(PRIYA);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // The message holds the code amid other text, so the app has to find the code in the SMS
        // body.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your OTP is " + server.lastOtp(PRIYA) + " abc");
        app.sendBroadcast(sms);
        // Waits until the pin field holds exactly the server's code before verifying.
        await(() -> server.lastOtp(PRIYA).equals(((EditText) otp.findViewById(R.id.pinview)).getText().toString()));
        verifyOpensDashboard(otp);
    }

    @Test
    public void numberNotTenDigitsIsRefused() {
        Login_page page = login("55501");
        // Five digits are refused on the spot: the toast is read without awaiting, and no request
        // is sent.
        assertEquals("Please Enter Your 10 digit number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void unknownNumberGetsNoOtpScreen() {
        Login_page page = login("5559999999");
        // The server finds no member for this number, so the toast comes with its answer; lastOtp
        // being null shows that no code was issued.
        await(() -> "NO User Found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertNull(server.lastOtp("5559999999"));
    }

    @Test
    public void wrongOtpStays() {
        OTPActivity otp = otpScreen(PRIYA);
        // Picks a code that differs from the issued one, whatever that one is.
        String wrong = "0000".equals(server.lastOtp(PRIYA)) ? "1111" : "0000";
        ((EditText) otp.findViewById(R.id.pinview)).setText(wrong);
        otp.findViewById(R.id.verify_Tv).performClick();
        await(() -> "Wrong OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertFalse(otp.isFinishing());
        // Nothing is saved before a correct OTP, so login_status stays unset.
        assertNull(pref("login_status"));
    }

    @Test
    public void loggedInMemberGoesStraightToDashboard() {
        loggedInAs("2");
        Login_page page = Robolectric.buildActivity(Login_page.class).setup().get();
        // With login_status saved, Login_page starts Dashboard and finishes during setup, so no
        // await is needed.
        assertEquals(Dashboard.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void reviewNumberLogsInWithoutOtp() {
        Login_page page = login("5550100199");
        assertEquals(Dashboard.class.getName(), next(page).getComponent().getClassName());
        // The review number reaches Dashboard with no code issued, and member 1's login is still
        // saved as for any other member.
        assertNull(server.lastOtp("5550100199"));
        assertEquals("login", pref("login_status"));
        assertEquals("1", pref("id"));
    }
}
