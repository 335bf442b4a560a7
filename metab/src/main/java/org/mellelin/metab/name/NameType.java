/*
 * Two name kinds whose text forms are lower-case, e.g. "primary".
 */
package org.mellelin.metab.name;

public enum NameType {
  PRIMARY,
  SYNONYM;
  
  public String toString() {
    return super.toString().toLowerCase();
  }
}
