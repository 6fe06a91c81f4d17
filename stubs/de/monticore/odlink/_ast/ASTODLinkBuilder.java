// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.odlink._ast;

/**
 * Chained setters collect the link's fields; build passes them, unset ones as null or false,
 * straight to ASTODLink.
 */
public class ASTODLinkBuilder {

  private String name;

  private boolean link;

  private ASTODLink.Side left;

  private ASTODLink.Side right;

  private ASTODLink.Direction direction;

  public ASTODLinkBuilder setName(String name) {
    this.name = name;
    return this;
  }

  public ASTODLinkBuilder setLink(boolean link) {
    this.link = link;
    return this;
  }

  public ASTODLinkBuilder setODLinkLeftSide(ASTODLink.Side left) {
    this.left = left;
    return this;
  }

  public ASTODLinkBuilder setODLinkRightSide(ASTODLink.Side right) {
    this.right = right;
    return this;
  }

  public ASTODLinkBuilder setODLinkDirection(ASTODLink.Direction direction) {
    this.direction = direction;
    return this;
  }

  public ASTODLink.Side getODLinkLeftSide() {
    return left;
  }

  public ASTODLink build() {
    return new ASTODLink(name, link, left, right, direction);
  }
}
