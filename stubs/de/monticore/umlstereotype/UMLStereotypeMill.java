// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.umlstereotype;

import de.monticore.umlstereotype._ast.ASTStereotype;

public final class UMLStereotypeMill {

  private UMLStereotypeMill() {}

  public static ASTStereotype stereotypeBuilder() {
    return new ASTStereotype();
  }
}
