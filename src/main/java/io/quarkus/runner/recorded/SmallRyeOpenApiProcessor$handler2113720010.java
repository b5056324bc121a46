/*
 * Builds the OpenAPI HTTP handler at startup. deploy_0 reads the OpenAPI runtime mapping and the
 * HTTP mapping from the active SmallRyeConfig and wraps each in a RuntimeValue for the
 * OpenApiRecorder. It then asks the recorder for a handler and publishes it under proxykey211.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$handler2113720010 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {

        Object config = ConfigProvider.getConfig();
        // Both casts require the active Config to be a SmallRyeConfig; otherwise a
        // ClassCastException ends the task, which has no catch of its own.
        Object openApiConfigMapping = ((SmallRyeConfig) config).getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");
        Object httpConfigMapping = ((SmallRyeConfig) config).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue openApiConfig = new RuntimeValue(openApiConfigMapping);
        RuntimeValue httpConfig = new RuntimeValue(httpConfigMapping);

        OpenApiRecorder openApiRecorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(openApiConfig, httpConfig);

        // The <default> string and false are passed as given.
        java.lang.Object handler = openApiRecorder.handler("<default>", false);

        startupContext.putValue("proxykey211", handler);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
