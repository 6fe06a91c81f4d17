package de.brisatec.commons;

public final class Names {

  private Names() {}

  /**
   * Returns the last part of a dotted name, e.g. "Person" for "a.b.Person".
   */
  public static String getSimpleName(String qualifiedName) {
    return qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
  }
}
