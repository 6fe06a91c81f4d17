// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.odbasis._ast;

import de.monticore.od4report.OD4ReportMill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ASTODArtifact {

  private final ASTObjectDiagram objectDiagram;

  public ASTODArtifact(ASTObjectDiagram objectDiagram) {
    this.objectDiagram = objectDiagram;
  }

  public ASTObjectDiagram getObjectDiagram() {
    return objectDiagram;
  }

  /**
   * Compares the two trees by their printed parts, as the printer writes every part of a node.
   *
   * @param forceSameOrder false: the diagram's elements may stand in any order
   */
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return o instanceof ASTODArtifact
        && printedParts(forceSameOrder).equals(((ASTODArtifact) o).printedParts(forceSameOrder));
  }

  private List<String> printedParts(boolean forceSameOrder) {
    List<String> parts = new ArrayList<>();
    for (ASTODElement element : objectDiagram.getODElementList()) {
      parts.add(OD4ReportMill.prettyPrint(element, false));
    }
    if (!forceSameOrder) {
      Collections.sort(parts);
    }
    parts.add(objectDiagram.printHead());
    return parts;
  }
}
