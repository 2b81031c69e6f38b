/*
 * Shows the search_user layout and nothing more; it finds no views and sets no listeners.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.calvonex.R;

public class Search_user extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_user);
    }
}
