/*
 * Runs one startup step: it reads two runtime values from the shared context, passes them to
 * WebsocketServerRecorder.createHandler and stores the result under proxykey200; any throwable is
 * rethrown unchanged.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

/**
 * Creates the websocket request handler from the deployment info and the server container published
 * by earlier tasks.
 */
public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
        try {
            WebsocketServerRecorder websocketServerRecorder = new io.quarkus.websockets.runtime.WebsocketServerRecorder();
            // Both values are looked up by key and must have been put there by earlier tasks,
            // which fixes this task's place in startup order.
            RuntimeValue deploymentInfo = (RuntimeValue) startupContext.getValue("proxykey191");
            RuntimeValue serverContainer = (RuntimeValue) startupContext.getValue("proxykey192");
            java.lang.Object handler = websocketServerRecorder.createHandler(deploymentInfo, serverContainer);
            startupContext.putValue("proxykey200", handler);

        } catch (java.lang.Throwable throwable) {
            // rethrow$ throws the original throwable, so checked exceptions pass through without
            // being wrapped.
            throw rethrow$(throwable);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends java.lang.Throwable> RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
