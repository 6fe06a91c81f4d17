/*
 * Checks that a printed diagram parses back into an equal one and prints to the same text again.
 * The diagram has a stereotype, a qualified type, a negative number, an unquoted value, a nested
 * object and an unnamed link. Text that does not parse gives an empty Optional instead of an
 * exception.
 */
package de.brisatec.artifacts.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.monticore.odbasis._ast.ASTODArtifact;

import java.io.IOException;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class ODUtilTest {

  @Test
  void printedDiagramParsesBackToAnEqualOne() throws IOException {
    ASTODArtifact od = ODUtil.parseODString("<<createdOn=\"17.12.2026-14:43+0100\">> objectdiagram F {"
        + " p1:a.Person { name = \"Peter\"; int age = -4; home = h:House { city = Aachen; }; };"
        + " p2:Person {}; link knows p1 -> p2; link p1, p2 <-> h; }").get();
    String printed = ODUtil.prettyPrintOD(od.getObjectDiagram());
    ASTODArtifact reparsed = ODUtil.parseODString(printed).get();

    assertTrue(od.deepEquals(reparsed, true));
    // Printing the reparsed diagram must give the same text, so printing twice is stable.
    assertEquals(printed, ODUtil.prettyPrintOD(reparsed.getObjectDiagram()));
  }

  @Test
  void textThatDoesNotParseGivesEmpty() throws IOException {
    assertEquals(Optional.empty(), ODUtil.parseODString("objectdiagram F { p:P { v = ; }; }"));
    assertEquals(Optional.empty(), ODUtil.parseODString("objectdiagram F { p:P { v = \"open; }; }"));
    // Text after the closing brace is rejected, because the whole input must be read.
    assertEquals(Optional.empty(), ODUtil.parseODString("objectdiagram F { } more"));
  }
}
