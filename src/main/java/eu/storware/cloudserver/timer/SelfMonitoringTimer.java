/*
 * Every thirty minutes, from thirty minutes after start, it writes one info log line. The line
 * holds heap figures in megabytes and two counts from the metadata datasource. Both counts run on
 * one connection through the count helper.
 */
package eu.storware.cloudserver.timer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.jboss.logging.Logger;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;

/** Logs the heap in use, the unfinished tasks and the alive nodes. */
@ApplicationScoped
public class SelfMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(SelfMonitoringTimer.class);

    /**
     * Bytes per megabyte, 1,048,576.
     */
    private static final long MB = 1024 * 1024;

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Scheduled(every = "30m", delayed = "30m", identity = "SelfMonitoringTimer",
            concurrentExecution = Scheduled.ConcurrentExecution.PROCEED)
    public void action() throws SQLException {
        Runtime runtime = Runtime.getRuntime();
        // Used heap is allocated minus free; for example, 512 MB allocated with 200 MB free logs
        // 312. Integer division drops any remainder.
        long heapUsed = (runtime.totalMemory() - runtime.freeMemory()) / MB;
        try (Connection connection = metadata.getConnection()) {
            LOG.infof("Heap used %d MB of %d MB, unfinished tasks: %d, alive nodes: %d", heapUsed,
                    runtime.maxMemory() / MB,
                    count(connection, "SELECT COUNT(*) FROM task WHERE status <> 'FINISHED'"),
                    count(connection, "SELECT COUNT(*) FROM node WHERE alive = TRUE"));
        }
    }

    /**
     * Runs a single-value query and returns the first column of the first row; the SQL passed in
     * must produce a row, as COUNT(*) always does.
     */
    private static long count(Connection connection, String sql) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql);
                ResultSet rows = statement.executeQuery()) {
            rows.next();
            return rows.getLong(1);
        }
    }
}
