// Stand-in for the cloud push SDK's MiPush channel: the phone maker's service is not rebuilt here,
// the call is accepted.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
