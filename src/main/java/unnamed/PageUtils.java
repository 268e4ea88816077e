/*
 * Reads the page stack through the PageManager of the AppContext in AppContextHolder, returning
 * null whenever the context, manager or wanted entry is missing. Only entries that implement
 * PageProvider can yield a Page; others give null or are skipped.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.ArrayList;

public final class PageUtils {

    /**
     * 获取当前页面
     */
    public static Page getCurrentPage() {
        AppContext appContext = AppContextHolder.get();
        if (appContext == null) {
            return null;
        }
        PageEntry entry = null;
        // Any exception from the manager is swallowed and reported as null; getPageList, getPage
        // and dispatchConfigurationChanged catch nothing.
        try {
            PageManager pageManager = appContext.getPageManager();
            if (pageManager != null) {
                entry = pageManager.getCurrentEntry();
            }
        } catch (Exception e) {
        }

        Page page = null;
        if (entry != null && entry instanceof PageProvider) {
            page = ((PageProvider) entry).getPage();
        }

        return page;
    }

    /**
     * 获取当前页面栈
     */
    public static ArrayList<PageEntry> getPageList() {
        AppContext appContext = AppContextHolder.get();
        if (appContext == null) {
            return null;
        }
        PageManager pageManager = appContext.getPageManager();
        if (pageManager != null) {
            // Returns whatever getEntries gives, and null rather than an empty list when the
            // context or manager is missing.
            return pageManager.getEntries();
        }
        return null;
    }

    /*获取指定位置page*/
    public static Page getPage(int index) {
        AppContext appContext = AppContextHolder.get();
        if (appContext == null) {
            return null;
        }
        PageManager pageManager = appContext.getPageManager();
        ArrayList<PageEntry> pageEntryArrayList = null;
        if (pageManager != null) {
            pageEntryArrayList = pageManager.getEntries();
        }
        PageEntry entry = null;
        // An index at or past the end gives null, for example index 3 on a three-entry stack. A
        // negative index is passed to ArrayList.get, which throws.
        if (pageEntryArrayList != null && index < pageEntryArrayList.size()) {
            entry = pageEntryArrayList.get(index);
        }

        Page page = null;
        if (entry != null && entry instanceof PageProvider) {
            page = ((PageProvider) entry).getPage();
        }

        return page;
    }

    /**
     * 获取当前页面的类
     */
    public static Class<?> getPageClass() {
        AppContext appContext = AppContextHolder.get();
        if (appContext == null) {
            return null;
        }
        Class<?> clazz = null;
        // Exceptions are swallowed here too, giving null.
        try {
            PageManager pageManager = appContext.getPageManager();
            if (pageManager != null) {
                clazz = pageManager.getCurrentPageClass();
            }
        } catch (Exception e) {

        }

        return clazz;
    }

    /**
     * 通知配置发生变化事件
     */
    public static void dispatchConfigurationChanged(Configuration newConfig) {
        AppContext appContext = AppContextHolder.get();
        if (appContext == null) {
            return;
        }

        PageManager pageManager = appContext.getPageManager();
        ArrayList<PageEntry> entries = null;
        if (pageManager != null) {
            entries = pageManager.getEntries();
        }

        if (entries != null) {
            Page page;
            // Visits entries in stack order and calls only pages that implement ConfigurablePage;
            // entries without a PageProvider are skipped.
            for (PageEntry entry : entries) {
                if (!(entry instanceof PageProvider)) {
                    continue;
                }

                page = ((PageProvider) entry).getPage();
                if (page != null && page instanceof ConfigurablePage) {
                    ((ConfigurablePage) page).onConfigurationChanged(newConfig);
                }
            }
        }
    }
}
