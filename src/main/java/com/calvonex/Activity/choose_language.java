/*
 * Records the first language choice and moves on to sign-up. Each card stores english or hindi
 * under the key lng through SharePrefX, the same key that change_language writes, then opens
 * Sign_up and finishes this screen.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;

public class choose_language extends Activity {
    CardView english, hindi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_language);
        english = findViewById(R.id.english);
        hindi = findViewById(R.id.hindi);
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of finish, Back from Sign_up leaves the app flow rather than returning
                // to this picker.
                SharePrefX.saveString(choose_language.this, "lng", "english");
                Intent intent = new Intent(choose_language.this, Sign_up.class);
                startActivity(intent);
                finish();

            }
        });
        hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Identical to the english handler except for the stored value.
                SharePrefX.saveString(choose_language.this, "lng", "hindi");
                Intent intent = new Intent(choose_language.this, Sign_up.class);
                startActivity(intent);
                finish();

            }
        });
    }
}
