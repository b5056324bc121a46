/*
 * The connection is opened once after injection. A timer that first runs a minute after start then
 * checks it every minute and swaps in a new one when it is closed or fails validation. Callers
 * call getConnection each time instead of keeping the object, so they pick up the replacement.
 */
package eu.storware.cloudserver.db;

import java.sql.Connection;
import java.sql.SQLException;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.scheduler.Scheduled;

/** Holds one connection to the objects datasource and reopens it when it is lost. */
@ApplicationScoped
public class DBPreviewConnectionHolder {

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    /**
     * volatile so that a connection swapped in on the scheduler thread is seen by request threads.
     */
    private volatile Connection connection;

    @PostConstruct
    void open() throws SQLException {
        connection = objects.getConnection();
    }

    public Connection getConnection() {
        return connection;
    }

    @Scheduled(every = "1m", delayed = "1m", identity = "DBConnectionHolder",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() throws SQLException {
        // isClosed is checked first, so a closed connection skips validation; isValid waits at
        // most five seconds.
        if (connection.isClosed() || !connection.isValid(5)) {
            open();
        }
    }
}
