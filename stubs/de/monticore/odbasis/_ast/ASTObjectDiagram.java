// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.odbasis._ast;

import de.monticore.ast.ASTNode;
import de.monticore.umlstereotype._ast.ASTStereotype;

import java.util.ArrayList;
import java.util.List;

/**
 * [stereotype] objectdiagram Name { elements }
 */
public class ASTObjectDiagram implements ASTNode {

  private final String name;

  private ASTStereotype stereotype;

  private final List<ASTODElement> elements = new ArrayList<>();

  public ASTObjectDiagram(String name, ASTStereotype stereotype) {
    this.name = name;
    this.stereotype = stereotype;
  }

  public List<ASTODElement> getODElementList() {
    return elements;
  }

  public void setStereotypeAbsent() {
    stereotype = null;
  }

  /**
   * @return the diagram's stereotype and name, as printed
   */
  String printHead() {
    StringBuilder out = new StringBuilder();
    if (stereotype != null) {
      stereotype.print(out, "");
      out.append('\n');
    }
    return out.append("objectdiagram ").append(name).toString();
  }

  @Override
  public void print(StringBuilder out, String indent) {
    out.append(printHead()).append(" {\n");
    ASTNode.printAll(out, indent, elements);
    out.append(indent).append("}\n");
  }
}
