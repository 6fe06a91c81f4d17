// Stand-in for the de.monticore class of this name, which no registry here serves: see README.
package de.monticore.prettyprint;

public class IndentPrinter {
}
