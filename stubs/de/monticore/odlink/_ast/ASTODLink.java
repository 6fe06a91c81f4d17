// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.odlink._ast;

import de.monticore.odbasis._ast.ASTModifier;
import de.monticore.odbasis._ast.ASTODElement;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A link, link [name] left names ARROW right names. Its nested parts are their own builders.
 */
public class ASTODLink implements ASTODElement {

  private final String name;

  private final boolean link;

  private final Side left;

  private final Side right;

  private final Direction direction;

  ASTODLink(String name, boolean link, Side left, Side right, Direction direction) {
    this.name = name;
    this.link = link;
    this.left = left;
    this.right = right;
    this.direction = direction;
  }

  public Side getODLinkLeftSide() {
    return left;
  }

  public Side getODLinkRightSide() {
    return right;
  }

  public List<String> getLeftReferenceNames() {
    return left.names();
  }

  public List<String> getRightReferenceNames() {
    return right.names();
  }

  @Override
  public void print(StringBuilder out, String indent) {
    out.append("link ").append(name == null ? "" : name + " ").append(String.join(", ", left.names()))
        .append(' ').append(direction.arrow).append(' ').append(String.join(", ", right.names()));
  }

  /**
   * One end of a link: the names of the objects there.
   */
  public static class Side {

    private ASTModifier modifier;

    private final List<ReferenceName> referenceNames = new ArrayList<>();

    public Side setModifier(ASTModifier modifier) {
      this.modifier = modifier;
      return this;
    }

    public Side build() {
      return this;
    }

    public List<ReferenceName> getReferenceNamesList() {
      return referenceNames;
    }

    List<String> names() {
      return referenceNames.stream().map(referenceName -> referenceName.name).collect(Collectors.toList());
    }
  }

  public static class ReferenceName {

    private String name;

    public ReferenceName setODSpecialName(String name) {
      this.name = name;
      return this;
    }

    public ReferenceName build() {
      return this;
    }
  }

  /**
   * The direction, by its arrow: "->", "<-", "<->" or "--".
   */
  public static class Direction {

    private final String arrow;

    public Direction(String arrow) {
      this.arrow = arrow;
    }

    public Direction build() {
      return this;
    }
  }
}
