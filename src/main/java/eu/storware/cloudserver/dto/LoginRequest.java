/*
 * JSON body of a user login; a blank username or password is answered 400.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotBlank;

public class LoginRequest {

    @NotBlank
    public String username;

    @NotBlank
    public String password;
}
