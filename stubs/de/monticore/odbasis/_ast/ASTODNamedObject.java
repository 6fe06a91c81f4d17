// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.odbasis._ast;

import de.monticore.types.mcbasictypes._ast.ASTMCType;

public class ASTODNamedObject extends ASTODObject implements ASTODElement {

  public ASTODNamedObject(String name, ASTMCType type) {
    super(name, type);
  }
}
