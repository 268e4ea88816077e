// Stand-in for the cloud push SDK, which no reachable registry serves.
package com.alibaba.sdk.android.push.noonesdk;

public class PushServiceFactory {

    private static final CloudPushService CLOUD_PUSH_SERVICE = new CloudPushService();

    public static void init(PushInitConfig config) {
        CLOUD_PUSH_SERVICE.init(config);
    }

    public static CloudPushService getCloudPushService() {
        return CLOUD_PUSH_SERVICE;
    }
}
