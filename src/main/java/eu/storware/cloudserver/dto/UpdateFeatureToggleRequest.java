/*
 * JSON body for setting a toggle; the boxed Boolean stays null when the field is absent, so
 * @NotNull rejects it.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotNull;

public class UpdateFeatureToggleRequest {

    @NotNull
    public Boolean enabled;
}
