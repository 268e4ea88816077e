// Stand-in for the cloud push SDK's Vivo channel: the phone maker's service is not rebuilt here,
// the call is accepted.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
