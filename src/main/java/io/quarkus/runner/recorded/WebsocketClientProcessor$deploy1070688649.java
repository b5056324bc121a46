/*
 * Prepares the server WebSocket container at startup. A WebsocketCoreRecorder first creates
 * deployment info from a set holding one endpoint class name, two empty sets, the literal 2097152
 * and true, and stores it under "proxykey191". It then reads that value back as a RuntimeValue,
 * together with the BeanContainer under "proxykey184" and the container factory under
 * "proxykey66". From these it creates the server container stored under "proxykey192".
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.client.runtime.ServerWebSocketContainerFactory;
import io.quarkus.websockets.client.runtime.WebsocketCoreRecorder;

import java.util.HashSet;
import java.util.Set;

public class WebsocketClientProcessor$deploy1070688649 implements StartupTask {

    public WebsocketClientProcessor$deploy1070688649() {
    }
    @Override
    public void deploy(StartupContext context) {
context.setCurrentBuildStepName("WebsocketClientProcessor.deploy");deploy_0(context, $quarkus$createArray());
}

@SuppressWarnings(value = {"unchecked", "rawtypes"})
public void deploy_0(StartupContext context, Object[] objects) {    try {

Object recorder = new WebsocketCoreRecorder();
// The endpoint set holds exactly one fully qualified class name and is passed as the first set
// argument.
HashSet hashSet = new HashSet();hashSet.add("eu.storware.cloudserver.websocket.WebsocketServerEndpoint");
HashSet hashSet2 = new HashSet();
HashSet hashSet3 = new HashSet();
Object deploymentInfo = ((WebsocketCoreRecorder)recorder).createDeploymentInfo((Set)hashSet, (Set)hashSet2, (Set)hashSet3, 2097152, true);
context.putValue("proxykey191", deploymentInfo);

  BeanContainer beanContainer = (BeanContainer)context.getValue("proxykey184");
  // The deployment info is read back from "proxykey191", so the put just above must come before
  // this read.
  RuntimeValue runtimeValue = (RuntimeValue)context.getValue("proxykey191");  ServerWebSocketContainerFactory factory = (ServerWebSocketContainerFactory)context.getValue("proxykey66");  Object serverContainer = ((WebsocketCoreRecorder)recorder).createServerContainer(beanContainer, runtimeValue, factory);
context.putValue("proxykey192", serverContainer);
}
catch (Throwable throwable) {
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
