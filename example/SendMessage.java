/*
 * Example: sends one text message through the library and prints its transmission id.
 * Usage: SendMessage <apiKey> <from> <subject> <to>...
 */
import co.valvavex.mailtarget.api.v1.LayangMessageApi;
import co.valvavex.mailtarget.client.LayangClient;
import co.valvavex.mailtarget.model.Message;
import co.valvavex.mailtarget.model.OptionsAttributes;

import java.util.Arrays;

public class SendMessage {
    public static void main(String[] args) {
        // The first argument is the API key.
        LayangMessageApi api = LayangClient.config(args[0]).createApi(LayangMessageApi.class);
        // Every argument after the subject becomes a recipient; with exactly three arguments the
        // recipient list is empty.
        Message message = Message.builder().from(args[1]).subject(args[2])
                .to(Arrays.asList(args).subList(3, args.length))
                .bodyText("Hello from the Layang client example.")
                .optionsAttributes(OptionsAttributes.builder().clickTracking(true).build())
                .build();
        System.out.println(api.send(message).getTransmissionId());
    }
}
