/*
 * Builds a referral code from the stored user id and shares it as plain text through the system
 * share sheet.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.calvonex.R;
import com.velsalix.powerx.Utility.SharePrefX;

public class Referral_Page extends Activity {
        LinearLayout send_bt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.referral_page);
        send_bt=findViewById(R.id.send_bt);
        // The code is "REF" followed by the saved id, for example "REF42" for id "42", or "REF0"
        // when no id is stored.
        String referralCode = "REF" + SharePrefX.getString(this, "id", "0");
        send_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Use my referral code: " + referralCode);
                sendIntent.setType("text/plain");

                // A chooser with no title lets the user pick any app that accepts plain-text
                // ACTION_SEND.
                Intent shareIntent = Intent.createChooser(sendIntent,null);
                startActivity(shareIntent);
            }
        });
    }
}
