/*
 * Shows the signed-in user's profile, choosing an English or Hindi layout from the stored
 * language. It looks up the user_details record whose id matches the id saved in preferences and
 * copies its fields into the text views, loading the first profile photo with Glide. The edit card
 * opens Update_Profile, and the data is fetched only in onCreate, so edits made there are not
 * reflected on return unless this activity is recreated.
 */
package com.calvonex.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.ProductListCall;

import java.util.List;

public class Profile extends Activity {
    TextView name_tv, lang_tv, about_me_tv, lang2_tv, lang3_tv;
    TextView gender_tv, age_tv, height_tv, weight_tv, dob_tv, eating_tv, smoking_tv, drinking_tv;
    TextView Family_tv, bussiness_tv, married_brother_tv, income_tv, mother_occupation_tv, married_sister_tv;
    TextView religion_tv, cast_tv, edu_tv, occupation_tv, employed_tv, an_income_tv;
    CardView delete_cv, edit_profile_cv;
    ImageView image_Iv;
    CommanModal list;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any stored language other than exactly "english" selects the Hindi layout.
        if (SharePrefX.getString(this, "lng", "hindi").contentEquals("english")) {
            setContentView(R.layout.profile);
        } else {
            setContentView(R.layout.profile_hi);
        }
        name_tv = findViewById(R.id.name_tv);
        gender_tv = findViewById(R.id.gender_tv);
        age_tv = findViewById(R.id.age_tv);
        height_tv = findViewById(R.id.height_tv);
        weight_tv = findViewById(R.id.weight_tv);
        dob_tv = findViewById(R.id.dob_tv);
        lang_tv = findViewById(R.id.lang_tv);
        lang2_tv = findViewById(R.id.lang2_tv);
        lang3_tv = findViewById(R.id.lang3_tv);
        drinking_tv = findViewById(R.id.drinking_tv);
        eating_tv = findViewById(R.id.eating_tv);
        smoking_tv = findViewById(R.id.smoking_tv);
        Family_tv = findViewById(R.id.Family_tv);
        bussiness_tv = findViewById(R.id.bussiness_tv);
        married_brother_tv = findViewById(R.id.married_brother_tv);
        income_tv = findViewById(R.id.income_tv);
        mother_occupation_tv = findViewById(R.id.mother_occupation_tv);
        married_sister_tv = findViewById(R.id.married_sister_tv);
        religion_tv = findViewById(R.id.religion_tv);
        cast_tv = findViewById(R.id.cast_tv);
        edu_tv = findViewById(R.id.edu_tv);
        occupation_tv = findViewById(R.id.occupation_tv);
        employed_tv = findViewById(R.id.employed_tv);
        delete_cv = findViewById(R.id.delete_cv);
        edit_profile_cv = findViewById(R.id.edit_profile_cv);
        image_Iv = findViewById(R.id.image_Iv);
        about_me_tv = findViewById(R.id.about_me_tv);
        an_income_tv = findViewById(R.id.an_income_tv);

        edit_profile_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Profile.this, Update_Profile.class);
                startActivity(i);
            }
        });

        // Filters the user_details table on the id column, using "0" when no id has been saved.
        Api.filer_data("user_details", "id", SharePrefX.getString(this, "id", "0"), new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                Log.e("qwert", list.toString());
                // Only the first matching record is read; the lookup is by id, so a single match
                // is expected.
                gender_tv.setText(list.get(0).getGender());
                name_tv.setText(list.get(0).getName());
                height_tv.setText(list.get(0).getHeight());
                edu_tv.setText(list.get(0).getEducation());
                eating_tv.setText(list.get(0).getHabits());
                income_tv.setText(list.get(0).getAnnual_Income());
                occupation_tv.setText(list.get(0).getOccupation());
                religion_tv.setText(list.get(0).getReligon());
                cast_tv.setText(list.get(0).getCast());
                age_tv.setText(list.get(0).getAge());
                weight_tv.setText(list.get(0).getWeight());
                dob_tv.setText(list.get(0).getD_O_B());
                drinking_tv.setText(list.get(0).getDrinking());
                eating_tv.setText(list.get(0).getHabits());
                smoking_tv.setText(list.get(0).getSmoking());
                married_brother_tv.setText(list.get(0).getMarried_Brother());
                married_sister_tv.setText(list.get(0).getMarried_Sister());
                religion_tv.setText(list.get(0).getReligon());
                cast_tv.setText(list.get(0).getCast());
                edu_tv.setText(list.get(0).getEducation());
                an_income_tv.setText(list.get(0).getAnnual_Income());
                occupation_tv.setText(list.get(0).getOccupation());
                employed_tv.setText(list.get(0).getEmployed());
                about_me_tv.setText(list.get(0).getAbout_me());
                // The stored value is only an image file name; it is joined to a fixed backend
                // path to form the full image location.
                Glide.with(Profile.this).load("https://www.app-backend.example/Rishta_pakka/" + list.get(0).getUser_Image_1()).into(image_Iv);
            }

            @Override
            public void Failed(String s) {
                // On failure the text views keep their layout defaults and only a log entry is
                // written.
                Log.e("werty", s);

            }
        });
    }
}
