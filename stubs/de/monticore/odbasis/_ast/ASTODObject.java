// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.odbasis._ast;

import de.monticore.ast.ASTNode;
import de.monticore.types.mcbasictypes._ast.ASTMCType;

import java.util.ArrayList;
import java.util.List;

/**
 * An object, odname:Type { attributes }. It may also stand as the value of an attribute.
 */
public class ASTODObject implements ASTNode {

  private final String name;

  private final ASTMCType type;

  private final List<ASTODAttribute> attributes = new ArrayList<>();

  public ASTODObject(String name, ASTMCType type) {
    this.name = name;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public ASTMCType getMCObjectType() {
    return type;
  }

  public List<ASTODAttribute> getODAttributeList() {
    return attributes;
  }

  @Override
  public void print(StringBuilder out, String indent) {
    out.append(name).append(':').append(type.name()).append(" {\n");
    ASTNode.printAll(out, indent, attributes);
    out.append(indent).append('}');
  }
}
