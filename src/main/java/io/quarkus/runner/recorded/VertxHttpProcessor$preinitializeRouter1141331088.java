/*
 * Creates the base router at startup, together with a Mutiny router built from it. It builds a
 * VertxHttpRecorder from the shared HTTP, management and shutdown config mappings and the value
 * registry, then calls initializeRouter with the supplier under "proxykey88" and stores the router
 * under "proxykey93". It reads that key back to create the Mutiny router stored under
 * "proxykey95". The router-initialize and router-finalize tasks read both keys, so this task must
 * run before them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }
    @Override
    public void deploy(StartupContext context) {
context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");deploy_0(context, $quarkus$createArray());
}

@SuppressWarnings(value = {"unchecked", "rawtypes"})
public void deploy_0(StartupContext context, Object[] objects) {
VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
Object managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(ManagementConfig.class, "quarkus.management");
Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

  RuntimeValue runtimeValue = new RuntimeValue(httpConfig);
  RuntimeValue runtimeValue2 = new RuntimeValue(managementConfig);
  RuntimeValue runtimeValue3 = new RuntimeValue(shutdownConfig);
  // The build-time mappings go in as they are, while the runtime mappings and the registry go in
  // wrapped in RuntimeValue.
  RuntimeValue runtimeValue4 = new RuntimeValue(valueRegistry);  Object instance = new VertxHttpRecorder(vertxHttpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeValue, runtimeValue2, runtimeValue3, runtimeValue4);
Object router = ((VertxHttpRecorder)instance).initializeRouter((Supplier)context.getValue("proxykey88"));
context.putValue("proxykey93", router);
// Reads the router back from the context rather than the local variable, so the put above must
// come first. The cast fails unless the stored router is a RuntimeValue.
Object mutinyRouter = ((VertxHttpRecorder)instance).createMutinyRouter((RuntimeValue)context.getValue("proxykey93"));
context.putValue("proxykey95", mutinyRouter);
}

public Object[] $quarkus$createArray() {
return new Object[0];
}
}
