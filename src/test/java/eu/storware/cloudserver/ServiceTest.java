/*
 * Starts the application and checks over HTTP that the OpenAPI document is served and lists the
 * agent tasks path, and that the index page refers to it.
 */
package eu.storware.cloudserver;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class ServiceTest {

    @Test
    void servesTheOpenApiDocumentAndThePage() {
        // basePath("") overrides any default base path, so the request goes to /api/swagger
        // exactly as written.
        given().basePath("").get("/api/swagger").then().statusCode(200)
                .body(containsString("openapi:"), containsString("/api/agent/tasks"));
        given().get("/index.html").then().statusCode(200).body(containsString("/api/swagger"));
    }
}
