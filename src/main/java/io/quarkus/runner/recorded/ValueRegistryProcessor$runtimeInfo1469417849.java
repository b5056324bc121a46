/*
 * Loads the HttpServer class and asks a ValueRegistryRecorder, built on the context's
 * ValueRegistry entry, for that class's runtime info. The result is stored as proxykey70, which
 * SyntheticBeansProcessor.initRuntime wraps into the HttpServer bean entry.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$runtimeInfo1469417849 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
            java.lang.Object registry = context.getValue("io.quarkus.value.registry.ValueRegistry");
            io.quarkus.runtime.RuntimeValue registryValue = new io.quarkus.runtime.RuntimeValue(registry);
            io.quarkus.arc.runtime.ValueRegistryRecorder recorder = new io.quarkus.arc.runtime.ValueRegistryRecorder(registryValue);
            java.lang.String className = "io.quarkus.vertx.http.HttpServer";
            // forName with true initializes the class, resolving it through the thread's context
            // class loader; a missing class throws ClassNotFoundException, which the catch below
            // handles.
            java.lang.ClassLoader loader = Thread.currentThread().getContextClassLoader();
            context.putValue("proxykey70", recorder.runtimeInfo(java.lang.Class.forName(className, true, loader)));
        } catch (Throwable undeclared$) {
            // rethrow$ never returns. The throw keyword only lets the compiler see that this path
            // ends, and the original throwable propagates without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array;
        array = new java.lang.Object[0];
        return array;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it raises no ClassCastException at this point.
        throw (T) thrown;
    }
}
