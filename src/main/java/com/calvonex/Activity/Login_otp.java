/*
 * OTP entry screen that inflates login_otp, shows the number saved under "Whatsapp_no" and hides
 * the resend link from the start.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;

public class Login_otp extends Activity {
    TextView verify_Tv, set_number_TV,resend_otp_TV;
    PinView pinview;
    String number;
    Context context;
    TextView expire_time_TV;
    CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_otp);
        context = Login_otp.this;
        verify_Tv = findViewById(R.id.verify_Tv);
        pinview = findViewById(R.id.pinview);
        set_number_TV = findViewById(R.id.set_number_TV);
        expire_time_TV = findViewById(R.id.expire_time_TV);
        resend_otp_TV = findViewById(R.id.resend_otp_TV);
        resend_otp_TV.setVisibility(View.GONE);
        // Login_page stores this key before it requests an OTP; if the key is absent, the screen
        // shows "0".
        number = SharePrefX.getString(Login_otp.this, "Whatsapp_no", "0");
        set_number_TV.setText(number + "");


        verify_Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
