/*
 * Shows one fixed screen by inflating its layout resource right after the base Activity has been
 * created.
 */
package com.zenritix.com.db29;

import android.app.Activity;
import android.os.Bundle;

import com.zenritix.com.R;

public class Fb31Activity extends Activity{
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_zenritix_com_db29_activity_fb31);
    }
}
