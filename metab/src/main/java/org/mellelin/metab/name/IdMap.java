/*
 * A mutable record of one compound's numeric id and version, its ids in each scheme, and three
 * name fields. Every value comes in through the constructor and can be replaced one by one through
 * setters, with no checks, so any of them may be null.
 */
package org.mellelin.metab.name;

/**
 * A simple class for mapping internal ids to KEGG and PubChem compound ids
 */
public class IdMap {

  /**
   * Boxed Integer rather than int, so an unset id or version is held as null instead of zero.
   */
  private Integer id;
  private Integer version;
  private String internalId;
  private String keggId;
  private String pubchemId;
  private String name;
  private String keggPreferredName;
  private String pubchemPreferredName;
  
  /**
   * Arguments follow the field declaration order.
   */
  public IdMap(Integer id, Integer version, String internalId, String keggId, String pubchemId,
      String name, String keggPreferredName, String pubchemPreferredName) {
    this.id = id;
    this.version = version;
    this.internalId = internalId;
    this.keggId = keggId;
    this.pubchemId = pubchemId;
    this.name = name;
    this.keggPreferredName = keggPreferredName;
    this.pubchemPreferredName = pubchemPreferredName;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Integer getVersion() {
    return version;
  }

  public void setVersion(Integer version) {
    this.version = version;
  }

  public String getInternalId() {
    return internalId;
  }

  public void setInternalId(String internalId) {
    this.internalId = internalId;
  }

  public String getKeggId() {
    return keggId;
  }

  public void setKeggId(String keggId) {
    this.keggId = keggId;
  }

  public String getPubchemId() {
    return pubchemId;
  }

  public void setPubchemId(String pubchemId) {
    this.pubchemId = pubchemId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getKeggPreferredName() {
    return keggPreferredName;
  }

  public void setKeggPreferredName(String keggPreferredName) {
    this.keggPreferredName = keggPreferredName;
  }

  public String getPubchemPreferredName() {
    return pubchemPreferredName;
  }

  public void setPubchemPreferredName(String pubchemPreferredName) {
    this.pubchemPreferredName = pubchemPreferredName;
  }

  /**
   * Prints every field under the label CompoundIdMap and ends with a newline, so several of these
   * printed one after another each land on their own line.
   */
  @Override
  public String toString() {
    return "CompoundIdMap [id=" + id + ", version=" + version + ", internalId=" + internalId
        + ", keggId=" + keggId + ", pubchemId=" + pubchemId + ", name=" + name
        + ", keggPreferredName=" + keggPreferredName + ", pubchemPreferredName="
        + pubchemPreferredName + "]\n";
  }
  
  
}
