/*
 * Checks that both the createdOn and the sourceCreatedOn stereotype values write a date in the
 * JVM's default time zone, in the form 17.12.2026-14:43+0100.
 */
package de.brisatec.artifacts.factories;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.monticore.od4report.OD4ReportMill;
import de.monticore.umlstereotype.UMLStereotypeMill;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AMElementStereotypeFactoryTest {

  /**
   * This is read when the test instance is built, before any test changes the zone, so restoreZone
   * can put it back for the tests that follow.
   */
  private final TimeZone defaultZone = TimeZone.getDefault();

  private final AMElementStereotypeFactory factory = new AMElementStereotypeFactory();

  private final Date date = Date.from(Instant.parse("2026-12-17T13:43:00Z"));

  @AfterEach
  void restoreZone() {
    TimeZone.setDefault(defaultZone);
  }

  @Test
  void datesAreWrittenInThePatternOfTheDefaultZone() {
    TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
    // 13:43 UTC in December is 14:43 in Berlin, which is at offset +0100 in winter.
    assertEquals("<<createdOn=\"17.12.2026-14:43+0100\">>",
        OD4ReportMill.prettyPrint(factory.createDateStereotype(date), false));
    assertEquals("<<sourceCreatedOn=\"17.12.2026-14:43+0100\">>", OD4ReportMill.prettyPrint(UMLStereotypeMill
        .stereotypeBuilder().setValuesList(List.of(factory.createSourceCreatedOnDateStereoValue(date))).build(), false));
  }
}
