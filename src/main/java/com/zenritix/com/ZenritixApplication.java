package com.zenritix.com;

import android.app.Application;

import com.autonavi.amap.app.AMapAppGlobal;

import unnamed.AppContext;
import unnamed.AppContextHolder;

/**
 * The app's start: hands the application and the page stack's context to the globals that the
 * app's code reads.
 */
public class ZenritixApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so both globals are set by the
        // time a screen reads them.
        AMapAppGlobal.setApplication(this);
        AppContextHolder.set(new AppContext());
    }
}
