// Stand-in for the cloud push SDK's Meizu channel: the phone maker's service is not rebuilt here,
// the call is accepted.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MeizuRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
