/*
 * Represents one name for a node in a metabolic network. It is tagged with the node's type,
 * whether the name is primary or a synonym, an external id, and a string map of extra attributes.
 * Static factories fix the node type and name type, so callers pass only the name and id, and each
 * factory ends in the four-argument constructor, which supplies a fresh HashMap. The type, name,
 * name type and id cannot change after construction, but the attribute map is mutable and shared
 * with whoever supplied or fetched it.
 */
package org.mellelin.metab.name;

import java.util.HashMap;
import java.util.Map;

import org.mellelin.metab.network.node.NodeType;

public class MetabolicName {

  private final NodeType metabolicType;
  private final String name;
  private final NameType nameType;
  private final String id; // generic id (e.g., KEGG)
  
  /**
   * Keyed by the strings from NameAttribute.toNameAttribute, so attributes written and read
   * through the same enum constant always meet in the same slot.
   */
  private final Map<String, String> attributes;
  
  public MetabolicName(NodeType mtype, String name, NameType nameType, String id) {
    this(mtype, name, nameType, id, new HashMap<String, String>());
  }
  /**
   * Stores the given map itself, not a copy, so later changes by the caller show up here; a null
   * map makes getAttribute and addAttribute throw NullPointerException.
   */
  public MetabolicName(NodeType mtype, String name, NameType nameType, String id, Map<String, String> attributes) {
    this.metabolicType = mtype;
    this.name = name;
    this.nameType = nameType;
    this.id = id;
    
    this.attributes = attributes;
  }
  
  public static MetabolicName newPrimaryName(NodeType mtype, String name, String id) {
    return new MetabolicName(mtype, name, NameType.PRIMARY, id);
  }
  
  public static MetabolicName newSynonynName(NodeType mtype, String name, String id) {
    return new MetabolicName(mtype, name, NameType.SYNONYM, id);
  }
  
  public static MetabolicName newCompoundName(String name, NameType nameType, String id) {
    return new MetabolicName(NodeType.COMPOUND, name, nameType, id);
  }
  
  public static MetabolicName newPrimaryCompoundName(String name, String id) {
    return newCompoundName(name, NameType.PRIMARY, id);
  }
  
  public static MetabolicName newSynonymCompoundName(String name, String id) {
    return newCompoundName(name, NameType.SYNONYM, id);
  }
  
  public static MetabolicName newEnzymeName(String name, NameType nameType, String id) {
    return new MetabolicName(NodeType.ENZYME, name, nameType, id);
  }
  
  public static MetabolicName newPrimaryEnzymeName(String name, String id) {
    return newEnzymeName(name, NameType.PRIMARY, id);
  }
  
  public static MetabolicName newSynonymEnzymeName(String name, String id) {
    return newEnzymeName(name, NameType.SYNONYM, id);
  }
  public static MetabolicName newGeneName(String name, NameType nameType, String id) {
    return new MetabolicName(NodeType.GENE, name, nameType, id);
  }
  
  public static MetabolicName newPrimaryGeneName(String name, String id) {
    return newGeneName(name, NameType.PRIMARY, id);
  }
  
  public static MetabolicName newSynonymGeneName(String name, String id) {
    return newGeneName(name, NameType.SYNONYM, id);
  }
  
  public static MetabolicName newReactionName(String name, NameType nameType, String id) {
    return new MetabolicName(NodeType.REACTION, name, nameType, id);
  }
  
  public static MetabolicName newPrimaryReactionName(String name, String id) {
    return newReactionName(name, NameType.PRIMARY, id);
  }
  
  public static MetabolicName newSynonymReactionName(String name, String id) {
    return newReactionName(name, NameType.SYNONYM, id);
  }

  /**
   * If the name type was passed as null, both isPrimary and isSynonym return false.
   */
  public boolean isPrimary() {
    return nameType == NameType.PRIMARY;
  }

  public boolean isSynonym() {
    return nameType == NameType.SYNONYM;
  }
  
  public NameType getNameType() {
    return nameType;
  }
  
  /**
   * Compares by identity, which is exact for enum constants.
   */
  public boolean isMetabolicType(NodeType mtype) {
    return mtype == metabolicType;
  }
  
  public NodeType getMetabolicType() {
    return this.metabolicType;
  }

  public String getName() {
    return name;
  }

  public String getId() {
    return id;
  }

  /**
   * Returns the live map; edits through it change this name's attributes.
   */
  public Map<String, String> getAttributes() {
    return attributes;
  }

  /**
   * Returns null when no value was stored under that attribute's key.
   */
  public String getAttribute(NameAttribute nameAttribute) {
    return attributes.get(nameAttribute.toNameAttribute());
  }
  
  public void addAttribute(NameAttribute nameAttribute, String value) {
    attributes.put(nameAttribute.toNameAttribute(), value);
  }
  
  @Override
  public String toString() {
    return "MetabolicName [id=" + id + ", metabolicType=" + metabolicType + ", nameType=" + nameType
        + ", name=" + name + ", attributes=" + attributes + "]\n";
  }
}
