package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

/**
 * Startup task that builds the table mapping methods to security checks and publishes it under
 * "proxykey139".
 */
public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
        SecurityCheckRecorder securityCheckRecorder = new io.quarkus.security.runtime.SecurityCheckRecorder();;
        // The builder is stored first because every addMethod below reads it back by this key. The
        // create call at the end consumes the same instance.
        RuntimeValue runtimeValue_3 = (RuntimeValue)securityCheckRecorder.newBuilder();;
        startupContext.putValue("proxykey137", (java.lang.Object) runtimeValue_3);

        String[] array_1 = new String[1];;
        // Parameter types are fully qualified class names in declaration order. An empty array
        // stands for a method without parameters.
        array_1[0] = "java.util.List";
        RuntimeValue runtimeValue_21 = (RuntimeValue)startupContext.getValue("proxykey137");;
        // Check instances come from keys filled by earlier tasks. Most methods here use
        // "proxykey134"; loginNode uses "proxykey124" and login uses "proxykey125".
        SecurityCheck securityCheckInstance_21 = (SecurityCheck) startupContext.getValue("proxykey134");;
        securityCheckRecorder.addMethod((RuntimeValue)runtimeValue_21, "eu.storware.cloudserver.controller.TaskController", "deleteList", (java.lang.String[])array_1, (SecurityCheck)securityCheckInstance_21);

        String[] array_2 = new String[0];;
        RuntimeValue runtimeValue_22 = (RuntimeValue)startupContext.getValue("proxykey137");;
        SecurityCheck securityCheckInstance_22 = (SecurityCheck) startupContext.getValue("proxykey134");;
        securityCheckRecorder.addMethod((RuntimeValue)runtimeValue_22, "eu.storware.cloudserver.controller.FeatureToggleController", "list", (java.lang.String[]) array_2, securityCheckInstance_22);

        // Despite its name, this array holds the parameter type of
        // PurgeController.dumpAllStoredPaths.
        String[] TaskController_deleteList_SecurityCheckInstanceDelegate_securityCheckInstance_23 = new String[1];
        TaskController_deleteList_SecurityCheckInstanceDelegate_securityCheckInstance_23[0] = "eu.storware.cloudserver.dto.DumpAllStoredPathsRequest";
        RuntimeValue runtimeValue_23 = (RuntimeValue)startupContext.getValue("proxykey137");;
        SecurityCheck securityCheckInstance_23 = (SecurityCheck) startupContext.getValue("proxykey134");;
        securityCheckRecorder.addMethod((RuntimeValue)runtimeValue_23, "eu.storware.cloudserver.controller.PurgeController", "dumpAllStoredPaths", (java.lang.String[]) TaskController_deleteList_SecurityCheckInstanceDelegate_securityCheckInstance_23, securityCheckInstance_23);

        String[] allFinishedParams = new String[0];
        RuntimeValue runtimeValue_24 = (RuntimeValue)startupContext.getValue("proxykey137");;
        SecurityCheck securityCheckInstance_24 = (SecurityCheck) startupContext.getValue("proxykey134");;
        securityCheckRecorder.addMethod((RuntimeValue)runtimeValue_24, "eu.storware.cloudserver.controller.TaskController", "allFinished", (java.lang.String[]) allFinishedParams, securityCheckInstance_24);

        String[] purgeClinitParams = new String[0];
        RuntimeValue runtimeValue_25 = (RuntimeValue)startupContext.getValue("proxykey137");;
        SecurityCheck securityCheckInstance_25 = (SecurityCheck) startupContext.getValue("proxykey134");;
        // "<clinit>" is the JVM name of a class's static initializer, which never takes
        // parameters.
        securityCheckRecorder.addMethod((RuntimeValue)runtimeValue_25, "eu.storware.cloudserver.controller.PurgeController", "<clinit>", (java.lang.String[]) purgeClinitParams, securityCheckInstance_25);

        String[] loginNodeParams = new String[1];;
        loginNodeParams[0] = "eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest";

        RuntimeValue securityCheckContext_30 = (RuntimeValue)startupContext.getValue("proxykey137");;
        SecurityCheck AuthNodeController_loginNode_SecurityCheckInstanceDelegate_securityCheckInstance_30 = (SecurityCheck) startupContext.getValue("proxykey124");
        securityCheckRecorder.addMethod((RuntimeValue)securityCheckContext_30, "eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController", "loginNode", (java.lang.String[]) loginNodeParams, (SecurityCheck)AuthNodeController_loginNode_SecurityCheckInstanceDelegate_securityCheckInstance_30);

        String[] updateParams = new String[2];
        // Order matters here: update is registered as (String, UpdateFeatureToggleRequest), and a
        // swapped array would describe a different signature.
        updateParams[0] = "java.lang.String";
        updateParams[1] = "eu.storware.cloudserver.dto.UpdateFeatureToggleRequest";
        RuntimeValue FeatureToggleController_update_SecurityCheckInstanceDelegate_securityCheckContext_31 = (RuntimeValue)startupContext.getValue("proxykey137");
        SecurityCheck FeatureToggleController_update_SecurityCheckInstanceDelegate_securityCheckInstance_31 = (SecurityCheck) startupContext.getValue("proxykey134");
        securityCheckRecorder.addMethod((RuntimeValue)FeatureToggleController_update_SecurityCheckInstanceDelegate_securityCheckContext_31, "eu.storware.cloudserver.controller.FeatureToggleController", "update", (java.lang.String[]) updateParams, (SecurityCheck)FeatureToggleController_update_SecurityCheckInstanceDelegate_securityCheckInstance_31);

        String[] loginParams = new String[1];;
        loginParams[0] = "eu.storware.cloudserver.dto.LoginRequest";
        RuntimeValue securityCheckContext_49 = (RuntimeValue)startupContext.getValue("proxykey137");;
        SecurityCheck AuthController_login_SecurityCheckInstanceDelegate_securityCheckInstance_49 = (SecurityCheck) startupContext.getValue("proxykey125");;
        securityCheckRecorder.addMethod((RuntimeValue)securityCheckContext_49, "eu.storware.cloudserver.controller.AuthController", "login", (java.lang.String[]) loginParams, (SecurityCheck)AuthController_login_SecurityCheckInstanceDelegate_securityCheckInstance_49);

        String[] featureToggleClinitParams = new String[0];
        RuntimeValue FeatureToggleController_clinit_SecurityCheckInstanceDelegate_securityCheckContext_36 = (RuntimeValue)startupContext.getValue("proxykey137");
        SecurityCheck FeatureToggleController_clinit_SecurityCheckInstanceDelegate_securityCheckInstance_36 = (SecurityCheck) startupContext.getValue("proxykey134");
        securityCheckRecorder.addMethod((RuntimeValue)FeatureToggleController_clinit_SecurityCheckInstanceDelegate_securityCheckContext_36, "eu.storware.cloudserver.controller.FeatureToggleController", "<clinit>", (java.lang.String[]) featureToggleClinitParams, (SecurityCheck)FeatureToggleController_clinit_SecurityCheckInstanceDelegate_securityCheckInstance_36);

        String[] createTaskParams = new String[1];
        createTaskParams[0] = "eu.storware.cloudserver.dto.CreateTaskRequest";

        RuntimeValue TaskController_createTask_SecurityCheckInstanceDelegate_securityCheckContext_30 = (RuntimeValue)startupContext.getValue("proxykey137");;
        SecurityCheck TaskController_createTask_SecurityCheckInstanceDelegate_securityCheckInstance_30 = (SecurityCheck) startupContext.getValue("proxykey134");
        securityCheckRecorder.addMethod((RuntimeValue)TaskController_createTask_SecurityCheckInstanceDelegate_securityCheckContext_30, "eu.storware.cloudserver.controller.TaskController", "createTask", (java.lang.String[]) createTaskParams, (SecurityCheck)TaskController_createTask_SecurityCheckInstanceDelegate_securityCheckInstance_30);

        String[] list = new String[1];
        list[0] = "eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle";
        RuntimeValue securityCheckContext_4 = (RuntimeValue)startupContext.getValue("proxykey137");;
        SecurityCheck securityCheckInstance_4 = (SecurityCheck) startupContext.getValue("proxykey134");;
        securityCheckRecorder.addMethod((RuntimeValue)securityCheckContext_4, "eu.storware.cloudserver.controller.FeatureToggleController", "mapToFeatureToggleResponse", list, securityCheckInstance_4);

        // Runs after the last addMethod so every registration above is in the builder when it is
        // turned into storage.
        Object runtimeValue_141 = securityCheckRecorder.create((RuntimeValue)startupContext.getValue("proxykey137"));;

        startupContext.putValue("proxykey139", (java.lang.Object) runtimeValue_141);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
