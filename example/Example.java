/*
 * Parses a small family diagram from text and prints the short descriptions of p1 and p2 and the
 * links that start at p1. It then appends a knows link from p2 back to p1, prints the whole
 * diagram, and finally prints a date stereotype and the artifact name mapped to the mc4 extension.
 * Each get() on an Optional assumes that the text parses and that the named objects exist;
 * otherwise it throws NoSuchElementException.
 */
import de.brisatec.artifacts.constants.AMElementNames;
import de.brisatec.artifacts.factories.AMElementODLinkFactory;
import de.brisatec.artifacts.factories.AMElementStereotypeFactory;
import de.brisatec.artifacts.helper.ODHelper;
import de.brisatec.artifacts.io.ODUtil;
import de.monticore.od4report.OD4ReportMill;
import de.monticore.odbasis._ast.ASTObjectDiagram;
import de.monticore.odlink._ast.ASTODLink;

import java.io.IOException;

/**
 * Reads a small object diagram, queries it, adds a link and prints it again.
 */
public class Example {

  public static void main(String[] args) throws IOException {
    String text = "objectdiagram Family {\n"
        + "  p1:Person { name = \"Peter\"; int age = 42; };\n"
        + "  p2:family.Person { fullName = \"Paul Smith\"; };\n"
        + "  h:House { city = \"Aachen\"; };\n"
        + "  link knows p1 -> p2;\n"
        + "  link owns p1 -- h;\n"
        + "}";
    ASTObjectDiagram od = ODUtil.parseODString(text).get().getObjectDiagram();
    ODHelper helper = new ODHelper();
    System.out.println(helper.getAGoodTextRepresentation(od, "p1"));
    // p2's qualified type family.Person is shortened to Person, and its fullName attribute
    // supplies the text, by the rule that ODHelperTest checks.
    System.out.println(helper.getAGoodTextRepresentation(od, "p2"));
    System.out.println("Links of p1:");
    for (ASTODLink link : helper.getLinksForObject(od, "p1")) {
      System.out.println("  " + OD4ReportMill.prettyPrint(link, false));
    }

    // The new link goes to the end of the element list, so the printed diagram shows it after the
    // owns link.
    od.getODElementList().add(new AMElementODLinkFactory()
        .createSimpleLink("knows", helper.findObject(od, "p2").get(), helper.findObject(od, "p1").get()));
    System.out.print(ODUtil.prettyPrintOD(od));

    System.out.println(OD4ReportMill.prettyPrint(new AMElementStereotypeFactory().createDateStereotype(), false));
    System.out.println("mc4 files are " + AMElementNames.getArtifactNameByExtension("mc4"));
  }
}
