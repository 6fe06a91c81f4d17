// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.odbasis._ast;

/**
 * An empty modifier. The node is its own builder.
 */
public class ASTModifier {

  public ASTModifier build() {
    return this;
  }
}
