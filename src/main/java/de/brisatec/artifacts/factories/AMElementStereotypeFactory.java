/*
 * Creates timestamp stereotypes for OD4Report models. Each call formats a date, writes it as
 * name="formatted date" text and parses that text with the OD4Report parser's string stereo value
 * rule. createDateStereotype wraps a single createdOn value in a stereotype.
 */
package de.brisatec.artifacts.factories;

import de.monticore.od4report._parser.OD4ReportParser;
import de.monticore.umlstereotype.UMLStereotypeMill;
import de.monticore.umlstereotype._ast.ASTStereoValue;
import de.monticore.umlstereotype._ast.ASTStereotype;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

public class AMElementStereotypeFactory {

  /**
   * Day, month and four-digit year, a hyphen, 24-hour time, then a numeric zone offset such as
   * +0100.
   */
  public static final String DATE_PATTERN = "dd.MM.yyyy-HH:mmZ";

  /**
   * Stamps the stereotype with the current time.
   */
  public ASTStereotype createDateStereotype() {
    return createDateStereotype(new Date());
  }

  public ASTStereotype createDateStereotype(Date date) {
    List<ASTStereoValue> valueList = new ArrayList<>();
    valueList.add(createCreatedOnDateStereoValue(date));

    return UMLStereotypeMill
            .stereotypeBuilder()
            .setValuesList(valueList)
            .build();
  }

  public ASTStereoValue createCreatedOnDateStereoValue(Date date) {
    // A new formatter is made on each call, so no formatter instance is shared between calls.
    SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_PATTERN);
    return createDateStereoValue(date, dateFormatter, "createdOn");
  }

  /**
   * Create a "sourceCreatedOn" stereotype for a datetime OD parser stereotype name.
   */
  public ASTStereoValue createSourceCreatedOnDateStereoValue(Date date) {
    SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_PATTERN);
    return createDateStereoValue(date, dateFormatter, "sourceCreatedOn");
  }

  private ASTStereoValue createDateStereoValue(Date date, SimpleDateFormat formatter, String stereotypeName) {

    // builds name="formatted date" and parses it as a stereo value
    String stereotype = stereotypeName + "=\"" + formatter.format(date) + "\"";
    OD4ReportParser od4ReportParser = new OD4ReportParser();

    try {
      // The quotes around the formatted date make the value parse as a string.
      Optional<ASTStereoValue> astStereotype = od4ReportParser.parse_StringStereoValue(stereotype);

      // If parsing yields an empty result, get() throws NoSuchElementException.
      return astStereotype.get();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Reached only after an IOException, so callers get null in that case.
    return null;
  }
}
