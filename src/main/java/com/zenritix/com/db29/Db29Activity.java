/*
 * Shows one fixed screen by inflating its own layout; the same class name in cb28 uses another
 * layout.
 */
package com.zenritix.com.db29;

import android.app.Activity;
import android.os.Bundle;

import com.zenritix.com.R;

public class Db29Activity extends Activity{
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_zenritix_com_db29_activity_db29);
    }
}
