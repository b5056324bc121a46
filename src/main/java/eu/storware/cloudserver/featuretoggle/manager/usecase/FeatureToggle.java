/*
 * Immutable pair of a toggle's name and its state. It is built from a table row or from a request,
 * and the controller maps it into its JSON response.
 */
package eu.storware.cloudserver.featuretoggle.manager.usecase;

public class FeatureToggle {

    private final String name;

    private final boolean enabled;

    public FeatureToggle(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
