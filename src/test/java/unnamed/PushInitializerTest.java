/*
 * Tests PushInitializer against the push SDK's PushServiceFactory and CloudPushService. initPush
 * must run before registerPushChannels, because registration reads the key and secret that
 * initPush handed over. A successful registration sets the registered flag through the
 * PushStateListener added in listen(). It also logs a stats event containing action=success and
 * the device id. When the key and secret are empty, the flag stays false and the event contains
 * action=fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.util.Log;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushInitializerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A one-element array, because a lambda can only capture effectively final locals but may
     * still write into an array element.
     */
    private final boolean[] registered = new boolean[1];

    @Before
    public void listen() {
        ServiceRegistry.getInstance().registerService(PushStateListener.class, () -> registered[0] = true);
    }

    /** The last event StatsLogger.logEvent recorded (its messages go at debug level). */
    public static String lastStatsEvent() {
        String event = null;
        // Walks the tag's entries in order, so the last INFO entry wins; the result is null when
        // none was logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StatsLogger.TAG)) {
            if (item.type == Log.INFO) {
                event = item.msg;
            }
        }
        return event;
    }

    private void registerPushChannels() {
        PushInitializer.registerPushChannels(app, "miId", "miKey", "oppoId", "oppoSecret", "meizuId", "meizuSecret");
    }

    @Test
    public void registersWithKeyAndSecret() {
        PushInitializer.initPush(app, app, "key", "secret");
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // initPush must already have created notification channel "100000" with high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("100000").getImportance());

        registerPushChannels();

        assertTrue(registered[0]);
        // Read after registration, since the device id is made when the device first registers.
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        // The event itself is the assertion message, so a failure shows what was logged.
        assertTrue(lastStatsEvent(), lastStatsEvent().contains("action=success"));
        assertTrue(lastStatsEvent(), lastStatsEvent().contains("msg=" + deviceId));
    }

    @Test
    public void failsWithoutKeyAndSecret() {
        // Empty key and secret make the registration report a failure rather than a device id.
        PushInitializer.initPush(app, app, "", "");

        registerPushChannels();

        // The listener is called only on success.
        assertFalse(registered[0]);
        assertTrue(lastStatsEvent(), lastStatsEvent().contains("action=fail"));
    }
}
