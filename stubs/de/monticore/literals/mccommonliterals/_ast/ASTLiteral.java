// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.literals.mccommonliterals._ast;

import de.monticore.ast.ASTNode;

/**
 * A literal as written: "Peter" (a string keeps its quotes), 42 or Aachen.
 */
public record ASTLiteral(String text) implements ASTNode {

  @Override
  public void print(StringBuilder out, String indent) {
    out.append(text);
  }
}
