/*
 * Holds one pairing of a gene and its taxon with a homologous gene and its taxon, as four plain
 * int fields. Equality and hashing cover all four fields, so instances with the same numbers act
 * as one key in hash-based sets and maps.
 */
package org.mellelin.metab.model;

public class Homolog {

  private int geneid;
  private int taxid;
  private int homologGeneid;
  private int homologTaxid;

  /**
   * Leaves all four ids at zero until the setters run.
   */
  public Homolog() { }
  
  public Homolog(int geneid, int taxid, int homologGeneid, int homologTaxid) {
    this.geneid = geneid;
    this.taxid = taxid;
    this.homologGeneid = homologGeneid;
    this.homologTaxid = homologTaxid;
  }
  
  public int getGeneid() {
    return geneid;
  }

  public void setGeneid(int geneid) {
    this.geneid = geneid;
  }

  public int getTaxid() {
    return taxid;
  }

  public void setTaxid(int taxid) {
    this.taxid = taxid;
  }

  public int getHomologGeneid() {
    return homologGeneid;
  }

  public void setHomologGeneid(int homologGeneid) {
    this.homologGeneid = homologGeneid;
  }

  public int getHomologTaxid() {
    return homologTaxid;
  }

  public void setHomologTaxid(int homologTaxid) {
    this.homologTaxid = homologTaxid;
  }
  
  
  /**
   * Folds the fields in the order geneid, homologGeneid, homologTaxid, taxid. For values 1, 2, 3,
   * 4 in that order the result goes 32, 994, 30817, 955331. Large ids wrap silently in int
   * arithmetic.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + geneid;
    result = prime * result + homologGeneid;
    result = prime * result + homologTaxid;
    result = prime * result + taxid;
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Uses instanceof, so a subclass instance with equal fields also compares equal.
    if (!(obj instanceof Homolog))
      return false;
    Homolog other = (Homolog) obj;
    if (geneid != other.geneid)
      return false;
    if (homologGeneid != other.homologGeneid)
      return false;
    if (homologTaxid != other.homologTaxid)
      return false;
    if (taxid != other.taxid)
      return false;
    return true;
  }

  @Override
  public String toString() {
    return "Homolog [geneid=" + geneid + ", taxid=" + taxid + ", homologGeneid=" + homologGeneid
        + ", homologTaxid=" + homologTaxid + "]";
  }

}
