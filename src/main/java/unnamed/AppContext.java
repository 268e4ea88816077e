package unnamed;

/**
 * The app's running context: its one page stack.
 */
public class AppContext {

    /**
     * Created once with the context and never replaced, so callers may keep the reference.
     */
    private final PageManager pageManager = new PageManager();

    public PageManager getPageManager() {
        return pageManager;
    }
}
