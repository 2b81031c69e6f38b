/*
 * Matches screen with two toggle cards above a fragment container. It starts with the Like
 * fragment and a like-count request. button1 reloads Like and button2 shows the View fragment, and
 * each button also switches its own row between red and plan_color. The two flags are independent,
 * so both rows can be red at once.
 */
package com.calvonex.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.Fragment.Like;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.ProductListCall;

import java.util.List;

public class Matche extends AppCompatActivity {
    CardView button1 , button2;
    TextView like;
    FrameLayout fragment_container;
    boolean isButton1Red = false;
    boolean isButton2Red = false;
    LinearLayout linear1;
    LinearLayout linear2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matche);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        like=findViewById(R.id.like);
        linear2 = findViewById(R.id.linear2);
        linear1 = findViewById(R.id.linear1);

        set_data();
        // Committed on every onCreate, so Like is shown before either button is tapped.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new Like()).commit();
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag tracks the current color: the first tap turns linear1 red, the second
                // restores plan_color, and so on. The fragment is replaced on every tap, whatever
                // the color.
                if (!isButton1Red) {
                    linear1.setBackgroundColor(getResources().getColor(R.color.Red));
                    isButton1Red=true;
                } else {
                    linear1.setBackgroundColor(getResources().getColor(R.color.plan_color));
                    isButton1Red = false;
                }

                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new Like()).commit();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isButton2Red) {
                    linear2.setBackgroundColor(getResources().getColor(R.color.Red));
                    isButton2Red = true;
                } else {
                    linear2.setBackgroundColor(getResources().getColor(R.color.plan_color));
                    isButton2Red = false;
                }
                // Written in full because android.view.View is imported, so the plain name View
                // would mean that class and not the fragment.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new com.calvonex.Fragment.View()).commit();
            }
        });
    }

    private void set_data() {
        // Passes "favorites", "id" and the stored "id" preference, which defaults to "0" when
        // absent, to Api.Likes.
        Api.Likes("favorites", "id", SharePrefX.getString(Matche.this, "id", "0"), new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                // Reads only the first element, so this callback relies on a non-empty list; the
                // label shows that element's getId value after "Like Me:".
                like.setText("Like Me:"+list.get(0).getId());
            }
            @Override
            public void Failed(String error) {
            }
        });
    }

}
