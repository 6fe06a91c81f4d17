// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.ast;

import java.util.List;

/**
 * A node of the stand-in's tree. It prints itself in the text form that OD4ReportParser reads.
 */
public interface ASTNode {

  /**
   * Appends the node to out; each line after the first starts with indent.
   */
  void print(StringBuilder out, String indent);

  /**
   * Appends each node on a line of its own, indented by two more spaces and closed by a semicolon.
   */
  static void printAll(StringBuilder out, String indent, List<? extends ASTNode> nodes) {
    for (ASTNode node : nodes) {
      out.append(indent).append("  ");
      node.print(out, indent + "  ");
      out.append(";\n");
    }
  }
}
