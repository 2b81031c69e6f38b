/*
 * Displays one profile's personal details in English or Hindi. A caller builds the fragment with
 * the CommanModal constructor, which stores the profile in the arguments under "list".
 * onCreateView reads the profile back from there, picks a layout from the "lng" preference, looks
 * up each TextView and copies the profile's getters into them. Because the data travels through
 * the arguments, the profile type must be Serializable, and the arguments must be set before the
 * view is built.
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

public class Personal_Info extends Fragment {
    TextView tv_weight,dob,drinking,eating,smoking,fp,MO_Tv,MB_tv,status,gender_tv,about_me_tv,Tv_height,FO_tv,Ms_tv,language;
   CommanModal data1;
    /**
     * The framework needs this constructor to recreate the fragment. Used alone, it leaves no
     * arguments, and requireArguments in onCreateView then throws IllegalStateException.
     */
    public Personal_Info() {
    }
    public Personal_Info(CommanModal data1) {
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
        // Only the exact, case-sensitive value "english" picks the English layout. A missing
        // preference defaults to "hindi", and any other value also gets the Hindi layout.
        if(SharePrefX.getString(getContext(),"lng","hindi").contentEquals("english")){
        view= inflater.inflate(R.layout.personal_info,container,false);}
         else{
            view=inflater.inflate(R.layout.personal_info_hi,container,false);
        }
        about_me_tv=view.findViewById(R.id.about_me_tv);
        gender_tv=view.findViewById(R.id.gender_tv);
        Tv_height=view.findViewById(R.id.Tv_height);
        tv_weight=view.findViewById(R.id.tv_weight);
        status=view.findViewById(R.id.status);
        language=view.findViewById(R.id.language);
        dob=view.findViewById(R.id.dob);
        drinking=view.findViewById(R.id.drinking);
        eating=view.findViewById(R.id.eating);
        smoking=view.findViewById(R.id.smoking);
        fp=view.findViewById(R.id.fp);
        MO_Tv=view.findViewById(R.id.MO_Tv);
        MB_tv=view.findViewById(R.id.MB_tv);
        FO_tv=view.findViewById(R.id.FO_tv);
        Ms_tv=view.findViewById(R.id.Ms_tv);
        // Both layouts must define every ID looked up above; otherwise findViewById returns null
        // and these setText calls fail.
        gender_tv.setText(data1.getGender());
        tv_weight.setText(data1.getWeight());
        about_me_tv.setText(data1.getAbout_me());
        Tv_height.setText(data1.getHeight());
        status.setText(data1.getMarital_status());
        dob.setText(data1.getD_O_B());
        drinking.setText(data1.getDrinking());
        eating.setText(data1.getHabits());
        smoking.setText(data1.getSmoking());
        fp.setText(data1.getFamily_Person());
        MO_Tv.setText(data1.getMother_Occupation());
        MB_tv.setText(data1.getMarried_Brother());
        FO_tv.setText(data1.getFather_Occupation());
        Ms_tv.setText(data1.getMarried_Sister());
        return view;
    }
}
