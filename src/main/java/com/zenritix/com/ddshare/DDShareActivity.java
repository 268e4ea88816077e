/*
 * Shows one fixed screen by inflating its own layout resource right after the base Activity is
 * created.
 */
package com.zenritix.com.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.autonavi.minimap.ddshare.DDShareActivityUtil;

/**
 * Class Entry Activity
 */
public class DDShareActivity extends Activity implements IDDAPIEventHandler {

    /*
     * (non-Javadoc)
     * @see Activity#finish()
     */
    @Override
    public void finish() {
        // The helper runs before super.finish(), so its work happens while the Activity is still
        // open.
        DDShareActivityUtil.finish(this);
        super.finish();
    }

    /*
     * (non-Javadoc)
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity must be created by the framework first, before the helper is given it.
        super.onCreate(savedInstanceState);

        // This is passed twice because the class is both the Activity and the IDDAPIEventHandler.
        DDShareActivityUtil.onCreate(savedInstanceState, this, this);
    }

    /*
     * (non-Javadoc)
     * @see Activity#onCreatePanelMenu(int, Menu)
     */
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // The helper alone decides whether a menu panel is shown.
        return DDShareActivityUtil.onCreatePanelMenu(featureId, menu);
    }

    /*
     * (non-Javadoc)
     * @see com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler#onReq(com.android.dingtalk.share.ddsharemodule.message.BaseReq)
     */
    @Override
    public void onReq(BaseReq req) {
        // Each incoming request goes to the helper with this Activity.
        DDShareActivityUtil.onReq(req, this);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler#onResp(com.android.dingtalk.share.ddsharemodule.message.BaseResp)
     */
    @Override
    public void onResp(BaseResp resp) {
        // Each response goes to the helper with this Activity.
        DDShareActivityUtil.onResp(resp, this);
    }

}
