/*
 * Collects the first page of a sign-up form in English or Hindi, chosen by the stored "lng"
 * preference, and passes the answers to Sign_up_final_stap. onCreate picks a layout and starts ten
 * list fetches through Api.get_all_data, one per spinner. Each success callback appends a
 * placeholder at index 0 and then the fetched values to a field list, and binds that list to its
 * spinner. Tapping profile_cv runs Validattion, which calls submit_data only when every check
 * passes. submit_data asks Api.filer_data whether the number is already stored, then either offers
 * the login screen or packs every field into Intent extras for the next screen.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.ProductListCall;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Sign_up extends Activity {

    /**
     * Acts as the submit control: its click listener runs Validattion, the only path to
     * submit_data.
     */
    CardView profile_cv;
    /**
     * Backing lists for the ten spinners. Only the success callbacks add to them, each starting
     * with a placeholder at index 0, and this class never clears them.
     */
    ArrayList<String> mother_tong_array_list,occupation_array_list,income_array_list,caste_array_list,education_array_list,religion_array_list,height_array_list,
            marital_array_list,gender_array_list,myself_array_list;
    /**
     * Each spinner keeps its placeholder at position 0, so a real choice is always at position 1
     * or higher.
     */
    Spinner myself_sp, gender_sp, marital_sp, height_sp, religion_sp, education_sp, caste_sp, income_sp, occupation_sp, mother_tong_sp;
    TextView login_Tv;
    EditText name_et, no_et, email_et, occupation_edt, education_edt, cast_edt;
    /**
     * Shows the picked date as day-month-year text, and its text is sent unchanged as D_O_B.
     */
    TextView  dob_Tv;
    /**
     * Must be ticked for Validattion to pass, and each change of state opens the privacy dialog.
     */
    CheckBox tm_CBox;
    EditText otherEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to "hindi" when no "lng" value is stored.
        String lng = SharePrefX.getString(Sign_up.this, "lng", "hindi");
        // Only the exact string "english" selects the English layout and lists; any other stored
        // value, including the default, goes to the Hindi branch.
        if (lng.contentEquals("english")) {
            // The layout must be set before the fetch methods run, since both branches use view
            // ids that exist in either layout.
            setContentView(R.layout.sign_up);
            // These calls start the fetches before the spinners and lists below are assigned.
            // Their callbacks therefore rely on running after onCreate has reached those
            // assignments.
            get_english();
        } else {
            setContentView(R.layout.sign_up_hi);
            get_hindi_data();
        }

        // The same ids are looked up whichever layout was set, so both sign_up and sign_up_hi must
        // define every one of them.
        occupation_edt = (EditText) findViewById(R.id.occupation_edt);
        education_edt = (EditText) findViewById(R.id.education_edt);
        myself_sp = (Spinner) findViewById(R.id.myself_sp);
        gender_sp = (Spinner) findViewById(R.id.gender_sp);
        cast_edt = (EditText) findViewById(R.id.cast_edt);
        marital_sp = (Spinner) findViewById(R.id.marital_sp);
        religion_sp = (Spinner) findViewById(R.id.religion_sp);
        caste_sp = (Spinner) findViewById(R.id.caste_sp);
        tm_CBox = (CheckBox) findViewById(R.id.tm_CBox);
        education_sp = (Spinner) findViewById(R.id.education_sp);
        occupation_sp = (Spinner) findViewById(R.id.occupation_sp);
        income_sp = (Spinner) findViewById(R.id.income_sp);
        mother_tong_sp = (Spinner) findViewById(R.id.mother_tong_sp);
        name_et = (EditText) findViewById(R.id.name_et);
        no_et = (EditText) findViewById(R.id.no_et);
        email_et = (EditText) findViewById(R.id.email_et);
        profile_cv = (CardView) findViewById(R.id.profile_cv);
        login_Tv = (TextView) findViewById(R.id.login_Tv);
        height_sp = (Spinner) findViewById(R.id.height_sp);


        dob_Tv = (TextView) findViewById(R.id.dob_Tv);

        // The success callbacks add to these lists. Creating them here gives each fetch its own
        // list to append to.
        myself_array_list = new ArrayList<>();
        gender_array_list = new ArrayList<>();
        marital_array_list = new ArrayList<>();
        height_array_list = new ArrayList<>();
        religion_array_list = new ArrayList<>();
        education_array_list = new ArrayList<>();
        caste_array_list = new ArrayList<>();
        income_array_list = new ArrayList<>();
        occupation_array_list = new ArrayList<>();
        mother_tong_array_list = new ArrayList<>();




        // The dialog language is chosen once, from the same lng value that picked the layout.
        if (lng.contentEquals("english")){
            // onCheckedChanged fires on both tick and untick, so unticking also opens the dialog.
            tm_CBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    showPrivacyPolicyDialog();
                }
            });
        }
        else {
            tm_CBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    showPrivacyPolicyDialog_hindi();
                }
            });

        }


        // Opens a date picker, and the chosen date replaces dob_Tv's text.
        dob_Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date, read from the device's default calendar and
                // time zone.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(Sign_up.this,
                        new DatePickerDialog.OnDateSetListener() {

                            // monthOfYear is zero-based, which is why one is added. Picking 5
                            // March 2001 gives monthOfYear 2 and the text "5-3-2001", with no zero
                            // padding.
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // on below line we are setting
                                // date to our text view.
                                dob_Tv
                                        .setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                            }
                        },
                        // on below line we are passing year,
                        // month and day for selected date in our date picker.
                        year, month, day);
