package de.brisatec.artifacts.constants;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Class containing the names of the artifact modelling language (AML) elements and action modelling
 * language (AML) elements.
 */
public final class AMElementNames {

  /**
   * Not instantiable; the class only holds name constants and static extension lookups.
   */
  private AMElementNames() {

  }

  /** The name of an artifact container directory in AML. */
  public static final String DIRECTORY = "Directory";
  /** The name of an artifact container archive in AML. */
  public static final String ARCHIVE = "Archive";
  /** The name of an artifact container jar archive in AML. */
  public static final String JAR_ARCHIVE = "JarArchive";

  /** List of AML element names that are instances of AMElementNames.ARTIFACT_CONTAINERS. */
  public static final List<String> ARTIFACT_CONTAINERS = Collections
      .unmodifiableList(Arrays.asList(DIRECTORY, ARCHIVE, JAR_ARCHIVE));

  /** Type name for Java source files in AML. */
  public static final String JAVA_SOURCE_FILE = "JavaSourceFile";
  /** Type name for freemarker templates in AML. */
  public static final String TEMPLATE = "FreeMarkerTemplate";
  /** Type name for Java class files in AML. */
  public static final String JAVA_CLASS_FILE = "JavaClassFile";
  /** Type name for CD class diagram model files in AML. */
  public static final String CD_MODEL_FILE = "CDModelFile";

  /** List of AML element names that are instances of AMElementNames.ARTIFACTS. */
  public static final List<String> ARTIFACTS = Collections.unmodifiableList(Arrays
      .asList(JAVA_SOURCE_FILE, TEMPLATE, JAVA_CLASS_FILE, CD_MODEL_FILE));

  /** The name of C include files (.h) in AML. */
  public static final String C_INCLUDE_FILE = "CIncludeFile";
  /** The name of C Header files (.h) in AML. */
  public static final String C_HEADER_FILE = "CHeaderFile";
  /** The name of C Source files (.c) in AML. */
  public static final String C_SOURCE_FILE = "CSourceFile";
  /** The name of C object files in AML. */
  public static final String C_OBJECT_FILE = "CObjecTFile";
  /** The name of C executable files in AML. */
  public static final String C_EXE_FILE = "CExecutableFile";
  /** The name of C dynamic library files in AML. */
  public static final String C_DYN_LIB_FILE = "CDynamicLibraryFile";
  /** The name of C static library files in AML. */
  public static final String C_STAT_LIB_FILE = "CStaticLibraryFile";


  /** The name of a C executables in AML */
  public static final String C_EXECUTABLE_FILE = "CExecutableFile";
  /** The name of a C dynamic librarys in AML */
  public static final String C_DYNAMIC_LIBRARY_FILE = "CDynamicLibraryFile";
  /** The name of a C static librarys in AML */
  public static final String C_STATIC_LIBRARY_FILE = "CStaticLibraryFile";

  /**
   * Just a semantic grouping of types.
   */
  public static final String TYPE = "Type";


  /**
   * The name of include directives in AML
   */
  public static final String C_TYPE_INCLUDE = "CIncludeDirective";

  /** The name of C Function types in AML */
  public static final String C_TYPE_FUNCTION = "CFunctionType";

  /** The name of C unknown types in AML (e.g., used if the type of a parameter is not specified). */
  public static final String C_UNKNOWN_TYPE = "CUnknownType";

  /** The name of a C enum type in AML : enum {RED, GREEN, BLUE}; */
  public static final String C_TYPE_ENUM = "CEnumType";

  /** The name of a C struct type in AML : struct point{int x; int y}; */
  public static final String C_TYPE_STRUCT = "CStructType";

  /** The name of a C union type in AML : union data {int i; float f;}; */
  public static final String C_TYPE_UNION = "CUnionType";

  /** The name of a C primitive type in AML : int, float, double, void, char */
  public static final String C_TYPE_PRIMITIVE = "CPrimitiveType";

  /** The name of the void return type */
  public static final String C_TYPE_VOID = "CVoidType";



  /** The name of an AML package. */
  public static final String PACKAGE = "Pkg";
  /** The name of an AML module. */
  public static final String MODULE = "Module";
  
  /** List of AML element names that are instances of AMElementNames.NON_ARTIFACTS. */
  public static final List<String> NON_ARTIFACTS = Collections
      .unmodifiableList(Arrays.asList(TYPE, PACKAGE, MODULE));

  /** The name of a tool execution action in AML. */
  public static final String TOOL_EXECUTION = "ToolExecution";
  /** The name of a template execution action in AML. */
  public static final String TEMPLATE_EXECUTION = "TemplateExecution";
  /** The name of an artifact creation action in AML. */
  public static final String ARTIFACT_CREATE = "ArtifactCreate";
  /** The name of a Java method call action in AML. */
  public static final String JAVA_METHOD_CALL = "JavaMethodCall";

