/*
 * Builds Feign HTTP clients for the Layang API interfaces. config(apiKey) returns a builder, and
 * createApi resolves the base URL, appends the API version and targets a fresh Feign builder at
 * it. The encoder, decoder and query map encoder are static, so every client built here shares
 * them, and all of them use one ObjectMapper. Each Feign builder gets its own interceptor carrying
 * the api key.
 */
package co.valvavex.mailtarget.client;

import co.valvavex.mailtarget.api.LayangApi;
import co.valvavex.mailtarget.util.BearerRequestInterceptor;
import co.valvavex.mailtarget.util.Constants;
import co.valvavex.mailtarget.util.LayangApiUtil;
import co.valvavex.mailtarget.util.ObjectMapperUtil;

import com.fasterxml.jackson.databind.ObjectMapper;

import feign.Feign;
import feign.Logger;
import feign.Request;
import feign.Retryer;
import feign.codec.ErrorDecoder;
import feign.form.FormEncoder;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;
import feign.querymap.FieldQueryMapEncoder;

public class LayangClient {
    /**
     * One mapper backs both the encoder and the decoder, so request and response JSON follow the
     * same settings.
     */
    private static final ObjectMapper OBJECT_MAPPER = ObjectMapperUtil.getObjectMapper();
    /**
     * The form encoder hands bodies that are not form data to the wrapped JSON encoder.
     */
    private static final FormEncoder ENCODER = new FormEncoder(new JacksonEncoder(OBJECT_MAPPER));
    private static final JacksonDecoder DECODER = new JacksonDecoder(OBJECT_MAPPER);
    private static final FieldQueryMapEncoder QUERY_MAP_ENCODER = new FieldQueryMapEncoder();

    /**
     * Entry point to initialize LayangClientBuilder
     *
     * @param apiKey api key of your mtarget account
     * @return LayangClientBuilder
     */
    public static LayangClientBuilder config(String apiKey) {
        return new LayangClientBuilder(apiKey);
    }

    /**
     * Builder to create Layang API clients
     */
    public static class LayangClientBuilder {
        // configuration fields
        private final Logger.Level logLevel = Logger.Level.BASIC;
        private final Retryer retryer = new Retryer.Default();
        private final ErrorDecoder errorDecoder = new ErrorDecoder.Default();
        private final Request.Options options = new Request.Options();

        // builder fields
        private final String apiKey;

        public LayangClientBuilder(String apiKey) {
            this.apiKey = apiKey;
        }

        public <T> T createApi(final Class<? extends LayangApi> apiType) {
            // A layang.baseUrl system property overrides the default. getFullUrl then adds the
            // version value, inserting a slash only when the base lacks a trailing one.
            String baseUrl = System.getProperty("layang.baseUrl", Constants.BASE_URL);
            final String url = LayangApiUtil.getFullUrl(baseUrl);
            // The caller's T must be the apiType interface, or a ClassCastException is thrown
            // where the result is assigned.
            return (T) getFeignBuilder().target(apiType, url);
        }

        // building feign based on the setup
        private Feign.Builder getFeignBuilder() {
            // A new Feign builder is made on each call, and its interceptor carries this builder's
            // api key.
            return Feign.builder().logLevel(logLevel).retryer(retryer).encoder(ENCODER)
                    .decoder(DECODER).queryMapEncoder(QUERY_MAP_ENCODER).errorDecoder(errorDecoder)
                    .options(options).requestInterceptor(new BearerRequestInterceptor(apiKey));
        }
    }
}
