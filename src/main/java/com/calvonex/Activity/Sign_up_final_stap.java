/*
 * Collects the last sign-up details (residential and permanent address, Aadhar number, back and
 * front Aadhar images, and state, district, city, eating-habit and family-member choices) and
 * hands them, with the extras from the earlier step, to Otp_verification. onCreate reads the
 * stored "lng" preference and picks either the English or the Hindi layout and matching loaders;
 * each loader fills one spinner from a server list whose position 0 holds a placeholder label.
 * Image picks start through SimpleUtility with number "1" for the back and "2" for the front and
 * come back through show_upload_image, which keeps the chosen paths in back_tv_st and front_tv_st.
 * The final card runs Validation, which calls submit only when every check passes; the skip card
 * forwards only the earlier extras.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;
import com.calvonex.other.ImageUploadInterFace;
import com.calvonex.other.SimpleUtility;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.ProductListCall;

import java.util.ArrayList;
import java.util.List;

public class Sign_up_final_stap extends Activity {
    EditText Permanent_Address, residential_address_et, addher_no_Et;
    Spinner habits_sp, city_sp, fd_sp, state_Et, district_Et;
    /**
     * Backing lists for the spinner adapters; each loader puts a placeholder label at index 0 and
     * then one entry per server item, so real choices start at position 1.
     */
    ArrayList<String> state_list_array_list, habite_tong_array_list, city_tong_array_list,district_array_list,
            famliy_detalis_array_list;
    CardView adder_front_cv, adder_back_cv, skip_Cv, final_step_cv;
    ImageView back_tv, front_tv;
    /**
     * Local paths of the chosen back ("1") and front ("2") images; they stay null until
     * show_upload_image receives a pick for that side, and submit passes them on as they are.
     */
    String back_tv_st, front_tv_st;

    @Override
    protected void onResume() {
        super.onResume();
        // Calls show_upload_image on each resume, so its image callback is set up again every time
        // the screen comes back to the foreground.
        show_upload_image();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to "hindi", and only the exact value "english" selects English; any other
        // stored value, or none at all, gives the Hindi layout and Hindi lists.
        String lng = SharePrefX.getString(Sign_up_final_stap.this, "lng", "hindi");
        if (lng.contentEquals("english")) {
            // setContentView has to run before the findViewById calls below, and those lookups are
            // shared by both layouts, so both must define the same view ids.
            setContentView(R.layout.sign_up_final_stap);
            get_english();
        } else {
            setContentView(R.layout.sign_up_final_stap_hi);
            get_hindi();
        }
        Permanent_Address = (EditText) findViewById(R.id.Permanent_Address);
        habits_sp = (Spinner) findViewById(R.id.habits_sp);
        city_sp = (Spinner) findViewById(R.id.city_sp);
        fd_sp = (Spinner) findViewById(R.id.fd_sp);
        adder_front_cv = (CardView) findViewById(R.id.adder_front_cv);
        state_Et = (Spinner) findViewById(R.id.state_Et);
        district_Et = (Spinner) findViewById(R.id.district_Et);
        residential_address_et = (EditText) findViewById(R.id.residential_address_et);
        addher_no_Et = (EditText) findViewById(R.id.addher_no_Et);
        back_tv = (ImageView) findViewById(R.id.back_tv);
        adder_back_cv = (CardView) findViewById(R.id.adder_back_cv);
        skip_Cv = (CardView) findViewById(R.id.skip_Cv);
        final_step_cv = (CardView) findViewById(R.id.final_step_cv);
        front_tv = (ImageView) findViewById(R.id.front_tv);
        state_list_array_list = new ArrayList<>();
        city_tong_array_list = new ArrayList<>();
        famliy_detalis_array_list = new ArrayList<>();
        habite_tong_array_list = new ArrayList<>();
        district_array_list = new ArrayList<>();
        // Skipping forwards the 15 extras received from the previous step, without any of this
        // screen's fields, and finish() removes this screen from the back stack; it requires the
        // launching intent to carry extras.
        skip_Cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Sign_up_final_stap.this, Otp_verification.class);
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
                startActivity(intent);
                finish();
            }
        });
        adder_back_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" marks the back image; show_upload_image routes results with this number to
                // back_tv and back_tv_st.
                SimpleUtility.upload_image_utilityX(Sign_up_final_stap.this, "1");
            }
        });
        adder_front_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "2" marks the front image, routed to front_tv and front_tv_st.
                SimpleUtility.upload_image_utilityX(Sign_up_final_stap.this, "2");
            }
        });
        final_step_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Validation();
            }
        });
    }

    /**
     * Starts the five Hindi loaders; each writes only to its own list and spinner, so they can
     * finish in any order.
     */
    private void get_hindi() {
        get_habite_hindi();
        get_city_hindi();
        famliy_detlis_hindi();
        get_state_hindi();
        get_dirstrict();
    }

    private void get_dirstrict() {
        Api.get_all_data(Sign_up_final_stap.this, "district_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                // The placeholder at index 0 is what Validation's "< 1" test rejects; with 5
                // districts returned the list holds 6 entries and positions 1 to 5 are valid
                // choices.
                district_array_list.add("जिला चुनें");
                for (int i = 0; i < list.size(); i++) {
                    district_array_list.add(list.get(i).getList());
                }
                // The adapter is built only after the list is filled, so the spinner has no
                // adapter until the server answer arrives.
                ArrayAdapter ad = new ArrayAdapter(Sign_up_final_stap.this, android.R.layout.simple_spinner_dropdown_item, district_array_list);
                district_Et.setAdapter(ad);
            }

            @Override
            public void Failed(String Error) {
                // A failed load only logs; the spinner then has no adapter, its selected position
                // stays -1, and Validation blocks submit.
                Log.e("qwerty", Error);
            }
        });
    }

    private void get_habite_hindi() {
        Api.get_all_data(Sign_up_final_stap.this, "hebite_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                // Items are appended without clearing the list, so each loader is meant to run
                // once, as onCreate does.
                habite_tong_array_list.add("भोजन संबंधी आदतें");
                for (int i = 0; i < list.size(); i++) {
                    habite_tong_array_list.add(list.get(i).getList());
                }
                ArrayAdapter ad = new ArrayAdapter(Sign_up_final_stap.this, android.R.layout.simple_spinner_dropdown_item, habite_tong_array_list);
                habits_sp.setAdapter(ad);
            }

            @Override
            public void Failed(String Error) {
                Log.e("qwerty", Error);
            }
        });
    }

    private void get_state_hindi() {
        Api.get_all_data(Sign_up_final_stap.this, "state_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                state_list_array_list.add("राज्य चुनें");
                for (int i = 0; i < list.size(); i++) {
                    state_list_array_list.add(list.get(i).getList());
                }
                ArrayAdapter ad = new ArrayAdapter(Sign_up_final_stap.this, android.R.layout.simple_spinner_dropdown_item, state_list_array_list);
                state_Et.setAdapter(ad);
            }

            @Override
            public void Failed(String Error) {
                Log.e("qwerty", Error);
            }
        });
    }

    private void famliy_detlis_hindi() {
        Api.get_all_data(Sign_up_final_stap.this, "famliy_member_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                // Uses the same "famliy_member_list" source as the English path; only the
                // placeholder label differs.
                famliy_detalis_array_list.add("परिवार का सदस्य");
                for (int i = 0; i < list.size(); i++) {
                    famliy_detalis_array_list.add(list.get(i).getList());
                }
                ArrayAdapter ad = new ArrayAdapter(Sign_up_final_stap.this, android.R.layout.simple_spinner_dropdown_item, famliy_detalis_array_list);
                fd_sp.setAdapter(ad);
            }

            @Override
            public void Failed(String Error) {
                Log.e("qwerty", Error);
            }
        });
    }

    private void get_city_hindi() {
        Api.get_all_data(Sign_up_final_stap.this, "city_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                city_tong_array_list.add("शहर चुनें");
                for (int i = 0; i < list.size(); i++) {
                    city_tong_array_list.add(list.get(i).getList());
                }
                ArrayAdapter ad = new ArrayAdapter(Sign_up_final_stap.this, android.R.layout.simple_spinner_dropdown_item, city_tong_array_list);
                city_sp.setAdapter(ad);
            }

            @Override
            public void Failed(String Error) {
                Log.e("qwerty", Error);
            }
        });
    }

    /**
     * Same five loaders with English sources; the city and habit entries read getSelect_city and
     * getHabite, while the others read getList.
     */
    private void get_english() {
        get_habite();
        get_city();
        famliy_detlis();
        get_state();
        get_district();
    }

    private void get_district() {
        Api.get_all_data(Sign_up_final_stap.this, "district_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                district_array_list.add("Select District");
                for (int i = 0; i < list.size(); i++) {
                    district_array_list.add(list.get(i).getList());
                }
                ArrayAdapter ad = new ArrayAdapter(Sign_up_final_stap.this, android.R.layout.simple_spinner_dropdown_item, district_array_list);
                district_Et.setAdapter(ad);
            }

            @Override
            public void Failed(String Error) {
                Log.e("qwerty", Error);
            }
        });
    }

    private void get_state() {
        Api.get_all_data(Sign_up_final_stap.this, "state_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                // English placeholder at index 0, playing the same role as the Hindi one for
                // Validation.
                state_list_array_list.add("Select State");
                for (int i = 0; i < list.size(); i++) {
                    state_list_array_list.add(list.get(i).getList());
                }
                ArrayAdapter ad = new ArrayAdapter(Sign_up_final_stap.this, android.R.layout.simple_spinner_dropdown_item, state_list_array_list);
                state_Et.setAdapter(ad);
            }

            @Override
            public void Failed(String Error) {
                Log.e("qwerty", Error);
            }
        });
    }

    private void famliy_detlis() {
        Api.get_all_data(Sign_up_final_stap.this, "famliy_member_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                famliy_detalis_array_list.add("Family member");
                for (int i = 0; i < list.size(); i++) {
                    famliy_detalis_array_list.add(list.get(i).getList());
                }
                ArrayAdapter ad = new ArrayAdapter(Sign_up_final_stap.this, android.R.layout.simple_spinner_dropdown_item, famliy_detalis_array_list);
                fd_sp.setAdapter(ad);
            }

            @Override
            public void Failed(String Error) {
                Log.e("qwerty", Error);
            }
        });
    }

    private void get_city() {
        Api.get_all_data(Sign_up_final_stap.this, "city_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                city_tong_array_list.add("Select City");
                for (int i = 0; i < list.size(); i++) {
                    city_tong_array_list.add(list.get(i).getSelect_city());
                }
                ArrayAdapter ad = new ArrayAdapter(Sign_up_final_stap.this, android.R.layout.simple_spinner_dropdown_item, city_tong_array_list);
                city_sp.setAdapter(ad);
            }

            @Override
            public void Failed(String Error) {
                Log.e("qwerty", Error);
            }
        });
    }

    private void get_habite() {
        Api.get_all_data(Sign_up_final_stap.this, "hebite_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> list) {
                habite_tong_array_list.add("Eating Habits");
                for (int i = 0; i < list.size(); i++) {
                    habite_tong_array_list.add(list.get(i).getHabite());
                }
                ArrayAdapter ad = new ArrayAdapter(Sign_up_final_stap.this, android.R.layout.simple_spinner_dropdown_item, habite_tong_array_list);
                habits_sp.setAdapter(ad);
            }

            @Override
            public void Failed(String Error) {
                Log.e("qwerty", Error);
            }
        });
    }

    /**
     * Checks run in order and only the first failing one shows its toast; submit runs only when
     * all pass.
     */
    private void Validation() {
        if (TextUtils.isEmpty(residential_address_et.getText().toString())) {
            Toast.makeText(Sign_up_final_stap.this, "Enter Residential Address", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(addher_no_Et.getText().toString()) || addher_no_Et.getText().toString().length() != 12) {
            Toast.makeText(Sign_up_final_stap.this, "Enter Valid Aadhar No", Toast.LENGTH_SHORT).show();
        } else if (state_Et.getSelectedItemPosition() < 1 || district_Et.getSelectedItemPosition() < 1
                || city_sp.getSelectedItemPosition() < 1 || habits_sp.getSelectedItemPosition() < 1) {
            Toast.makeText(Sign_up_final_stap.this, "Select State, District, City and Eating Habits", Toast.LENGTH_SHORT).show();
        } else {
            submit();
        }
    }

    private void submit() {
        // The casts work because every adapter is built over a list of String.
        String Habits = (String) habits_sp.getSelectedItem();
        String City = (String) city_sp.getSelectedItem();
        String state = (String) state_Et.getSelectedItem();
        String District = (String) district_Et.getSelectedItem();
        Intent intent = new Intent(Sign_up_final_stap.this, Otp_verification.class);
        intent.putExtra("Habits", Habits);
        intent.putExtra("City", City);
        // The image paths go into SharePrefX as well as into the intent; either is null when no
        // image was picked for that side.
        SharePrefX.saveString(Sign_up_final_stap.this,"Upload_aadhar_back", back_tv_st);
        SharePrefX.saveString(Sign_up_final_stap.this,"Upload_aadhar_front", front_tv_st);

        intent.putExtra("Address", residential_address_et.getText().toString());
        intent.putExtra("Address", Permanent_Address.getText().toString());
        intent.putExtra("state", state);
        intent.putExtra("Upload_aadhar_back", back_tv_st);
        intent.putExtra("Upload_aadhar_front", front_tv_st);
        intent.putExtra("District", District);
        // The residential address is also sent under the key "Residentail_Aaddress".
        intent.putExtra("Residentail_Aaddress", residential_address_et.getText().toString());
        // The Aadhar number entered above travels under the key "Samagra_id".
        intent.putExtra("Samagra_id", addher_no_Et.getText().toString());
        // Copies the same 15 earlier-step extras as the skip card, so the launching intent must
        // carry extras here too.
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

        // finish() after the start keeps this screen out of the back stack once the data has been
        // handed on.
        startActivity(intent);
        finish();
    }


    /**
     * Result handler for the image picks started by the two Aadhar cards; image_number tells which
     * side a result belongs to.
     */
    private void show_upload_image() {
        SimpleUtility.upload_show_image_utilityX(Sign_up_final_stap.this, new ImageUploadInterFace() {
            @Override
            public void on_susess(String code, Bitmap bitmap, String image_number, String selectedImagePath) {
                // Handler() binds to the looper of the thread delivering on_susess, and the view
                // update is posted to run 10 ms later.
                Handler han = new Handler();
                han.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // A null or empty code drops the result and leaves both the preview and
                        // the stored path unchanged.
                        if (!TextUtils.isEmpty(code)) {
                            // "1" fills the back slot and "2" the front slot; any other number is
                            // ignored.
                            if (image_number.contentEquals("1")) {
                                back_tv_st = selectedImagePath;
                                back_tv.setImageBitmap(bitmap);
                            } else if (image_number.contentEquals("2")) {
                                front_tv_st = selectedImagePath;
                                front_tv.setImageBitmap(bitmap);
                            }
                        }
                    }
                }, 10);
            }
        });
    }

}
