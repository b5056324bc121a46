/*
 * Every ten seconds it makes sure the configured staging directory exists, then reads the usable
 * space on the file store that holds it. It logs a warning when the space is below the configured
 * minimum and a debug line otherwise.
 */
package eu.storware.cloudserver.timer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import jakarta.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import io.quarkus.scheduler.Scheduled;

/** Warns when the staging directory's disk runs low on usable space. */
@ApplicationScoped
public class StagingSpaceMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(StagingSpaceMonitoringTimer.class);

    /**
     * The default is a relative path, so it resolves against the process's working directory.
     */
    @ConfigProperty(name = "cloudserver.staging.path", defaultValue = "staging")
    String stagingPath;

    @ConfigProperty(name = "cloudserver.staging.min-free-mb", defaultValue = "1024")
    long minFreeMb;

    @Scheduled(every = "10s", delayed = "10s", identity = "StagingSpaceMonitoringTimer",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() throws IOException {
        // createDirectories also makes missing parents and does nothing when the directory already
        // exists, so getFileStore is given a path that exists.
        Path staging = Files.createDirectories(Paths.get(stagingPath));
        // Example: 1,500,000,000 usable bytes give 1430 MB, which is above the default 1024, so
        // only the debug line is written.
        long freeMb = Files.getFileStore(staging).getUsableSpace() / (1024 * 1024);
        if (freeMb < minFreeMb) {
            LOG.warnf("Staging directory %s has %d MB usable, below the minimum of %d MB", staging, freeMb, minFreeMb);
        } else {
            LOG.debugf("Staging directory %s has %d MB usable", staging, freeMb);
        }
    }
}
