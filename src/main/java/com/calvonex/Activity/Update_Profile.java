/*
 * Shows a profile-editing form and sends its spinners, name, about-me text, date of birth and
 * photo code to the server through Api.update_profile. onCreate reads the "lng" preference,
 * inflates the English or Hindi layout, and starts one Api.get_all_data request for each of
 * nineteen of the twenty spinners. Each success callback puts a placeholder at index 0, appends
 * the returned items and sets that spinner's adapter; a failed request is only logged. On submit,
 * update_data reads every spinner through picked, which turns a placeholder or an empty spinner
 * into "", and on success returns to Dashboard. The photo code reaches image_st through
 * show_upload_image, which runs on every resume.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;
import com.calvonex.other.ImageUploadInterFace;
import com.calvonex.other.SimpleUtility;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.LoginResultCall;
import com.calvonex.other.api.ProductListCall;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Update_Profile extends Activity{

    /**
     * Tapping it calls SimpleUtility.upload_image_utilityX with tag "1", and show_upload_image
     * later shows here the bitmap that comes back with the same tag.
     */
    ImageView image_Iv;

    /**
     * Photo code taken from show_upload_image. It stays null until an image tagged "1" with a
     * non-empty code arrives, and it is passed to Api.update_profile as it stands, null included.
     */
    String  image_st;

    /**
     * Submit button; each tap runs update_data.
     */
    CardView update_cv;

    /**
     * Several spinners hold data their names do not suggest: SP_eating gets habit items, SP_Side
     * the employed list, SP_total_incom family income, and SP_fmaily the "married" key. No method
     * in this class gives SP_lang an adapter.
     */
    Spinner SP_gender,SP_Age,SP_height,SP_weight,SP_lang,SP_drink,SP_eating,SP_smoking,SP_fmaily,SP_father_ocu,SP_mother_ocu,SP_married_sis,SP_marrid_bro,
            SP_total_incom,SP_relgion,SP_cast,SP_edu,SP_income,SP_ocu,SP_Side;

    /**
     * Cancel button; it leaves for Dashboard without sending anything.
     */
    CardView cencel_cv;

    /**
     * These lists are created in onCreate. Each one that gets filled backs one spinner's adapter,
     * with a placeholder at index 0 followed by the server's items in the order received.
     */
    ArrayList<String>gender_array_list ;
    ArrayList<String>height_array_list ;
    /**
     * Filled from the occupation key and backs SP_father_ocu.
     */
    ArrayList<String>father_array_list ;
    ArrayList<String>mother_array_list ;
    ArrayList<String>age_array_list ;
    ArrayList<String>religion_array_list ;
    ArrayList<String>education_array_list ;
    ArrayList<String>caste_array_list ;
    ArrayList<String>income_array_list ;
    ArrayList<String>family_array_list ;
    ArrayList<String>sister_merried_array_list ;
    ArrayList<String>bro_merried_array_list ;
    /**
     * Backs SP_ocu, filled from the same occupation key as the father and mother lists but through
     * its own request.
     */
    ArrayList<String>ocu_array_list ;
    ArrayList<String>weight_array_list ;
    /**
     * Backs SP_eating.
     */
    ArrayList<String>habbit_array_list ;
    ArrayList<String>marital_array_list ;
    /**
     * Backs SP_total_incom.
     */
    ArrayList<String>family_income_array_list ;
    ArrayList<String>smoking_array_list ;
    ArrayList<String>drink_array_list ;
    /**
     * Backs SP_Side.
     */
    ArrayList<String>emloyed_array_list ;

    EditText about_me;

     /**
      * Shows the date of birth as day-month-year, written by the date picker. Its text is sent as
      * is, so if no date is picked, update_data sends whatever text the layout put there.
      */
     TextView dob_Tv;

    EditText name_ed;


    @Override
    protected void onResume() {
        super.onResume();
        show_upload_image();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact value "english" selects the English layout and lists. Any other value, or
        // no saved value (the default is "hindi"), gives the Hindi ones.
        if (SharePrefX.getString(this, "lng", "hindi").contentEquals("english")){
            setContentView(R.layout.update_profile);
            // The list requests start here, before the spinner and list fields below are assigned.
            // Their callbacks read those fields, so they need to run after onCreate has finished
            // assigning them.
            get_english();
        }else {
            setContentView(R.layout.update_profile_hi);
            get_hindi();

        }

        // The same lookups follow either setContentView, so both layouts need to define every id
        // used below; a missing id leaves its field null.
        image_Iv = findViewById(R.id.image_Iv);

        update_cv = findViewById(R.id.update_cv);

        SP_gender = findViewById(R.id.SP_gender);
        SP_Age = findViewById(R.id.SP_Age);
        SP_height = findViewById(R.id.SP_height);
        SP_weight = findViewById(R.id.SP_weight);
        SP_lang = findViewById(R.id.SP_lang);
        SP_drink = findViewById(R.id.SP_drink);
        SP_eating = findViewById(R.id.SP_eating);
        SP_smoking = findViewById(R.id.SP_smoking);
        SP_fmaily = findViewById(R.id.SP_fmaily);
        cencel_cv = findViewById(R.id.cencel_cv);

        SP_father_ocu = findViewById(R.id.SP_father_ocu);
        SP_mother_ocu = findViewById(R.id.SP_mother_ocu);
        SP_married_sis = findViewById(R.id.SP_married_sis);
        SP_marrid_bro = findViewById(R.id.SP_marrid_bro);
        SP_total_incom = findViewById(R.id.SP_total_incom);
        SP_relgion = findViewById(R.id.SP_relgion);

        SP_cast = findViewById(R.id.SP_cast);
        SP_edu = findViewById(R.id.SP_edu);
        SP_income = findViewById(R.id.SP_income);
        SP_ocu = findViewById(R.id.SP_ocu);
        SP_Side = findViewById(R.id.SP_Side);

        about_me = findViewById(R.id.about_me);

        dob_Tv = findViewById(R.id.dob_Tv);

        name_ed = findViewById(R.id.name_ed);

        // Success callbacks add to these lists, so the lists must exist by the time any response
        // is handled.
        habbit_array_list = new ArrayList<>();
        mother_array_list = new ArrayList<>();
        gender_array_list = new ArrayList<>();
        marital_array_list = new ArrayList<>();
        height_array_list = new ArrayList<>();
        religion_array_list = new ArrayList<>();
        education_array_list = new ArrayList<>();
        caste_array_list = new ArrayList<>();
        income_array_list = new ArrayList<>();
        father_array_list = new ArrayList<>();
        sister_merried_array_list = new ArrayList<>();
        bro_merried_array_list = new ArrayList<>();
        family_array_list = new ArrayList<>();
        age_array_list = new ArrayList<>();
        weight_array_list = new ArrayList<>();
        family_income_array_list = new ArrayList<>();
        drink_array_list = new ArrayList<>();
        ocu_array_list = new ArrayList<>();
        smoking_array_list = new ArrayList<>();
        emloyed_array_list = new ArrayList<>();

        // Tag "1" is the image_number that show_upload_image checks before it takes an image.
        image_Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleUtility.upload_image_utilityX(Update_Profile.this,"1");
            }
        });

        // Cancel starts Dashboard and finishes this activity, so pressing back does not return to
        // the form. Nothing entered is saved or sent.
        cencel_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Update_Profile.this,Dashboard.class);
                startActivity(i);
                finish();
            }
        });

        dob_Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // The picker opens at today's date, not at any date already shown in dob_Tv.
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(Update_Profile.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // monthOfYear is 0-based, hence the +1. The parts are not
                                // zero-padded, so dayOfMonth 5 and monthOfYear 2 give "5-3-"
                                // followed by the year.
                                dob_Tv.setText(dayOfMonth + "-"
                                        + (monthOfYear + 1) + "-" + year);

                            }
                        }, mYear, mMonth, mDay);

                // Caps the picker at the current moment, so a future birth date cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();




            }
        });











        // Each tap calls update_data again, even while an earlier update is still pending.
        update_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               update_data();

            }
        });












    }

    /**
     * Starts the nineteen requests for the Hindi screen, each with a Hindi placeholder. Some keys
     * feed several spinners: "married" feeds family, married sister and married brother;
     * "ocupation_hindi_list" feeds father, mother and own occupation; "drinking_hindiid" feeds
     * drink and smoking; "income_hindi_list" feeds income and family income. Each callback touches
     * only its own list and spinner, so the calls may complete in any order.
     */
    private void get_hindi() {
        get_gender_hindi();
        get_height_data_hindi();
        age_data_hindi();
        get_religion_hindi();
        get_education_hindi();
        get_caste_hindi();
        get_income_hindi();
        get_occupation_hindi();
        get_sister_merried_hindi();
        get_bro_merried_hindi();
        get_family_hindi();
        get_motherocu_hindi();
        get_weight_hindi();
        get_habbit_hindi();
        get_ocu_hindi();
        get_smoking_hindi();
        get_family_income_hindi();
        get_drink_hindi();
        get_employed_hindi();
    }

    /**
     * Fills SP_Side from the "employed_hindi" key, with the placeholder first.
     */
    private void get_employed_hindi() {
        Api.get_all_data(Update_Profile.this, "employed_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                // Index 0 is the placeholder, which picked reports as "". The server's items
                // follow from index 1.
                emloyed_array_list.add("कर्मचारी का चयन करें");

                // An empty reply still installs an adapter that holds only the placeholder, and
                // picked then returns "" for SP_Side.
                for (int i = 0;i < list.size();i++){

                    emloyed_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, emloyed_array_list);

                // setAdapter runs only on success. After a failed request SP_Side keeps no
                // adapter, and update_data sends "" for it.
                SP_Side.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_drink from "drinking_hindiid", the key that get_smoking_hindi also requests. The
     * two are separate requests that fill separate lists.
     */
    private void get_drink_hindi() {
        Api.get_all_data(Update_Profile.this, "drinking_hindiid", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                drink_array_list.add("पीने का चयन करें");

                for (int i = 0;i < list.size();i++){

                    drink_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, drink_array_list);

                SP_drink.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                // The reason goes only to the log under tag "qwerty", and the user sees nothing.
                // The spinner keeps no adapter, so picked returns "" for it and the form can still
                // be submitted.
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_total_incom from "income_hindi_list", the key that get_income_hindi also uses. It
     * reads getList, where get_family_income reads getIncome_select.
     */
    private void get_family_income_hindi() {
        Api.get_all_data(Update_Profile.this, "income_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                family_income_array_list.add("पारिवारिक आय");

                for (int i = 0;i < list.size();i++){

                    family_income_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, family_income_array_list);

                SP_total_incom.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills smoking_array_list and SP_smoking from the same "drinking_hindiid" key that
     * get_drink_hindi uses.
     */
    private void get_smoking_hindi() {
        Api.get_all_data(Update_Profile.this, "drinking_hindiid", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                // Only the placeholder differs from get_drink_hindi, since the key and getter are
                // the same.
                smoking_array_list.add("धूम्रपान");

                for (int i = 0;i < list.size();i++){

                    smoking_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, smoking_array_list);

                SP_smoking.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_ocu from "ocupation_hindi_list", which the father and mother occupation spinners
     * also request.
     */
    private void get_ocu_hindi() {
        Api.get_all_data(Update_Profile.this, "ocupation_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                // This placeholder is written as Unicode escapes. Like the others it sits at index
                // 0, which picked skips.
                ocu_array_list.add("\u0935\u094d\u092f\u0935\u0938\u093e\u092f \u091a\u0941\u0928\u0947\u0902");

                for (int i = 0;i < list.size();i++){

                    ocu_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, ocu_array_list);

                SP_ocu.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_eating from "hebite_hindi_list" with getList, where the English get_habbit reads
     * getHabite.
     */
    private void get_habbit_hindi() {
        Api.get_all_data(Update_Profile.this, "hebite_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                habbit_array_list.add("आदत का चयन करें");

                for (int i = 0;i < list.size();i++){

                    habbit_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, habbit_array_list);

                SP_eating.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Uses the same "weight" key and getList as get_weight, with a Hindi placeholder.
     */
    private void get_weight_hindi() {
        Api.get_all_data(Update_Profile.this, "weight", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                weight_array_list.add("\u0935\u091c\u093c\u0928 \u091a\u0941\u0928\u0947\u0902");

                for (int i = 0;i < list.size();i++){

                    weight_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, weight_array_list);

                SP_weight.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Replaces dob_Tv's click listener with one that opens a date picker at today's date and
     * writes day-month-year, with the 0-based month raised by one. Unlike the listener set in
     * onCreate, this dialog sets no maximum date.
     */
    private void set_dob_hindi() {
        dob_Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(Update_Profile.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                dob_Tv.setText(dayOfMonth + "-"
                                        + (monthOfYear + 1) + "-" + year);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();




            }
        });
    }

    /**
     * Fills SP_mother_ocu from "ocupation_hindi_list", the same key as the father and own
     * occupation spinners, each through its own request.
     */
    private void get_motherocu_hindi() {
        Api.get_all_data(Update_Profile.this, "ocupation_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {


                mother_array_list.add("\u092e\u093e\u0901 \u0915\u093e \u0935\u094d\u092f\u0935\u0938\u093e\u092f \u091a\u0941\u0928\u0947\u0902");

                for (int i = 0;i < list.size();i++){

                    mother_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, mother_array_list);

                SP_mother_ocu.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_fmaily from the "married" key, which both married-sibling methods also request. The
     * English get_family uses this same key.
     */
    private void get_family_hindi() {
        Api.get_all_data(Update_Profile.this, "married", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                family_array_list.add("सदस्य का चयन करें");

                for (int i = 0;i < list.size();i++){

                    family_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, family_array_list);

                SP_fmaily.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_marrid_bro from "married", the same key as SP_married_sis and SP_fmaily, under its
     * own placeholder.
     */
    private void get_bro_merried_hindi() {
        Api.get_all_data(Update_Profile.this, "married", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                bro_merried_array_list.add("विवाहित भाई का चयन करें");

                for (int i = 0;i < list.size();i++){

                    bro_merried_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, bro_merried_array_list);

                SP_marrid_bro.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_married_sis from "married". Its request is independent of the brother request, so
     * either spinner can fill while the other fails.
     */
    private void get_sister_merried_hindi() {
        Api.get_all_data(Update_Profile.this, "married", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                sister_merried_array_list.add("सिस्टर मैरिड का चयन करें");

                for (int i = 0;i < list.size();i++){

                    sister_merried_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, sister_merried_array_list);

                SP_married_sis.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_father_ocu, through father_array_list, from "ocupation_hindi_list".
     */
    private void get_occupation_hindi() {
        Api.get_all_data(Update_Profile.this, "ocupation_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                father_array_list.add("व्यवसाय चुनें");

                for (int i = 0;i < list.size();i++){

                    father_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, father_array_list);

                SP_father_ocu.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_income from "income_hindi_list" with getList. The English get_income reads
     * getIncome_select from "income_list" instead.
     */
    private void get_income_hindi() {
        Api.get_all_data(Update_Profile.this, "income_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                income_array_list.add("आय का चयन करें");

                for (int i = 0;i < list.size();i++){

                    income_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, income_array_list);

                SP_income.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_cast from "caste_list_hindi" with getList, where get_caste reads getSelect_caste.
     */
    private void get_caste_hindi() {
        Api.get_all_data(Update_Profile.this, "caste_list_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                caste_array_list.add("जाति का चयन करें");


                for (int i = 0;i < list.size();i++){

                    caste_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, caste_array_list);

                SP_cast.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_edu from "education_hindi_list" with getList, where get_education reads
     * getEducation_select.
     */
    private void get_education_hindi() {
        Api.get_all_data(Update_Profile.this, "education_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                education_array_list.add("शिक्षा का चयन करें");

                for (int i = 0;i < list.size();i++){

                    education_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, education_array_list);

                SP_edu.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_relgion from "religion_hindi" with getList, where get_religion reads
     * getReligion_select.
     */
    private void get_religion_hindi() {
        Api.get_all_data(Update_Profile.this, "religion_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                religion_array_list.add("धर्म का चयन करें");

                for (int i = 0;i < list.size();i++){

                    religion_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, religion_array_list);

                SP_relgion.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Requests the "age" key shared with age_data; both read getList.
     */
    private void age_data_hindi() {
        Api.get_all_data(Update_Profile.this, "age", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                age_array_list.add("आयु चुनें");

                for (int i = 0;i < list.size();i++){

                    age_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, age_array_list);

                SP_Age.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Reads getHight for each item, making this the only Hindi loader that does not use getList.
     * It shares "height_list" with get_height_data.
     */
    private void get_height_data_hindi() {
        Api.get_all_data(Update_Profile.this, "height_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                height_array_list.add("ऊंचाई चुनें");

                for (int i = 0;i < list.size();i++){

                    height_array_list.add(list.get(i).getHight());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, height_array_list);

                SP_height.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_gender from "gender_list_hindi" with getList.
     */
    private void get_gender_hindi() {
        Api.get_all_data(Update_Profile.this, "gender_list_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                gender_array_list.add("लिंग चुनें");

                for (int i = 0;i < list.size();i++){

                    gender_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, gender_array_list);

                SP_gender.setAdapter(dataAdapter);
                // Logs the adapter object itself. ArrayAdapter keeps Object's toString, so the log
                // shows a class name and hash, not the items.
                Log.e("werfg",dataAdapter.toString());


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Starts one request per spinner for the English screen. "married" feeds three spinners, and
     * "ocupation_list" feeds three. "drinking" feeds drink and smoking, and "income_list"
     * feeds income and total income. As in get_hindi, each call fills its own list.
     */
    private void get_english() {
        get_gender();
        get_height_data();
        age_data();
        get_religion();
        get_education();
        get_caste();
        get_income();
        get_occupation();
        get_sister_merried();
        get_bro_merried();
        get_family();
        get_motherocu();
        get_weight();
        get_habbit();
        get_ocu();
        get_smoking();
        get_family_income();
        get_drink();
        get_employed();
    }

    /**
     * Fills SP_Side from "employed" under the plain "Select" placeholder.
     */
    private void get_employed() {
        Api.get_all_data(Update_Profile.this, "employed", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                emloyed_array_list.add("Select");

                for (int i = 0;i < list.size();i++){

                    emloyed_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, emloyed_array_list);

                SP_Side.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_drink from "drinking", the key that get_smoking also requests.
     */
    private void get_drink() {
        Api.get_all_data(Update_Profile.this, "drinking", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                drink_array_list.add("Select");

                for (int i = 0;i < list.size();i++){

                    drink_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, drink_array_list);

                SP_drink.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Requests the same "drinking" key with the same getList as get_drink, so the two spinners
     * differ only in list and target.
     */
    private void get_smoking() {
        Api.get_all_data(Update_Profile.this, "drinking", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                smoking_array_list.add("Select");

                for (int i = 0;i < list.size();i++){

                    smoking_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, smoking_array_list);

                SP_smoking.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_ocu from "ocupation_list", which get_occupation and get_motherocu also request. All
     * three read getList.
     */
    private void get_ocu() {
        Api.get_all_data(Update_Profile.this, "ocupation_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                ocu_array_list.add("Select Occupation");

                for (int i = 0;i < list.size();i++){

                    ocu_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, ocu_array_list);

                SP_ocu.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_total_incom from "income_list" through getIncome_select, with the same key and
     * getter as get_income.
     */
    private void get_family_income() {
        Api.get_all_data(Update_Profile.this, "income_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                family_income_array_list.add("Select Income");

                for (int i = 0;i < list.size();i++){

                    family_income_array_list.add(list.get(i).getIncome_select());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, family_income_array_list);

                SP_total_incom.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_eating from "hebite_list", as Sign_up_final_stap does.
     */
    private void get_habbit() {
        Api.get_all_data(Update_Profile.this, "hebite_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                habbit_array_list.add("Select");

                for (int i = 0;i < list.size();i++){

                    habbit_array_list.add(list.get(i).getHabite());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, habbit_array_list);

                SP_eating.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Shares the "weight" key and getList with get_weight_hindi; only the placeholder text
     * differs.
     */
    private void get_weight() {
        Api.get_all_data(Update_Profile.this, "weight", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                weight_array_list.add("Select Weight");

                for (int i = 0;i < list.size();i++){

                    weight_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, weight_array_list);

                SP_weight.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * One of three separate "married" requests; its items go to SP_marrid_bro.
     */
    private void get_bro_merried() {
        Api.get_all_data(Update_Profile.this, "married", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                bro_merried_array_list.add("Select Married Brother");

                for (int i = 0;i < list.size();i++){

                    bro_merried_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, bro_merried_array_list);

                SP_marrid_bro.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Another "married" request, filling SP_married_sis through its own list.
     */
    private void get_sister_merried() {
        Api.get_all_data(Update_Profile.this, "married", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                sister_merried_array_list.add("Select Sister Married");

                for (int i = 0;i < list.size();i++){

                    sister_merried_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, sister_merried_array_list);

                SP_married_sis.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Its placeholder is "Select Occupation", the same text the father and own occupation spinners
     * use, so the three look alike until opened.
     */
    private void get_motherocu() {
        Api.get_all_data(Update_Profile.this, "ocupation_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {


                mother_array_list.add("Select Occupation");

                for (int i = 0;i < list.size();i++){

                    mother_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, mother_array_list);

                SP_mother_ocu.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_fmaily from the "married" key rather than from a key of its own.
     */
    private void get_family() {
        Api.get_all_data(Update_Profile.this, "married", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                family_array_list.add("Select Member");

                for (int i = 0;i < list.size();i++){

                    family_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, family_array_list);

                SP_fmaily.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_father_ocu, through father_array_list, from "ocupation_list".
     */
    private void get_occupation() {
        Api.get_all_data(Update_Profile.this, "ocupation_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                father_array_list.add("Select Occupation");

                for (int i = 0;i < list.size();i++){

                    father_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, father_array_list);

                SP_father_ocu.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * getIncome_select supplies each item's text, the same getter used in get_family_income.
     */
    private void get_income() {
        Api.get_all_data(Update_Profile.this, "income_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                income_array_list.add("Select Income");

                for (int i = 0;i < list.size();i++){

                    income_array_list.add(list.get(i).getIncome_select());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, income_array_list);

                SP_income.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * getSelect_caste supplies each item's text from "caste_list".
     */
    private void get_caste() {
        Api.get_all_data(Update_Profile.this, "caste_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                caste_array_list.add("Select Caste");


                for (int i = 0;i < list.size();i++){

                    caste_array_list.add(list.get(i).getSelect_caste());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, caste_array_list);

                SP_cast.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * getEducation_select supplies each item's text from "education_list".
     */
    private void get_education() {
        Api.get_all_data(Update_Profile.this, "education_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                education_array_list.add("Select Education");

                for (int i = 0;i < list.size();i++){

                    education_array_list.add(list.get(i).getEducation_select());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, education_array_list);

                SP_edu.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_Age from "age" with getList, like age_data_hindi.
     */
    private void age_data() {
        Api.get_all_data(Update_Profile.this, "age", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                age_array_list.add("Select Age");

                for (int i = 0;i < list.size();i++){

                    age_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, age_array_list);

                SP_Age.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * getReligion_select supplies each item's text from "religion_list".
     */
    private void get_religion() {
        Api.get_all_data(Update_Profile.this, "religion_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                religion_array_list.add("Select Religion");

                for (int i = 0;i < list.size();i++){

                    religion_array_list.add(list.get(i).getReligion_select());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, religion_array_list);

                SP_relgion.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * getHight supplies each item's text from "height_list", as in the Hindi version.
     */
    private void get_height_data() {
        Api.get_all_data(Update_Profile.this, "height_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                height_array_list.add("Select Height");

                for (int i = 0;i < list.size();i++){

                    height_array_list.add(list.get(i).getHight());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, height_array_list);

                SP_height.setAdapter(dataAdapter);


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Fills SP_gender from "gender_list" with getList.
     */
    private void get_gender() {
        Api.get_all_data(Update_Profile.this, "gender_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {

                gender_array_list.add("Select gender");

                for (int i = 0;i < list.size();i++){

                    gender_array_list.add(list.get(i).getList());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Update_Profile.this,
                        android.R.layout.simple_spinner_dropdown_item, gender_array_list);

                SP_gender.setAdapter(dataAdapter);
                Log.e("werfg",dataAdapter.toString());


            }

            @Override
            public void Failed(String reason) {
                Log.e("qwerty",reason);
            }
        });
    }

    /**
     * Sends what each spinner currently shows, as display text. A spinner the user never touched
     * still sits on item 0, its placeholder, for example "Select Age"; picked sends an empty value
     * for it, as for a spinner with no adapter.
     */
    private void update_data() {

        // Every field is read at tap time. A spinner whose request has not returned yet, or has
        // failed, yields "" just like one left on its placeholder.
        String gender = picked(SP_gender);
        String height =  picked(SP_height);
        String age =  picked(SP_Age);
        String weight = picked(SP_weight);
        // No method in this class sets an adapter on SP_lang, so language carries whatever the
        // layout supplies, or "" when the spinner has no items or stays on item 0.
        String language = picked(SP_lang);
        String drink = picked(SP_drink);
        String eating = picked(SP_eating);
        String smoking = picked(SP_smoking);
        String family=  picked(SP_fmaily);
        String father = picked(SP_father_ocu);
        String mother = picked(SP_mother_ocu);
        String sister = picked(SP_married_sis);
        String brother =  picked(SP_marrid_bro);
        String total_income = picked(SP_total_incom);
        String religion = picked(SP_relgion);
        String caste = picked(SP_cast);
        String education = picked(SP_edu);
        String income =  picked(SP_income);
        String ocu = picked(SP_ocu);
            // SP_Side holds the employed list, so side carries the employed choice.
            String side = picked(SP_Side);

          

            // The chosen gender is saved locally before the request and stays saved even if the
            // update fails. An untouched gender spinner stores "".
            SharePrefX.saveString(this, "gender",gender);
            // Without a saved "id" the request carries "0".
            String id = SharePrefX.getString(this,"id","0");



        // Api.update_profile takes these values by position, so two of them swapped would still
        // compile but would go out under each other's parameters. Name, about-me and date of birth
        // are sent as raw, untrimmed text, and image_st may be null.
        Api.update_profile(Update_Profile.this, gender, height, name_ed.getText().toString(),about_me.getText().toString(), age, weight, language, drink, eating, smoking, family, father, mother, sister, brother, total_income, religion, caste, education, income, ocu, side, dob_Tv.getText().toString(), id,image_st, new LoginResultCall() {
            @Override
            public void on_susess() {
                // On success the user goes to Dashboard and this activity finishes, so pressing
                // back does not reopen the form.
                Toast.makeText(Update_Profile.this, "PROFILE UPDATE SUCCESSFULLY", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(Update_Profile.this,Dashboard.class);
                startActivity(i);
                finish();

            }

            // The user stays on the form, told to try again, and can submit again.
            @Override
            public void on_failed(String reason) {
                Log.e("qwerty",reason);
                Toast.makeText(Update_Profile.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });














    }


    /** The spinner's chosen item, or "" while it shows its placeholder or has no list. */
    private String picked(Spinner spinner) {
        // getSelectedItemPosition returns AdapterView.INVALID_POSITION (-1) when there is no
        // adapter or no item, and the > 0 test maps that to "" as well. The String cast holds for
        // every adapter this class sets, since each one holds Strings.
        return spinner.getSelectedItemPosition() > 0 ? (String) spinner.getSelectedItem() : "";
    }

    /**
     * Asks SimpleUtility for an image result and applies it 10 ms later. Only a non-empty
     * image_code tagged "1", the tag that image_Iv's click sends, updates image_st and the
     * picture; any other result is ignored.
     */
    private  void  show_upload_image(){
        SimpleUtility.upload_show_image_utilityX(Update_Profile.this, new ImageUploadInterFace() {
            @Override
            public void on_susess(String image_code, Bitmap bitmap, String image_number, String image_path) {
                // new Handler() binds to the looper of the thread running on_susess, and run
                // touches image_Iv, so on_susess needs to be called on the main thread.
                new Handler().postDelayed(new Runnable()
                {
                    public void run() {
                        // A null or empty image_code leaves image_st and the picture as they were.
                        if (!TextUtils.isEmpty(image_code)){

                            // image_number is dereferenced here, so it must not be null whenever
                            // image_code is non-empty.
                            if (image_number.contentEquals("1")){
                                image_st = image_code;
                                image_Iv.setImageBitmap(bitmap);
                            }

                        }
                    }
                }, 10);




            }
        });

    }

}
