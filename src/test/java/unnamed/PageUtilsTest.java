/*
 * Tests that PageUtils reads the page stack held by the started app's PageManager. The top entry
 * is the current page, and getPage counts from the bottom. An index past the end, or an empty
 * stack, gives null. dispatchConfigurationChanged passes a Configuration only to pages that
 * implement ConfigurablePage. Each test pushes onto that stack, and emptyStackAnswersNull expects
 * every test to start with an empty one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PageUtilsTest {

    /**
     * Keeps the Configuration it is handed, so a test can check that dispatch reached it; received
     * stays null until then.
     */
    static class SettingsPage extends Page implements ConfigurablePage {
        Configuration received;

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            received = newConfig;
        }
    }

    /** The page stack that the started app holds, as PageUtils reads it. */
    private static PageManager pages() {
        return AppContextHolder.get().getPageManager();
    }

    @Test
    public void answersFromTheStack() {
        Page home = new Page();
        SettingsPage settings = new SettingsPage();
        PageEntry homeEntry = new PageEntry(home);
        PageEntry settingsEntry = new PageEntry(settings);
        pages().pushEntry(homeEntry);
        pages().pushEntry(settingsEntry);

        // Settings was pushed last, so it is on top.
        assertSame(settings, PageUtils.getCurrentPage());
        // Index 0 is the first entry pushed, so indexes count up from the bottom.
        assertSame(home, PageUtils.getPage(0));
        // With two entries, index 2 is past the end and gives null instead of throwing.
        assertNull(PageUtils.getPage(2));
        // The list holds the entries, not the pages, in push order.
        assertEquals(Arrays.asList(homeEntry, settingsEntry), PageUtils.getPageList());
        // The result is the subclass of the top page, not Page.
        assertSame(SettingsPage.class, PageUtils.getPageClass());
    }

    @Test
    public void emptyStackAnswersNull() {
        assertNull(PageUtils.getCurrentPage());
        assertNull(PageUtils.getPage(0));
        assertNull(PageUtils.getPageClass());
    }

    @Test
    public void configurationReachesConfigurablePagesOnly() {
        SettingsPage settings = new SettingsPage();
        pages().pushEntry(new PageEntry(settings));
        // A plain Page on top takes no configuration, so dispatch has to pass over it and still
        // reach the page below.
        pages().pushEntry(new PageEntry(new Page()));
        Configuration config = new Configuration();

        PageUtils.dispatchConfigurationChanged(config);

        // assertSame checks that the page got the very object dispatched.
        assertSame(config, settings.received);
    }
}
