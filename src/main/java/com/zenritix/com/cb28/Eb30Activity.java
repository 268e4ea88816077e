/*
 * Shows one fixed screen by inflating its own layout; the same class name in db29 uses another
 * layout.
 */
package com.zenritix.com.cb28;

import android.app.Activity;
import android.os.Bundle;

import com.zenritix.com.R;

public class Eb30Activity extends Activity{
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_zenritix_com_cb28_activity_eb30);
    }
}
