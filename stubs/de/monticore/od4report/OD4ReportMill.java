// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.od4report;

import de.monticore.ast.ASTNode;
import de.monticore.odbasis._ast.ASTModifier;
import de.monticore.odbasis._ast.ASTODAttribute;
import de.monticore.odlink._ast.ASTODLink;
import de.monticore.odlink._ast.ASTODLinkBuilder;

/**
 * Hands out the builders. All but the link's are the new nodes themselves.
 */
public final class OD4ReportMill {

  private OD4ReportMill() {}

  public static ASTODLink.ReferenceName oDNameBuilder() {
    return new ASTODLink.ReferenceName();
  }

  public static ASTODLinkBuilder oDLinkBuilder() {
    return new ASTODLinkBuilder();
  }

  public static ASTODLink.Side oDLinkLeftSideBuilder() {
    return new ASTODLink.Side();
  }

  public static ASTODLink.Side oDLinkRightSideBuilder() {
    return new ASTODLink.Side();
  }

  public static ASTModifier modifierBuilder() {
    return new ASTModifier();
  }

  public static ASTODLink.Direction oDBiDirBuilder() {
    return new ASTODLink.Direction("<->");
  }

  public static ASTODLink.Direction oDLeftToRightDirBuilder() {
    return new ASTODLink.Direction("->");
  }

  public static ASTODLink.Direction oDRightToLeftDirBuilder() {
    return new ASTODLink.Direction("<-");
  }

  public static ASTODLink.Direction oDUnspecifiedDirBuilder() {
    return new ASTODLink.Direction("--");
  }

  public static ASTODAttribute oDAttributeBuilder() {
    return new ASTODAttribute();
  }

  /**
   * Prints the node in the text form that OD4ReportParser reads. There are no comments to print.
   */
  public static String prettyPrint(ASTNode node, boolean printComments) {
    StringBuilder out = new StringBuilder();
    node.print(out, "");
    return out.toString();
  }
}
