/*
 * Checks ODHelper's queries on a family diagram that is parsed afresh before each test. The
 * diagram holds five persons, p2 with a qualified type and p5 with a typed attribute and a nested
 * House object h. It also holds a knows link from p1 to p2 and p3 and a two-way likes link from p2
 * and p3 to p1. The tests cover text representations, lookup of objects and links, reading of
 * attributes, comparison of diagrams apart from stereotypes, and quoting of stereotype values in a
 * copy.
 */
package de.brisatec.artifacts.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brisatec.artifacts.io.ODUtil;
import de.monticore.od4report.OD4ReportMill;
import de.monticore.od4report._parser.OD4ReportParser;
import de.monticore.odbasis._ast.ASTODObject;
import de.monticore.odbasis._ast.ASTObjectDiagram;
import de.monticore.odlink._ast.ASTODLink;
import de.monticore.umlstereotype.UMLStereotypeMill;
import de.monticore.umlstereotype._ast.ASTStereotype;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ODHelperTest {

  private final ODHelper helper = new ODHelper();

  private ASTObjectDiagram od;

  /**
   * get() assumes the text parses, so a typo fails the test with NoSuchElementException instead of
   * a failed assertion.
   */
  private static ASTObjectDiagram parse(String text) throws IOException {
    return ODUtil.parseODString(text).get().getObjectDiagram();
  }

  @BeforeEach
  void parseFamily() throws IOException {
    od = parse("objectdiagram Family {"
        + " p1:Person { name = \"Peter\"; fullName = \"Peter Pan\"; };"
        + " p2:a.b.Person { simpleName = \"Paul\"; };"
        + " p3:Person { fullName = \"Pia Pan\"; };"
        + " p4:Person { fullname = \"Pit\"; };"
        + " p5:Person { int age = 42; home = h:House { city = \"Aachen\"; }; };"
        + " link knows p1 -> p2, p3;"
        + " link likes p2, p3 <-> p1; }");
  }

  /**
   * Throws NoSuchElementException if no object has that name, so use it only for names that exist.
   */
  private ASTODObject object(String name) {
    return helper.findObject(od, name).get();
  }

  private List<String> names(List<ASTODObject> objects) {
    return objects.stream().map(ASTODObject::getName).collect(Collectors.toList());
  }

  @Test
  void textRepresentationUsesTypeAndFirstNamingAttribute() {
    // p1 has both name and fullName, and name wins.
    assertEquals("'Person Peter'", helper.getAGoodTextRepresentation(od, "p1"));
    // The type a.b.Person is shortened to Person, and the simpleName attribute supplies Paul.
    assertEquals("'Person Paul'", helper.getAGoodTextRepresentation(od, "p2"));
    assertEquals("'Person Pia Pan'", helper.getAGoodTextRepresentation(od, "p3"));
    // fullname with a lower-case n is still accepted as a naming attribute.
    assertEquals("'Person Pit'", helper.getAGoodTextRepresentation(od, "p4"));
    // p5 has no naming attribute, so its object name is used; an unknown object name comes back as
    // it is, without quotes.
    assertEquals("'Person p5'", helper.getAGoodTextRepresentation(od, "p5"));
    assertEquals("nobody", helper.getAGoodTextRepresentation(od, "nobody"));
  }

  @Test
  void findsObjectsNestedOnesIncluded() {
    // Types are matched by simple name, so p2's a.b.Person counts, and the results keep document
    // order.
    assertEquals(List.of("p1", "p2", "p3", "p4", "p5"), names(helper.getAllObjectsByType(od, "Person")));
    // h is nested in p5's home attribute and is still found.
    assertEquals(List.of("h"), names(helper.getAllObjectsByType(od, "House")));
    assertEquals("House", helper.getSimpleTypeNameByObject(object("h")));
    // Names must match in full, so p matches none of p1 to p5.
    assertFalse(helper.findObject(od, "p").isPresent());
    assertEquals(List.of("h"), names(helper.findObjectsWithAttributeValue(od, "city", "Aachen")));
    // p1's Peter Pan differs in value, so only p3 matches.
    assertEquals(List.of("p3"), names(helper.findObjectsWithAttributeValue(od, "fullName", "Pia Pan")));
  }

  @Test
  void findsLinksFromAndToAnObject() {
    // getLinksForObject finds links with the object on their left side and getLinksToObject finds
    // links with it on their right side; the likes link has p1 on the right although it points
    // both ways.
    List<ASTODLink> fromP1 = helper.getLinksForObject(od, "p1");
    List<ASTODLink> toP1 = helper.getLinksToObject(od, "p1");
    assertEquals(1, fromP1.size());
    assertEquals("link knows p1 -> p2, p3", OD4ReportMill.prettyPrint(fromP1.get(0), false));
    assertEquals(1, toP1.size());
    assertEquals("link likes p2, p3 <-> p1", OD4ReportMill.prettyPrint(toP1.get(0), false));
    // p3 is the second name on the right side of knows, so every name on a side is checked, not
    // only the first.
    assertEquals(fromP1, helper.getLinksToObject(od, "p3"));
    // With several names on a side the first one is returned: p2 out of p2, p3.
    assertEquals("p2", helper.getLeftReferenceName(toP1.get(0)));
    assertEquals("p2", helper.getRightReferenceName(fromP1.get(0)));
  }

  @Test
  void readsAttributes() {
    ASTODObject p5 = object("p5");
    assertEquals("age", helper.getAttributeByName(p5, "age").get().getName());
    assertFalse(helper.getAttributeByName(p5, "name").isPresent());
    assertEquals("Peter", helper.getAttributeValueAsString(object("p1"), "name"));
    // A missing attribute gives an empty string here but null from getAttributeValue.
    assertEquals("", helper.getAttributeValueAsString(p5, "name"));
    // The int literal comes back as its text.
    assertEquals("42", helper.getAttributeValue(p5, "age"));
    assertNull(helper.getAttributeValue(p5, "name"));
    assertTrue(helper.hasAttribute(p5, "age"));
    // Attribute names are case-sensitive.
    assertFalse(helper.hasAttribute(p5, "Age"));
    assertEquals("int", helper.getSimpleTypeNameByAttribute(helper.getAttributeByName(p5, "age").get()));
    // home is written without a type, so its type name is empty.
    assertEquals("", helper.getSimpleTypeNameByAttribute(helper.getAttributeByName(p5, "home").get()));
  }

  @Test
  void deepEqualsIgnoresOnlyStereotypesAndUnforcedOrder() throws IOException {
    // Only the first diagram has a stereotype; the others differ from plain in element order or in
    // one value.
    ASTObjectDiagram stereotyped = parse("<<k=v>> objectdiagram D { x:X { v = 1; }; y:Y {}; }");
    ASTObjectDiagram plain = parse("objectdiagram D { x:X { v = 1; }; y:Y {}; }");
    ASTObjectDiagram reordered = parse("objectdiagram D { y:Y {}; x:X { v = 1; }; }");
    ASTObjectDiagram changed = parse("objectdiagram D { x:X { v = 2; }; y:Y {}; }");

    assertTrue(helper.deepEqualsWithoutStereotypes(stereotyped, plain));
    // Comparing leaves the stereotype in the diagram.
    assertTrue(ODUtil.prettyPrintOD(stereotyped).startsWith("<<k=v>>"));
    assertTrue(helper.deepEqualsWithoutStereotypes(stereotyped, reordered));
    // By default element order is ignored; passing true demands the same order, so the swapped x
    // and y then differ.
    assertFalse(helper.deepEqualsWithoutStereotypes(stereotyped, reordered, true));
    assertFalse(helper.deepEqualsWithoutStereotypes(stereotyped, changed));
  }

  @Test
  void addQuotationMarksQuotesUnquotedValuesInACopy() throws IOException {
    OD4ReportParser parser = new OD4ReportParser();
    ASTStereotype stereotype = UMLStereotypeMill.stereotypeBuilder().setValuesList(List.of(
        parser.parse_StringStereoValue("kind=plain").get(),
        parser.parse_StringStereoValue("note=\"quoted\"").get())).build();

    // The original keeps its unquoted value, so the quoting is done on a copy, and a value that is
    // already quoted is not quoted twice.
    ASTStereotype quoted = helper.addQuotationMarks(stereotype);

    assertEquals("<<kind=\"plain\", note=\"quoted\">>", OD4ReportMill.prettyPrint(quoted, false));
    assertEquals("<<kind=plain, note=\"quoted\">>", OD4ReportMill.prettyPrint(stereotype, false));
  }
}
