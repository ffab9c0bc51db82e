/*
 * Adds an Authorization header made of Bearer followed by the api key to each Feign request it is
 * registered on.
 */
package co.valvavex.mailtarget.util;

import feign.RequestInterceptor;
import feign.RequestTemplate;

public class BearerRequestInterceptor implements RequestInterceptor {
  private final String apiKey;

  public BearerRequestInterceptor(String apiKey) {
    this.apiKey = apiKey;
  }

  public void apply(RequestTemplate template) {
    template.header("Authorization", "Bearer " + this.apiKey);
  }
}
