/*
 * Sets up context propagation at startup. The recorder is first configured with the executor under
 * proxykey83 and the ShutdownContext. It is then asked to build a managed executor over that same
 * executor, and the result is published under proxykey98.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
            SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();;
            Object executorService = startupContext.getValue("proxykey83");
            // The ShutdownContext is stored under its class name as the key, unlike the proxykey
            // entries.
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            smallRyeContextPropagationRecorder.configureRuntime((ExecutorService) executorService, (ShutdownContext)shutdownContext);
            // Reads proxykey83 a second time; nothing in between changes that entry, so both calls
            // receive the same executor object.
            Object executorService_2 = startupContext.getValue("proxykey83");
            Object returnValue = smallRyeContextPropagationRecorder.initializeManagedExecutor((ExecutorService) executorService_2);

            startupContext.putValue("proxykey98", returnValue);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
