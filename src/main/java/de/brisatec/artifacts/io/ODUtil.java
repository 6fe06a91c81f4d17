package de.brisatec.artifacts.io;

import de.monticore.od4report.OD4ReportMill;
import de.monticore.od4report._parser.OD4ReportParser;
import de.monticore.od4report.util.OD4ReportCollector;
import de.monticore.odbasis._ast.ASTODArtifact;
import de.monticore.odbasis._ast.ASTODObject;
import de.monticore.odbasis._ast.ASTObjectDiagram;
import de.monticore.odlink._ast.ASTODLink;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Reads, prints and walks object diagrams.
 */
public final class ODUtil {

  private ODUtil() {}

  /**
   * Returns every object of the diagram, the objects nested in attributes included.
   */
  public static List<ASTODObject> getObjectList(ASTObjectDiagram objectDiagram) {
    return new OD4ReportCollector().getODObjects(objectDiagram);
  }

  public static List<ASTODLink> getLinkList(ASTObjectDiagram objectDiagram) {
    return objectDiagram.getODElementList().stream()
        .filter(element -> element instanceof ASTODLink)
        .map(element -> (ASTODLink) element)
        .collect(Collectors.toList());
  }

  /**
   * @return the parsed artifact, or an empty Optional if the text is no object diagram
   */
  public static Optional<ASTODArtifact> parseODString(String od) throws IOException {
    return new OD4ReportParser().parse_String(od);
  }

  /**
   * Prints the diagram in the text form that parseODString reads.
   */
  public static String prettyPrintOD(ASTObjectDiagram objectDiagram) {
    return OD4ReportMill.prettyPrint(objectDiagram, false);
  }
}
