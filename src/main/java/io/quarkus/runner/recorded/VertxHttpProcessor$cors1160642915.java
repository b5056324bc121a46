/*
 * Builds the CORS handler at startup. It reads the "quarkus.http" config mapping and wraps it in a
 * RuntimeValue for a new CORSRecorder. The recorder receives the RuntimeValue stored under
 * "proxykey194", and the handler it returns goes under "proxykey202", where the router-finalizing
 * task reads it as one of its filters.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {

    public VertxHttpProcessor$cors1160642915() {
    }
    @Override
    public void deploy(StartupContext context) {
// Sets the step name on the context, then runs the body with an empty argument array that deploy_0
// never reads.
context.setCurrentBuildStepName("VertxHttpProcessor.cors");deploy_0(context, $quarkus$createArray());
}

@SuppressWarnings(value = {"unchecked", "rawtypes"})
public void deploy_0(StartupContext context, Object[] objects) {
Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
        .getConfigMapping(VertxHttpConfig.class, "quarkus.http");

  RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
  Object corsHandler = new CORSRecorder(httpConfigValue).corsHandler((RuntimeValue)context.getValue("proxykey194"));
context.putValue("proxykey202", corsHandler);
}

public Object[] $quarkus$createArray() {
return new Object[0];
}
}
