/*
 * Registers static-init bean instances with ArcRecorder. deploy_0 wraps four context values with
 * createFunction and stores them under new proxykeys. It then fills a six-entry map from those
 * keys plus proxykey148 and proxykey149, and passes that map, together with an empty second map,
 * to initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // These puts must come before the map is built, because value1, value2, value3 and value5
        // read back proxykey163, 166, 170 and 167.
        context.putValue("proxykey163", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey79")));
        context.putValue("proxykey166", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey77")));
        context.putValue("proxykey167", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey45")));
        // Without a cast, proxykey139 goes to the createFunction overload that accepts a plain
        // Object.
        context.putValue("proxykey170", recorder.createFunction(context.getValue("proxykey139")));
        java.util.HashMap map = new java.util.HashMap();
        // proxykey149 here and proxykey148 below are read as stored, without passing through
        // createFunction.
        java.lang.Object value = context.getValue("proxykey149");
        map.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", value);
        java.lang.Object value1 = context.getValue("proxykey163");
        map.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_fad0020c47d018e35b300d03a74766795764cac4", value1);
        java.lang.Object value2 = context.getValue("proxykey166");
        map.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", value2);
        java.lang.Object value3 = context.getValue("proxykey170");
        map.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", value3);
        java.lang.Object value4 = context.getValue("proxykey148");
        map.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", value4);
        java.lang.Object value5 = context.getValue("proxykey167");
        map.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", value5);
        // This map stays empty, so the second argument of initStaticSupplierBeans carries no
        // entries.
        java.util.HashMap map1 = new java.util.HashMap();
        recorder.initStaticSupplierBeans(map, map1);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array;
        array = new java.lang.Object[0];
        return array;
    }
}
