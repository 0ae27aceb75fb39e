/*
 * Declares one call asking an implementer to load fragments, returning nothing.
 */
package presenters;

public interface ConfigLoader {
    void loadFragments();
}
