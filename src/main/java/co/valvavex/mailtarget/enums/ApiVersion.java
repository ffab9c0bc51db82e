package co.valvavex.mailtarget.enums;

/**
 * Layang API versions, each with the path segment that the versioned URL ends with.
 */
public enum ApiVersion {
    /**
     * The segment is stored without any slash.
     */
    V_1("v1");

    // path segment of this version
    private final String value;

    ApiVersion(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
