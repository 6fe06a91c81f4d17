/*
 * Checks the links that AMElementODLinkFactory builds by printing them with OD4ReportMill and
 * comparing the text. Before each test, three fresh objects a, b and c are parsed from one
 * diagram. A simple link runs from left to right, and a multi link keeps its right objects in the
 * given order, repeats included. The two direction flags choose one of the four arrows, and an
 * inner link becomes an attribute that holds the child object.
 */
package de.brisatec.artifacts.factories;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.brisatec.artifacts.io.ODUtil;
import de.monticore.od4report.OD4ReportMill;
import de.monticore.odbasis._ast.ASTODObject;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AMElementODLinkFactoryTest {

  private final AMElementODLinkFactory factory = new AMElementODLinkFactory();

  private ASTODObject a;

  private ASTODObject b;

  private ASTODObject c;

  @BeforeEach
  void parseObjects() throws IOException {
    List<ASTODObject> objects = ODUtil.getObjectList(
        ODUtil.parseODString("objectdiagram D { a:A {}; b:B {}; c:C {}; }").get().getObjectDiagram());
    // getObjectList keeps document order, so indexes 0 to 2 are a, b and c.
    a = objects.get(0);
    b = objects.get(1);
    c = objects.get(2);
  }

  @Test
  void simpleLinkGoesFromLeftToRight() {
    assertEquals("link knows a -> b",
        OD4ReportMill.prettyPrint(factory.createSimpleLink("knows", a, b), false));
  }

  @Test
  void multiLinkNamesEachRightObjectInOrder() {
    assertEquals("link owns a -> b, c, b",
        OD4ReportMill.prettyPrint(factory.createSimpleMultiLink("owns", a, List.of(b, c, b)), false));
    // An empty right list gives an empty reference list rather than an error.
    assertEquals(List.of(), factory.createSimpleMultiLink("owns", a, List.of()).getRightReferenceNames());
  }

  @Test
  void directionFlagsGiveTheArrow() {
    // The first flag stands for left to right and the second for right to left: true, false gives
    // -> and false, true gives <-.
    assertEquals("link r a <-> b", OD4ReportMill.prettyPrint(factory.createASTODLink("r", a, b, true, true), false));
    assertEquals("link r a -> b", OD4ReportMill.prettyPrint(factory.createASTODLink("r", a, b, true, false), false));
    assertEquals("link r a <- b", OD4ReportMill.prettyPrint(factory.createASTODLink("r", a, b, false, true), false));
    assertEquals("link r a -- b", OD4ReportMill.prettyPrint(factory.createASTODLink("r", a, b, false, false), false));
  }

  @Test
  void innerLinkNestsTheChildAsAttribute() {
    a.getODAttributeList().add(factory.createInnerLink("home", b));
    assertEquals("a:A {\n  home = b:B {\n  };\n}", OD4ReportMill.prettyPrint(a, false));
  }
}
