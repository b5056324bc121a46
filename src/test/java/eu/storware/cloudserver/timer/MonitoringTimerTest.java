/*
 * Checks, inside a running Quarkus application, what the two monitoring timers report, by
 * capturing the INFO-and-above messages their action logs. The self-monitoring test reads the
 * unfinished-task and alive-node counts from the logged line before and after inserting one row
 * into each table, with the object-store job paused around it. The staging test pushes the
 * free-space minimum to both extremes on the unwrapped bean and restores it afterwards. logged
 * attaches a temporary handler to the class's logger for exactly one call.
 */
package eu.storware.cloudserver.timer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jakarta.inject.Inject;

import org.jboss.logmanager.ExtLogRecord;
import org.junit.jupiter.api.Test;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.arc.ClientProxy;
import io.quarkus.scheduler.Scheduler;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class MonitoringTimerTest {

    /**
     * Captures both counts from the self-monitoring line, e.g. "unfinished tasks: 3, alive nodes:
     * 2" gives group 1 = 3 and group 2 = 2.
     */
    private static final Pattern COUNTS = Pattern.compile("unfinished tasks: (\\d+), alive nodes: (\\d+)");

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    Scheduler scheduler;

    @Inject
    SelfMonitoringTimer selfMonitoringTimer;

    @Inject
    StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;

    @Test
    void selfMonitoringCountsUnfinishedTasksAndAliveNodes() throws Exception {
        // Paused so that job can't change task rows between the two readings, which would break
        // the exact +1 comparisons; it is resumed in finally even when an assertion fails.
        scheduler.pause("ObjectStoreTimer");
        try (Connection connection = metadata.getConnection(); Statement statement = connection.createStatement()) {
            long[] before = counts();
            statement.executeUpdate("INSERT INTO task (path, status, created_at) VALUES ('/monitored', 'NEW', CURRENT_TIMESTAMP)");
            statement.executeUpdate("INSERT INTO node (name, last_seen, alive) VALUES ('monitored-node', CURRENT_TIMESTAMP, TRUE)");
            long[] after = counts();
            // The asserts require that a NEW task counts as unfinished and a node with alive TRUE
            // counts as alive.
            assertEquals(before[0] + 1, after[0]);
            assertEquals(before[1] + 1, after[1]);
            statement.executeUpdate("DELETE FROM task WHERE path = '/monitored'");
        } finally {
            scheduler.resume("ObjectStoreTimer");
        }
    }

    @Test
    void stagingWarnsBelowTheMinimumOnly() throws Exception {
        // Unwrapped so the field writes reach the bean instance that action reads, not the client
        // proxy's own copy of the field.
        StagingSpaceMonitoringTimer timer = ClientProxy.unwrap(stagingSpaceMonitoringTimer);
        long minFreeMb = timer.minFreeMb;
        try {
            // Long.MAX_VALUE puts any real free space below the minimum, and 0 below puts none
            // below it, so one run must warn and the other must not.
            timer.minFreeMb = Long.MAX_VALUE;
            assertTrue(logged(StagingSpaceMonitoringTimer.class, timer::action).stream()
                    .anyMatch(message -> message.contains("below the minimum")));
            timer.minFreeMb = 0;
            assertTrue(logged(StagingSpaceMonitoringTimer.class, timer::action).stream()
                    .noneMatch(message -> message.contains("below the minimum")));
        } finally {
            // Restored so later tests see the configured minimum.
            timer.minFreeMb = minFreeMb;
        }
    }

    /**
     * Runs one self-monitoring action and returns {unfinished tasks, alive nodes} from the first
     * logged message that matches COUNTS, failing if none does.
     */
    private long[] counts() throws Exception {
        for (String message : logged(SelfMonitoringTimer.class, selfMonitoringTimer::action)) {
            Matcher matcher = COUNTS.matcher(message);
            if (matcher.find()) {
                return new long[] { Long.parseLong(matcher.group(1)), Long.parseLong(matcher.group(2)) };
            }
        }
        throw new AssertionError("no self-monitoring line");
    }

    /**
     * Like Runnable but allowed to throw checked exceptions, so method references such as
     * timer::action fit.
     */
    interface Action {
        void run() throws Exception;
    }

    /** The messages, at INFO and above, that the class logs while the action runs. */
    private static List<String> logged(Class<?> category, Action action) throws Exception {
        List<String> messages = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                // The cast relies on the JBoss log manager Quarkus installs; getFormattedMessage
                // has the parameters filled in, so COUNTS sees the actual numbers.
                messages.add(((ExtLogRecord) record).getFormattedMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Drops records below INFO, such as FINE debug output.
        handler.setLevel(Level.INFO);
        Logger logger = Logger.getLogger(category.getName());
        logger.addHandler(handler);
        try {
            action.run();
        } finally {
            // Removed in finally so the handler never outlives the call and later runs collect
            // nothing into this list.
            logger.removeHandler(handler);
        }
        return messages;
    }
}
