/*
 * Reads and writes named on/off switches in the feature_toggle table of the metadata datasource,
 * for authenticated callers only. Listing loads each row into a FeatureToggle and maps it to the
 * response type. Updating upserts one row by name and passes the new state through the same
 * mapper, so both endpoints return the same JSON shape.
 */
package eu.storware.cloudserver.controller;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.jboss.logging.Logger;

import eu.storware.cloudserver.dto.FeatureToggleResponse;
import eu.storware.cloudserver.dto.UpdateFeatureToggleRequest;
import eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.security.Authenticated;

@Path("/feature-toggles")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@Authenticated
public class FeatureToggleController {

    private static final Logger LOG = Logger.getLogger(FeatureToggleController.class);

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    /** Every toggle, by name. */
    @GET
    public List<FeatureToggleResponse> list() throws SQLException {
        // Rows are collected first, so the connection and result set are closed before any mapping
        // runs.
        List<FeatureToggle> toggles = new ArrayList<>();
        try (Connection connection = metadata.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "SELECT name, enabled FROM feature_toggle ORDER BY name");
                ResultSet rows = statement.executeQuery()) {
            while (rows.next()) {
                // Column 1 is the name and column 2 the flag, in the SELECT's order; ORDER BY name
                // makes the list come back sorted by name.
                toggles.add(new FeatureToggle(rows.getString(1), rows.getBoolean(2)));
            }
        }
        return toggles.stream().map(this::mapToFeatureToggleResponse).collect(Collectors.toList());
    }

    /** Sets a toggle, inserting it when new. */
    @PUT
    @Path("/{name}")
    public FeatureToggleResponse update(@PathParam("name") String name, @Valid UpdateFeatureToggleRequest request)
            throws SQLException {
        // MERGE ... KEY (name) updates the row with that name or inserts a new one, so a PUT to an
        // unknown name creates the toggle and repeated PUTs leave a single row.
        try (Connection connection = metadata.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "MERGE INTO feature_toggle (name, enabled) KEY (name) VALUES (?, ?)")) {
            statement.setString(1, name);
            // enabled is a Boolean checked with @NotNull, so unboxing here never meets null; an
            // empty body {} is answered 400 before this method runs.
            statement.setBoolean(2, request.enabled);
            statement.executeUpdate();
        }
        LOG.infof("Feature toggle %s set to %s", name, request.enabled);
        // The response is built from the path name and the request, not read back from the table.
        return mapToFeatureToggleResponse(new FeatureToggle(name, request.enabled));
    }

    /**
     * Package-private mapper shared by list and update; it copies the name and the flag unchanged.
     */
    FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle featureToggle) {
        return new FeatureToggleResponse(featureToggle.getName(), featureToggle.isEnabled());
    }
}
