/*
 * Drives two startup tasks directly, without starting the application, and checks what they leave
 * in a StartupContext. The security test seeds the context with three checks built by
 * SecurityCheckRecorder, deploys the storage task and asserts which check instance each controller
 * method maps to. The scheduler test registers a config holding only the scheduler mapping against
 * a throwaway class loader, deploys the scheduler task under that loader, and compares each of the
 * five recorded schedules with the @Scheduled annotation on the declaring method.
 */
package io.quarkus.runner.recorded;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.junit.jupiter.api.Test;

import eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController;
import eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import eu.storware.cloudserver.controller.AuthController;
import eu.storware.cloudserver.controller.FeatureToggleController;
import eu.storware.cloudserver.controller.PurgeController;
import eu.storware.cloudserver.controller.TaskController;
import eu.storware.cloudserver.dto.CreateTaskRequest;
import eu.storware.cloudserver.dto.DumpAllStoredPathsRequest;
import eu.storware.cloudserver.dto.LoginRequest;
import eu.storware.cloudserver.dto.UpdateFeatureToggleRequest;
import eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle;
import io.quarkus.runtime.StartupContext;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.common.runtime.ScheduledMethod;
import io.quarkus.scheduler.common.runtime.SchedulerContext;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/** Runs the first commit's recorded tasks themselves, as the startup does, outside Quarkus. */
class RecordedStartupTasksTest {

    @Test
    void securityTaskStoresTheCheckOfEachMethod() throws Exception {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Three distinct instances, so assertSame can tell which one a method was given.
        SecurityCheck authenticated = recorder.authenticated();
        SecurityCheck loginNodeCheck = recorder.rolesAllowed("node");
        SecurityCheck loginCheck = recorder.permitAll();
        StartupContext context = new StartupContext();
        // The keys must match the ones the deploy method reads its input checks from.
        context.putValue("proxykey134", authenticated);
        context.putValue("proxykey124", loginNodeCheck);
        context.putValue("proxykey125", loginCheck);

        new SecurityProcessor$createSecurityCheckStorage1282948564().deploy(context);

        // The resulting storage is read back from the key the task writes it under.
        SecurityCheckStorage storage = (SecurityCheckStorage) context.getValue("proxykey139");
        // login must get the permitAll check and loginNode the check for the "node" role.
        assertSame(loginCheck, storage.getSecurityCheck(AuthController.class.getMethod("login", LoginRequest.class)));
        assertSame(loginNodeCheck, storage.getSecurityCheck(
                AuthNodeController.class.getMethod("loginNode", LoginNodeRequest.class)));
        // Every other listed method must carry the authenticated check; mapToFeatureToggleResponse
        // is found with getDeclaredMethod because getMethod only returns public methods.
        for (java.lang.reflect.Method method : List.of(
                TaskController.class.getMethod("createTask", CreateTaskRequest.class),
                TaskController.class.getMethod("deleteList", List.class),
                TaskController.class.getMethod("allFinished"),
                PurgeController.class.getMethod("dumpAllStoredPaths", DumpAllStoredPathsRequest.class),
                FeatureToggleController.class.getMethod("list"),
                FeatureToggleController.class.getMethod("update", String.class, UpdateFeatureToggleRequest.class),
                FeatureToggleController.class.getDeclaredMethod("mapToFeatureToggleResponse", FeatureToggle.class))) {
            // The method's string form labels the failure, so a wrong mapping names its method.
            assertSame(authenticated, storage.getSecurityCheck(method), method.toString());
        }
    }

    @Test
    void schedulerTaskListsTheFiveTimers() throws Exception {
        // A loader of its own, so that the config registered here meets no other test's
        ClassLoader parent = Thread.currentThread().getContextClassLoader();
        // An anonymous subclass, since the ClassLoader(ClassLoader) constructor is protected.
        ClassLoader loader = new ClassLoader(parent) {
        };
        // Built with no config sources, so the mapping holds only SchedulerConfig's defaults.
        SmallRyeConfig config = new SmallRyeConfigBuilder().withMapping(SchedulerConfig.class).build();
        ConfigProviderResolver.instance().registerConfig(config, loader);
        // Set as context loader so config lookups made during deploy resolve to the config
        // registered for this loader.
        Thread.currentThread().setContextClassLoader(loader);
        StartupContext context = new StartupContext();
        try {
            new SchedulerProcessor$build1437647741().deploy(context);
        } finally {
            Thread.currentThread().setContextClassLoader(parent);
            // Released after restoring the loader, so the registration does not outlast this test.
            ConfigProviderResolver.instance().releaseConfig(config);
        }

        // The task leaves a Supplier in the context; get() yields the SchedulerContext.
        SchedulerContext scheduler = (SchedulerContext) ((Supplier<?>) context.getValue("proxykey157")).get();
        // Expected identity per declaring class; for DBPreviewConnectionHolder the identity
        // differs from the simple class name.
        Map<String, String> identities = Map.of("eu.storware.cloudserver.timer.ObjectStoreTimer", "ObjectStoreTimer",
                "eu.storware.cloudserver.db.DBPreviewConnectionHolder", "DBConnectionHolder",
                "eu.storware.cloudserver.timer.SelfMonitoringTimer", "SelfMonitoringTimer",
                "eu.storware.cloudserver.timer.AgentLifeTimer", "AgentLifeTimer",
                "eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer", "StagingSpaceMonitoringTimer");
        // The exact count catches missing or extra timers, which the loop alone would not, since
        // it only visits methods that are present.
        assertEquals(5, scheduler.getScheduledMethods().size());
        for (ScheduledMethod method : scheduler.getScheduledMethods()) {
            // Only the first schedule of each method is compared.
            Scheduled recorded = method.getSchedules().get(0);
            // initialize false loads the class without running its static initializers; getMethod
            // with no parameter types requires the timer method to be public and take no
            // arguments.
            Scheduled declared = Class.forName(method.getDeclaringClassName(), false, loader)
                    .getMethod(method.getMethodName()).getAnnotation(Scheduled.class);
            // Both the expected identity and the declared annotation must agree with the recorded
            // one, as must the interval and concurrency setting.
            assertEquals(identities.get(method.getDeclaringClassName()), recorded.identity());
            assertEquals(recorded.identity(), declared.identity());
            assertEquals(recorded.every(), declared.every());
            assertEquals(recorded.concurrentExecution(), declared.concurrentExecution());
        }
    }
}
