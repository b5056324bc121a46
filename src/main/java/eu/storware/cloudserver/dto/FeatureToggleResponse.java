/*
 * JSON shape returned for one toggle; the constructor sets both public fields.
 */
package eu.storware.cloudserver.dto;

public class FeatureToggleResponse {

    public String name;

    public boolean enabled;

    public FeatureToggleResponse(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
