package de.brisatec.artifacts.helper;

import de.monticore.literals.mccommonliterals.MCCommonLiteralsMill;
import de.monticore.od4report.OD4ReportMill;
import de.monticore.od4report.util.OD4ReportCollector;
import de.monticore.odbasis._ast.ASTODArtifact;
import de.monticore.odbasis._ast.ASTODAttribute;
import de.monticore.odbasis._ast.ASTODElement;
import de.monticore.odbasis._ast.ASTODNamedObject;
import de.monticore.odbasis._ast.ASTODObject;
import de.monticore.odbasis._ast.ASTObjectDiagram;
import de.monticore.odlink._ast.ASTODLink;
import de.monticore.prettyprint.IndentPrinter;
import de.monticore.types.mcbasictypes._ast.ASTMCType;
import de.monticore.types.prettyprint.MCBasicTypesFullPrettyPrinter;
import de.monticore.umlstereotype._ast.ASTStereoValue;
import de.monticore.umlstereotype._ast.ASTStereotype;
import de.brisatec.artifacts.io.ODUtil;
import de.brisatec.commons.Names;
import de.brisatec.commons.logging.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class ODHelper {

  /**
   * This method was written to extract a good textual/string representation (to insert into natural
   * language) of an object in an object diagram by using the type and a name-attribute of the object.
   * 
   * @param objectDiagram The object diagram it is calculated in.
   * @param oDName The odName (the variable the object has in the object diagram) of the object
   *        requested.
   * @return an string in single quotes that describes the object, e.g. "'Person John'"
   */
  public String getAGoodTextRepresentation(ASTObjectDiagram objectDiagram, String oDName) {
    // finds the object for the given odname in the object diagram
    Optional<ASTODElement> object = objectDiagram.getODElementList().stream()
        .filter(obj -> obj instanceof ASTODNamedObject)
        .filter(obj -> ((ASTODNamedObject) obj).getName().equals(oDName))
        .findFirst();
    // An unknown odname is returned bare, without the quotes and type that every other result
    // carries.
    if (! object.isPresent()) {
      Log.warn("Could not find a good text representation of object with odname " + oDName +
          " because object does not exist in the object diagram!");
      // if nothing is found, the odname is returned
      return oDName;
    }
    // The filter above kept only ASTODNamedObject instances, so this cast holds.
    ASTODObject namedObject = (ASTODNamedObject) object.get();
    // we use the type and a name-attribute to create the text representation
    String type = getSimpleTypeNameByObject(namedObject);
    // The naming attributes are tried in this fixed order and the first one present wins; both
    // "fullName" and "fullname" are checked because the name comparison is case-sensitive.
    if (hasAttribute(namedObject, "name")) { // if by chance there is a 'name' attribute
      // we use the type and the attribute to determine the text representation
      return "'" + type + " " + getAttributeValue(namedObject, "name") + "'";
    }
    else if (hasAttribute(namedObject, "simpleName")) { // if by chance there is a 'simpleName'
      // attribute
      // we use the type and the attribute to determine the text representation
      return "'" + type + " " + getAttributeValue(namedObject, "simpleName") + "'";
    }
    else if (hasAttribute(namedObject, "fullName")) {
      // we use the type and the attribute to determine the text representation
      return "'" + type + " " + getAttributeValue(namedObject, "fullName") + "'";
    }
    else if (hasAttribute(namedObject, "fullname")) {
      // we use the type and the attribute to determine the text representation
      return "'" + type + " " + getAttributeValue(namedObject, "fullname") + "'";
    }
    // If there is no naming attribute, the odname stands in for it, e.g. type Person and odname p1
    // give "'Person p1'".
    return "'" + type + " " + oDName + "'"; // default fallback result
  }

  /**
   * This method returns just the name of the type of the object (without any package), e.g.
   * "Person".
   * 
   * @param obj The object we want to get the type name from
   * @return the simple name of the objects type
   */
  public String getSimpleTypeNameByObject(ASTODObject obj) {
    ASTMCType odObjectType = obj.getMCObjectType();
    // The printed type may be qualified, e.g. "a.b.Person", and only "Person" is kept.
    return Names.getSimpleName(
        odObjectType.printType(new MCBasicTypesFullPrettyPrinter(new IndentPrinter())));
  }

  /**
   * Use getLeftReferenceNames()!
   */
  @Deprecated
  public String getLeftReferenceName(ASTODLink link) {
    // Only the first of possibly several names is returned; a link with no left names throws
    // IndexOutOfBoundsException.
    return link.getLeftReferenceNames().get(0);
  }

  /**
   * Use getRightReferenceNames()!
   */
  @Deprecated
  public String getRightReferenceName(ASTODLink link) {
    return link.getRightReferenceNames().get(0);
  }

  /**
   * Returns a list of all Objects of a particular type of an object diagram.
   *
   * @param objectDiagram Object diagram
   * @param type          Type
   * @return A list of all objects of the given type
   */
  public List<ASTODObject> getAllObjectsByType(ASTObjectDiagram objectDiagram, String type) {
    return getAllObjectsByType(ODUtil.getObjectList(objectDiagram), type);
  }

  /**
   * Returns a list of all Objects of a particular type of a collection of objects.
   *
   * @param objects Objects
   * @param type    Type
   * @return A list of all objects of the given type
   */
  public List<ASTODObject> getAllObjectsByType(Collection<ASTODObject> objects, String type) {
    ArrayList<ASTODObject> list = new ArrayList<>();
    for (ASTODObject obj : objects) {
      // The match is on the simple name only and is case-sensitive, so types with the same simple
      // name in different packages all match.
      if (getSimpleTypeNameByObject(obj).equals(type)) {
        list.add(obj);
      }
    }
    return list;
  }

  /**
   * Returns all links of a object diagram of a particular Object.
   *
   * @param objectDiagram Object diagram
   * @param objectName    Name of the object
   * @return List with all links for the object
   */
  public List<ASTODLink> getLinksForObject(ASTObjectDiagram objectDiagram, String objectName) {
    return getLinksForObject(ODUtil.getLinkList(objectDiagram), objectName);
  }

  public List<ASTODLink> getLinksForObject(List<ASTODLink> links, String objectName) {
    ArrayList<ASTODLink> objectLinks = new ArrayList<>();
    for (ASTODLink link : links) {
      // A link is outgoing when the object is among its left reference names; each link is added
      // at most once.
      if (link.getLeftReferenceNames().contains(objectName)){
        objectLinks.add(link);
      }
    }
    return objectLinks;
  }

  /**
   * Returns all links of a object diagram that point to a particular Object.
   *
   * @param objectDiagram Object diagram
   * @param objectName    Name of the object to which the links point to
   * @return List with all links for the object
   */
  public List<ASTODLink> getLinksToObject(ASTObjectDiagram objectDiagram, String objectName) {
    return getLinksToObject(ODUtil.getLinkList(objectDiagram), objectName);
  }

  public List<ASTODLink> getLinksToObject(List<ASTODLink> links, String objectName) {
    ArrayList<ASTODLink> linksToObject = new ArrayList<>();
    for (ASTODLink link : links) {
      // A link counts as pointing to the object when the object is among its right reference
      // names.
      if (link.getRightReferenceNames().contains(objectName)){
        linksToObject.add(link);
      }
    }
    return linksToObject;
  }

  /**
   * Returns the attribute with the given name of an object.
   *
   * @param object        Object
   * @param attributeName Name of the requested attribute
   * @return Attribute with the given name
   */
  public Optional<ASTODAttribute> getAttributeByName(ASTODObject object, String attributeName) {
    for (ASTODAttribute attribute : object.getODAttributeList()) {
      // StringUtils.equals tolerates nulls; the first attribute with a matching name wins.
      if (StringUtils.equals(attributeName, attribute.getName())) {
        return Optional.of(attribute);
      }
    }

    return Optional.empty();
  }

  /**
   * Returns the attribute's ODValue as String with the given name of an object.
   *
   * @param object        Object
   * @param attributeName Name of the requested attribute
   * @return String value of the attribute, or an empty string if the object has no such attribute
   */
  public String getAttributeValueAsString(ASTODObject object, String attributeName) {
    Optional<ASTODAttribute> attributeByName = getAttributeByName(object, attributeName);
    if (attributeByName.isPresent()){
      return getAttributeValueAsString(attributeByName.get());
    }
    // An empty string is also what an empty value prints as, so it cannot tell a missing attribute
    // apart from an empty one.
    return "";
  }

  /**
   * Returns the attribute's ODValue in String format.
   *
   * @param attribute Attribute
   * @return String representation of the value of the attribute
   */
  public String getAttributeValueAsString(ASTODAttribute attribute) {
    // Every double quote is stripped, including any inside the value, e.g. the literal "Peter"
    // becomes Peter.
    return OD4ReportMill.prettyPrint(attribute.getODValue(), false).replaceAll("\"", "");
  }

  /**
   * Returns the printed type of the attribute.
   *
   * @param attribute Attribute
   * @return String representation of the type of the attribute, or an empty string if it has none
   */
  public String getSimpleTypeNameByAttribute(ASTODAttribute attribute) {
    // Untyped attributes yield an empty string rather than failing.
    if (!attribute.isPresentMCType()){
      return "";
    }
    return new MCBasicTypesFullPrettyPrinter(new IndentPrinter()).prettyprint(attribute.getMCType());
  }
  
  public Optional<ASTODObject> findObject(ASTObjectDiagram astObjectDiagram, String name) {
    OD4ReportCollector od4ReportCollector = new OD4ReportCollector();
    return findObject(od4ReportCollector.getODObjects(astObjectDiagram), name);
  }
  
  public Optional<ASTODObject> findObject(Collection<ASTODObject> objects, String name) {
    for (ASTODObject object : objects) {
      // The name must match exactly, and the first match in iteration order is returned.
      if(object.getName().equals(name)) {
        return Optional.of(object);
      }
    }
    return Optional.empty();
  }

  public boolean deepEqualsWithoutStereotypes(ASTObjectDiagram o1, ASTObjectDiagram o2) {
    // Passes false for forceSameOrder.
    return this.deepEqualsWithoutStereotypes(o1, o2, false);
  }
  
  public boolean deepEqualsWithoutStereotypes(ASTObjectDiagram o1, ASTObjectDiagram o2,
      boolean forceSameOrder) {
    Optional<ASTODArtifact> temp1;
    Optional<ASTODArtifact> temp2;
    
    try {
      // Printing and reparsing yields fresh trees, so clearing stereotypes below leaves the
      // callers' diagrams untouched; a failure to print or parse yields false instead of an
      // exception.
      temp1 = ODUtil.parseODString(ODUtil.prettyPrintOD(o1));
      temp2 = ODUtil.parseODString(ODUtil.prettyPrintOD(o2));
    }
    catch (IOException e) {
      return false;
    }
    
    if (temp1.isPresent() && temp2.isPresent()) {
      // Only the diagram's own stereotype is cleared before the two trees are compared.
      temp1.get().getObjectDiagram().setStereotypeAbsent();
      temp2.get().getObjectDiagram().setStereotypeAbsent();
      return temp1.get().deepEquals(temp2.get(), forceSameOrder);
    }
    else {
      return false;
    }
  }

  public ASTStereotype addQuotationMarks(ASTStereotype astStereotype) {
    // Works on a clone so that the caller's stereotype is not modified.
    ASTStereotype res = astStereotype.deepClone();
    for (ASTStereoValue value : res.getValuesList()) {
      // Values that already start with a double quote are left as they are; the others are
      // replaced by a string literal built from the raw value.
      if (!value.getValue().startsWith("\"")){
        value.setText(MCCommonLiteralsMill.stringLiteralBuilder().setSource(value.getValue()).build());
      }
    }
    return res;
  }
  
  /**
   * This method checks whether the object has an attribute with the given name.
   * 
   * @param astodObject The object we look for the attribute in.
   * @param attributeName The attribute name is looked for.
   */
  public boolean hasAttribute(ASTODObject astodObject, String attributeName) {
    for (ASTODAttribute attribute : astodObject.getODAttributeList()) {
      // The comparison is exact and case-sensitive, so "Name" does not match "name".
      if (attribute.getName().equals(attributeName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * This method returns the String value of the attribute with the given name of the object. An
   * Attribute is an assignment of a value for a variable in an object, e.g. name = "Peter". (This
   * method should only be used after checking if the requested attribute exists.)
   * 
   * @param astodObject The object we get the attribute value for.
   * @param attributeName The name of the attribute we want the value value from.
   * @return the String value of the attribute
   */
  public String getAttributeValue(ASTODObject astodObject, String attributeName) {
    // check parameters object and attribute
    if (! hasAttribute(astodObject, attributeName)) {
      // If logging returns, the loop below finds no match and the method returns null.
      Log.error("Could not get String value of attribute " + attributeName + " of object "
          + OD4ReportMill.prettyPrint(astodObject, false) + " because the object does not have" +
          " the specified attribute.");
    }
    // find the correct attribute
    for (ASTODAttribute attribute : astodObject.getODAttributeList()) {
      if (attribute.getName().equals(attributeName)) {
        // we found the correct attribute and return its value
        return getAttributeValueAsString(attribute);
      }
    }
    // Reached only when the object has no attribute with this name.
    return null;
  }

  /**
   * Find all objects in the given object diagram which have the given attribute with the searched
   * attribute value.
   *
   * @param objectDiagram  Object diagram
   * @param attributeName  Name of the attribute
   * @param attributeValue Value of the attribute
   * @return The objects with the attribute value
   */
  public List<ASTODObject> findObjectsWithAttributeValue(ASTObjectDiagram objectDiagram, 
      String attributeName, String attributeValue) {
    ArrayList<ASTODObject> res = new ArrayList<>();
    for (ASTODObject astodObject : ODUtil.getObjectList(objectDiagram)) {
      for (ASTODAttribute attribute : astodObject.getODAttributeList()) {
        // An object is added once per matching attribute, so duplicate matching attributes make it
        // appear more than once in the result.
        if (attributeName.equals(attribute.getName())
            && attributeValue.equals(getAttributeValueAsString(attribute))) {
          res.add(astodObject);
        }
      }
    }
    return res;
  }

  
}
