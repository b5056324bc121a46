/*
 * Assembles the final HTTP request pipeline at startup. It reads five config mappings and the
 * value registry, builds a VertxHttpRecorder from them, and asks it for a graceful-shutdown
 * handler. It then gathers six filters whose handlers other tasks stored in the shared
 * StartupContext. The filters, the values stored under "proxykey93", "proxykey95" and
 * "proxykey213", and further context values go to finalizeRouter in one call. The task depends on
 * the CORS, router-preinitialize and router-initialize tasks having already put their values.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter1664818879() {
    }
    @Override
    public void deploy(StartupContext context) {
context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");deploy_0(context, $quarkus$createArray());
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
  // The two build-time mappings go in directly, while the three runtime mappings and the registry
  // are each wrapped in a RuntimeValue, the same construction the other HTTP tasks use.
  RuntimeValue runtimeValue4 = new RuntimeValue(valueRegistry);  Object instance = new VertxHttpRecorder(vertxHttpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeValue, runtimeValue2, runtimeValue3, runtimeValue4);
Object gracefulShutdownHandler = ((VertxHttpRecorder)instance).createGracefulShutdownHandler();
// The finalizeRouter call below reads this key back and casts it to GracefulShutdownFilter, so
// this put must stay ahead of that read.
context.putValue("proxykey215", gracefulShutdownHandler);
// Capacity 6 matches the six filters added below. Each filter takes its handler from a context key
// written by another task, and each is a plain handler except the last.
ArrayList filterList = new ArrayList(6);
Filters.SimpleFilter filter1 = new Filters.SimpleFilter();
filter1.setFailureHandler(false);filter1.setHandler((Handler)context.getValue("proxykey35"));filter1.setPriority(199);
filterList.add(filter1);
Filters.SimpleFilter filter2 = new Filters.SimpleFilter();
filter2.setFailureHandler(false);filter2.setHandler((Handler)context.getValue("proxykey94"));filter2.setPriority(SecurityHandlerPriorities.AUTHENTICATION);
filterList.add(filter2);
Filters.SimpleFilter filter3 = new Filters.SimpleFilter();
filter3.setFailureHandler(false);filter3.setHandler((Handler)context.getValue("proxykey96"));filter3.setPriority(SecurityHandlerPriorities.AUTHORIZATION);
filterList.add(filter3);
Filters.SimpleFilter filter4 = new Filters.SimpleFilter();
// The handler under "proxykey202" is the one the CORS task stored.
filter4.setFailureHandler(false);filter4.setHandler((Handler)context.getValue("proxykey202"));filter4.setPriority(SecurityHandlerPriorities.CORS);
filterList.add(filter4);
Filters.SimpleFilter filter5 = new Filters.SimpleFilter();
// Two priorities are literal numbers, 199 above and 101 here, while the rest come from
// SecurityHandlerPriorities constants.
filter5.setFailureHandler(false);filter5.setHandler((Handler)context.getValue("proxykey200"));filter5.setPriority(101);
filterList.add(filter5);
Filters.SimpleFilter filter6 = new Filters.SimpleFilter();
// Only this filter is a failure handler, and its priority is the lowest in this list.
filter6.setFailureHandler(true);filter6.setHandler((Handler)context.getValue("proxykey209"));filter6.setPriority(SecurityHandlerPriorities.AUTH_FAILURE_HANDLER);
filterList.add(filter6);
// Created empty and passed unchanged as the third argument to finalizeRouter.
ArrayList list1 = new ArrayList();
LiveReloadConfig liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
// ofNullable turns a null value under "proxykey213" into an empty Optional instead of failing
// here. The router-initialize task is the one that stores this key.
Optional routerOptional = Optional.ofNullable(context.getValue("proxykey213"));
// A zero-length array, so no BooleanSupplier conditions are passed.
BooleanSupplier[] suppliers = new BooleanSupplier[0];
LogBuildTimeConfig logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
ArrayList list2 = new ArrayList();
Optional emptyOptional = Optional.empty();

  Consumer consumer = (Consumer)context.getValue("proxykey204");
  Supplier supplier = (Supplier)context.getValue("proxykey88");
  RuntimeValue runtimeValue7 = (RuntimeValue)context.getValue("proxykey93");
  RuntimeValue runtimeValue8 = (RuntimeValue)context.getValue("proxykey95");
  // The launch mode is fixed to NORMAL by name, as in the socket-opening and Vert.x build tasks.
  LaunchMode launchMode = LaunchMode.valueOf("NORMAL");  Handler handler = (Handler)context.getValue("proxykey68");
  GracefulShutdownFilter gracefulShutdownFilter = (GracefulShutdownFilter)context.getValue("proxykey215");
  // Besides the collected values, the call passes fixed arguments: four nulls, the path strings
  // "/api/agent/" and "/api/agent/q/", the empty list2 and an empty Optional. The
  // GracefulShutdownFilter here is the handler this task stored under "proxykey215" above.
  Executor executor = (Executor)context.getValue("proxykey83");  ((VertxHttpRecorder)instance).finalizeRouter(consumer, filterList, list1, supplier, liveReloadConfig, routerOptional, runtimeValue7, runtimeValue8, null, null, "/api/agent/", "/api/agent/q/", launchMode, suppliers, handler, gracefulShutdownFilter, executor, logBuildTimeConfig, null, null, list2, emptyOptional);
}

public Object[] $quarkus$createArray() {
return new Object[0];
}
}
