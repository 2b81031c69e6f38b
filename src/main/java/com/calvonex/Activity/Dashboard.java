/*
 * Home screen with a fragment container driven by a bottom navigation bar. After choosing the
 * language layout, set_bottom_navigation shows Tab_Bar first. It then swaps fragments, or opens
 * the Matche activity, as items are picked.
 */
package com.calvonex.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.Fragment.Notification;
import com.calvonex.Fragment.Premium;
import com.calvonex.Fragment.Tab_Bar;
import com.calvonex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Dashboard extends AppCompatActivity {
    CircleImageView profile_image;
    TextView subscription_ststus ;
    TextView name;
    TextView subscription_id;
    BottomNavigationView bottomNavigationView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a stored "lng" of exactly "english" picks the English layout; a missing or
        // different value uses dashboard_hi.
        if (SharePrefX.getString(Dashboard.this,"lng","hindi").contentEquals("english")){
            setContentView(R.layout.dashboard);
        }else {
            setContentView(R.layout.dashboard_hi);
        }

        profile_image = findViewById(R.id.profile_image);
        subscription_ststus = findViewById(R.id.subscription_ststus);
        name = findViewById(R.id.name);
        set_bottom_navigation();

    }
    private void set_bottom_navigation() {
        bottomNavigationView = findViewById(R.id.bottom);
        // Shows Tab_Bar before any item is tapped. This runs on every onCreate, including after a
        // configuration change, and replaces whatever fragment was restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new Tab_Bar()).commit();
        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Home, notification and premium each put a fresh fragment instance in the
                // container; matches instead starts the Matche activity on top and leaves the
                // current fragment in place.
                if(item.getItemId() == R.id.home){
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new Tab_Bar()).commit();
                 }else if (item.getItemId() == R.id.matches){
                    Intent intent = new Intent(Dashboard.this, Matche.class);
                    startActivity(intent);}
                else if (item.getItemId() == R.id.notification){
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new Notification()).commit();

                }else if (item.getItemId() == R.id.premium){
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new Premium()).commit();

                    return true;
                }
                // Returning true for every item, matches included, makes the bar mark the tapped
                // item as selected.
                return true;
            }
        });
    }
}
