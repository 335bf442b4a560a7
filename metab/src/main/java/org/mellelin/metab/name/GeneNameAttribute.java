/*
 * Supplies the fixed string keys under which extra gene values are stored in a MetabolicName
 * attribute map.
 */
package org.mellelin.metab.name;

public enum GeneNameAttribute implements NameAttribute {
  HUMAN_NAME("humanname"),
  HOMOLOG_NAME("homologname"),
  HUMAN_GENEID("humangeneid"),
  HOMOLOG_GENEID("homologgeneid");
  
  private final String nameAttribute;
  
  private GeneNameAttribute(String nameAttribute) {
    this.nameAttribute = nameAttribute;
  }

  public String toNameAttribute() {
    return nameAttribute;
  }
}
