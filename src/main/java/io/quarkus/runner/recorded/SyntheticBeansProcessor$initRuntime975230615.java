/*
 * Registers runtime bean instances with ArcRecorder by turning earlier startup results into
 * functions and handing them over in two maps. deploy_0 first reads sixteen values from the shared
 * StartupContext, passes each through recorder.createFunction and stores the result under a new
 * proxykey. It then reads those new keys, plus six values that are not wrapped here, into a map
 * keyed by bean identifier. It builds a second six-entry map and calls initRuntimeSupplierBeans
 * once with both. Several inputs are stored by other tasks in this package (proxykey70, 83, 88,
 * 89, 90), so those tasks must deploy before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * The StartupContext passed to deploy is the only state this task shares with the other tasks, and
 * it shares it through string keys.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the context before deploy_0 runs, so the work below happens
        // under SyntheticBeansProcessor.initRuntime.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The params array has length zero, and deploy_0 never reads it.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // One new recorder is made per deploy, and every createFunction call and the final
        // initRuntimeSupplierBeans call go through this same instance.
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Each line reads a producer value and stores the wrapped function under a new key; for
        // example, proxykey62 becomes proxykey159, which is read back as value5 for the
        // ValueRegistry entry. These puts must therefore stay ahead of the reads below.
        context.putValue("proxykey159", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey62")));
        context.putValue("proxykey160", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey70")));
        // The input here is the context entry for the raw command line args rather than a
        // proxykey, and its wrapped form, proxykey161, ends up under the java_lang_Object entry.
        context.putValue("proxykey161", recorder.createFunction((java.util.function.Supplier)context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey164", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey43")));
        // The cast selects which createFunction overload is compiled in: a Supplier cast above,
        // and a RuntimeValue cast here and on proxykey93 and proxykey95.
        context.putValue("proxykey165", recorder.createFunction((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey42")));
        // There is no cast, so the overload that accepts a plain Object is used; proxykey83 is the
        // executor stored by ThreadPoolSetup.createExecutor, and its wrapped form, proxykey168,
        // becomes the ScheduledExecutorService entry.
        context.putValue("proxykey168", recorder.createFunction(context.getValue("proxykey83")));
        context.putValue("proxykey169", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey98")));
        // proxykey88, 90 and 89 are the three values stored by VertxCoreProcessor.build, and
        // through proxykey171, 172 and 173 they feed the Vertx entry and the two EventLoopGroup
        // entries.
        context.putValue("proxykey171", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey88")));
        context.putValue("proxykey172", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey90")));
        context.putValue("proxykey173", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey89")));
        context.putValue("proxykey174", recorder.createFunction((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey93")));
        context.putValue("proxykey175", recorder.createFunction((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey95")));
        context.putValue("proxykey176", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey47")));
        context.putValue("proxykey177", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey103")));
        context.putValue("proxykey178", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey157")));
        context.putValue("proxykey179", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey155")));
        // The first map has 22 entries, and every key in it is distinct, so no put overwrites
        // another.
        java.util.HashMap map = new java.util.HashMap();
        java.lang.Object value = context.getValue("proxykey172");
        map.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", value);
        // proxykey107, 109, 115, 117, 119 and 121 are read as stored and never pass through
        // createFunction in this method.
        java.lang.Object value1 = context.getValue("proxykey107");
        map.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", value1);
        java.lang.Object value2 = context.getValue("proxykey179");
        map.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", value2);
        java.lang.Object value3 = context.getValue("proxykey161");
        map.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", value3);
        java.lang.Object value4 = context.getValue("proxykey174");
        map.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", value4);
        java.lang.Object value5 = context.getValue("proxykey159");
        map.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", value5);
        java.lang.Object value6 = context.getValue("proxykey109");
        map.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", value6);
        java.lang.Object value7 = context.getValue("proxykey176");
        map.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", value7);
        java.lang.Object value8 = context.getValue("proxykey115");
        map.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", value8);
        java.lang.Object value9 = context.getValue("proxykey164");
        map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", value9);
        java.lang.Object value10 = context.getValue("proxykey117");
        map.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", value10);
        java.lang.Object value11 = context.getValue("proxykey169");
        map.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", value11);
        java.lang.Object value12 = context.getValue("proxykey177");
        map.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", value12);
        java.lang.Object value13 = context.getValue("proxykey173");
        map.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", value13);
        java.lang.Object value14 = context.getValue("proxykey168");
        map.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", value14);
        java.lang.Object value15 = context.getValue("proxykey119");
        map.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", value15);
        java.lang.Object value16 = context.getValue("proxykey165");
        map.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", value16);
        java.lang.Object value17 = context.getValue("proxykey160");
        map.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", value17);
        java.lang.Object value18 = context.getValue("proxykey175");
        map.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", value18);
        java.lang.Object value19 = context.getValue("proxykey171");
        map.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", value19);
        java.lang.Object value20 = context.getValue("proxykey121");
        map.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", value20);
        java.lang.Object value21 = context.getValue("proxykey178");
        map.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", value21);
        // The second map has six entries, and each of its keys also appears in the first map (the
        // two AgroalDataSource, two Flyway and two FlywayContainer keys). Each key is paired with
        // a different proxykey, such as proxykey116 here against proxykey117 in the first map.
        java.util.HashMap map1 = new java.util.HashMap();
        java.lang.Object value22 = context.getValue("proxykey116");
        map1.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", value22);
        java.lang.Object value23 = context.getValue("proxykey105");
        map1.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", value23);
        java.lang.Object value24 = context.getValue("proxykey118");
        map1.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", value24);
        java.lang.Object value25 = context.getValue("proxykey108");
        map1.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", value25);
        java.lang.Object value26 = context.getValue("proxykey113");
        map1.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", value26);
        java.lang.Object value27 = context.getValue("proxykey120");
        map1.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", value27);
        // This call comes last, after both maps are complete, and this task stores nothing back
        // into the context afterwards.
        recorder.initRuntimeSupplierBeans(map, map1);
    }

    /**
     * Each call returns a new zero-length array, which deploy passes in as params.
     */
    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array;
        array = new java.lang.Object[0];
        return array;
    }
}
