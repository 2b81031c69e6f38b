/*
 * Shows about-us text in a RecyclerView: onCreate inflates the layout and passes the list to
 * get_data, which asks Api for the "setting" data and binds each row itself.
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

public class About_us extends Activity {
    RecyclerView recy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        recy=findViewById(R.id.recy);
        get_data();
    }


    private void get_data() {
        Api.get_all_data_list2(About_us.this, "setting", recy, R.layout.tnc_pp_row, true, new rec_inter() {
            @Override
            public void get_view(Context context, View view, int position, List<CommanModal> data_list) {
                // Api calls this once per row; the row comes from tnc_pp_row, and its pp field
                // gets the about-us text of the item at this position.
                TextView pp =view.findViewById(R.id.pp);
                pp.setText(data_list.get(position).getAbiut_us());
            }

            @Override
            public void Failed(String error) {

            }
        });
    }
}
