/*
 * Creates the single FilterRegistry on first request, with a second check under the lock so
 * concurrent first calls still end up with one instance.
 */
package app.color;

public final class FilterRegistryAccessor {

    public final FilterRegistry getInstance() {
        FilterRegistry instance = FilterRegistry.instance;
        if (instance == null) {
            synchronized (this) {
                FilterRegistry created = FilterRegistry.instance;
                if (created == null) {
                    created = new FilterRegistry();
                    FilterRegistry.instance = created;
                }
                instance = created;
            }
        }
        return instance;
    }
}
