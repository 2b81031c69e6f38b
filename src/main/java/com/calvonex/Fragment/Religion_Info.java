/*
 * Shows a profile's religion and caste. The constructor's CommanModal is stored in the arguments
 * under "list". onCreateView reads it back, inflates the English or Hindi layout by the "lng"
 * preference and fills the religion and caste TextViews.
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

public class Religion_Info extends Fragment {
    TextView tv_Religion,Cast_tv,Tv_Subcast;
    CommanModal data1;

    public Religion_Info() {
    }
    /**
     * Use this constructor. The empty one leaves no arguments, and requireArguments in
     * onCreateView then throws IllegalStateException.
     */
    public Religion_Info(CommanModal data1) {
        this.data1 = data1;
        Bundle args = new Bundle();
        args.putSerializable("list", data1);
        setArguments(args);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Recreated through the empty constructor, the fragment reads its profile from the arguments.
        data1 = (CommanModal) requireArguments().getSerializable("list");
        // Only an exact "english" preference gives the English layout; otherwise the Hindi one is
        // used.
        if(SharePrefX.getString(getContext(),"lng","hindi").contentEquals("english")){
        view= inflater.inflate(R.layout.religion_info,container,false);}
        else{
            view= inflater.inflate(R.layout.religion_info_hi,container,false);

        }
        tv_Religion=view.findViewById(R.id.tv_Religion);
        Tv_Subcast=view.findViewById(R.id.Tv_Subcast);
        Cast_tv=view.findViewById(R.id.Cast_tv);
        tv_Religion.setText(data1.getReligon());
        Cast_tv.setText(data1.getCast());
        return view;
    }
}
