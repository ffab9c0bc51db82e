package co.valvavex.mailtarget.util;

/** Shared constants. */
public class Constants {
  // baseurl
  public static final String BASE_URL = "https://apiconfig.mailtarget.co/";
}
