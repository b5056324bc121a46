/*
 * Installs shutdown listeners at startup. deploy_0 reads the quarkus.shutdown config mapping and
 * wraps it in a RuntimeValue for the ShutdownRecorder. It then collects two listener objects that
 * earlier tasks stored in the shared context and hands the list to setListeners.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.Collection;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {

        Object config = ConfigProvider.getConfig();
        Object configMapping = (Object) ((io.smallrye.config.SmallRyeConfig) config).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue shutdownConfig = new RuntimeValue(configMapping);
        ShutdownRecorder shutdownRecorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(shutdownConfig);;
        // Capacity 2 matches the two listeners added below; list order follows the add order,
        // proxykey8 first, then proxykey215.
        List arrayList = (List) new java.util.ArrayList(2);

        Object firstListener = startupContext.getValue("proxykey8");
        ((Collection) arrayList).add(firstListener);
        Object secondListener = (Object) startupContext.getValue("proxykey215");
        ((Collection) arrayList).add(secondListener);
        // Called once with the complete list, with false passed as given.
        shutdownRecorder.setListeners(arrayList, false);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
