// Stand-in for the cloud push SDK, which no reachable registry serves.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * Registers the device when the service was started with an app key and secret; the device id is
 * made at the first registration and kept.
 */
public class CloudPushService {

    private PushInitConfig config;
    private String deviceId;

    void init(PushInitConfig config) {
        this.config = config;
    }

    public void register(Context context, CommonCallback callback) {
        if (config == null || TextUtils.isEmpty(config.appKey) || TextUtils.isEmpty(config.appSecret)) {
            callback.onFailed("10001", "appKey or appSecret is empty");
            return;
        }
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(deviceId);
    }

    public String getDeviceId() {
        return deviceId;
    }
}
