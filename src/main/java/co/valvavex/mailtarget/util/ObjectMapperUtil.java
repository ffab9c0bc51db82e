/*
 * Creates a new Jackson ObjectMapper on each call, with support for parameter names, JDK 8
 * Optional and java.time registered.
 */
package co.valvavex.mailtarget.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import java.util.Arrays;
import java.util.List;

public class ObjectMapperUtil {
  public static ObjectMapper getObjectMapper() {
    List<Module> jacksonModules =
        Arrays.asList(new ParameterNamesModule(), new Jdk8Module(), new JavaTimeModule());

    ObjectMapper objectMapper = new ObjectMapper();
    objectMapper.registerModules(jacksonModules);
    // Dates are written as ISO-8601 strings rather than numeric timestamps.
    objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    // Unknown JSON fields are skipped instead of failing deserialization, so extra fields in a
    // response are tolerated.
    objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    return objectMapper;
  }
}
