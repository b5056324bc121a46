/*
 * Configures and then starts Vert.x at startup through a VertxEventBusConsumerRecorder.
 * configureVertx receives the supplier under "proxykey88", launch mode NORMAL, the ShutdownContext
 * and three collections created empty here. forceStart then uses the same supplier, and its result
 * is published under "proxykey152".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207 implements StartupTask {

    public VertxProcessor$build1135732207() {
    }
    @Override
    public void deploy(StartupContext context) {
context.setCurrentBuildStepName("VertxProcessor.build");deploy_0(context, $quarkus$createArray());
}

@SuppressWarnings(value = {"unchecked", "rawtypes"})
public void deploy_0(StartupContext context, Object[] objects) {
Object recorder = new VertxEventBusConsumerRecorder();
ArrayList arrayList = new ArrayList();
HashMap hashMap = new HashMap();
ArrayList arrayList2 = new ArrayList();

  Supplier supplier = (Supplier)context.getValue("proxykey88");
  LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
  ShutdownContext shutDownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
((VertxEventBusConsumerRecorder)recorder).configureVertx(supplier, (List)arrayList, launchMode, shutDownContext, (Map)hashMap, (List)arrayList2);
Object vertx = ((VertxEventBusConsumerRecorder)recorder).forceStart((Supplier)context.getValue("proxykey88"));
context.putValue("proxykey152", vertx);
}

public Object[] $quarkus$createArray() {
return new Object[0];
}
}
