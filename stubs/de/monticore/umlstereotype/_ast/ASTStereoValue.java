// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.umlstereotype._ast;

import de.monticore.literals.mccommonliterals._ast.ASTLiteral;

/**
 * One value of a stereotype: name=value, the value as written.
 */
public class ASTStereoValue {

  final String name;

  String value;

  public ASTStereoValue(String name, String value) {
    this.name = name;
    this.value = value;
  }

  /**
   * @return the value as written after "=": a quoted value keeps its quotes
   */
  public String getValue() {
    return value;
  }

  public void setText(ASTLiteral text) {
    value = text.text();
  }
}
