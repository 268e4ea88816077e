// Stand-in for the cloud push SDK's Huawei channel: the phone maker's service is not rebuilt here,
// the call is accepted.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
