/*
 * Hosts the Premium fragment inside the frm_ly container of the subscriptionplans layout,
 * replacing whatever that container held before.
 */
package com.calvonex.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvonex.Fragment.Premium;
import com.calvonex.R;

public class SubscriptionPlans extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscriptionplans);
        getSupportFragmentManager().beginTransaction().replace(R.id.frm_ly,new Premium()).commit();
    }
}
