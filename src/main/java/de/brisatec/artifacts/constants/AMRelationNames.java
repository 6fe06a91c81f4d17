package de.brisatec.artifacts.constants;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Class containing the names of the artifact modelling language (AML) relations.
 */
public final class AMRelationNames {

  /**
   * Not instantiable; the class only holds relation names and two static membership checks.
   */
  private AMRelationNames() {}

  /** The name of the relation representing the containement of sub artifacts. */
  public static final String ARTIFACT_CONTAINS = "contains";
  /** The name of the relation representing the usage of another artifact's types. */
  public static final String JAVAARTIFACT_RELIESON = "reliesOnJavaArtifact";
  /** The name of the relation representing the definition of a Java type. */
  public static final String JAVAARTIFACT_DEFINES = "defines";
  /** The name of the relation representing Java type containement of Java sub artifacts. */
  public static final String JAVAARTIFACT_BELONGSTO = "belongsTo";
  /** The name of the relation representing the usage and inheritance of classes and interfaces. */
  public static final String JSF_IMPORTS = "imports";
  /** The name of the relation representing the compilation of JavaSourceFile into class files. */
  public static final String JSF_COMPILESTO = "compiledTo";
  /** The name of the relation representing the usage of a freemarker template by a source file. */
  public static final String JSF_RELIESONTEMPLATE = "reliesOnTemplate";
  /** The name of the relation representing the containement of types within other types */
  public static final String TYPE_INNERTYPE = "innerType";
  /** The name of the relation representing the usage of other AML artifacts. */
  public static final String TYPE_RELIESON = "reliesOn";
  /** The name of the relation representing the containement of sub packages. */
  public static final String PKG_SUBPKG = "subPackage";
  /** The name of the relation representing the containement of types in a package. */
  public static final String PKG_TYPE = "contains";

  /** The name of the relation representing the usage of artifacts reproducing an artifact. */
  public static final String CARTIFACT_RELIESON = "reliesOnCArtifact";
  /** The name of the relation representing the artifact factoring process. */
  public static final String CARTIFACT_PRODUCES = "producesCArtifact";

  /** The name of the includes relation in a C Include Dir. */
  public static final String CCF_INCLUDES = "includes";
  /** The name of the defines type relation in a C Source File. */
  public static final String CSF_TYPE_DEFINES = "defines";
  /** The names of the provides type relation in a C Header File. */
  public static final String CHF_TYPE_PROVIDES = "provides";
  /** The name of the relation representing the containement of objecten in an C Objecte file. */
  public static final String COF_CONTAINS = "contains";
  /** The name of the relation representing the containement of types. */
  public static final String CTF_CONTAINS = "contains";

  /** The name of the implements relation in a C Source File. */
  public static final String CSF_IMPLEMENTS = "implements";
  /** The name of the compilesTo relation between C Source and Object Files. */
  public static final String CSF_COMPILESTO = "compilesTo";
  /** The name of the linksTo relation of C Object Files. */
  public static final String COF_LINKSTO = "linksTo";

  /** The name of the relation representing the includes in a freemarker template. */
  public static final String TEMPLATE_RELIESONTEMPLATE = "reliesOnTemplate";
  /** The name of the relation representing the usage of a Java artifact by a freemarker template. */
  public static final String TEMPLATE_RELIESONJAVAARTIFACT = "reliesOnJavaArtifact";

  /** The name of the relation representing the dependencies of artifacts. */
  public static final String RELIESON_ARTIFACT = "reliesOn";

  /** The name of the relation representing action embeddings into actions. */
  public static final String SUB_ACTION = "subaction";
  /** The name of the relation representing action artifact creation. */
  public static final String ACTION_CREATE = "creates";
  /** The name of the relation representing action artifact usage. */
  public static final String ACTION_FILE = "file";
  /**
   * The name of the relation representing action template usage in a template execution action.
   */
  public static final String TEMPLATEEXECUTION_TEMPLATE = "template";

