package com.zenritix.com.cb28;

import android.app.Activity;
import android.os.Bundle;

import com.zenritix.com.R;

public class Cb28Activity extends Activity{
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set only after super.onCreate, so the base Activity is initialised before
        // content is attached.
        setContentView(R.layout.blm_com_zenritix_com_cb28_activity_cb28);
    }
}
