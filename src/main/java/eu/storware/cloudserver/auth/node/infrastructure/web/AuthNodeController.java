/*
 * Handles a node's login over JSON. The name and password go to the identity provider manager
 * first, and only when that check returns is the node's row in the metadata datasource upserted
 * with the current time and alive set to true. The row written here is the one the websocket
 * heartbeat later updates and the life timer later marks not alive.
 */
package eu.storware.cloudserver.auth.node.infrastructure.web;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.Map;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.security.credential.PasswordCredential;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;

@Path("/auth/node/login")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class AuthNodeController {

    @Inject
    IdentityProviderManager identityProviderManager;

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    /** Checks a node's credentials, then records it as alive and seen now. */
    @POST
    @PermitAll
    public Map<String, Object> loginNode(@Valid LoginNodeRequest request) throws SQLException {
        // authenticateBlocking throws on bad credentials, so the upsert below runs only for a node
        // that passes; the tests expect 401 for a wrong password.
        identityProviderManager.authenticateBlocking(new UsernamePasswordAuthenticationRequest(request.name,
                new PasswordCredential(request.password.toCharArray())));
        try (Connection connection = metadata.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "MERGE INTO node (name, last_seen, alive) KEY (name) VALUES (?, ?, TRUE)")) {
            statement.setString(1, request.name);
            // Local wall-clock time, which the life timer compares against its own local now minus
            // ten minutes.
            statement.setTimestamp(2, Timestamp.valueOf(LocalDateTime.now()));
            statement.executeUpdate();
        }
        return Map.of("name", request.name, "alive", true);
    }
}
