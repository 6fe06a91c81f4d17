// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.odbasis._ast;

import de.monticore.ast.ASTNode;
import de.monticore.types.mcbasictypes._ast.ASTMCType;

/**
 * An attribute, [Type] name = value. The value is a literal or an object. The node is its own
 * builder.
 */
public class ASTODAttribute implements ASTNode {

  private ASTMCType type;

  private String name;

  private ASTNode value;

  private ASTModifier modifier;

  public ASTODAttribute setMCType(ASTMCType type) {
    this.type = type;
    return this;
  }

  public ASTODAttribute setName(String name) {
    this.name = name;
    return this;
  }

  public ASTODAttribute setODValue(ASTNode value) {
    this.value = value;
    return this;
  }

  public ASTODAttribute setModifier(ASTModifier modifier) {
    this.modifier = modifier;
    return this;
  }

  public ASTODAttribute build() {
    return this;
  }

  public String getName() {
    return name;
  }

  public ASTNode getODValue() {
    return value;
  }

  public boolean isPresentMCType() {
    return type != null;
  }

  public ASTMCType getMCType() {
    return type;
  }

  @Override
  public void print(StringBuilder out, String indent) {
    if (isPresentMCType()) {
      out.append(type.name()).append(' ');
    }
    out.append(name).append(" = ");
    value.print(out, indent);
  }
}
