/*
 * Shows the kcy_pending layout and nothing else; it looks up no views and attaches no listeners.
 */
package com.calvonex.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.calvonex.R;

public class Kcy_pending extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kcy_pending);
    }
}
