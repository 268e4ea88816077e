package unnamed;

/**
 * One entry of the page stack.
 */
public class PageEntry implements PageProvider {

    private final Page page;

    /**
     * page may be null; getCurrentPageClass then reports no page.
     */
    public PageEntry(Page page) {
        this.page = page;
    }

    @Override
    public Page getPage() {
        return page;
    }
}
