/*
 * Creates the Vert.x instance and two suppliers, storing them as proxykey88, proxykey89 and
 * proxykey90 for SyntheticBeansProcessor.initRuntime. A VertxCoreRecorder is built from three
 * config mappings. The executor in proxykey83 goes first to wrapMainExecutorForMutiny and then to
 * configureVertx, and mainSupplier and bossSupplier are called last. proxykey83 is stored by
 * ThreadPoolSetup.createExecutor, so that task must deploy first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build216427889 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // Each mapping is read under its own prefix, quarkus.vertx, quarkus.thread-pool or
        // quarkus.shutdown, and wrapped in a RuntimeValue for the recorder constructor.
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object vertxConfiguration = config.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.smallrye.config.SmallRyeConfig config1 = (io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object threadPoolConfig = config1.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.smallrye.config.SmallRyeConfig config2 = (io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig();
        java.lang.Object shutdownConfig = config2.getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue vertxValue = new io.quarkus.runtime.RuntimeValue(vertxConfiguration);
        io.quarkus.runtime.RuntimeValue threadPoolValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.RuntimeValue shutdownValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxValue, threadPoolValue, shutdownValue);
        // The same context entry is read twice: cast to ScheduledExecutorService here, and to
        // ExecutorService for configureVertx.
        recorder.wrapMainExecutorForMutiny((java.util.concurrent.ScheduledExecutorService)context.getValue("proxykey83"));
        // The three lists stay empty, so configureVertx receives no elements in any of them.
        java.util.List list = new java.util.ArrayList();
        java.util.List list1 = new java.util.ArrayList();
        java.util.List list2 = new java.util.ArrayList();
        io.quarkus.runtime.LaunchMode mode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object executor = context.getValue("proxykey83");
        context.putValue("proxykey88", recorder.configureVertx((io.quarkus.runtime.LaunchMode)mode, (io.quarkus.runtime.ShutdownContext)shutdownContext, (java.util.List)list, (java.util.List)list1, (java.util.List)list2, (java.util.concurrent.ExecutorService)executor));
        // These two calls follow configureVertx on the same recorder instance.
        context.putValue("proxykey89", recorder.mainSupplier());
        context.putValue("proxykey90", recorder.bossSupplier());
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array;
        array = new java.lang.Object[0];
        return array;
    }
}
