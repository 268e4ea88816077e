/*
 * Shows one fixed screen by inflating its layout resource once the base Activity has been created.
 */
package com.zenritix.com.j9;

import android.app.Activity;
import android.os.Bundle;

import com.zenritix.com.R;

public class J9Activity extends Activity{
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_zenritix_com_j9_activity_j9);
    }
}