// Set the max date to today
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

                // at last we are calling show to
                // display our date picker dialog.
                datePickerDialog.show();

            }
        });

        // Every tap runs the full validation again. A passing form can therefore start submit_data
        // more than once.
        profile_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Validattion();
            }
        });


    }

    /**
     * Starts one fetch per spinner from the English list keys. Each method touches only its own
     * list and spinner, so the callbacks can finish in any order.
     */
    private void get_english() {
        get_gender();
        get_myself_data();
        get_marital_data();
        get_height_data();
        get_religion();
        get_education();
        get_caste();
        get_income();
        get_mother_tong();
        get_occupation();

    }

    /**
     * Shows the privacy_policy layout in a dialog. OK only dismisses it and leaves the checkbox
     * state as the user set it.
     */
    private void showPrivacyPolicyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Inflate the custom layout
        View privacyPolicyView = getLayoutInflater().inflate(R.layout.privacy_policy, null);

        builder.setView(privacyPolicyView)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        // Show the AlertDialog
        builder.create().show();
    }

    /**
     * Fetches the "ocupation_list" key, and each returned item contributes its getList value.
     */
    private void get_occupation() {
        Api.get_all_data(Sign_up.this, "ocupation_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                // The placeholder goes in first so that fetched values start at position 1, which
                // is what Validattion's "< 1" check depends on.
                occupation_array_list.add("Select Occupation");
                for (int i = 0; i < category_array.size(); i++) {
                    occupation_array_list.add(category_array.get(i).getList());
                }
                // The adapter is built over the field list itself, so a selected position indexes
                // straight into occupation_array_list.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, occupation_array_list);
                occupation_sp.setAdapter(adapter);
            }

            @Override
            public void Failed(String msg) {
                // On failure only a log entry is written, and the spinner gets no adapter. Its
                // selected position then stays invalid, so Validattion blocks submission.
                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "mother_tong_list" and reads each item through getSelect_Mother_Tong, not getList.
     */
    private void get_mother_tong() {
        Api.get_all_data(Sign_up.this,"mother_tong_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                mother_tong_array_list.add("Select Mother Tong");
                for (int i = 0; i < category_array.size(); i++) {
                    mother_tong_array_list.add(category_array.get(i).getSelect_Mother_Tong());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this,android.R.layout.simple_spinner_dropdown_item, mother_tong_array_list);
                mother_tong_sp.setAdapter(adapter);

            }

            @Override
            public void Failed(String msg) {

                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "income_list" and reads each item through getIncome_select.
     */
    private void get_income() {
        Api.get_all_data(Sign_up.this,"income_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                income_array_list.add("Select Annual Income");
                for (int i = 0; i < category_array.size(); i++) {
                    income_array_list.add(category_array.get(i).getIncome_select());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this,
                        android.R.layout.simple_spinner_dropdown_item, income_array_list);
                income_sp.setAdapter(adapter);

            }

            @Override
            public void Failed(String msg) {

                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "caste_list" and reads each item through getSelect_caste. The placeholder keeps its
     * trailing space when shown.
     */
    private void get_caste() {
        Api.get_all_data(Sign_up.this,"caste_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                caste_array_list.add("Select Community ");
                for (int i = 0; i < category_array.size(); i++) {
                    caste_array_list.add(category_array.get(i).getSelect_caste());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this,
                        android.R.layout.simple_spinner_dropdown_item, caste_array_list);
                caste_sp.setAdapter(adapter);
            }

            @Override
            public void Failed(String msg) {
                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "education_list" and reads each item through getEducation_select.
     */
    private void get_education() {
        Api.get_all_data(Sign_up.this,"education_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                education_array_list.add("Select Your Education");
                for (int i = 0; i < category_array.size(); i++) {
                    education_array_list.add(category_array.get(i).getEducation_select());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, education_array_list);
                education_sp.setAdapter(adapter);

            }

            @Override
            public void Failed(String msg) {

                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "religion_list" and reads each item through getReligion_select.
     */
    private void get_religion() {
        Api.get_all_data(Sign_up.this,"religion_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                religion_array_list.add("Select your Religion");
                for (int i = 0; i < category_array.size(); i++) {
                    religion_array_list.add(category_array.get(i).getReligion_select());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, religion_array_list);
                religion_sp.setAdapter(adapter);

            }

            @Override
            public void Failed(String msg) {

                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "height_list" and reads each item through getHight. The Hindi branch uses this same
     * key.
     */
    private void get_height_data() {
        Api.get_all_data(Sign_up.this,"height_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                height_array_list.add("Select Height");
                for (int i = 0; i < category_array.size(); i++) {
                    height_array_list.add(category_array.get(i).getHight());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, height_array_list);
                height_sp.setAdapter(adapter);

            }

            @Override
            public void Failed(String msg) {

                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "marital_list" and reads each item through getMarital_list.
     */
    private void get_marital_data() {
        Api.get_all_data(Sign_up.this,"marital_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                marital_array_list.add("Marital Status");
                for (int i = 0; i < category_array.size(); i++) {
                    marital_array_list.add(category_array.get(i).getMarital_list());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, marital_array_list);
                marital_sp.setAdapter(adapter);
                // Logs only the adapter object, not the values it holds.
                Log.e("werfg", adapter.toString());
            }

            @Override
            public void Failed(String msg) {

                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "myself_list" and reads each item through getList.
     */
    private void get_myself_data() {
        Api.get_all_data(Sign_up.this,"myself_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                myself_array_list.add("My Self");
                for (int i = 0; i < category_array.size(); i++) {
                    myself_array_list.add(category_array.get(i).getList());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, myself_array_list);
                myself_sp.setAdapter(adapter);
                // Logs the whole list, placeholder included, after binding.
                Log.e("qwerty", myself_array_list.toString());
            }

            @Override
            public void Failed(String msg) {
                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "gender_list" and reads each item through getList.
     */
    private void get_gender() {
        Api.get_all_data(Sign_up.this,"gender_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                gender_array_list.add("Select Gender");
                for (int i = 0; i < category_array.size(); i++) {
                    gender_array_list.add(category_array.get(i).getList());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, gender_array_list);
                gender_sp.setAdapter(adapter);
                Log.e("werfg", adapter.toString());
            }

            @Override
            public void Failed(String msg) {

                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Hindi counterpart of get_english, filling the same spinners and lists. It uses Hindi list
     * keys and Hindi placeholders, and reads every item through getList except height.
     */
    private void get_hindi_data() {
        get_gender_hindi();
        self_hindi();
        marital_status_hindi();
        height_data();
        religion_data();
        education_data();
        caste_data();
        get_income_data();
        get_mother_tong_data();
        get_occupation_hindi();
    }

    /**
     * Same as showPrivacyPolicyDialog but inflates privacy_polict_hindi. The OK button label stays
     * in English.
     */
    private void showPrivacyPolicyDialog_hindi() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Inflate the custom layout
        View privacyPolicyView = getLayoutInflater().inflate(R.layout.privacy_polict_hindi, null);

        builder.setView(privacyPolicyView)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        // Show the AlertDialog
        builder.create().show();
    }

    /**
     * Fetches "ocupation_hindi_list". The list is filled the same way as in get_occupation, with a
     * Hindi placeholder at index 0.
     */
    private void get_occupation_hindi() {
        Api.get_all_data(Sign_up.this,"ocupation_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                occupation_array_list.add("व्यवसाय चुनें");
                for (int i = 0; i < category_array.size(); i++) {
                    occupation_array_list.add(category_array.get(i).getList());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, occupation_array_list);
                occupation_sp.setAdapter(adapter);
            }

            @Override
            public void Failed(String msg) {
                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "mother_hindi" and reads items through getList, unlike the English version.
     */
    private void get_mother_tong_data() {
        Api.get_all_data(Sign_up.this,"mother_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                mother_tong_array_list.add("मातृभाषा चुनें");
                for (int i = 0; i < category_array.size(); i++) {
                    mother_tong_array_list.add(category_array.get(i).getList());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, mother_tong_array_list);
                mother_tong_sp.setAdapter(adapter);

            }

            @Override
            public void Failed(String msg) {
                Log.e("qwerty", msg);
            }
        });
}

    /**
     * Fetches "income_hindi_list" and reads items through getList.
     */
    private void get_income_data() {
        Api.get_all_data(Sign_up.this,"income_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                income_array_list.add("वार्षिक आय चुनें");
                for (int i = 0; i < category_array.size(); i++) {
                    income_array_list.add(category_array.get(i).getList());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this,
                        android.R.layout.simple_spinner_dropdown_item, income_array_list);
                income_sp.setAdapter(adapter);

            }

            @Override
            public void Failed(String msg) {
                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "caste_list_hindi" and reads items through getList.
     */
    private void caste_data() {
        Api.get_all_data(Sign_up.this,"caste_list_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                caste_array_list.add("समुदाय का चयन करें");
                for (int i = 0; i < category_array.size(); i++) {
                    caste_array_list.add(category_array.get(i).getList());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this,
                        android.R.layout.simple_spinner_dropdown_item, caste_array_list);
                caste_sp.setAdapter(adapter);
            }

            @Override
            public void Failed(String msg) { Log.e("qwerty", msg);}
        });
    }

    /**
     * Fetches "education_hindi_list" and reads items through getList.
     */
    private void education_data() {
        Api.get_all_data(Sign_up.this,"education_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                education_array_list.add("अपनी शिक्षा चुनें");
                for (int i = 0; i < category_array.size(); i++) {
                    education_array_list.add(category_array.get(i).getList());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, education_array_list);
                education_sp.setAdapter(adapter);

            }

            @Override
            public void Failed(String msg) {
                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "religion_hindi" and reads items through getList.
     */
    private void religion_data() {
        Api.get_all_data(Sign_up.this,"religion_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                religion_array_list.add("अपना धर्म चुनें");
                for (int i = 0; i < category_array.size(); i++) {
                    religion_array_list.add(category_array.get(i).getList());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, religion_array_list);
                religion_sp.setAdapter(adapter);

            }

            @Override
            public void Failed(String msg) {
                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Uses the same "height_list" key and getHight reader as the English branch. Only the
     * placeholder is in Hindi.
     */
    private void height_data() {
        Api.get_all_data(Sign_up.this,"height_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                height_array_list.add("ऊंचाई चुनें");
                for (int i = 0; i < category_array.size(); i++) {
                    height_array_list.add(category_array.get(i).getHight());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, height_array_list);
                height_sp.setAdapter(adapter);

            }

            @Override
            public void Failed(String msg) {

                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "marital_hindi" and reads items through getList.
     */
    private void marital_status_hindi() {
        Api.get_all_data(Sign_up.this,"marital_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                marital_array_list.add("वैवाहिक स्थिति");
                for (int i = 0; i < category_array.size(); i++) {
                    marital_array_list.add(category_array.get(i).getList());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, marital_array_list);
                marital_sp.setAdapter(adapter);
                Log.e("werfg", adapter.toString());
            }

            @Override
            public void Failed(String msg) {

                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "self_hind" and reads items through getList.
     */
    private void self_hindi() {
        Api.get_all_data(Sign_up.this,"self_hind", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                myself_array_list.add("चयनित");
                for (int i = 0; i < category_array.size(); i++) {
                    myself_array_list.add(category_array.get(i).getList());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, myself_array_list);
                myself_sp.setAdapter(adapter);
                Log.e("qwerty", myself_array_list.toString());
            }

            @Override
            public void Failed(String msg) {
                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * Fetches "gender_list_hindi" and reads items through getList.
     */
    private void get_gender_hindi() {
        Api.get_all_data(Sign_up.this,"gender_list_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> category_array) {
                gender_array_list.add("लिंग चुनें");
                for (int i = 0; i < category_array.size(); i++) {
                    gender_array_list.add(category_array.get(i).getList());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_up.this, android.R.layout.simple_spinner_dropdown_item, gender_array_list);
                gender_sp.setAdapter(adapter);
                Log.e("werfg", adapter.toString());
            }

            @Override
            public void Failed(String msg) {

                Log.e("qwerty", msg);
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure, which shows one toast. Name, number
     * length, email format, a choice in every spinner and the ticked terms box are checked. Date
     * of birth is not checked before submit_data().
     */
    private void Validattion() {
        // TextUtils.isEmpty only rejects an empty string, so a name made only of spaces passes.
        if (TextUtils.isEmpty(name_et.getText().toString())) {
            Toast.makeText(Sign_up.this, "Please Enter Your Name", Toast.LENGTH_SHORT).show();
        }
        else if (no_et.getText().toString().length() != 10) {
            Toast.makeText(Sign_up.this, "Please Enter Your 10 digit number", Toast.LENGTH_SHORT).show();

        }else if (!Patterns.EMAIL_ADDRESS.matcher(email_et.getText().toString()).matches()) {
            Toast.makeText(Sign_up.this, "Invalid Email Format. Please enter a valid email address.", Toast.LENGTH_SHORT).show();

        } else if (myself_sp.getSelectedItemPosition() < 1 || gender_sp.getSelectedItemPosition() < 1 || marital_sp.getSelectedItemPosition() < 1
                || height_sp.getSelectedItemPosition() < 1 || religion_sp.getSelectedItemPosition() < 1 || education_sp.getSelectedItemPosition() < 1
                || caste_sp.getSelectedItemPosition() < 1 || income_sp.getSelectedItemPosition() < 1 || occupation_sp.getSelectedItemPosition() < 1
                || mother_tong_sp.getSelectedItemPosition() < 1) {
            Toast.makeText(Sign_up.this, "Please Select All Your Details", Toast.LENGTH_SHORT).show();
        } else if (!tm_CBox.isChecked()) {
            Toast.makeText(Sign_up.this, "Please Accept Terms and Conditions", Toast.LENGTH_SHORT).show();
        }
        else {
            submit_data();
        }
    }

    /**
     * Its outcome is decided by which callback Api.filer_data calls, not by the contents of the
     * returned list.
     */
    private void submit_data() {
       // A match on the WhatsApp number means the account already exists
       Api.filer_data("user_details", "Whatsapp_no", no_et.getText().toString(), new ProductListCall() {
           // A success result is treated as an existing account, and no sign-up data is passed on.
           @Override
           public void Susess(List<CommanModal> category_array) {
               // Both this dialog and the toast below are shown. Pressing OK opens Login_page
               // without finishing this activity, so Back returns to the filled form.
               AlertDialog.Builder alertBuilder = new AlertDialog.Builder(Sign_up.this);
               alertBuilder.setMessage("Your Account Already Exists");
               alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       // Navigate to the login page
                       Intent intent = new Intent(Sign_up.this, Login_page.class);
                       startActivity(intent);
                       dialog.dismiss(); // Close the dialog
                   }
               });

               // Show the AlertDialog
                alertBuilder .create().show();

               Toast.makeText(Sign_up.this, "Your Account Already Exists", Toast.LENGTH_SHORT).show();
           }

           // Any call to Failed, whatever msg holds, is treated as a new number and moves on to
           // the next screen.
           @Override
           public void Failed(String msg) {
               // Each value is the item at the spinner's current position. Validattion lets no
               // spinner through on its placeholder at index 0 or without an adapter.
               String self = (String) myself_sp.getSelectedItem();
               // The casts hold because each adapter is built over a String list.
               String gender = (String) gender_sp.getSelectedItem();
               String marital_status = (String) marital_sp.getSelectedItem();
               String Height = (String) height_sp.getSelectedItem();
               String Religion = (String) religion_sp.getSelectedItem();
               String Education = (String) education_sp.getSelectedItem();
               String caste = (String) caste_sp.getSelectedItem();
               String income = (String) income_sp.getSelectedItem();
               String occupation = (String) occupation_sp.getSelectedItem();
               String mother_tong = (String) mother_tong_sp.getSelectedItem();


               // Extra keys are sent exactly as spelled, including "Religon" and "Cast". Renaming
               // one here changes the key that a reader of this Intent must use.
               Intent intent = new Intent(Sign_up.this, Sign_up_final_stap.class);
               intent.putExtra("self", self);
               intent.putExtra("gender", gender);
               intent.putExtra("marital_status", marital_status);
               intent.putExtra("Name", name_et.getText().toString());
               intent.putExtra("Whatsapp_no", no_et.getText().toString());
               intent.putExtra("Email_id", email_et.getText().toString());
               // Sends whatever dob_Tv shows. If no date was picked, this is the layout's initial
               // text, since Validattion does not check it.
               intent.putExtra("D_O_B", dob_Tv.getText().toString());
               intent.putExtra("Height", Height);
               intent.putExtra("Religon", Religion);
               intent.putExtra("Cast", caste);
               intent.putExtra("Education", Education);
               intent.putExtra("Occupation", occupation);
               intent.putExtra("Annual_Income", income);
               // This sends the checkbox's label text; Validattion lets only a ticked box through.
               intent.putExtra("tm_condition", tm_CBox.getText().toString());
               intent.putExtra("Mother_tong", mother_tong);


               // This activity is not finished, so Back from the next screen returns here with the
               // fields still filled.
               startActivity(intent);

           }
       });

    }

}
