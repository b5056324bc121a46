/*
 * Covers the task flow end to end. Tasks are created over HTTP, the object store timer is awaited
 * through the all-finished endpoint, the stored paths are dumped to a temp file and checked, and
 * the tasks are deleted and their absence confirmed in the metadata datasource. Separate tests
 * cover validation, missing credentials and the connection holder reopening a closed connection.
 */
package eu.storware.cloudserver.controller;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.cloudserver.db.DBPreviewConnectionHolder;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

@QuarkusTest
class TaskTest {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    DBPreviewConnectionHolder connectionHolder;

    @Test
    void tasksAreStoredDumpedAndDeleted() throws Exception {
        long first = createTask("/backups/vm-1");
        long second = createTask("/backups/vm-2");
        boolean finished = false;
        // Polls up to 50 times at 200 ms, about ten seconds in all, because tasks finish only on a
        // timer run each second.
        for (int i = 0; i < 50 && !finished; i++) {
            Thread.sleep(200);
            finished = admin().get("/tasks/all-finished").then().statusCode(200).extract().as(Boolean.class);
        }
        assertTrue(finished);

        Path dump = Files.createTempFile("stored-paths", ".txt");
        long written = admin().body("{\"file\":\"" + dump + "\"}").post("/purge/dump-all-stored-paths")
                .then().statusCode(200).extract().as(Long.class);
        List<String> lines = Files.readAllLines(dump);
        // The returned count must match the file's line count. vm-1 must come before vm-2,
        // matching the dump's path order, and indexOf >= 0 also shows vm-1 was stored.
        assertEquals(written, lines.size());
        assertTrue(lines.indexOf("/backups/vm-1") >= 0 && lines.indexOf("/backups/vm-1") < lines.indexOf("/backups/vm-2"));

        // The void delete method answers 204 No Content.
        admin().body(List.of(first, second)).delete("/tasks").then().statusCode(204);
        // Both ids must be gone, so the count of matching rows is expected to be 0.
        try (Connection connection = metadata.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "SELECT COUNT(*) FROM task WHERE id IN (?, ?)")) {
            statement.setLong(1, first);
            statement.setLong(2, second);
            try (ResultSet rows = statement.executeQuery()) {
                rows.next();
                assertEquals(0, rows.getLong(1));
            }
        }
    }

    @Test
    void rejectsBlankPathAndMissingCredentials() {
        admin().body("{\"path\":\" \"}").post("/tasks").then().statusCode(400);
        // An empty file name fails @NotBlank with 400.
        admin().body("{\"file\":\"\"}").post("/purge/dump-all-stored-paths").then().statusCode(400);
        given().contentType(ContentType.JSON).body("{\"path\":\"/p\"}").post("/tasks").then().statusCode(401);
        given().get("/tasks/all-finished").then().statusCode(401);
        given().contentType(ContentType.JSON).body("{\"file\":\"/tmp/x\"}").post("/purge/dump-all-stored-paths")
                .then().statusCode(401);
    }

    @Test
    void holderReopensAClosedConnection() throws Exception {
        // Closing the holder's connection stands in for a lost connection; calling action directly
        // runs the check without waiting for the one-minute schedule.
        Connection closed = connectionHolder.getConnection();
        closed.close();
        connectionHolder.action();
        // assertNotSame shows a new connection object was swapped in, and isValid shows that it
        // works.
        assertNotSame(closed, connectionHolder.getConnection());
        assertTrue(connectionHolder.getConnection().isValid(1));
    }

    private long createTask(String path) {
        // Each task gets its own id from the POST response, and the test later uses these ids for
        // the delete.
        return admin().body("{\"path\":\"" + path + "\"}").post("/tasks").then().statusCode(200).extract().as(Long.class);
    }

    private RequestSpecification admin() {
        return given().auth().preemptive().basic("admin", "admin").contentType(ContentType.JSON);
    }
}
