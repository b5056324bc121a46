/*
 * JSON body for creating a task; a missing, empty or whitespace-only path is answered 400.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotBlank;

public class CreateTaskRequest {

    @NotBlank
    public String path;
}
