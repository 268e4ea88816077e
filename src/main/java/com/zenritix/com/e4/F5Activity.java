/*
 * Shows one fixed screen by inflating its layout resource once the base Activity has been created.
 */
package com.zenritix.com.e4;

import android.app.Activity;
import android.os.Bundle;

import com.zenritix.com.R;

public class F5Activity extends Activity{
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_zenritix_com_e4_activity_f5);
    }
}
