/*
 * Shows one profile's professional details. The CommanModal passed to the constructor travels in
 * the arguments under "list", and onCreateView reads it back. It then inflates the English or
 * Hindi layout chosen by the "lng" preference and copies annual income, education, employment and
 * occupation into four TextViews.
 */
package com.calvonex.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velsalix.powerx.Utility.SharePrefX;
import com.calvonex.R;
import com.calvonex.other.api.CommanModal;

public class Professional_Info extends Fragment {
    TextView Tv_annual_income,education_tv,tv_employed,tv_occupation;
    CommanModal data1;

    /**
     * This is the framework constructor; without arguments set, requireArguments in onCreateView
     * throws IllegalStateException.
     */
    public Professional_Info() {
    }
    public Professional_Info(CommanModal data1) {
        this.data1 = data1;
        Bundle args = new Bundle();
        // putSerializable means the profile type must implement Serializable. The arguments are
        // what a fragment recreated by the framework reads.
        args.putSerializable("list", data1);
        setArguments(args);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Recreated through the empty constructor, the fragment reads its profile from the arguments.
        data1 = (CommanModal) requireArguments().getSerializable("list");
        // contentEquals is exact and case-sensitive, so only "english" selects the English layout.
        // The "hindi" default and any other value select the Hindi one.
        if(SharePrefX.getString(getContext(),"lng","hindi").contentEquals("english")){
        view= inflater.inflate(R.layout.professional_info,container,false);}
        else{
            view= inflater.inflate(R.layout.professional_info_hi,container,false);

        }
        Tv_annual_income=view.findViewById(R.id.Tv_annual_income);
        education_tv=view.findViewById(R.id.education_tv);
        tv_employed=view.findViewById(R.id.tv_employed);
        tv_occupation=view.findViewById(R.id.tv_occupation);
        Tv_annual_income.setText(data1.getAnnual_Income());
        education_tv.setText(data1.getEducation());
        tv_employed.setText(data1.getEmployed());
        tv_occupation.setText(data1.getOccupation());
        return view;
    }
}