  /** The name of the relation representing contributions to a single freemarker template. */
  public static final String TEMPLATE_CONTRIBUTION = "contributionFT";
  /** The name of the relation representing contribution from Java source to a Java source. */
  public static final String JSF_CONTRIBUTION = "contributionJava";

  /**
   * The name of the reference relation from a module to the main artifact of that module.
   */
  public static final String MODULE_ARTIFACT = "artifact";
  /**
   * The name of the reliesOn relations pointing from one module to another. Example: A module of
   * TeX templates relies on a module of Java artifacts.
   */
  public static final String MODULE_RELIESON = "reliesOnModule";
  /**
   * The name of the relation representing sub module containments.
   */
  public static final String MOUDLE_SUB_MODULE = "subModule";
  /** The name of the AML extends relation used in MontiCore grammars. */
  public static final String GRAMMAR_EXTENDS = "extends";

  /** Instantiate an immutable set of AML relations that are references. */
  private static final Set<String> refersToRelations;

  /**
   * Checks wether a relation is a refers to relation.
   * 
   * @param relationName
   *          Name of the relation to be checked.
   * @return Boolean value whether a relation is a refers to relation.
   */
  public static boolean isRefersToRelation(String relationName) {
    // Membership is tested by string value, not by which constant was used.
    // TEMPLATE_RELIESONJAVAARTIFACT equals JAVAARTIFACT_RELIESON, and TEMPLATE_RELIESONTEMPLATE
    // equals JSF_RELIESONTEMPLATE, so both template relations also count as refers-to. A null name
    // gives false.
    return refersToRelations.contains(relationName);
  }

  /** Instantiate an immutable set of AML relations that are contributions. */
  private static final Set<String> contributionRelations;

  /**
   * Checks wether a relation is a contribution relation.
   * 
   * @param relationName
   *          Name of the relation to be checked.
   * @return Boolean value whether a relation is a contribution relation.
   */
  public static boolean isContributionRelation(String relationName) {
    // True only for "contributionJava" and "contributionFT". Every other name, including null,
    // gives false.
    return contributionRelations.contains(relationName);
  }

  static {
    // init set of all relations that belong to reference relations
    HashSet<String> refersToRelations_temp = new HashSet<>();
    // The constants added here are compile-time strings, so this block can safely read them even
    // though it sits before some later declarations.
    refersToRelations_temp.add(AMRelationNames.JAVAARTIFACT_RELIESON);
    refersToRelations_temp.add(AMRelationNames.JSF_IMPORTS);
    refersToRelations_temp.add(AMRelationNames.JSF_RELIESONTEMPLATE);
    // This matches any relation named "extends", whatever element it belongs to.
    refersToRelations_temp.add(AMRelationNames.GRAMMAR_EXTENDS);
    // Only the unmodifiable wrapper is kept and the temporary set is dropped, so the set cannot
    // change after class initialisation.
    refersToRelations = Collections.unmodifiableSet(refersToRelations_temp);

    // init set of contribution relations (Java and template contributions)
    HashSet<String> contributionRelations_temp = new HashSet<>();
    contributionRelations_temp.add(AMRelationNames.JSF_CONTRIBUTION);
    contributionRelations_temp.add(AMRelationNames.TEMPLATE_CONTRIBUTION);
    // Same pattern as above: the contents are fixed once the class is initialised.
    contributionRelations = Collections.unmodifiableSet(contributionRelations_temp);
  }

  /**
   * Name of the AML relation grammar forms symboltables
   */
  public static final String GRAMMER_FORMS_SYMBOLTABLE = "forms";

  /**
   * Name of the AML infrastructure offers relation a tool provides for other tools.
   */
  public static final String INFRASTRUCTURE_OFFERS = "offers";
  /** Name of the associated relation between references and symbols. */
  public static final String SYMBOLED_REFERENCEDBY = "referencedBy";
  /** Name of the IOP relation just similar to the reliesOn relation but used by its name */
  public static final String IOP_USES = "uses";
}
