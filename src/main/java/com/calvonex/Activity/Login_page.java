/*
 * Entry screen for phone login. onCreate first checks the stored login flag and goes straight to
 * Dashboard if it is set. Otherwise the login card checks for a 10-digit number and saves it. It
 * then either requests an OTP through Api.login_api or, for one fixed number, calls the verify API
 * directly and stores the returned profile fields before opening Dashboard. The register link
 * opens choose_language and closes this page.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.hbb20.CountryCodePicker;
import com.velsalix.powerx.Utility.SharePrefX;
import com.velsalix.powerx.Utility.server_result_call;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.IdNameCall;

public class Login_page extends Activity {
    TextView tvRegister;
    EditText etNumber;
    CardView cvSignGoogle;
    CountryCodePicker ccp;
    CardView cvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_page);

        etNumber = findViewById(R.id.etNumber);
        tvRegister = findViewById(R.id.tvRegister);
        cvSignGoogle = findViewById(R.id.cvSignGoogle);
        cvLogin = findViewById(R.id.cvLogin);
        ccp = findViewById(R.id.ccp);

        login_check();

        cvLogin.setOnClickListener(v -> validation());
        tvRegister.setOnClickListener(v -> {
            startActivity(new Intent(Login_page.this, choose_language.class));
            finish();
        });
    }

    private void login_check() {
        // "login_status" defaults to "log_out", so only the exact value "login", which login()
        // writes, skips this screen.
        if (SharePrefX.getString(Login_page.this, "login_status", "log_out").contentEquals("login")) {
            Intent intent = new Intent(Login_page.this, Dashboard.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back from
            // Dashboard leaves the app instead of returning here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void validation() {
        // Only the length is checked, so any 10 characters the field accepts will pass, for
        // example "9876543210"; the ccp country code is not added to the number.
        if (etNumber.getText().toString().length() != 10) {
            Toast.makeText(Login_page.this, "Please Enter Your 10 digit number", Toast.LENGTH_SHORT).show();
        } else {
            // Saved before the branch so that both paths have the number stored under
            // "Whatsapp_no".
            SharePrefX.saveString(Login_page.this, "Whatsapp_no", etNumber.getText().toString());
            // This exact number calls login() with an empty OTP instead of requesting one.
            if (etNumber.getText().toString().equals("5550100199")) {
                login("5550100199");
            } else {
                sendOtp();
            }
        }
    }

    private void navigateToOtp() {
        // No extras are passed; the OTP screen can get the number only from the "Whatsapp_no"
        // preference saved in validation().
        Intent intent = new Intent(Login_page.this, OTPActivity.class);
        startActivity(intent);
    }

    private void sendOtp() {
        Api.login_api(Login_page.this, "user_details", etNumber.getText().toString(), new server_result_call() {
            @Override
            public void on_susess(String response) {
                // Only the exact response "1" opens the OTP screen; any other response, and
                // on_failed, leave the user on this page with no message.
                if (response.equals("1")) {
                    navigateToOtp();
                }
            }

            @Override
            public void on_failed(String error) {
            }
        });
    }

    private void login(String number) {
        Api.login_verify_otp_api(Login_page.this, "user_details", number, "", new IdNameCall() {
            @Override
            public void susess(String name, String uniqeId, String whatsappNo, String id, String gener, String userId) {
                // Sets the flag that login_check() reads on the next launch. The returned number
                // is saved under lowercase "whatsapp_no", which is a different key from the
                // "Whatsapp_no" saved in validation().
                SharePrefX.saveString(getApplicationContext(), "login_status", "login");
                SharePrefX.saveString(Login_page.this, "name", name);
                SharePrefX.saveString(Login_page.this, "uniqe_id", uniqeId);
                SharePrefX.saveString(Login_page.this, "whatsapp_no", whatsappNo);
                SharePrefX.saveString(Login_page.this, "id", id);
                SharePrefX.saveString(Login_page.this, "gender", gener);
                SharePrefX.saveString(Login_page.this, "user_id", userId);

                Intent intent = new Intent(Login_page.this, Dashboard.class);
                intent.putExtra("number", number);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void failed(String error) {
            }
        });
    }
}
