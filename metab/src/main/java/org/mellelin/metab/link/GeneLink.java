/*
 * Same label-and-address scheme for gene ids across three fixed databases: getName puts the id in
 * parentheses after the label, and getURL appends it to the base address.
 */
package org.mellelin.metab.link;

public enum GeneLink implements MetabolicLink {

  ENTREZ("Entrez", "http://www.ncbi.nlm.nih.gov/gene?term="),
  KEGG("KEGG", "http://www.genome.jp/dbget-bin/www_bget?hsa:"),
  MIMI("MiMI", "http://mimi.mellelin.org/MimiWeb/gene-details-page-front.jsp?geneid=");

  private String baseName;
  private String baseURL;

  private GeneLink(String baseName, String baseURL) {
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
