/*
 * Runs a profile search screen whose filter spinners for age, occupation, state, religion, caste
 * and city are filled from server lists, in English or Hindi according to a stored language
 * preference. onCreate reads that preference once, and it decides the layout, which set of six
 * loader methods runs, and which district list the District picker requests. Each loader appends a
 * prompt followed by the fetched values to its list, then attaches an ArrayAdapter to the matching
 * spinner. Districts are ticked in a bottom sheet, held in district_array_list and shown joined in
 * add_data. The search button reads every current choice and passes them as extras to
 * search_data_list.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.ProductListCall;
import com.calvonex.other.api.rec_inter;

import java.util.ArrayList;
import java.util.List;

public class Search extends Activity {
    Spinner SP_Age;
    Spinner occupation, state_sp, Religion_sp, Caste_sp, city_sp;
    /**
     * Backing lists for the spinners. Each loader adds its prompt at index 0 and then the server
     * values, so position 0 of every spinner holds the prompt text.
     */
    ArrayList<String> occupation_array_list;
    ArrayList<String> state_array_list;
    /**
     * Holds the district names ticked in the bottom sheet, in the order they were ticked. It sets
     * the checkbox state of each row and the summary text in add_data.
     */
    ArrayList<String> district_array_list;
    ArrayList<String> caste_array_list;
    ArrayList<String> city_array_list;
    ArrayList<String> religon_array_list;
    ArrayList<String> age_array_list;
    CardView search;
    EditText search_id;
    MaterialCardView selectCard;
    TextView add_data, tvCourses;
    RecyclerView recyclerview;
    ImageView back;
    TextView District;
    boolean[] selectedCourses;
    String[] coursesarray = {"hindi", "english", "math", "science"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an exact, case-sensitive "english" selects the English layout and loaders. Any
        // other stored value, including the default passed here, selects the Hindi ones.
        String lang = SharePrefX.getString(this, "lng", "hindi");
        if (lang.contentEquals("english")) {
            setContentView(R.layout.search);
            // The loaders hand callbacks to Api.get_all_data. Those callbacks use list and spinner
            // fields that are assigned further down in this method, so this order relies on the
            // callbacks running after those assignments.
            get_english();
        } else {
            setContentView(R.layout.search_hi);
            get_hindi();
        }
        search_id = findViewById(R.id.search_id);
        SP_Age = findViewById(R.id.SP_Age);
        add_data = findViewById(R.id.add_data);
        occupation = findViewById(R.id.occupation);
        state_sp = findViewById(R.id.state_sp);
        Religion_sp = findViewById(R.id.Religion_sp);
        Caste_sp = findViewById(R.id.Caste_sp);
        city_sp = findViewById(R.id.city_sp);
        search = findViewById(R.id.search);
        recyclerview = findViewById(R.id.recyclerview);
        back = findViewById(R.id.back);
        District = findViewById(R.id.District);
        tvCourses = findViewById(R.id.tvCourses);
        selectCard = findViewById(R.id.selectCard);
        // Sized from coursesarray, so it holds four flags, all false.
        selectedCourses = new boolean[coursesarray.length];

        caste_array_list = new ArrayList<>();
        city_array_list = new ArrayList<>();
        religon_array_list = new ArrayList<>();
        state_array_list = new ArrayList<>();
        occupation_array_list = new ArrayList<>();
        age_array_list = new ArrayList<>();
        district_array_list = new ArrayList<>();

        // Starts Dashboard without calling finish, so this screen stays below it in the task.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Search.this, Dashboard.class);
                startActivity(intent);
            }
        });
        // Tapping the ID field opens search_here instead of allowing text entry on this screen.
        search_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Search.this, search_here.class);
                startActivity(intent);
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_by_data();
            }
        });

        // The language is checked again so that the District picker asks for the list that matches
        // the layout. The two branches differ only in the list name they request.
        if (lang.contentEquals("english")) {
            District.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each opening of the sheet clears earlier picks. add_data still shows the old
                    // text until a box is ticked or unticked again.
                    district_array_list.clear();
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Search.this);
                    View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);

                    RecyclerView recyclerView = bottomSheetView.findViewById(R.id.recy);
                    bottomSheetDialog.setContentView(bottomSheetView);
                    // The sheet is shown before its list arrives. Api.search_data_list fills
                    // recyclerView with multiple_select_row rows, and get_view binds a row from
                    // list.get(position).
                    bottomSheetDialog.show();
                    Api.search_data_list(Search.this, "district_list", recyclerView, R.layout.multiple_select_row, true, new rec_inter() {
                        @Override
                        public void get_view(Context context, View view, int position, List<CommanModal> list) {
                            TextView name = view.findViewById(R.id.name);
                            CheckBox click = view.findViewById(R.id.click);
                            name.setText(list.get(position).getList());
                            // The checked state is set from district_array_list on every bind
                            // rather than kept from an earlier bind, so a reused row view shows
                            // the state of its own name.
                            click.setChecked(district_array_list.contains(list.get(position).getList()));
                            // A checkbox click listener runs after the toggle, so isChecked()
                            // below reports the new state.
                            click.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (click.isChecked()) {
                                        if (list.size() > 0) {
                                            district_array_list.add(list.get(position).getList());
                                        }
                                    } else {
                                        if (list.size() > 0) {
                                            if (district_array_list.contains(list.get(position).getList())) {
                                                // remove(Object) drops only the first entry equal to
                                                // the name.
                                                district_array_list.remove(list.get(position).getList());
                                            }
                                        }
                                    }
                                    // The summary is rebuilt from the whole list on each click.
                                    // For example, ticking "A", then "B", then unticking "A"
                                    // leaves ["B"], and add_data shows "B".
                                    StringBuilder selectedCoursesText = new StringBuilder();
                                    for (String course : district_array_list) {
                                        selectedCoursesText.append(course).append(" , ");
                                    }

                                    if (selectedCoursesText.length() > 0) {
                                        // This drops the three separator characters. For "A" and
                                        // "B" the builder holds "A , B , " and becomes "A , B".
                                        selectedCoursesText.setLength(selectedCoursesText.length() - 3);
                                        add_data.setText(selectedCoursesText.toString());
                                    } else {
                                        // When the last box is unticked the list is empty and the
                                        // builder stays at length 0, so this placeholder is shown.
                                        add_data.setText("No district selected");
                                    }
                                }
                            });
                        }

                        @Override
                        public void Failed(String msg) {

                        }
                    });

                }
            });
        } else {


            District.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    district_array_list.clear();
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Search.this);
                    View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);

                    RecyclerView recyclerView = bottomSheetView.findViewById(R.id.recy);
                    bottomSheetDialog.setContentView(bottomSheetView);
                    bottomSheetDialog.show();
                    // Requests district_hindi_list. Everything else matches the English handler,
                    // so a change to either handler has to be made in both.
                    Api.search_data_list(Search.this, "district_hindi_list", recyclerView, R.layout.multiple_select_row, true, new rec_inter() {
                        @Override
                        public void get_view(Context context, View view, int position, List<CommanModal> list) {
                            TextView name = view.findViewById(R.id.name);
                            CheckBox click = view.findViewById(R.id.click);
                            name.setText(list.get(position).getList());
                            click.setChecked(district_array_list.contains(list.get(position).getList()));
                            click.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (click.isChecked()) {
                                        if (list.size() > 0) {
                                            district_array_list.add(list.get(position).getList());
                                        }
                                    } else {
                                        if (list.size() > 0) {
                                            if (district_array_list.contains(list.get(position).getList())) {
                                                district_array_list.remove(list.get(position).getList());
                                            }
                                        }
                                    }
                                    StringBuilder selectedCoursesText = new StringBuilder();
                                    for (String course : district_array_list) {
                                        selectedCoursesText.append(course).append(" , ");
                                    }

                                    if (selectedCoursesText.length() > 0) {
                                        selectedCoursesText.setLength(selectedCoursesText.length() - 3);
                                        add_data.setText(selectedCoursesText.toString());
                                    } else {
                                        add_data.setText("No district selected");
                                    }
                                }
                            });
                        }

                        @Override
                        public void Failed(String msg) {

                        }
                    });

                }
            });
        }
    }

    /**
     * Starts the six Hindi loaders. Each one fills its own list and spinner, so none of them uses
     * another's result.
     */
    private void get_hindi() {
        get_age_hi();
        get_occupation_hi();
        get_state_hi();
        get_caste_hi();
        get_city_hi();
        get_religon_hi();
    }

    /**
     * On success this adds a Hindi prompt and then getList() of each item, so two fetched items
     * give a list of three with the prompt at 0. It then sets a new dropdown adapter on
     * Religion_sp. On failure it only logs under "qwerty", and this call sets no adapter.
     */
    private void get_religon_hi() {
        Api.get_all_data(this, "religion_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> productModel) {
                religon_array_list.add("धर्म का चयन करें");
                for (int i = 0; i < productModel.size(); i++) {

                    religon_array_list.add(productModel.get(i).getList());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Search.this, android.R.layout.simple_spinner_dropdown_item, religon_array_list);
                Religion_sp.setAdapter(arrayAdapter);
            }

            @Override
            public void Failed(String res) {
                Log.e("qwerty", res);
            }
        });
    }

    /**
     * Same pattern as get_religon_hi, using "city_hindi_list" for city_sp.
     */
    private void get_city_hi() {
        Api.get_all_data(this, "city_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> productModel) {
                city_array_list.add("शहर चुनें");
                for (int i = 0; i < productModel.size(); i++) {

                    city_array_list.add(productModel.get(i).getList());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Search.this, android.R.layout.simple_spinner_dropdown_item, city_array_list);
                city_sp.setAdapter(arrayAdapter);
            }

            @Override
            public void Failed(String res) {
                Log.e("qwerty", res);
            }
        });
    }

    /**
     * Same pattern, using "caste_list_hindi" for Caste_sp.
     */
    private void get_caste_hi() {
        Api.get_all_data(this, "caste_list_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> productModel) {
                caste_array_list.add("समुदाय का चयन करें");
                for (int i = 0; i < productModel.size(); i++) {

                    caste_array_list.add(productModel.get(i).getList());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Search.this, android.R.layout.simple_spinner_dropdown_item, caste_array_list);
                Caste_sp.setAdapter(arrayAdapter);
            }

            @Override
            public void Failed(String res) {
                Log.e("qwerty", res);
            }
        });
    }

    /**
     * Same pattern, using "state_hindi" for state_sp.
     */
    private void get_state_hi() {
        Api.get_all_data(this, "state_hindi", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> productModel) {
                state_array_list.add("राज्य चुनें");
                for (int i = 0; i < productModel.size(); i++) {

                    state_array_list.add(productModel.get(i).getList());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Search.this, android.R.layout.simple_spinner_dropdown_item, state_array_list);
                state_sp.setAdapter(arrayAdapter);
            }

            @Override
            public void Failed(String res) {
                Log.e("qwerty", res);
            }
        });
    }

    /**
     * Same pattern, using "ocupation_hindi_list" for the occupation spinner.
     */
    private void get_occupation_hi() {
        Api.get_all_data(this, "ocupation_hindi_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> productModel) {
                occupation_array_list.add("व्यवसाय चुनें");
                for (int i = 0; i < productModel.size(); i++) {

                    occupation_array_list.add(productModel.get(i).getList());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Search.this, android.R.layout.simple_spinner_dropdown_item, occupation_array_list);
                occupation.setAdapter(arrayAdapter);
            }

            @Override
            public void Failed(String res) {
                Log.e("qwerty", res);
            }
        });
    }

    /**
     * Requests the same "age" list as get_age. Only the prompt text differs between the two
     * languages.
     */
    private void get_age_hi() {
        Api.get_all_data(this, "age", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> productModel) {
                age_array_list.add("आयु चुनें");
                for (int i = 0; i < productModel.size(); i++) {

                    age_array_list.add(productModel.get(i).getList());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Search.this, android.R.layout.simple_spinner_dropdown_item, age_array_list);
                SP_Age.setAdapter(arrayAdapter);
            }

            @Override
            public void Failed(String res) {
                Log.e("qwerty", res);
            }
        });
    }

    /**
     * Starts the six English loaders. Religion, city and caste read getReligion_select,
     * getSelect_city and getSelect_caste, while state, occupation and age read getList, like every
     * Hindi loader.
     */
    private void get_english() {
        get_age();
        get_occupation();
        get_state();
        get_caste();
        get_city();
        get_religon();
    }

    /**
     * getSelectedItem returns the prompt string when the user picked nothing, so the prompt is
     * passed on as the value. If a spinner has no adapter, because its load failed or has not
     * finished, Spinner returns null and that extra is null.
     */
    private void search_by_data() {
        String age_string = (String) SP_Age.getSelectedItem();
        String occupation_string = (String) occupation.getSelectedItem();
        String state_string = (String) state_sp.getSelectedItem();
        String Religion_string = (String) Religion_sp.getSelectedItem();
        String Caste_string = (String) Caste_sp.getSelectedItem();
        String City_string = (String) city_sp.getSelectedItem();
        // The district value is the text add_data currently shows. That is the joined names such
        // as "A , B", the "No district selected" placeholder, or the layout's initial text if
        // nothing was ever ticked.
        String District_string = add_data.getText().toString();

        // The receiver has to read exactly these keys: "age", "occupation", "Religion", "state",
        // "Caste", "City" and "distric".
        Intent intent = new Intent(this, search_data_list.class);
        intent.putExtra("age", age_string);
        intent.putExtra("occupation", occupation_string);
        intent.putExtra("Religion", Religion_string);
        intent.putExtra("state", state_string);
        intent.putExtra("Caste", Caste_string);
        intent.putExtra("City", City_string);
        intent.putExtra("distric", District_string);
        startActivity(intent);
    }

    /**
     * On success this adds "Select Religion" and then getReligion_select() of each item, and sets
     * the adapter on Religion_sp. On failure it logs under "qwerty" and sets no adapter.
     */
    private void get_religon() {
        Api.get_all_data(this, "religion_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> productModel) {
                religon_array_list.add("Select Religion");
                for (int i = 0; i < productModel.size(); i++) {

                    religon_array_list.add(productModel.get(i).getReligion_select());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Search.this, android.R.layout.simple_spinner_dropdown_item, religon_array_list);
                Religion_sp.setAdapter(arrayAdapter);
            }

            @Override
            public void Failed(String res) {
                Log.e("qwerty", res);
            }
        });
    }

    /**
     * Same flow with "city_list", reading getSelect_city() into city_sp after the "Select City"
     * prompt.
     */
    private void get_city() {
        Api.get_all_data(this, "city_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> productModel) {
                city_array_list.add("Select City");
                for (int i = 0; i < productModel.size(); i++) {

                    city_array_list.add(productModel.get(i).getSelect_city());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Search.this, android.R.layout.simple_spinner_dropdown_item, city_array_list);
                city_sp.setAdapter(arrayAdapter);
            }

            @Override
            public void Failed(String res) {
                Log.e("qwerty", res);
            }
        });
    }

    /**
     * Same flow with "caste_list", reading getSelect_caste() into Caste_sp after "Select Caste".
     */
    private void get_caste() {
        Api.get_all_data(this, "caste_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> productModel) {
                caste_array_list.add("Select Caste");
                for (int i = 0; i < productModel.size(); i++) {

                    caste_array_list.add(productModel.get(i).getSelect_caste());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Search.this, android.R.layout.simple_spinner_dropdown_item, caste_array_list);
                Caste_sp.setAdapter(arrayAdapter);
            }

            @Override
            public void Failed(String res) {
                Log.e("qwerty", res);
            }
        });
    }

    /**
     * Same flow with "state_list", reading getList() into state_sp after "Select state".
     */
    private void get_state() {
        Api.get_all_data(this, "state_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> productModel) {
                state_array_list.add("Select state");
                for (int i = 0; i < productModel.size(); i++) {

                    state_array_list.add(productModel.get(i).getList());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Search.this, android.R.layout.simple_spinner_dropdown_item, state_array_list);
                state_sp.setAdapter(arrayAdapter);
            }

            @Override
            public void Failed(String res) {
                Log.e("qwerty", res);
            }
        });
    }

    /**
     * Same flow with "ocupation_list", reading getList(). The prompt text ends with a space, and
     * search_by_data passes that on as is when nothing is chosen.
     */
    private void get_occupation() {
        Api.get_all_data(this, "ocupation_list", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> productModel) {
                occupation_array_list.add("Select occupation ");
                for (int i = 0; i < productModel.size(); i++) {

                    occupation_array_list.add(productModel.get(i).getList());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Search.this, android.R.layout.simple_spinner_dropdown_item, occupation_array_list);
                occupation.setAdapter(arrayAdapter);
            }

            @Override
            public void Failed(String res) {
                Log.e("qwerty", res);
            }
        });
    }

    /**
     * Same flow with "age", reading getList() into SP_Age after "Select age".
     */
    private void get_age() {
        Api.get_all_data(this, "age", new ProductListCall() {
            @Override
            public void Susess(List<CommanModal> productModel) {
                age_array_list.add("Select age");
                for (int i = 0; i < productModel.size(); i++) {

                    age_array_list.add(productModel.get(i).getList());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Search.this, android.R.layout.simple_spinner_dropdown_item, age_array_list);
                SP_Age.setAdapter(arrayAdapter);
            }

            @Override
            public void Failed(String res) {
                Log.e("qwerty", res);
            }
        });
    }
}
