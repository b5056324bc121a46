/*
 * For each incoming text it sets last_seen to now and alive to true on the matching node row. It
 * replies on the same session with OK, or with UNKNOWN NODE when no row matched.
 */
package eu.storware.cloudserver.websocket;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDateTime;

import jakarta.inject.Inject;
import jakarta.websocket.OnMessage;
import jakarta.websocket.server.ServerEndpoint;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;

/** Node heartbeats: each text message is the name of a node that has logged in. */
@ServerEndpoint("/ws")
public class WebsocketServerEndpoint {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @OnMessage
    public String onMessage(String name) throws SQLException {
        try (Connection connection = metadata.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "UPDATE node SET last_seen = ?, alive = TRUE WHERE name = ?")) {
            statement.setTimestamp(1, Timestamp.valueOf(LocalDateTime.now()));
            statement.setString(2, name);
            // The statement only updates and never inserts, so a name must first be created by
            // node login; an update count of zero means no such row. A node marked dead is revived
            // here.
            return statement.executeUpdate() == 0 ? "UNKNOWN NODE" : "OK";
        }
    }
}
