/*
 * Shows the Notification fragment on its own screen, using the matches_fr layout and placing the
 * fragment in its frm_ly container with replace.
 */
package com.calvonex.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvonex.Fragment.Notification;
import com.calvonex.R;

public class change_notification extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matches_fr);
        getSupportFragmentManager().beginTransaction().replace(R.id.frm_ly, new Notification()).commit();

    }
}
