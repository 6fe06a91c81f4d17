// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.od4report._parser;

import de.monticore.literals.mccommonliterals._ast.ASTLiteral;
import de.monticore.od4report.OD4ReportMill;
import de.monticore.odbasis._ast.ASTODArtifact;
import de.monticore.odbasis._ast.ASTODAttribute;
import de.monticore.odbasis._ast.ASTODNamedObject;
import de.monticore.odbasis._ast.ASTObjectDiagram;
import de.monticore.odlink._ast.ASTODLink;
import de.monticore.odlink._ast.ASTODLinkBuilder;
import de.monticore.types.mcbasictypes._ast.ASTMCType;
import de.monticore.umlstereotype.UMLStereotypeMill;
import de.monticore.umlstereotype._ast.ASTStereoValue;
import de.monticore.umlstereotype._ast.ASTStereotype;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the text form that OD4ReportMill.prettyPrint writes. Text that does not fit gives an
 * empty Optional.
 */
public class OD4ReportParser {

  private static final String WORD = "-?[\\w.]+";

  /**
   * Here a string literal ends at the next double quote and takes no escape sequences, unlike
   * MontiCore's common string literals, which read escapes such as an escaped quote.
   */
  private static final String LITERAL = "\"[^\"]*\"|" + WORD;

  private static final String ARROW = "<->|->|<-|--";

  private static final Pattern TOKEN = Pattern.compile(LITERAL + "|" + ARROW + "|<<|>>|\\S");

  private List<String> tokens;

  private int position;

  public Optional<ASTODArtifact> parse_String(String text) throws IOException {
    return parse(text, this::artifact);
  }

  /**
   * Reads one value, such as createdOn="17.12.2026-14:43+0100".
   */
  public Optional<ASTStereoValue> parse_StringStereoValue(String text) throws IOException {
    return parse(text, this::stereoValue);
  }

  private <T> Optional<T> parse(String text, Supplier<T> rule) {
    tokens = new ArrayList<>();
    Matcher matcher = TOKEN.matcher(text);
    while (matcher.find()) {
      tokens.add(matcher.group());
    }
    position = 0;
    try {
      T result = rule.get();
      return position == tokens.size() ? Optional.of(result) : Optional.empty();
    }
    catch (IllegalArgumentException e) {
      return Optional.empty();
    }
  }

  private String peek(int ahead) {
    return position + ahead < tokens.size() ? tokens.get(position + ahead) : "";
  }

  private String take(String regex) {
    if (!peek(0).matches(regex)) {
      throw new IllegalArgumentException("Unexpected '" + peek(0) + "' at token " + position);
    }
    return tokens.get(position++);
  }

  private void expect(String token) {
    take(Pattern.quote(token));
  }

  private ASTODArtifact artifact() {
    ASTStereotype stereotype = peek(0).equals("<<") ? stereotype() : null;
    expect("objectdiagram");
    ASTObjectDiagram diagram = new ASTObjectDiagram(take(WORD), stereotype);
    block(diagram.getODElementList(), () -> peek(0).equals("link") ? link() : object());
    return new ASTODArtifact(diagram);
  }

  private ASTStereotype stereotype() {
    expect("<<");
    List<ASTStereoValue> values = separatedByCommas(this::stereoValue);
    expect(">>");
    return UMLStereotypeMill.stereotypeBuilder().setValuesList(values).build();
  }

  private ASTStereoValue stereoValue() {
    String name = take(WORD);
    expect("=");
    return new ASTStereoValue(name, take(LITERAL));
  }

  private ASTODNamedObject object() {
    String name = take(WORD);
    expect(":");
    ASTODNamedObject object = new ASTODNamedObject(name, new ASTMCType(take(WORD)));
    block(object.getODAttributeList(), this::attribute);
    return object;
  }

  private ASTODAttribute attribute() {
    ASTODAttribute attribute = OD4ReportMill.oDAttributeBuilder();
    if (!peek(1).equals("=")) {
      attribute.setMCType(new ASTMCType(take(WORD)));
    }
    attribute.setName(take(WORD));
    expect("=");
    if (peek(1).equals(":")) {
      return attribute.setODValue(object());
    }
    return attribute.setODValue(new ASTLiteral(take(LITERAL)));
  }

  private ASTODLink link() {
    expect("link");
    ASTODLinkBuilder link = OD4ReportMill.oDLinkBuilder().setLink(true);
    if (!peek(1).matches(",|" + ARROW)) {
      link.setName(take(WORD));
    }
    link.setODLinkLeftSide(referenceNames());
    link.setODLinkDirection(new ASTODLink.Direction(take(ARROW)));
    return link.setODLinkRightSide(referenceNames()).build();
  }

  private ASTODLink.Side referenceNames() {
    ASTODLink.Side side = OD4ReportMill.oDLinkLeftSideBuilder();
    side.getReferenceNamesList()
        .addAll(separatedByCommas(() -> OD4ReportMill.oDNameBuilder().setODSpecialName(take(WORD))));
    return side;
  }

  /**
   * Reads { item; item; ... } into items.
   */
  private <T> void block(List<T> items, Supplier<? extends T> rule) {
    expect("{");
    while (!peek(0).equals("}")) {
      items.add(rule.get());
      expect(";");
    }
    expect("}");
  }

  private <T> List<T> separatedByCommas(Supplier<T> rule) {
    List<T> items = new ArrayList<>();
    items.add(rule.get());
    while (peek(0).equals(",")) {
      expect(",");
      items.add(rule.get());
    }
    return items;
  }
}
