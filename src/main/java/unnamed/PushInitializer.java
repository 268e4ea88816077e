/*
 * Sets up push notifications. initPush creates a high-importance notification channel and starts
 * the push SDK with the app key and secret, logging instead of throwing on any exception.
 * registerPushChannels registers the device with the cloud push service and reports success or
 * failure as a stats event and a log line. It then registers the vendor push channels, each with
 * its own ids and keys, whatever that result is.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.ArrayMap;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.autonavi.amap.app.AMapAppGlobal;

public class PushInitializer {
    public static void initPush(Application application, Context context, String appKey, String appSecret) {
        // One catch covers both steps, so a channel failure also skips SDK init, and only a log
        // message records it.
        try {
            createNotificationChannel(context);

            // 1 初始化推送
            initPushService(application, appKey, appSecret);
        } catch (Exception e) {
            StatsLogger.getInstance().logMessage("--initPush----Failed---->: " + e.getMessage(), e);
        }


    }

    public static void createNotificationChannel(Context context) {
        // NotificationChannel exists only from API 26, so older versions create nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Android keeps a channel's importance, lights and vibration from its first creation,
            // so calling this again with the same id does not change them.
            NotificationChannel importantChannel = new NotificationChannel("100000", "\u7cfb\u7edf\u901a\u77e5", NotificationManager.IMPORTANCE_HIGH);
            importantChannel.setDescription("");
            importantChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            importantChannel.enableLights(true);
            importantChannel.setLightColor(Color.RED);
            importantChannel.enableVibration(true);
            // Android reads the pattern as alternating off and on times in milliseconds: wait 100,
            // vibrate 200, pause 300, and so on.
            importantChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            notificationManager.createNotificationChannel(importantChannel);
        }

    }

    public static void initPushService(Application application, String appKey, String appSecret) throws Exception {
        PushServiceFactory.init((new PushInitConfig.Builder()).application(application).appKey(appKey).appSecret(appSecret).build());
    }

    public static void registerPushChannels(Context context, String xiaomiAppId, String xiaomiAppKey, String oppoAppId, String oppoAppSecret, String meizuAppId, String meizuAppSecret) {
        PushServiceFactory.getCloudPushService().register(context, new CommonCallback() {
            @Override
            public void onFailed(String errorCode, String errorMessage) {
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("action", "fail");
                params.put("msg", errorCode + " " + errorMessage);
                StatsLogger.logEvent("native", "register_push", params);
                StatsLogger.getInstance().logMessage("--initCloudPush----Failed---->: errorCode:" + errorCode + " errorMessage:" + errorMessage, null);
            }

            @Override
            public void onSuccess(String response) {
                // The listener is looked up at callback time and skipped if none is registered;
                // the success is still logged.
                PushStateListener pushStateListener = ServiceRegistry.getInstance().getService(PushStateListener.class);
                if (pushStateListener != null) {
                    pushStateListener.onPushRegistered();
                }

                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("action", "success");
                params.put("msg", PushServiceFactory.getCloudPushService().getDeviceId());
                StatsLogger.logEvent("native", "register_push", params);
                StatsLogger.getInstance().logMessage("--initCloudPush----success---->: pushDeviceId:" + PushServiceFactory.getCloudPushService().getDeviceId(), null);
            }
        });
        // These registrations run unconditionally after register returns, not from its callback.
        // The first uses the app-global Application rather than the given context, and the last
        // needs no ids.
        HuaWeiRegister.register(AMapAppGlobal.getApplication());
        MiPushRegister.register(context, xiaomiAppId, xiaomiAppKey);
        OppoRegister.register(context, oppoAppId, oppoAppSecret);
        MeizuRegister.register(context, meizuAppId, meizuAppSecret);
        VivoRegister.register(context);
    }
}
