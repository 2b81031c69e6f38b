/*
 * Drives the login OTP screen: shows the stored WhatsApp number, counts down a four-minute expiry
 * window and lets an OtpRetriever fill the pin box when a code arrives. The number is read once
 * from preferences into the number field and reused for both the resend request and the verify
 * request. Resend is hidden until the countdown ends, and it then asks the server for a fresh
 * code, re-registers the retriever and restarts the timer. A successful verify stores the returned
 * profile fields in preferences and replaces the whole task with the dashboard.
 */
package com.calvonex.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.chaos.view.PinView;
import com.velsalix.powerx.Utility.SharePrefX;
import com.velsalix.powerx.Utility.server_result_call;
import com.calvonex.R;
import com.calvonex.other.OtpRetriever;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.IdNameCall;

public class OTPActivity extends AppCompatActivity implements OtpRetriever.OtpRetrieverListener {
    /**
     * btnVerify and tvResend are plain TextViews used as buttons; tvResend's visibility is the
     * only gate on when a new code may be requested.
     */
    private TextView btnVerify, tvMobileNumber, tvExpireTime, tvResend;
    private PinView pinView;
    private OtpRetriever otpRetriever;
    /**
     * Replaced on every startTimer call; onDestroy cancels whichever instance is current.
     */
    private CountDownTimer countDownTimer;
    private String number;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        context = OTPActivity.this;
        tvMobileNumber = findViewById(R.id.set_number_TV);
        pinView = findViewById(R.id.pinview);
        tvExpireTime = findViewById(R.id.expire_time_TV);
        btnVerify = findViewById(R.id.verify_Tv);
        tvResend = findViewById(R.id.resend_otp_TV);
        // Resend starts hidden so a new code cannot be requested until onFinish or a failed resend
        // makes it visible again.
        tvResend.setVisibility(View.GONE);
        // Falls back to "0" when no number was saved, and that value is then sent to the server
        // unchanged.
        number = SharePrefX.getString(this, "Whatsapp_no", "0");
        tvMobileNumber.setText(number);
        startTimer();
        // Created after the timer starts; the retriever reports back through onOtpRetrieved on
        // this activity.
        otpRetriever = new OtpRetriever(this, this);

        tvResend.setOnClickListener(view -> {
            tvResend.setVisibility(View.GONE);
            // The old retriever is unregistered before a new one is made, so only one listener is
            // active at a time.
            otpRetriever.unregister();
            otpRetriever = new OtpRetriever(this, this);
            Api.login_api(this, "user_details", number, new server_result_call() {
                @Override
                public void on_susess(String response) {
                    // The timer restarts only once the server confirms the resend; on failure the
                    // button is shown again so the user can retry.
                    startTimer();
                }

                @Override
                public void on_failed(String error) {
                    tvResend.setVisibility(View.VISIBLE);
                }
            });
        });

        btnVerify.setOnClickListener(v -> validation());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both objects are always created in onCreate, so neither is null here.
        otpRetriever.unregister();
        countDownTimer.cancel();
    }

    @Override
    public void onOtpRetrieved(String otp) {
        Log.e("OTPActivity", "onOtpRetrieved");
        // Only fills the pin box; verification still waits for the user to tap verify.
        pinView.setText(otp);
    }

    @Override
    public void onOtpTimeout() {
        OtpRetriever.OtpRetrieverListener.super.onOtpTimeout();
    }

    private void validation() {
        String Whatsapp_no = SharePrefX.getString(this, "Whatsapp_no", "0");
        // An empty pin only shows a toast; any non-empty text goes to the server, with no length
        // check.
        if (TextUtils.isEmpty(pinView.getText().toString())) {
            Toast.makeText(this, "Enter your OTP", Toast.LENGTH_SHORT).show();
        } else {
            Loging_act();
        }
    }

    private void startTimer() {
        // Counts down 240000 ms (four minutes), ticking once per second.
        countDownTimer = new CountDownTimer(240000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Converts remaining time to mm:ss; for example 125400 ms gives 125 seconds, which
                // is 2 minutes and 5 seconds, shown as "02:05".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                @SuppressLint("DefaultLocale") String timeString = String.format("%02d:%02d", minutes, seconds);
                tvExpireTime.setText(timeString);
            }

            public void onFinish() {
                tvExpireTime.setText("00:00");
                // Expiry is the normal way resend becomes available.
                tvResend.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void Loging_act() {
        Api.login_verify_otp_api(this, "user_details", number, pinView.getText().toString(), new IdNameCall() {
            @Override
            public void susess(String name, String uniqe_id, String whatsapp_no, String id, String gender, String user_id) {
                // The login flag is stored first, then each field returned by the server, so later
                // screens can read the session from preferences.
                SharePrefX.saveString(getApplicationContext(), "login_status", "login");
                SharePrefX.saveString(context, "name", name);
                SharePrefX.saveString(context, "uniqe_id", uniqe_id);
                // Saved under the lowercase key "whatsapp_no", which is a different preference key
                // from the "Whatsapp_no" read in onCreate.
                SharePrefX.saveString(context, "whatsapp_no", whatsapp_no);
                SharePrefX.saveString(context, "id", id);
                SharePrefX.saveString(context, "gender", gender);
                SharePrefX.saveString(context, "user_id", user_id);
                Intent intent = new Intent(context, Dashboard.class);
                intent.putExtra("number", number);
                // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back from
                // the dashboard does not return to the OTP or login screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void failed(String error) {

            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
