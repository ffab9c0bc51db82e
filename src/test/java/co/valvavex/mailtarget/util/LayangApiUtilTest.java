/*
 * Checks that getFullUrl appends the version segment with exactly one slash between it and the
 * host.
 */
package co.valvavex.mailtarget.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LayangApiUtilTest {
    @Test
    void appendsVersionWithOneSlash() {
        assertEquals("https://host/v1", LayangApiUtil.getFullUrl("https://host/"));
        // A base URL without a trailing slash gives the same result.
        assertEquals("https://host/v1", LayangApiUtil.getFullUrl("https://host"));
    }
}
