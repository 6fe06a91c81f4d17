// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.types.mcbasictypes._ast;

import de.monticore.types.prettyprint.MCBasicTypesFullPrettyPrinter;

/**
 * A type, by its name as written, e.g. "a.b.Person".
 */
public record ASTMCType(String name) {

  public String printType(MCBasicTypesFullPrettyPrinter printer) {
    return printer.prettyprint(this);
  }
}
