/*
 * Displays terms and conditions text from the "setting" data in a RecyclerView, each row using the
 * tnc_pp_row layout.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.rec_inter;

import java.util.List;

public class Terms_Conditions extends Activity {

    RecyclerView recy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_conditions);
        recy = findViewById(R.id.recy);

        get_data();
    }

    private void get_data() {
        // get_view is called per row with that row's view and position, and fills the pp TextView
        // from getTerms_conditions of the item at that position; Failed does nothing.
        Api.get_all_data_list2(Terms_Conditions.this, "setting", recy, R.layout.tnc_pp_row, true, new rec_inter() {
            @Override
            public void get_view(Context context, View view, int position, List<CommanModal> myDataset) {
                TextView pp = (TextView) view.findViewById(R.id.pp);
                pp.setText(myDataset.get(position).getTerms_conditions());
            }

            @Override
            public void Failed(String Error) {

            }
        });
    }
}
