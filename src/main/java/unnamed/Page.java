package unnamed;

/**
 * A page of the app; the app's pages extend it and open on the PageManager's stack.
 */
public class Page {
}
