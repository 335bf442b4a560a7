/*
 * Turns a compound id into a display label and a web address for one of several fixed external
 * databases, by appending the id to each constant's base name and base address.
 */
package org.mellelin.metab.link;

public enum CompoundLink implements MetabolicLink {

  KEGG("KEGG", "http://www.genome.jp/dbget-bin/www_bget?cpd:"),
  MIMI("MiMI", "http://mimi.mellelin.org/MimiWeb/compound-details-page-front.jsp?cid="),
  METAB2MESH("Metab2MeSH", "http://metab2mesh.mellelin.org/?term=kegg:"), 
  PUBCHEM("PubChem", "http://pubchem.ncbi.nlm.nih.gov/summary/summary.cgi?loc=ec_rcs&cid="),
  BIOCYC("BioCyc", "http://biocyc.org/META/NEW-IMAGE?type=COMPOUND&object="),
  CHEBI("ChEBI", "http://www.ebi.ac.uk/chebi/searchId.do?chebiId="),
  HMDB("HMDB", "http://www.hmdb.ca/metabolites/");

  private String baseName;
  private String baseURL;

  private CompoundLink(String baseName, String baseURL) {
    this.baseName = baseName;
    this.baseURL = baseURL;
  }

  public String getName(String id) {
    return baseName + " (" + id + ")";
  }

  /**
   * Appends the id as given, with no encoding, so it must already fit the address.
   */
  public String getURL(String id) {
    return baseURL + id;
  }

}
