package unnamed;

import android.content.res.Configuration;

/**
 * A page that wants to hear of configuration changes.
 */
public interface ConfigurablePage {

    /**
     * Receives the whole new Configuration, not just the fields that changed.
     */
    void onConfigurationChanged(Configuration newConfig);
}
