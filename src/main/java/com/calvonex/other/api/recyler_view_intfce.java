/*
 * Row-binding callback like rec_inter that also receives the adapter, so an implementation can
 * call its notify methods.
 */
package com.calvonex.other.api;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface recyler_view_intfce {
    public void get_view(Context context, View view, int position, List<CommanModal> commanModalList, RecyclerView.Adapter adapter);
    public void Failed(String msg);
}
