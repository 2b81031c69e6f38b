/*
 * Row-binding callback that CommonAdapter calls once for each bound row, with a separate Failed
 * hook.
 */
package com.calvonex.other.api;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface rec_inter {
    public void get_view(Context mCtx, View view, int position,List<CommanModal> products);
    public void Failed(String msg);
}
