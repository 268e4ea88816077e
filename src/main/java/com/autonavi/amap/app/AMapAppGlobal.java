package com.autonavi.amap.app;

import android.app.Application;

/**
 * Holds the running Application for code that has no context of its own.
 */
public class AMapAppGlobal {
    private static volatile Application sApplication;

    /**
     * Null until setApplication runs; ZenritixApplication.onCreate sets it to the running app.
     */
    public static Application getApplication() {
        return sApplication;
    }

    public static void setApplication(Application application) {
        sApplication = application;
    }
}
