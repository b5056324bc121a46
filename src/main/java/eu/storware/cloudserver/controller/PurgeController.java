/*
 * Exports every path in the stored_path table to a text file on the server's disk, for
 * authenticated callers. It reads through the long-lived connection owned by
 * DBPreviewConnectionHolder instead of opening one. For that reason only the statement, the result
 * set and the writer are closed here. The output file is the one named in the request.
 */
package eu.storware.cloudserver.controller;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.jboss.logging.Logger;

import eu.storware.cloudserver.db.DBPreviewConnectionHolder;
import eu.storware.cloudserver.dto.DumpAllStoredPathsRequest;
import io.quarkus.security.Authenticated;

@Path("/purge")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@Authenticated
public class PurgeController {

    private static final Logger LOG = Logger.getLogger(PurgeController.class);

    @Inject
    DBPreviewConnectionHolder connectionHolder;

    /** Writes every stored path, one a line, in path order, to the given file; returns how many. */
    @POST
    @Path("/dump-all-stored-paths")
    public long dumpAllStoredPaths(@Valid DumpAllStoredPathsRequest request) throws SQLException, IOException {
        long count = 0;
        // The connection is left out of try-with-resources because it belongs to the holder and
        // must stay open for later callers.
        try (PreparedStatement statement = connectionHolder.getConnection().prepareStatement(
                        "SELECT path FROM stored_path ORDER BY path");
                ResultSet rows = statement.executeQuery();
                BufferedWriter writer = Files.newBufferedWriter(Paths.get(request.file))) {
            while (rows.next()) {
                writer.write(rows.getString(1));
                writer.newLine();
                // One count per line written; for example, two stored paths give a two-line file
                // and a return value of 2.
                count++;
            }
        }
        LOG.infof("Dumped %d stored paths to %s", count, request.file);
        return count;
    }
}