  /** List of AMElementNames that are instances of AMElementNames.ACTIONS. */
  public static final List<String> ACTIONS = Collections
      .unmodifiableList(Arrays.asList(TEMPLATE_EXECUTION, TOOL_EXECUTION, ARTIFACT_CREATE, JAVA_METHOD_CALL));

  /**
   * Of the MontiCore names below, only MCGrammar has an entry in the extension mapping ("mc4").
   */
  public static final String MC_GRAMMAR = "MCGrammar";
  public static final String AST ="AST";
  public static final String ASTNODEINTERFACE = "ASTNodeInterface";
  public static final String ASTGRAMMARMILL ="ASTGrammarMill";
  public static final String ASTNODEFACTORY = "ASTNodeFactory";
  public static final String ASTNODE = "ASTNode";
  public static final String ASTNODEBUILDER ="ASTNodeBuilder";
  public static final String LITERAL ="Literal";

  /**
   * None of the symbol table or context condition names that follow has a file extension mapping.
   */
  public static final String SYMBOLTABLE = "Symboltable";
  public static final String GLOBALSCOPE = "GlobalScope";
  public static final String ARTIFACTSCOPE = "ArtifactScope";
  public static final String SCOPEVISITOR = "ScopeVisitor";
  public static final String SYMBOLVISITOR ="SymbolVisitor";
  public static final String SYMBOL = "Symbol";
  public static final String SCOPE = "Scope";
  public static final String SYMBOL_REFERENCE = "Reference";
  public static final String SYMBOLBUILDER = "SymbolBuilder";
  public static final String SYMBOL_REFERENCEBUILDER = "ReferenceBuilder";
  public static final String SCOPEBUILDER = "ScopeBuilder";

  public static final String MCCOCOCHECKER = "MCCoCoChecker";
  public static final String MCCOCO = "MCCoco";

  /** A static bi-directional mapping of artifact types and respective file extensions. */
  private static final BiMap<String, String> extensions;

  static {
    // A BiMap keeps values unique as well as keys. Putting a second type with an extension that is
    // already mapped throws IllegalArgumentException, so every type here needs its own extension.
    BiMap<String, String> aMap = HashBiMap.create();
    aMap.put(DIRECTORY, "");
    aMap.put(ARCHIVE, "zip");
    aMap.put(JAR_ARCHIVE, "jar");
    aMap.put(JAVA_SOURCE_FILE, "java");
    aMap.put(JAVA_CLASS_FILE, "class");
    aMap.put(TEMPLATE, "ftl");
    // "mc4" resolves back to MCGrammar through getArtifactNameByExtension.
    aMap.put(MC_GRAMMAR,"mc4");
    // Only this unmodifiable view is kept, and the local map never escapes. The mapping is
    // therefore fixed after class initialisation, and writes through any returned view throw
    // UnsupportedOperationException.
    extensions = Maps.unmodifiableBiMap(aMap);
  }

  /**
   * Return the artifact's name by its file extension.
   *
   * @param extension
   *          The extension of the respective file. Without dots.
   * @return The artifact's name respective to the extension.
   */
  public static String getArtifactNameByExtension(String extension) {
    // Exact, case-sensitive lookup on the inverse view, e.g. "java" gives "JavaSourceFile" and
    // "jar" gives "JarArchive". An extension given with its dot (".java"), in another case
    // ("JAVA") or not mapped gives null.
    return extensions.inverse().get(extension);
  }

  /**
   * Returns the keys of the extensions mapping, i.e. all artifact types that have a known file
   * extension.
   *
   * @return Returns a collection of all artifact types.
   */
  public static Collection<String> getArtifactTypes() {
    // Read-only view of the mapped types only. It is not the same as ARTIFACTS: CDModelFile is
    // absent, while Directory, the archives and MCGrammar are included.
    return extensions.keySet();
  }

  /**
   * Returns the file extensions for all type mappings.
   *
   * @return A set of all included file extensions for all type mappings.
   */
  public static Set<String> getFileExtensions() {
    // A Set because BiMap values are unique. It is a read-only view with one extension per mapped
    // type.
    return extensions.values();
  }

  /**
   * Get the file extension for a specific artifact type.
   *
   * @param artifactType
   *          The artifact type for which the file extensions are needed.
   * @return The file extensions of an artifact type, for example <code>java</code> for an artifact
   *         type <code>JavaSourceFile</code>.
   */
  public static String getExtensionForArtifactType(String artifactType) {
    // Returns null for any type without a mapping, e.g. CDModelFile, the C file types, or a type
    // name in another case.
    return extensions.get(artifactType);
  }
}
