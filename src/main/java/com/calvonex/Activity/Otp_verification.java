/*
 * Verifies the phone number during sign-up and passes the collected registration data on to the
 * profile-completion screen. On creation it picks an English or Hindi layout, shows the number
 * with a +91 prefix, starts a four-minute countdown and asks the server to send a code. Verify
 * sends the typed code with the number, and on success copies the registration extras from this
 * activity's intent into a new intent for Continue_profile_page. Resend cancels the running timer,
 * asks for a new code and restarts the countdown.
 */
package com.calvonex.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chaos.view.PinView;
import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.ApiCallbackListener;
import com.calvonex.other.api.ApiResponse;

public class Otp_verification extends Activity {
    TextView verify_Tv, set_number_TV, timer, resend;
    PinView pinview;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any stored language other than exactly "english", including the "hindi" default, selects
        // the Hindi layout.
        if (SharePrefX.getString(this, "lng", "hindi").contentEquals("english")) {
            setContentView(R.layout.otp_verification);
        } else {
            setContentView(R.layout.otp_verification_hi);
        }

        // The number comes from the launching intent's extras, not from preferences, so this
        // screen depends on the caller putting "Whatsapp_no" there.
        String number = getIntent().getExtras().getString("Whatsapp_no");
        verify_Tv = findViewById(R.id.verify_Tv);
        pinview = findViewById(R.id.pinview);
        set_number_TV = findViewById(R.id.set_number_TV);
        timer = findViewById(R.id.timer);
        resend = findViewById(R.id.resend);

        // The +91 prefix is added only for display; the API calls use the bare number from the
        // extras.
        set_number_TV.setText("+91-" + number);

        // The countdown starts before the send request, so it runs whether or not the code is
        // actually sent.
        startTimer();
        executeSendOtpApi();


        verify_Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });

    }

    private void validation() {
        // Checks for a null Editable first so toString is never called on null, then rejects empty
        // input with both a field error and a toast.
        if (pinview.getText() == null || TextUtils.isEmpty(pinview.getText().toString())) {
            pinview.setError("Enter OTP");
            Toast.makeText(this, "Please enter OTP", Toast.LENGTH_SHORT).show();
        } else {

            // The number is read from the intent extras again rather than from the local variable
            // in onCreate.
            Api.signup_verify_otp_api(this, getIntent().getExtras().getString("Whatsapp_no"), pinview.getText().toString(), new ApiCallbackListener<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                    // Each sign-up field is read from this activity's extras and placed under the
                    // same key, so the next screen receives what the earlier screens collected; a
                    // key missing here arrives as null.
                    Intent intent = new Intent(Otp_verification.this, Continue_profile_page.class);
                    intent.putExtra("Habits", getIntent().getExtras().getString("Habits"));
                    intent.putExtra("City", getIntent().getExtras().getString("City"));
                    intent.putExtra("Name", getIntent().getExtras().getString("Name"));
                    intent.putExtra("self", getIntent().getExtras().getString("self"));
                    intent.putExtra("gender", getIntent().getExtras().getString("gender"));
                    intent.putExtra("marital_status", getIntent().getExtras().getString("marital_status"));
                    intent.putExtra("Whatsapp_no", getIntent().getExtras().getString("Whatsapp_no"));
                    intent.putExtra("Email_id", getIntent().getExtras().getString("Email_id"));
                    intent.putExtra("D_O_B", getIntent().getExtras().getString("D_O_B"));
                    intent.putExtra("Height", getIntent().getExtras().getString("Height"));
                    intent.putExtra("Religon", getIntent().getExtras().getString("Religon"));
                    intent.putExtra("Cast", getIntent().getExtras().getString("Cast"));
                    intent.putExtra("Occupation", getIntent().getExtras().getString("Occupation"));
                    intent.putExtra("Education", getIntent().getExtras().getString("Education"));
                    intent.putExtra("Annual_Income", getIntent().getExtras().getString("Annual_Income"));
                    intent.putExtra("tm_condition", getIntent().getExtras().getString("tm_condition"));
                    intent.putExtra("Mother_tong", getIntent().getExtras().getString("Mother_tong"));
                    intent.putExtra("Address", getIntent().getExtras().getString("Address"));
                    intent.putExtra("state", getIntent().getExtras().getString("state"));

                    intent.putExtra("Upload_aadhar_back", getIntent().getExtras().getString("Upload_aadhar_back"));
                    intent.putExtra("Upload_aadhar_front", getIntent().getExtras().getString("Upload_aadhar_front"));

                    intent.putExtra("District", getIntent().getExtras().getString("District"));
                    intent.putExtra("Mother_tong", getIntent().getExtras().getString("Mother_tong"));
                    intent.putExtra("Residentail_Aaddress", getIntent().getExtras().getString("Residentail_Aaddress"));
                    intent.putExtra("Samagra_id", getIntent().getExtras().getString("Samagra_id"));

                    startActivity(intent);
                    // Finishing removes this screen, so back from the profile page does not return
                    // to OTP entry.
                    finish();
                }

                @Override
                public void onError(String message) {
                    // Shows the server's error text as it is; the typed code is left in place for
                    // another try.
                    Toast.makeText(Otp_verification.this, message, Toast.LENGTH_SHORT).show();
                }
            });


        }

    }

    private void executeSendOtpApi() {
        // Used for both the first send and each resend; either outcome only shows a toast with the
        // server's message.
        Api.signup_verify_mobile_api(this, getIntent().getExtras().getString("Whatsapp_no"), new ApiCallbackListener<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                Toast.makeText(Otp_verification.this, response.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String message) {
                Toast.makeText(Otp_verification.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startTimer() {
        // Four-minute countdown updated every second, using the same mm:ss formatting as the login
        // OTP screen.
        countDownTimer = new CountDownTimer(240000, 1000) {
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                @SuppressLint("DefaultLocale") String timeString = String.format("%02d:%02d", minutes, seconds);
                timer.setText(timeString);
            }

            public void onFinish() {
                // Expiry only resets the label; unlike the login screen, resend is not hidden or
                // shown here.
                timer.setText("00:00");
            }
        }.start();

        // The listener is set again on every startTimer call, and each time it replaces the
        // previous one on the same view.
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The running timer is cancelled before startTimer makes a new one, so two
                // countdowns never write to the label together.
                countDownTimer.cancel();
                executeSendOtpApi();
                startTimer();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded against null even though onCreate always starts a timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
