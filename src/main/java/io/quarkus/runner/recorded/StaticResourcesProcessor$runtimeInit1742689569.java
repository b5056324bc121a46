/*
 * Starts static resource serving at startup. deploy_0 reads two mappings under the same
 * quarkus.http prefix, one build-time and one runtime, and builds a StaticResourcesRecorder from
 * them. It then passes the recorder the set of known resource paths and publishes the start result
 * under proxykey204 for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collection;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {

        Object config = ConfigProvider.getConfig();
        Object buildTimeConfigMapping = ((SmallRyeConfig) config).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object httpConfigMapping = ((SmallRyeConfig) config).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue httpConfig = new RuntimeValue(httpConfigMapping);
        // The build-time mapping goes in directly, while the runtime mapping is wrapped in a
        // RuntimeValue, matching the constructor's parameter types.
        StaticResourcesRecorder staticResourcesRecorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) (Object) buildTimeConfigMapping, httpConfig);;

        // A HashSet, so a path added twice counts once; here it holds only /index.html.
        Set set = (Set) new java.util.HashSet();

        ((Collection) set).add( "/index.html");
        java.lang.Object startResult = staticResourcesRecorder.start(set);;
        startupContext.putValue("proxykey204", (java.lang.Object) startResult);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
