/*
 * Manages the task queue in the metadata datasource. Creating inserts a NEW row, deleting removes
 * rows by id, and a status query reports whether any task is still not FINISHED. ObjectStoreTimer
 * picks up NEW rows and marks them FINISHED, so a created task finishes only after one of that
 * timer's runs. Callers poll the all-finished endpoint to wait for that.
 */
package eu.storware.cloudserver.controller;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.List;

import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import eu.storware.cloudserver.dto.CreateTaskRequest;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.security.Authenticated;

@Path("/tasks")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class TaskController {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    /** Queues a path for the object store; returns the new task's id. */
    @POST
    @Authenticated
    public long createTask(@Valid CreateTaskRequest request) throws SQLException {
        try (Connection connection = metadata.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "INSERT INTO task (path, status, created_at) VALUES (?, 'NEW', ?)",
                        Statement.RETURN_GENERATED_KEYS)) {
            statement.setString(1, request.path);
            statement.setTimestamp(2, Timestamp.valueOf(LocalDateTime.now()));
            statement.executeUpdate();
            try (ResultSet keys = statement.getGeneratedKeys()) {
                // One row was inserted, so the first key row is read; its first column is the new
                // id.
                keys.next();
                return keys.getLong(1);
            }
        }
    }

    /**
     * Deletes the ids in a JSON array body one at a time, reusing one prepared statement. An id
     * with no row affects nothing and raises no error. The void return is answered 204.
     */
    @DELETE
    @Authenticated
    public void deleteList(List<Long> ids) throws SQLException {
        try (Connection connection = metadata.getConnection();
                PreparedStatement statement = connection.prepareStatement("DELETE FROM task WHERE id = ?")) {
            for (Long id : ids) {
                statement.setLong(1, id);
                statement.executeUpdate();
            }
        }
    }

    /** True when every task is FINISHED. */
    @GET
    @Path("/all-finished")
    @Authenticated
    public boolean allFinished() throws SQLException {
        try (Connection connection = metadata.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "SELECT COUNT(*) FROM task WHERE status <> 'FINISHED'");
                ResultSet rows = statement.executeQuery()) {
            rows.next();
            // Only non-FINISHED rows are counted, so an empty task table also answers true.
            return rows.getLong(1) == 0;
        }
    }
}
