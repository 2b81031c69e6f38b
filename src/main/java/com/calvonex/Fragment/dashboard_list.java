/*
 * Fragment that shows the profile list. onCreateView inflates the English or Hindi dashboard
 * layout based on the "lng" preference, then passes the RecyclerView and the matching row layout
 * to Api.get_all_data_gride_list. Both loaders pass empty callbacks, so this fragment does no
 * per-row binding or failure handling of its own.
 */
package com.calvonex.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.rec_inter;

import java.util.List;

public class dashboard_list extends Fragment {
    RecyclerView recy;
    public ActionBarDrawerToggle actionBarDrawerToggle;
    public DrawerLayout drawerLayout;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // Only the exact value "english" selects English; a missing preference gives Hindi.
        if (SharePrefX.getString(getContext(), "lng", "hindi").contentEquals("english")) {
            view = inflater.inflate(R.layout.dashboard1, container, false);
            // recy must be found before the loader runs, because the loader receives this
            // reference.
            recy = view.findViewById(R.id.recy);
            get_data();
        } else {
            view = inflater.inflate(R.layout.dashboard1_hi, container, false);
            recy = view.findViewById(R.id.recy);
            get_data_hi();
        }

        return view;
    }


    private void get_data() {
        // Loads "user_details" into recy with list_row as the row layout; the trailing 1 is
        // interpreted inside Api.
        Api.get_all_data_gride_list(getContext(), "user_details", recy, R.layout.list_row, 1, new rec_inter() {
            @Override
            public void get_view(Context context, View view, int position, List<CommanModal> list) {
            }

            @Override
            public void Failed(String msg) {

            }
        });
    }

    private void get_data_hi() {
        // Same request as get_data, differing only in the Hindi row layout.
        Api.get_all_data_gride_list(getContext(), "user_details", recy, R.layout.list_row_hi, 1, new rec_inter() {
            @Override
            public void get_view(Context context, View view, int position, List<CommanModal> list) {
            }

            @Override
            public void Failed(String msg) {

            }
        });
    }


}
