/*
 * Builds the security check storage that maps controller methods to SecurityCheck objects
 * published by earlier tasks. deploy_0 creates a builder and stores it in the StartupContext under
 * proxykey137. Each addMethod call then reads that same builder back and passes a class, a method,
 * its parameter type names and a check looked up by key. After the last addMethod, create turns
 * the builder into the storage, which is published under proxykey139. The checks under
 * proxykey124, proxykey125 and proxykey134 must already be in the context, so this task depends on
 * the tasks that put them there.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Names the step on the shared context before deploy_0 does any work.
        startupContext.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
        SecurityCheckRecorder securityCheckRecorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // The builder must be stored before the first addMethod, because every later call fetches
        // it by this key rather than from a local variable.
        startupContext.putValue("proxykey137", securityCheckRecorder.newBuilder());

        // Parameter arrays hold fully qualified type names in declaration order, so overloads of
        // one method name get distinct entries; methods without parameters get a zero-length
        // array.
        String[] deleteListParams = new String[1];
        deleteListParams[0] = "java.util.List";
        // Every entry except loginNode and login uses the check stored under proxykey134.
        securityCheckRecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey137"), "eu.storware.cloudserver.controller.TaskController", "deleteList", deleteListParams, (SecurityCheck) startupContext.getValue("proxykey134"));

        String[] listParams = new String[0];
        securityCheckRecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey137"), "eu.storware.cloudserver.controller.FeatureToggleController", "list", listParams, (SecurityCheck) startupContext.getValue("proxykey134"));

        String[] dumpAllStoredPathsParams = new String[1];
        dumpAllStoredPathsParams[0] = "eu.storware.cloudserver.dto.DumpAllStoredPathsRequest";
        securityCheckRecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey137"), "eu.storware.cloudserver.controller.PurgeController", "dumpAllStoredPaths", dumpAllStoredPathsParams, (SecurityCheck) startupContext.getValue("proxykey134"));

        String[] allFinishedParams = new String[0];
        securityCheckRecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey137"), "eu.storware.cloudserver.controller.TaskController", "allFinished", allFinishedParams, (SecurityCheck) startupContext.getValue("proxykey134"));

        String[] purgeClinitParams = new String[0];
        // <clinit> is the JVM name of a class's static initializer; it is registered here with no
        // parameters, like any other method name.
        securityCheckRecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey137"), "eu.storware.cloudserver.controller.PurgeController", "<clinit>", purgeClinitParams, (SecurityCheck) startupContext.getValue("proxykey134"));

        String[] loginNodeParams = new String[1];
        loginNodeParams[0] = "eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest";

        // loginNode takes its check from proxykey124 instead of the shared key.
        securityCheckRecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey137"), "eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController", "loginNode", loginNodeParams, (SecurityCheck) startupContext.getValue("proxykey124"));

        String[] updateParams = new String[2];
        updateParams[0] = "java.lang.String";
        updateParams[1] = "eu.storware.cloudserver.dto.UpdateFeatureToggleRequest";
        securityCheckRecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey137"), "eu.storware.cloudserver.controller.FeatureToggleController", "update", updateParams, (SecurityCheck) startupContext.getValue("proxykey134"));

        String[] loginParams = new String[1];
        loginParams[0] = "eu.storware.cloudserver.dto.LoginRequest";
        // login takes its check from proxykey125, a different key from both loginNode's and the
        // shared one.
        securityCheckRecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey137"), "eu.storware.cloudserver.controller.AuthController", "login", loginParams, (SecurityCheck) startupContext.getValue("proxykey125"));

        String[] featureToggleClinitParams = new String[0];
        securityCheckRecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey137"), "eu.storware.cloudserver.controller.FeatureToggleController", "<clinit>", featureToggleClinitParams, (SecurityCheck) startupContext.getValue("proxykey134"));

        String[] createTaskParams = new String[1];
        createTaskParams[0] = "eu.storware.cloudserver.dto.CreateTaskRequest";

        securityCheckRecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey137"), "eu.storware.cloudserver.controller.TaskController", "createTask", createTaskParams, (SecurityCheck) startupContext.getValue("proxykey134"));

        String[] mapToFeatureToggleResponseParams = new String[1];
        mapToFeatureToggleResponseParams[0] = "eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle";
        securityCheckRecorder.addMethod((RuntimeValue) startupContext.getValue("proxykey137"), "eu.storware.cloudserver.controller.FeatureToggleController", "mapToFeatureToggleResponse", mapToFeatureToggleResponseParams, (SecurityCheck) startupContext.getValue("proxykey134"));

        // Runs after the last addMethod and reads the builder by the same key; the resulting
        // storage is published for later tasks.
        startupContext.putValue("proxykey139", securityCheckRecorder.create((RuntimeValue) startupContext.getValue("proxykey137")));

    }

    /**
     * Returns a new empty array on each call; deploy passes it to deploy_0.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
