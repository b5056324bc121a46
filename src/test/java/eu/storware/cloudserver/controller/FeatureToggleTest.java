/*
 * Checks the feature toggle endpoints over HTTP with preemptive basic auth as admin. It covers
 * create, overwrite, listing order, body validation and refusal without credentials.
 */
package eu.storware.cloudserver.controller;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

@QuarkusTest
class FeatureToggleTest {

    @Test
    void togglesAreSetChangedAndListed() {
        admin().body("{\"enabled\":true}").put("/feature-toggles/dump-compression").then().statusCode(200);
        admin().body("{\"enabled\":true}").put("/feature-toggles/agent-upgrade").then().statusCode(200);
        // Overwriting dump-compression with false must return false, which shows PUT replaces the
        // value instead of adding a row.
        admin().body("{\"enabled\":false}").put("/feature-toggles/dump-compression").then().statusCode(200)
                .body("enabled", equalTo(false));
        admin().get("/feature-toggles").then().statusCode(200)
                .body("find { it.name == 'agent-upgrade' }.enabled", equalTo(true))
                .body("find { it.name == 'dump-compression' }.enabled", equalTo(false))
                .body("name.findAll { it == 'agent-upgrade' || it == 'dump-compression' }",
                        equalTo(java.util.List.of("agent-upgrade", "dump-compression")));
    }

    @Test
    void rejectsMissingEnabledAndMissingCredentials() {
        // An empty object leaves enabled null, which fails @NotNull with 400.
        admin().body("{}").put("/feature-toggles/agent-upgrade").then().statusCode(400);
        // A request without credentials to the @Authenticated resource gets 401.
        given().get("/feature-toggles").then().statusCode(401);
        given().contentType(ContentType.JSON).body("{\"enabled\":true}").put("/feature-toggles/x").then().statusCode(401);
    }

    private RequestSpecification admin() {
        // preemptive sends the Authorization header on the first request instead of waiting for a
        // challenge.
        return given().auth().preemptive().basic("admin", "admin").contentType(ContentType.JSON);
    }
}
