// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.odbasis._ast;

import de.monticore.ast.ASTNode;

/**
 * An element of an object diagram: an object or a link.
 */
public interface ASTODElement extends ASTNode {
}
