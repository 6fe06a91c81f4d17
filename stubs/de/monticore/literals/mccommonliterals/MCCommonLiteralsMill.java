// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.literals.mccommonliterals;

import de.monticore.literals.mccommonliterals._ast.ASTLiteral;

public final class MCCommonLiteralsMill {

  private MCCommonLiteralsMill() {}

  public static StringLiteralBuilder stringLiteralBuilder() {
    return new StringLiteralBuilder();
  }

  public static class StringLiteralBuilder {

    private String source;

    public StringLiteralBuilder setSource(String source) {
      this.source = source;
      return this;
    }

    /**
     * @return the literal of the source in double quotes
     */
    public ASTLiteral build() {
      return new ASTLiteral("\"" + source + "\"");
    }
  }
}
