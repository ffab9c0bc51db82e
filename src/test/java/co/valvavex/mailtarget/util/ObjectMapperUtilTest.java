/*
 * Checks two settings of the shared ObjectMapper: unknown JSON fields are ignored, and dates are
 * written as ISO strings.
 */
package co.valvavex.mailtarget.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import co.valvavex.mailtarget.model.Response;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDate;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class ObjectMapperUtilTest {
    private final ObjectMapper mapper = ObjectMapperUtil.getObjectMapper();

    @Test
    void ignoresUnknownFields() throws Exception {
        UUID id = UUID.randomUUID();
        // "extra" has no matching property in Response, so reading it would fail if unknown fields
        // were not ignored.
        Response response = mapper.readValue(
                "{\"transmissionId\":\"" + id + "\",\"extra\":1}", Response.class);
        assertEquals(id, response.getTransmissionId());
    }

    @Test
    void writesDatesAsIsoStrings() throws Exception {
        // The date must come out as the quoted text "2026-12-12", not as a number or an array.
        assertEquals("\"2026-12-12\"", mapper.writeValueAsString(LocalDate.of(2026, 12, 12)));
    }
}
