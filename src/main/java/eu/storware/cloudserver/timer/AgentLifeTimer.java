/*
 * Every ten minutes, starting ten minutes after start, it finds alive nodes whose last_seen is
 * older than the cutoff, sets each one to not alive and logs it. last_seen is written by node
 * login and by websocket heartbeats, so a node that keeps sending heartbeats stays alive.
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

import org.jboss.logging.Logger;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;

/** Marks dead the nodes that have sent no heartbeat for ten minutes. */
@ApplicationScoped
public class AgentLifeTimer {

    private static final Logger LOG = Logger.getLogger(AgentLifeTimer.class);

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Scheduled(every = "10m", delayed = "10m", identity = "AgentLifeTimer",
            concurrentExecution = Scheduled.ConcurrentExecution.PROCEED)
    public void action() throws SQLException {
        try (Connection connection = metadata.getConnection();
                PreparedStatement select = connection.prepareStatement(
                        "SELECT name FROM node WHERE alive = TRUE AND last_seen < ?");
                PreparedStatement update = connection.prepareStatement(
                        "UPDATE node SET alive = FALSE WHERE name = ?")) {
            // Cutoff example: a run at 12:00 uses 11:50, so a node last seen at 11:49 is marked
            // dead and one seen at 11:59 is kept. The tests use eleven minutes and one minute ago
            // for these two cases.
            select.setTimestamp(1, Timestamp.valueOf(LocalDateTime.now().minusMinutes(10)));
            try (ResultSet rows = select.executeQuery()) {
                // Each update runs on the same connection while the select's result set is still
                // open, one node per row.
                while (rows.next()) {
                    String name = rows.getString(1);
                    update.setString(1, name);
                    update.executeUpdate();
                    LOG.infof("Node %s is no longer alive", name);
                }
            }
        }
    }
}
