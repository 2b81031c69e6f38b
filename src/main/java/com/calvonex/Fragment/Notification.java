/*
 * Shows a list of notifications. When its view is created, the fragment hands its RecyclerView, a
 * row layout and a binding callback to Api.get_all_data_list2 under the "Notification" key. The
 * callback then fills each row's title and message from the CommanModal at that row's position.
 */
package com.calvonex.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.rec_inter;

import java.util.List;

public class Notification extends Fragment {
    RecyclerView recy;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.notification,container,false);
        recy=view.findViewById(R.id.recy);
        // Runs only after recy is looked up, because the request is handed the RecyclerView it
        // will fill.
        get_notification();
        return view;
    }
    private void get_notification() {
        Api.get_all_data_list2(getActivity(), "Notification", recy, R.layout.notification_row, true,new rec_inter() {
            @Override
            public void get_view(Context context, View view, int position, List<CommanModal> list) {
                // Called once per row with that row's inflated view; it reads the item at the
                // given position, so position must be a valid index into list.
                TextView title=(TextView)view.findViewById(R.id.title);
                TextView message=(TextView)view.findViewById(R.id.message);
                message.setText(list.get(position).getMessage());
                title.setText(list.get(position).getTitle());
            }
            @Override
            public void Failed(String error) {

            }
        }
        );
    }

}
