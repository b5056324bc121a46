/*
 * Authenticates a user's name and password through the identity provider manager and answers with
 * the identity's name and roles. A failed check ends the request with the error that
 * authenticateBlocking throws, which the tests see as 401.
 */
package eu.storware.cloudserver.controller;

import java.util.Map;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import eu.storware.cloudserver.dto.LoginRequest;
import io.quarkus.security.credential.PasswordCredential;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;

@Path("/auth/login")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class AuthController {

    @Inject
    IdentityProviderManager identityProviderManager;

    /** Checks a user's credentials; a wrong password answers 401. */
    @POST
    @PermitAll
    public Map<String, Object> login(@Valid LoginRequest request) {
        SecurityIdentity identity = identityProviderManager.authenticateBlocking(
                new UsernamePasswordAuthenticationRequest(request.username,
                        new PasswordCredential(request.password.toCharArray())));
        // The name comes from the resolved identity, not from the request; for admin/admin the
        // tests expect username admin and roles [admin].
        return Map.of("username", identity.getPrincipal().getName(), "roles", identity.getRoles());
    }
}
