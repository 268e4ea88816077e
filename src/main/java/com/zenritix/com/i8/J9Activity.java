/*
 * Shows one fixed screen by inflating its layout resource once the base Activity has been created.
 */
package com.zenritix.com.i8;

import android.app.Activity;
import android.os.Bundle;

import com.zenritix.com.R;

public class J9Activity extends Activity{
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_zenritix_com_i8_activity_j9);
    }
}
