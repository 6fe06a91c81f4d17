/*
 * Checks that AMElementNames maps file extensions to artifact type names and back. The names java
 * and mc4 map both ways, and the empty extension maps to and from DIRECTORY; a leading dot, upper
 * case or an unknown extension gives null.
 */
package de.brisatec.artifacts.constants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class AMElementNamesTest {

  @Test
  void mapsArtifactTypesAndExtensionsBothWays() {
    assertEquals(AMElementNames.JAVA_SOURCE_FILE, AMElementNames.getArtifactNameByExtension("java"));
    assertEquals("java", AMElementNames.getExtensionForArtifactType(AMElementNames.JAVA_SOURCE_FILE));
    assertEquals(AMElementNames.MC_GRAMMAR, AMElementNames.getArtifactNameByExtension("mc4"));
    assertEquals("mc4", AMElementNames.getExtensionForArtifactType(AMElementNames.MC_GRAMMAR));
    assertEquals(AMElementNames.DIRECTORY, AMElementNames.getArtifactNameByExtension(""));
    assertEquals("", AMElementNames.getExtensionForArtifactType(AMElementNames.DIRECTORY));
  }

  @Test
  void unmappedOrMiswrittenNamesGiveNull() {
    assertNull(AMElementNames.getArtifactNameByExtension(".java"));
    assertNull(AMElementNames.getArtifactNameByExtension("JAVA"));
    assertNull(AMElementNames.getArtifactNameByExtension("cpp"));
    // CD_MODEL_FILE is a defined type with no extension mapped to it, so the reverse lookup gives
    // null as well.
    assertNull(AMElementNames.getExtensionForArtifactType(AMElementNames.CD_MODEL_FILE));
  }
}
