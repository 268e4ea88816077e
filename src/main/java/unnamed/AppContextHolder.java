package unnamed;

/**
 * Holds the AppContext that the application set at start; null before that.
 */
public class AppContextHolder {

    /**
     * volatile, so a context set on one thread is seen by readers on other threads.
     */
    private static volatile AppContext appContext;

    public static AppContext get() {
        return appContext;
    }

    public static void set(AppContext context) {
        appContext = context;
    }
}
