/*
 * Enzyme counterpart of the compound links: each constant pairs a label with a base address, and
 * the id is appended to both.
 */
package org.mellelin.metab.link;

public enum EnzymeLink implements MetabolicLink {

  KEGG("KEGG", "http://www.genome.jp/dbget-bin/www_bget?ec:"),
  EXPASY("ExPASy", "http://www.expasy.org/enzyme/"),
  BRENDA("BRENDA", "http://www.brenda-enzymes.org/php/result_flat.php4?ecno=");

  private String baseName;
  private String baseURL;

  private EnzymeLink(String baseName, String baseURL) {
    this.baseName = baseName;
    this.baseURL = baseURL;
  }

  public String getName(String id) {
    return baseName + " (" + id + ")";
  }

  public String getURL(String id) {
    return baseURL + id;
  }
  
}
