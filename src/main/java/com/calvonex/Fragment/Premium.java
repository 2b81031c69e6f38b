/*
 * Lists subscription plans and lets the user open one. onCreateView picks an English or Hindi
 * layout from the "lng" preference, wires the back icon to Dashboard and asks
 * Api.get_all_data_gride_list to fill the plan RecyclerView from "premium_plan". The bind callback
 * writes each plan's price, name and bullet lines. It also gives the row's card a click toggle
 * whose state lives in the card view's tag: the first click highlights the card and starts
 * Teke_Plan with the plan name and key, and the next click clears the highlight.
 */
package com.calvonex.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.Activity.Dashboard;
import com.calvonex.Activity.Teke_Plan;
import com.calvonex.R;
import com.calvonex.other.api.Api;
import com.calvonex.other.api.CommanModal;
import com.calvonex.other.api.rec_inter;

import java.util.List;

public class Premium extends Fragment {
    RecyclerView plan;
    ImageView back;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // As on the other profile screens, only the exact string "english" gives the English
        // layout; anything else gives the Hindi one.
        if(SharePrefX.getString(getContext(),"lng","hindi").contentEquals("english")){
        view=inflater.inflate(R.layout.premium,container,false);}
        else{
            view=inflater.inflate(R.layout.preminum_hi,container,false);

        }
        plan=view.findViewById(R.id.plan);
        back=view.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new Dashboard activity rather than popping this fragment, and the
                // intent carries no flags.
                Intent intent=new Intent(getActivity(), Dashboard.class);
                startActivity(intent);
            }
        });
        // Called after plan is bound, so the request has a RecyclerView to fill.
        get_plan();
        return view;
    }

    private void get_plan() {
        Api.get_all_data_gride_list(getContext(), "premium_plan", plan, R.layout.subscription_plans_row, 1, new rec_inter() {
            @Override
            public void get_view(Context context, View view, int position, List<CommanModal> list) {
                TextView plan_tv=view.findViewById(R.id.plan_tv);
                TextView message_tv=view.findViewById(R.id.message_tv);
                TextView vist_profile=view.findViewById(R.id.vist_profile);
                TextView access_day=view.findViewById(R.id.access_day);
                TextView price=view.findViewById(R.id.price);
                TextView key=view.findViewById(R.id.key);


                LinearLayout cardview=view.findViewById(R.id.cardview);


                // The prefixes are added here, not in the layout: a price of 499 shows as ₹499,
                // and each feature line starts with a bullet.
                price.setText("₹"+list.get(position).getPrice());
                plan_tv.setText(list.get(position).getPlan());
                message_tv.setText("•"+list.get(position).getMessage());
                vist_profile.setText("•"+list.get(position).getVist_profile());
                access_day.setText("•"+list.get(position).getAccess_time());
                key.setText("•"+list.get(position).getKey());
                cardview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the card's highlight (kept in its tag); only the highlighting click opens the plan screen
                        if(!Boolean.TRUE.equals(cardview.getTag())){
                            cardview.setBackgroundColor(getResources().getColor(R.color.Red));
                            cardview.setTag(true);
                            Intent intent=new Intent(getActivity(), Teke_Plan.class);
                            // Teke_Plan receives the plan name and key as extras under "plan" and
                            // "key".
                            intent.putExtra("plan",list.get(position).getPlan());
                            intent.putExtra("key",list.get(position).getKey());
                            startActivity(intent);
                        }
                        else{
                            cardview.setBackgroundColor(getResources().getColor(R.color.plan_color));
                            cardview.setTag(false);
                        }
                    }
                });
            }
            @Override
            public void Failed(String error) {

            }
           });
    }

}
