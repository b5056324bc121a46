/*
 * Builds the main executor and stores it as proxykey83. It draws on the quarkus.thread-pool
 * config, the thread factory in proxykey49 and the context handler in proxykey73. Those two inputs
 * are stored by VertxCoreProcessor.createVertxThreadFactory and createVertxContextHandlers, so
 * both must deploy first, and proxykey83 is then read by VertxCoreProcessor.build and
 * SyntheticBeansProcessor.initRuntime.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object threadPoolConfig = config.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        // The recorder constructor takes the mapping wrapped in a RuntimeValue rather than the
        // mapping object itself.
        io.quarkus.runtime.RuntimeValue threadPoolValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolValue);
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // valueOf throws IllegalArgumentException for any name that is not a LaunchMode constant;
        // here the name is fixed as NORMAL.
        io.quarkus.runtime.LaunchMode mode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object threadFactory = context.getValue("proxykey49");
        java.lang.Object contextHandler = context.getValue("proxykey73");
        // Each of the four arguments is cast from Object to the parameter type of setupRunTime,
        // and a value of the wrong type would fail here with ClassCastException.
        context.putValue("proxykey83", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext)shutdownContext, (io.quarkus.runtime.LaunchMode)mode, (java.util.concurrent.ThreadFactory)threadFactory, (org.jboss.threads.ContextHandler)contextHandler));
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array;
        array = new java.lang.Object[0];
        return array;
    }
}
