/*
 * Lets an implementing type supply the map key for a name attribute.
 */
package org.mellelin.metab.name;

public interface NameAttribute {
  public String toNameAttribute();
}
