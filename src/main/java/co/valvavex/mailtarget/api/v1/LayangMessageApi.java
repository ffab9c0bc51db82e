/*
 * Declares a Feign contract that posts a Message as JSON to the transmissions endpoint and decodes
 * the reply into a Response.
 */
package co.valvavex.mailtarget.api.v1;

import co.valvavex.mailtarget.api.LayangApi;
import co.valvavex.mailtarget.model.Message;
import co.valvavex.mailtarget.model.Response;

import feign.Headers;
import feign.RequestLine;

@Headers({"Accept: application/json", "Content-Type: application/json"})
public interface LayangMessageApi
        extends LayangApi {
    @RequestLine("POST /layang/transmissions")
    Response send(Message message);
}
