/*
 * Registers routes on two routers at startup. After building a VertxHttpRecorder from the same
 * config mappings as the other HTTP tasks, it adds a root route and a wildcard route, both sent to
 * the handler under "proxykey206", to the router stored under "proxykey93". It then has the
 * recorder create another router, publishes it under "proxykey213" for the finalize task, and
 * attaches four swagger paths to it, all served by the handler under "proxykey211". Because it
 * reads "proxykey93", the preinitialize task must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {

    public VertxHttpProcessor$initializeRouter1170558285() {
    }
    @Override
    public void deploy(StartupContext context) {
context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");deploy_0(context, $quarkus$createArray());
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
  RuntimeValue runtimeValue4 = new RuntimeValue(valueRegistry);  Object recorder = new VertxHttpRecorder(vertxHttpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeValue, runtimeValue2, runtimeValue3, runtimeValue4);
BasicRoute rootRoute = new BasicRoute();
rootRoute.setOrder(20500);
rootRoute.setPath("/");
((VertxHttpRecorder)recorder).addRoute((RuntimeValue)context.getValue("proxykey93"), rootRoute, (Handler)context.getValue("proxykey206"), HandlerType.valueOf("NORMAL"));
BasicRoute wildcardRoute = new BasicRoute();
wildcardRoute.setOrder(20500);
wildcardRoute.setPath("/*");
((VertxHttpRecorder)recorder).addRoute((RuntimeValue)context.getValue("proxykey93"), wildcardRoute, (Handler)context.getValue("proxykey206"), HandlerType.valueOf("NORMAL"));
// A second initializeRouter call with the same supplier under "proxykey88". Its result is kept
// under its own key, separate from "proxykey93".
Object router = ((VertxHttpRecorder)recorder).initializeRouter((Supplier)context.getValue("proxykey88"));
// Must be stored before the swagger routes below, which read the router back from the context
// rather than using the local variable.
context.putValue("proxykey213", router);
BasicRoute swaggerRoute = new BasicRoute();
// Each swagger route uses its path as its name and sets no order.
swaggerRoute.setName("/api/swagger");
swaggerRoute.setPath("/api/swagger");
((VertxHttpRecorder)recorder).addRoute((RuntimeValue)context.getValue("proxykey213"), swaggerRoute, (Handler)context.getValue("proxykey211"), HandlerType.valueOf("BLOCKING"));
BasicRoute swaggerJsonRoute = new BasicRoute();
swaggerJsonRoute.setName("/api/swagger.json");
swaggerJsonRoute.setPath("/api/swagger.json");
((VertxHttpRecorder)recorder).addRoute((RuntimeValue)context.getValue("proxykey213"), swaggerJsonRoute, (Handler)context.getValue("proxykey211"), HandlerType.valueOf("NORMAL"));
BasicRoute swaggerYamlRoute = new BasicRoute();
swaggerYamlRoute.setName("/api/swagger.yaml");
swaggerYamlRoute.setPath("/api/swagger.yaml");
((VertxHttpRecorder)recorder).addRoute((RuntimeValue)context.getValue("proxykey213"), swaggerYamlRoute, (Handler)context.getValue("proxykey211"), HandlerType.valueOf("NORMAL"));
BasicRoute swaggerYmlRoute = new BasicRoute();
swaggerYmlRoute.setName("/api/swagger.yml");
swaggerYmlRoute.setPath("/api/swagger.yml");
((VertxHttpRecorder)recorder).addRoute((RuntimeValue)context.getValue("proxykey213"), swaggerYmlRoute, (Handler)context.getValue("proxykey211"), HandlerType.valueOf("NORMAL"));
}

public Object[] $quarkus$createArray() {
return new Object[0];
}
}
