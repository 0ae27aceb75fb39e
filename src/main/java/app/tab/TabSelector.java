/*
 * Declares calls that select or remove a tab, each addressed by its index.
 */
package app.tab;

public interface TabSelector {

    public void selectTab(int index);

    public void removeTab(int index);
}
