/*
 * Registers five scheduled methods with the scheduler at startup. Each method gets a
 * MutableScheduledMethod naming its declaring class, invoker class and method, plus a one-element
 * list holding a Scheduled annotation literal built from fixed values. deploy tags the shared
 * StartupContext with the step name, then calls deploy_0. deploy_0 reads the SchedulerConfig
 * mapping, builds a SchedulerRecorder from it, fills the method list and asks the recorder for a
 * scheduler context. That context is published under proxykey157, so any task reading that key
 * must run after this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class SchedulerProcessor$build1437647741 implements StartupTask {

    /**
     * Sets the step name before deploy_0 runs, so the context already carries it if anything in
     * deploy_0 throws.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
        try {
            // Reads the mapping under the quarkus.scheduler prefix; if the active Config is not a
            // SmallRyeConfig, the cast throws ClassCastException, which leaves through the catch
            // below.
            Object config = ConfigProvider.getConfig();
            Object configMapping = ((io.smallrye.config.SmallRyeConfig) config).getConfigMapping(io.quarkus.scheduler.runtime.SchedulerConfig.class, "quarkus.scheduler");
            io.quarkus.scheduler.runtime.SchedulerRecorder schedulerRecorder = new io.quarkus.scheduler.runtime.SchedulerRecorder((io.quarkus.scheduler.runtime.SchedulerConfig) configMapping);
            // Initial capacity 5 matches the five methods added below; adding a sixth only makes
            // the ArrayList grow.
            java.util.List simpleScheduledBeans = new java.util.ArrayList(5);
            // All five blocks follow the same order: create the method, set its class, invoker and
            // method names, build its one-element schedule list, attach it with setSchedules, then
            // add the method to simpleScheduledBeans.
            io.quarkus.scheduler.common.runtime.MutableScheduledMethod mutableScheduledMethod = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            mutableScheduledMethod.setDeclaringClassName("eu.storware.cloudserver.timer.ObjectStoreTimer");
            mutableScheduledMethod.setInvokerClassName("eu.storware.cloudserver.timer.ObjectStoreTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod.setMethodName("action");
            java.util.List list = new java.util.ArrayList(1);
            // SKIP is used for ObjectStoreTimer, DBPreviewConnectionHolder and
            // StagingSpaceMonitoringTimer, and PROCEED for SelfMonitoringTimer and AgentLifeTimer;
            // under the Quarkus Scheduled contract, SKIP drops a trigger while the previous run is
            // still going, and PROCEED starts it anyway.
            io.quarkus.scheduler.Scheduled.ConcurrentExecution concurrentExecution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
            java.util.concurrent.TimeUnit timeUnit = java.util.concurrent.TimeUnit.MINUTES;
            // Read once and reused for all five Class.forName lookups below.
            Object contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Passing false loads Scheduled$Never without running its static initializer; a
            // ClassNotFoundException here aborts the whole task through the catch.
            Class aClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, (ClassLoader) contextClassLoader);
            // The arguments are positional, so their order must match the literal's constructor;
            // the interval string appears twice, and the other blocks vary only the execution
            // mode, the interval and the name string.
            Scheduled_Proxy_AnnotationLiteral scheduled_Proxy_AnnotationLiteral = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution, "", 0L, timeUnit, "1s", "1s", "<<auto>>", "", "ObjectStoreTimer", "", aClass, "<<default timezone>>");
            ((Collection) list).add(scheduled_Proxy_AnnotationLiteral);
            mutableScheduledMethod.setSchedules(list);
            ((Collection)simpleScheduledBeans).add(mutableScheduledMethod);
            MutableScheduledMethod mutableScheduledMethod_2 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            mutableScheduledMethod_2.setDeclaringClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder");
            mutableScheduledMethod_2.setInvokerClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod_2.setMethodName("action");
            List list_2 = new ArrayList(1);
            io.quarkus.scheduler.Scheduled.ConcurrentExecution concurrentExecution2 = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
            java.util.concurrent.TimeUnit timeUnit_2 = java.util.concurrent.TimeUnit.MINUTES;
            Class aClass_2 = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, (ClassLoader)contextClassLoader);
            // Uses a 1m interval, and its name string DBConnectionHolder differs from the
            // declaring class name DBPreviewConnectionHolder.
            Scheduled_Proxy_AnnotationLiteral scheduled_Proxy_AnnotationLiteral_2 = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution2, "", 0L, timeUnit_2, "1m", "1m", "<<auto>>", "", "DBConnectionHolder", "", aClass_2, "<<default timezone>>");
            ((Collection) list_2).add(scheduled_Proxy_AnnotationLiteral_2);
            mutableScheduledMethod_2.setSchedules(list_2);
            ((Collection)simpleScheduledBeans).add(mutableScheduledMethod_2);
            MutableScheduledMethod mutableScheduledMethod_3 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            mutableScheduledMethod_3.setDeclaringClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer");
            mutableScheduledMethod_3.setInvokerClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod_3.setMethodName("action");
            List list_3 = new ArrayList(1);
            io.quarkus.scheduler.Scheduled.ConcurrentExecution concurrentExecution3 = io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED;
            java.util.concurrent.TimeUnit timeUnit_3 = java.util.concurrent.TimeUnit.MINUTES;
            Class aClass_3 = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, (ClassLoader)contextClassLoader);
            Scheduled_Proxy_AnnotationLiteral scheduled_Proxy_AnnotationLiteral_3 = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution3, "", 0L, timeUnit_3, "30m", "30m", "<<auto>>", "", "SelfMonitoringTimer", "", aClass_3, "<<default timezone>>");
            ((Collection) list_3).add(scheduled_Proxy_AnnotationLiteral_3);
            mutableScheduledMethod_3.setSchedules(list_3);
            ((Collection)simpleScheduledBeans).add(mutableScheduledMethod_3);
            MutableScheduledMethod mutableScheduledMethod_4 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            mutableScheduledMethod_4.setDeclaringClassName("eu.storware.cloudserver.timer.AgentLifeTimer");
            mutableScheduledMethod_4.setInvokerClassName("eu.storware.cloudserver.timer.AgentLifeTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod_4.setMethodName("action");
            List list_4 = new ArrayList(1);
            io.quarkus.scheduler.Scheduled.ConcurrentExecution concurrentExecution4 = io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED;
            java.util.concurrent.TimeUnit timeUnit_4 = java.util.concurrent.TimeUnit.MINUTES;
            Class aClass_4 = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, (ClassLoader)contextClassLoader);
            Scheduled_Proxy_AnnotationLiteral scheduled_Proxy_AnnotationLiteral_4 = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution4, "", 0L, timeUnit_4, "10m", "10m", "<<auto>>", "", "AgentLifeTimer", "", aClass_4, "<<default timezone>>");
            ((Collection) list_4).add(scheduled_Proxy_AnnotationLiteral_4);
            mutableScheduledMethod_4.setSchedules(list_4);
            ((Collection)simpleScheduledBeans).add(mutableScheduledMethod_4);
            MutableScheduledMethod mutableScheduledMethod_5 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            mutableScheduledMethod_5.setDeclaringClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer");
            mutableScheduledMethod_5.setInvokerClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod_5.setMethodName("action");
            List list_5 = new ArrayList(1);
            io.quarkus.scheduler.Scheduled.ConcurrentExecution concurrentExecution5 = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
            java.util.concurrent.TimeUnit timeUnit_5 = java.util.concurrent.TimeUnit.MINUTES;
            Class aClass_5 = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, (ClassLoader)contextClassLoader);
            // Last of the five; its name string matches the class's simple name, as in every block
            // except the second.
            Scheduled_Proxy_AnnotationLiteral scheduled_Proxy_AnnotationLiteral_5 = new Scheduled_Proxy_AnnotationLiteral(concurrentExecution5, "", 0L, timeUnit_5, "10s", "10s", "<<auto>>", "", "StagingSpaceMonitoringTimer", "", aClass_5, "<<default timezone>>");
            ((Collection) list_5).add(scheduled_Proxy_AnnotationLiteral_5);
            mutableScheduledMethod_5.setSchedules(list_5);
            ((Collection)simpleScheduledBeans).add(mutableScheduledMethod_5);

            // Hands the full list to the recorder, with false and SIMPLE passed as given; this is
            // the only point where the list is passed on, so it must be complete by now.
            java.lang.Object schedulerContext = schedulerRecorder.createContext(simpleScheduledBeans, false, "SIMPLE");
            // Publishes the scheduler context for later startup tasks that read this key.
            startupContext.putValue("proxykey157", schedulerContext);

        } catch (java.lang.Throwable throwable) {
            // rethrow$ throws the original throwable, so callers see the same exception type,
            // including checked ones such as ClassNotFoundException.
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns a new empty array on each call; deploy passes it straight to deploy_0.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends java.lang.Throwable> RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so this throws the argument itself; the
        // declared RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
