/*
 * Passes profile-registration data on to the next step. Tapping the continue card opens
 * upload_profile with every value this page received, under the same keys, and then closes this
 * page. The layout comes from the stored "lng" preference, which defaults to "hindi", so only the
 * exact value "english" shows the English layout.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;

public class Continue_profile_page extends Activity {

    CardView Continue_Cv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other stored value, or none at all, falls back to continue_profile_page_hi, so both
        // layouts must contain Continue_Cv or the lookup below returns null.
        if (SharePrefX.getString(Continue_profile_page.this,"lng","hindi").contentEquals("english")){
            setContentView(R.layout.continue_profile_page);
        }else {
            setContentView(R.layout.continue_profile_page_hi);
        }
        Continue_Cv = findViewById(R.id.Continue_Cv);
        Continue_Cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Continue_profile_page.this, upload_profile.class);
                // With no extras, the next page starts with none. With extras, all 24 keys are
                // forwarded, and a key the sender never set arrives as a null string rather than
                // being left out, because Bundle.getString returns null for absent keys.
                if (getIntent().getExtras() != null) {
                    // Keys keep their exact spelling, including "Religon" and
                    // "Residentail_Aaddress", so the sender of this intent and upload_profile must
                    // use the same strings.
                    intent.putExtra("City", getIntent().getExtras().getString("City"));
                    intent.putExtra("Habits", getIntent().getExtras().getString("Habits"));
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
                    intent.putExtra("Residentail_Aaddress", getIntent().getExtras().getString("Residentail_Aaddress"));
                    intent.putExtra("Samagra_id", getIntent().getExtras().getString("Samagra_id"));
                }
                startActivity(intent);
                // Finishing here removes this page from the back stack, so going back from
                // upload_profile does not return to it.
                finish();
            }
        });
    }
}
