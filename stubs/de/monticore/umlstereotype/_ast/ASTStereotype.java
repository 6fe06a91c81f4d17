// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.umlstereotype._ast;

import de.monticore.ast.ASTNode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A stereotype such as <<createdOn="17.12.2026-14:43+0100">>. The node is its own builder.
 */
public class ASTStereotype implements ASTNode {

  private List<ASTStereoValue> values = new ArrayList<>();

  public ASTStereotype setValuesList(List<ASTStereoValue> values) {
    this.values = values;
    return this;
  }

  public ASTStereotype build() {
    return this;
  }

  public List<ASTStereoValue> getValuesList() {
    return values;
  }

  /**
   * @return a copy whose values are copies too
   */
  public ASTStereotype deepClone() {
    List<ASTStereoValue> copies = new ArrayList<>();
    for (ASTStereoValue value : values) {
      copies.add(new ASTStereoValue(value.name, value.value));
    }
    return new ASTStereotype().setValuesList(copies);
  }

  @Override
  public void print(StringBuilder out, String indent) {
    out.append(values.stream().map(value -> value.name + "=" + value.value)
        .collect(Collectors.joining(", ", "<<", ">>")));
  }
}
