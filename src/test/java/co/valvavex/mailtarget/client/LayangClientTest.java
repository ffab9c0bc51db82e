/*
 * Sends messages through the API to a local HTTP server that accepts only the key "key". One test
 * checks the JSON body stored under the returned transmission id; the other checks that a refused
 * key throws a FeignException. Both tests share one server, started before them and stopped after.
 */
package co.valvavex.mailtarget.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import co.valvavex.mailtarget.api.v1.LayangMessageApi;
import co.valvavex.mailtarget.model.Message;
import co.valvavex.mailtarget.model.OptionsAttributes;
import co.valvavex.mailtarget.util.ObjectMapperUtil;

import com.fasterxml.jackson.databind.JsonNode;

import feign.FeignException;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.LayangServer;

class LayangClientTest {
    private static LayangServer server;

    private final Message message = Message.builder().from("me@example.com")
            .to(List.of("a@example.com", "b@example.com")).subject("Hello").bodyText("Hi")
            .optionsAttributes(OptionsAttributes.builder().clickTracking(true).build()).build();

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, which port() then reports.
        server = new LayangServer(0, "key");
        // The property is set before any test builds a client.
        System.setProperty("layang.baseUrl", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterAll
    static void stop() {
        server.stop();
        // Cleared so later test classes in the same JVM do not see the address of a stopped
        // server.
        System.clearProperty("layang.baseUrl");
    }

    @Test
    void sendsMessageAndReturnsItsTransmissionId() throws Exception {
        LayangMessageApi api = LayangClient.config("key").createApi(LayangMessageApi.class);
        // The server's map is keyed by the id's string form, so the returned id is turned into a
        // string.
        String id = api.send(message).getTransmissionId().toString();

        JsonNode sent = ObjectMapperUtil.getObjectMapper().readTree(server.received.get(id));
        assertEquals("me@example.com", sent.get("from").asText());
        assertEquals("b@example.com", sent.get("to").get(1).asText());
        assertEquals(2, sent.get("to").size());
        assertEquals("Hello", sent.get("subject").asText());
        assertEquals(true, sent.get("optionsAttributes").get("clickTracking").asBoolean());
    }

    @Test
    void refusedKeySurfacesStatus() {
        LayangMessageApi api = LayangClient.config("wrong").createApi(LayangMessageApi.class);
        // The server answers 401 to any Authorization header other than "Bearer key".
        assertEquals(401, assertThrows(FeignException.class, () -> api.send(message)).status());
    }
}
