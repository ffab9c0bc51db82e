/*
 * Holds the transmission id returned by a send call and ignores any other fields in the JSON
 * reply.
 */
package co.valvavex.mailtarget.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Response {
  @JsonProperty("transmissionId")
  UUID transmissionId;
}
