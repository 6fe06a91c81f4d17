// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.types.prettyprint;

import de.monticore.prettyprint.IndentPrinter;
import de.monticore.types.mcbasictypes._ast.ASTMCType;

public class MCBasicTypesFullPrettyPrinter {

  public MCBasicTypesFullPrettyPrinter(IndentPrinter printer) {
  }

  /**
   * @return the qualified name of the type
   */
  public String prettyprint(ASTMCType type) {
    return type.name();
  }
}
