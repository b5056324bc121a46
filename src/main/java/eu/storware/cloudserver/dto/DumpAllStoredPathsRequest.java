/*
 * JSON body naming the output file for the stored-path dump; a blank value is answered 400.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotBlank;

public class DumpAllStoredPathsRequest {

    @NotBlank
    public String file;
}
