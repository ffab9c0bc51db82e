package co.valvavex.mailtarget.util;

import co.valvavex.mailtarget.api.LayangApi;
import co.valvavex.mailtarget.enums.ApiVersion;

import org.apache.commons.lang3.StringUtils;

/**
 * Util to compose API url.
 */
public class LayangApiUtil {
    /**
     * Returns the API full URL with the version provided.
     *
     * @return API full URL
     */
    public static String getFullUrl(String baseUrl) {
        // The empty anonymous class exists only to read the interface's default version.
        LayangApi layangApi = new LayangApi() {
        };
        final ApiVersion apiVersion = layangApi.getApiVersion();
        return getFullUrl(baseUrl, apiVersion.getValue());
    }

    private static String getFullUrl(String baseUrl, String apiVersion) {
        return (StringUtils.endsWith(baseUrl, "/")) ? baseUrl + apiVersion : baseUrl + "/" + apiVersion;
    }
}
