/*
 * Keeps pages in a list whose last element is the current page. getEntries hands out that live
 * list, so changes made through it change the stack.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 页面栈，最早打开的在前
 */
public class PageManager {

    private final ArrayList<PageEntry> entries = new ArrayList<>();

    public ArrayList<PageEntry> getEntries() {
        return entries;
    }

    // 打开页面：放到栈顶
    public void pushEntry(PageEntry entry) {
        entries.add(entry);
    }

    public PageEntry getCurrentEntry() {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    public Class<?> getCurrentPageClass() {
        // Returns null when the stack is empty or its top entry holds no page.
        PageEntry entry = getCurrentEntry();
        if (entry == null || entry.getPage() == null) {
            return null;
        }
        return entry.getPage().getClass();
    }
}
