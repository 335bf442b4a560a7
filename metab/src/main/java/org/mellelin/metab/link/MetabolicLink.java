package org.mellelin.metab.link;

/**
 * Implemented by one enum per node type. Each constant turns an id into a label and a link.
 */
public interface MetabolicLink {

  /**
   * The text to display for the given id
   */
  public String getName(String id);

  /**
   * The full URL for the given id
   */
  public String getURL(String id);

}
