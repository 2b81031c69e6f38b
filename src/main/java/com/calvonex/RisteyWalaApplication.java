package com.calvonex;

import android.app.Application;

public class RisteyWalaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
    }

    private void initialize() {
        try {
            getCodeCacheDir().setReadOnly();
        } catch (Exception e) {
            // If we fail to make it read-only there's nothing we can do.
        }
    }
}
