package de.brisatec.commons.logging;

/**
 * Writes messages to standard error and returns.
 */
public final class Log {

  private Log() {}

  public static void warn(String message) {
    System.err.println("[WARN] " + message);
  }

  public static void error(String message) {
    System.err.println("[ERROR] " + message);
  }
}
