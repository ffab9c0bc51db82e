package co.valvavex.mailtarget.model;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * One email transmission, sent as the JSON body of the transmissions API.
 */
@Data
@Builder
public class Message {
    // the sender's address
    String from;

    // the recipients' addresses
    List<String> to;

    // the subject line
    String subject;

    // the plain text body
    String bodyText;

    // the HTML body
    String bodyHtml;

    // the tracking options
    OptionsAttributes optionsAttributes;
}
