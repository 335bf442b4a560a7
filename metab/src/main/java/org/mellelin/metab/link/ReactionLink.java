/*
 * Reaction-id counterpart of the other link enums, building a label as "name (id)" and an address
 * as base plus id.
 */
package org.mellelin.metab.link;

public enum ReactionLink implements MetabolicLink {

  KEGG("KEGG", "http://www.genome.jp/dbget-bin/www_bget?rn:"),
  MIMI("MiMI", "http://mimi.mellelin.org/MimiWeb/reaction-details-page-front.jsp?rid=");

  private String baseName;
  private String baseURL;

  private ReactionLink(String baseName, String baseURL) {
    this.baseName = baseName;
    this.baseURL = baseURL;
  }

  /**
   * KEGG with R00200 gives "KEGG (R00200)".
   */
  public String getName(String id) {
    return baseName + " (" + id + ")";
  }

  public String getURL(String id) {
    return baseURL + id;
  }

}
