/*
 * Exercises both login endpoints, the websocket heartbeat and the node life timer against the
 * running application and the metadata datasource. Websocket replies land in a static queue that
 * the test polls with a timeout. The timer test seeds node rows directly with chosen last_seen
 * times and calls the timer's action itself instead of waiting for its schedule.
 */
package eu.storware.cloudserver.auth;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import jakarta.inject.Inject;
import jakarta.websocket.ClientEndpoint;
import jakarta.websocket.ContainerProvider;
import jakarta.websocket.OnMessage;
import jakarta.websocket.Session;

import org.junit.jupiter.api.Test;

import eu.storware.cloudserver.timer.AgentLifeTimer;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class AgentTest {

    /**
     * Static because the websocket container creates the Client instance itself; a blocking deque
     * lets the test wait on poll until a reply arrives.
     */
    static final LinkedBlockingDeque<String> MESSAGES = new LinkedBlockingDeque<>();

    @TestHTTPResource("/ws")
    URI heartbeatUri;

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    AgentLifeTimer agentLifeTimer;

    @Test
    void userLogin() {
        // admin/admin should pass with roles [admin], a wrong password gives 401, and a
        // whitespace-only username fails @NotBlank with 400 before authentication runs.
        login("/auth/login", "{\"username\":\"admin\",\"password\":\"admin\"}").statusCode(200)
                .body("username", equalTo("admin"), "roles", contains("admin"));
        login("/auth/login", "{\"username\":\"admin\",\"password\":\"wrong\"}").statusCode(401);
        login("/auth/login", "{\"username\":\" \",\"password\":\"admin\"}").statusCode(400);
    }

    @Test
    void nodeLoginThenHeartbeat() throws Exception {
        // The failed attempt writes no row, because authentication throws before the upsert; the
        // successful one creates node1, which the heartbeat below needs.
        login("/auth/node/login", "{\"name\":\"node1\",\"password\":\"wrong\"}").statusCode(401);
        login("/auth/node/login", "{\"name\":\"node1\",\"password\":\"node1\"}").statusCode(200)
                .body("name", equalTo("node1"), "alive", equalTo(true));
        try (Session session = ContainerProvider.getWebSocketContainer().connectToServer(Client.class, heartbeatUri)) {
            session.getAsyncRemote().sendText("node1");
            // poll waits up to ten seconds and returns null on timeout, which then fails the
            // assertion.
            assertEquals("OK", MESSAGES.poll(10, TimeUnit.SECONDS));
            // A name with no row gets UNKNOWN NODE because the endpoint only updates rows.
            session.getAsyncRemote().sendText("no-such-node");
            assertEquals("UNKNOWN NODE", MESSAGES.poll(10, TimeUnit.SECONDS));
        }
    }

    @Test
    void timerMarksSilentNodesDead() throws Exception {
        // Eleven minutes is past the ten-minute cutoff and one minute is inside it, so only
        // stale-node should turn not alive.
        seen("stale-node", LocalDateTime.now().minusMinutes(11));
        seen("fresh-node", LocalDateTime.now().minusMinutes(1));
        agentLifeTimer.action();
        assertEquals(false, alive("stale-node"));
        assertEquals(true, alive("fresh-node"));
    }

    private io.restassured.response.ValidatableResponse login(String path, String body) {
        return given().contentType(ContentType.JSON).body(body).post(path).then();
    }

    /**
     * Upserts a node as alive with a chosen last_seen, using the same statement as node login.
     */
    private void seen(String name, LocalDateTime lastSeen) throws Exception {
        try (Connection connection = metadata.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "MERGE INTO node (name, last_seen, alive) KEY (name) VALUES (?, ?, TRUE)")) {
            statement.setString(1, name);
            statement.setTimestamp(2, Timestamp.valueOf(lastSeen));
            statement.executeUpdate();
        }
    }

    /**
     * Reads the alive flag of the first matching row, so the node must already exist.
     */
    private boolean alive(String name) throws Exception {
        try (Connection connection = metadata.getConnection();
                PreparedStatement statement = connection.prepareStatement("SELECT alive FROM node WHERE name = ?")) {
            statement.setString(1, name);
            try (ResultSet rows = statement.executeQuery()) {
                rows.next();
                return rows.getBoolean(1);
            }
        }
    }

    /**
     * Client endpoint that puts each server reply into MESSAGES in arrival order.
     */
    @ClientEndpoint
    public static class Client {

        @OnMessage
        public void message(String message) {
            MESSAGES.add(message);
        }
    }
}
