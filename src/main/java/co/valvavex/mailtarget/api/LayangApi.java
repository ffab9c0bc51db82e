package co.valvavex.mailtarget.api;

import co.valvavex.mailtarget.enums.ApiVersion;

/**
 * Top level interface to define Layang's API version to use.
 */
public interface LayangApi {
    /**
     * Returns the Layang API version.
     * V1 by default.
     *
     * @return Layang API version
     */
    default ApiVersion getApiVersion() {
        // getFullUrl reads this default from an anonymous instance, so overriding it elsewhere
        // never changes the URL.
        return ApiVersion.V_1;
    }
}
