/*
 * Robolectric tests that start the app's screens as Android would. The first resolves the launcher
 * intent from the manifest and opens that screen. It checks the screen is D3Activity showing its
 * own layout and that application start filled the two globals. The second opens every declared
 * activity except the DingTalk share entry and checks each shows the layout its name leads to.
 */
package com.zenritix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.autonavi.amap.app.AMapAppGlobal;
import com.zenritix.com.d3.D3Activity;
import com.zenritix.com.ddshare.DDShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The start: the launcher intent the manifest declares, resolved as Android resolves it. */
    @Test
    public void startsFromLauncherIntent() throws Exception {
        ZenritixApplication app = (ZenritixApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is loaded by name, so the test follows whatever component the
        // manifest declares.
        Class<?> screen = Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), launch).setup().get();
        View root = contentRoot(activity);
        System.out.println("Started " + activity.getClass().getName() + ", title \"" + activity.getTitle()
                + "\", content root " + root.getClass().getSimpleName() + " from layout "
                + app.getResources().getResourceEntryName(root.getSourceLayoutResId()));

        assertSame(D3Activity.class, activity.getClass());
        assertEquals(R.layout.blm_com_zenritix_com_d3_activity_d3, root.getSourceLayoutResId());
        // These checks pass only if ZenritixApplication.onCreate ran. If it did not,
        // AppContextHolder.get() would be null and the next line would throw.
        assertSame(app, AMapAppGlobal.getApplication());
        assertNotNull(AppContextHolder.get().getPageManager());
    }

    /** Every declared screen opens with its own layout as its content. */
    @Test
    public void everyScreenOpensWithItsLayout() throws Exception {
        ZenritixApplication app = (ZenritixApplication) RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Adding or removing an activity in the manifest changes this count and fails the test.
        assertEquals(28, activities.length);
        for (ActivityInfo info : activities) {
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            // DDShareActivity is skipped because it finishes at once when its intent holds no
            // DingTalk result.
            if (screen == DDShareActivity.class) {
                continue;
            }
            String pkg = screen.getPackage().getName();
            // Package com.zenritix.com.d3 and class D3Activity give
            // blm_com_zenritix_com_d3_activity_d3. replace removes every occurrence of Activity in
            // the name, not only the suffix.
            String layout = "blm_" + pkg.replace('.', '_') + "_activity_"
                    + screen.getSimpleName().replace("Activity", "").toLowerCase();
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // getIdentifier returns 0 when no such layout exists, so a misnamed layout fails here
            // with the activity name as the message.
            assertEquals(info.name, app.getResources().getIdentifier(layout, "layout", app.getPackageName()),
                    contentRoot(activity).getSourceLayoutResId());
        }
    }

    private static View contentRoot(Activity activity) {
        // The first child of the android.R.id.content frame is the root view that setContentView
        // installed.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
