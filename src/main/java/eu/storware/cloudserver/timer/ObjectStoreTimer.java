/*
 * Moves work from the metadata datasource to the objects datasource once a second. It reads the
 * NEW tasks, writes each path into stored_path and then sets that task to FINISHED. The two writes
 * go to different datasources, each through its own connection, and run in that order for each
 * task.
 */
package eu.storware.cloudserver.timer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDateTime;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;

/** Stores the path of each NEW task, oldest first, and marks the task FINISHED. */
@ApplicationScoped
public class ObjectStoreTimer {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    /**
     * SKIP drops a run that would start while the previous one is still going, so two runs do not
     * process the same NEW rows at once.
     */
    @Scheduled(every = "1s", delayed = "1s", identity = "ObjectStoreTimer",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() throws SQLException {
        try (Connection tasks = metadata.getConnection();
                Connection store = objects.getConnection();
                PreparedStatement select = tasks.prepareStatement(
                        "SELECT id, path FROM task WHERE status = 'NEW' ORDER BY created_at, id");
                PreparedStatement insert = store.prepareStatement(
                        "INSERT INTO stored_path (path, stored_at) SELECT ?, ? FROM DUAL"
                                + " WHERE NOT EXISTS (SELECT 1 FROM stored_path WHERE path = ?)");
                PreparedStatement finish = tasks.prepareStatement(
                        "UPDATE task SET status = 'FINISHED' WHERE id = ?");
                ResultSet rows = select.executeQuery()) {
            while (rows.next()) {
                String path = rows.getString(2);
                insert.setString(1, path);
                insert.setTimestamp(2, Timestamp.valueOf(LocalDateTime.now()));
                insert.setString(3, path);
                insert.executeUpdate();
                // The task is marked finished only after its insert returns; an exception from the
                // insert ends the run and leaves the task NEW for a later run.
                finish.setLong(1, rows.getLong(1));
                finish.executeUpdate();
            }
        }
    }
}
