/*
 * Lets a page-stack entry hand its Page to PageUtils.
 */
package unnamed;

public interface PageProvider {

    public Page getPage();
}
