/*
 * Creates the thread factory that ThreadPoolSetup.createExecutor reads as proxykey49, so this task
 * must deploy before that one. A VertxCoreRecorder is built from the quarkus.vertx,
 * quarkus.thread-pool and quarkus.shutdown mappings. createThreadFactory is then called with the
 * NORMAL launch mode.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // These three lookups feed only the recorder constructor, since createThreadFactory itself
        // takes only the mode.
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object vertxConfiguration = config.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.smallrye.config.SmallRyeConfig config1 = (io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object threadPoolConfig = config1.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.smallrye.config.SmallRyeConfig config2 = (io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object shutdownConfig = config2.getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue vertxValue = new io.quarkus.runtime.RuntimeValue(vertxConfiguration);
        io.quarkus.runtime.RuntimeValue threadPoolValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.RuntimeValue shutdownValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        // The recorder is built the same way as in the other VertxCoreProcessor tasks, but as a
        // separate new instance.
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxValue, threadPoolValue, shutdownValue);
        // The mode is the fixed constant NORMAL; valueOf would throw IllegalArgumentException for
        // a name outside LaunchMode.
        io.quarkus.runtime.LaunchMode mode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The factory is stored under proxykey49 and not used further in this method.
        context.putValue("proxykey49", recorder.createThreadFactory((io.quarkus.runtime.LaunchMode)mode));
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array;
        array = new java.lang.Object[0];
        return array;
    }
}
