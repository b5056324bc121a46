/*
 * JSON body of a node login; a blank or missing field is answered 400.
 */
package eu.storware.cloudserver.auth.node.infrastructure.web.beans;

import jakarta.validation.constraints.NotBlank;

public class LoginNodeRequest {

    @NotBlank
    public String name;

    @NotBlank
    public String password;
}
