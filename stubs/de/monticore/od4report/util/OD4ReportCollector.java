// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.od4report.util;

import de.monticore.ast.ASTNode;
import de.monticore.odbasis._ast.ASTODAttribute;
import de.monticore.odbasis._ast.ASTODObject;
import de.monticore.odbasis._ast.ASTObjectDiagram;

import java.util.ArrayList;
import java.util.List;

public class OD4ReportCollector {

  /**
   * @return every object of the diagram, each followed by the objects nested in its attributes
   */
  public List<ASTODObject> getODObjects(ASTObjectDiagram objectDiagram) {
    List<ASTODObject> objects = new ArrayList<>();
    objectDiagram.getODElementList().forEach(element -> collect(element, objects));
    return objects;
  }

  private void collect(ASTNode node, List<ASTODObject> objects) {
    if (node instanceof ASTODObject) {
      ASTODObject object = (ASTODObject) node;
      objects.add(object);
      for (ASTODAttribute attribute : object.getODAttributeList()) {
        collect(attribute.getODValue(), objects);
      }
    }
  }
}
