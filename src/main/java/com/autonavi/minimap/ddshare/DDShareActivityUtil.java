/*
 * Static steps for the DingTalk share callback screen. onCreate builds the share API from the app
 * id resource and gives it the launch intent, which reports a response or request to the given
 * handler. onResp, onReq, a false return from handleIntent and any exception while handling all
 * finish the activity. onResp also turns the result code into a stats event before closing.
 */
package com.autonavi.minimap.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Menu;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.zenritix.com.R;

import unnamed.StatsLogger;

/**
 * 钉钉分享回调入口的处理
 */
public class DDShareActivityUtil {

    public static void onCreate(Bundle savedInstanceState, Activity activity, IDDAPIEventHandler handler) {
        try {
            IDDShareApi api = DDShareApiFactory.createDDShareApi(activity, activity.getString(R.string.dd_share_app_id), false);
            // false: the intent did not come from DingTalk, so there is nothing to handle.
            if (!api.handleIntent(activity.getIntent(), handler)) {
                activity.finish();
            }
        } catch (Exception e) {
            // Any exception from building the API or handling the intent is logged with its stack
            // trace, and the screen closes.
            StatsLogger.getInstance().logMessage("--ddShare----handleIntent failed", e);
            activity.finish();
        }
    }

    public static void onResp(BaseResp resp, Activity activity) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Only ERR_OK and ERR_USER_CANCEL get their own action; every other code counts as fail. A
        // null mErrStr appears as the text null in msg.
        switch (resp.mErrCode) {
            case BaseResp.ErrCode.ERR_OK:
                params.put("action", "success");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                params.put("action", "cancel");
                break;
            default:
                params.put("action", "fail");
                break;
        }
        params.put("msg", resp.mErrCode + " " + resp.mErrStr);
        StatsLogger.logEvent("native", "dd_share", params);
        activity.finish();
    }

    // 不处理钉钉发来的请求
    public static void onReq(BaseReq req, Activity activity) {
        activity.finish();
    }

    public static boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Returning false tells Android to show no options panel for this screen.
        return false;
    }

    public static void finish(Activity activity) {
        // Zero for both resources means no enter or exit animation; this call does not finish the
        // activity itself.
        activity.overridePendingTransition(0, 0);
    }
}
