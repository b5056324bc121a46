/*
 * Starts the HTTP server at startup. It builds a VertxHttpRecorder from the HTTP and management
 * build-time mappings and from the HTTP, management and shutdown runtime mappings plus the value
 * registry. It then calls startServer with the supplier under "proxykey88", the ShutdownContext,
 * launch mode NORMAL, the supplier under "proxykey58", an empty URL list and fixed boolean flags.
 * Nothing is stored back into the context. Any throwable from the config lookups or the server
 * start leaves deploy_0 unwrapped through rethrow$.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {

    public VertxHttpProcessor$openSocket1873327713() {
    }
    @Override
    public void deploy(StartupContext context) {
context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");deploy_0(context, $quarkus$createArray());
}

@SuppressWarnings(value = {"unchecked", "rawtypes"})
public void deploy_0(StartupContext context, Object[] objects) { try {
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
  RuntimeValue runtimeValue4 = new RuntimeValue(valueRegistry);  Object instance = new VertxHttpRecorder(vertxHttpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeValue, runtimeValue2, runtimeValue3, runtimeValue4);
// Created empty and only handed to startServer; this task never reads it afterwards.
ArrayList urlList = new ArrayList();

  Supplier supplier = (Supplier)context.getValue("proxykey88");
  ShutdownContext shutDownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
  // The boolean arguments in positions four, five, eight and nine are fixed literals (false, true,
  // false, false) and are not read from config.
  LaunchMode launchMode = LaunchMode.valueOf("NORMAL");  Supplier supplier2 = (Supplier)context.getValue("proxykey58");  ((VertxHttpRecorder)instance).startServer(supplier, shutDownContext, launchMode, false, true, supplier2, urlList, false, false);
}
catch (Throwable throwable) {
    // rethrow$ throws the original throwable itself, so callers see its real type rather than a
    // RuntimeException wrapper. The outer throw is never reached, because rethrow$ does the
    // throwing.
    throw rethrow$(throwable);
}
}

public Object[] $quarkus$createArray() {
return new Object[0];
}

// Rethrows any throwable without wrapping it, bypassing checked-exception declarations
private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
    throw (T) throwable;
}
}
