/*
 * Collects integer gene ids and string compound ids into five separate lists, filled one item at a
 * time through the add methods or replaced whole through the setters. The lists are held by
 * reference. The getters hand back the live lists, and the setters and five-argument constructor
 * store whatever list they receive without copying it, so changes made on either side are seen by
 * both.
 */
package org.mellelin.metab.existence;

import java.util.ArrayList;
import java.util.List;

public class GeneCompoundExistenceBucket {
  private List<Integer> knownGenesInPathways;
  private List<Integer> unknownGenes;
  private List<Integer> genesWithoutHomologs;
  private List<String> knownCids;
  private List<String> unknownCids;
  
  /**
   * Starts every list empty and growable, so the add methods work at once without any setter call
   * first.
   */
  public GeneCompoundExistenceBucket() {
    knownGenesInPathways = new ArrayList<Integer>();
    unknownGenes = new ArrayList<Integer>();
    genesWithoutHomologs = new ArrayList<Integer>();
    knownCids = new ArrayList<String>();
    unknownCids = new ArrayList<String>();
  }
  
  /**
   * Keeps the given lists themselves; a null argument makes the matching add method throw
   * NullPointerException later.
   */
  public GeneCompoundExistenceBucket(List<Integer> knownGenesInPathways, List<Integer> unknownGenes,
      List<Integer> genesWithoutHomologs, List<String> knownCids, List<String> unknownCids) {
    this.knownGenesInPathways = knownGenesInPathways;
    this.unknownGenes = unknownGenes;
    this.genesWithoutHomologs = genesWithoutHomologs;
    this.knownCids = knownCids;
    this.unknownCids = unknownCids;
  }

  public void setKnownGenesInPathways(List<Integer> knownGenesInPathways) {
    this.knownGenesInPathways = knownGenesInPathways;
  }
  public List<Integer> getKnownGenesInPathways() {
    return knownGenesInPathways;
  }
  
  /**
   * Autoboxes the int id; duplicates are kept and insertion order is preserved, as in every add
   * method here.
   */
  public void addKnownGeneInPathway(int geneid) {
    knownGenesInPathways.add(geneid);
  }
  
  public void setUnknownGenes(List<Integer> unknownGenes) {
    this.unknownGenes = unknownGenes;
  }

  public List<Integer> getUnknownGenes() {
    return unknownGenes;
  }

  public void addUnknownGene(int geneid) {
    unknownGenes.add(geneid);
  }
  
  public void setGenesWithoutHomologs(List<Integer> genesWithoutHomologs) {
    this.genesWithoutHomologs = genesWithoutHomologs;
  }

  public List<Integer> getGenesWithoutHomologs() {
    return genesWithoutHomologs;
  }
  
  public void addGeneWithoutHomolog(int geneid) {
    genesWithoutHomologs.add(geneid);
  }
  
  public void setKnownCids(List<String> knownCids) {
    this.knownCids = knownCids;
  }
  public List<String> getKnownCids() {
    return knownCids;
  }
  
  public void addKnownCid(String cid) {
    knownCids.add(cid);
  }
  
  public void setUnknownCids(List<String> unknownCids) {
    this.unknownCids = unknownCids;
  }
  public List<String> getUnknownCids() {
    return unknownCids;
  }
  
  public void addUnknownCid(String cid) {
    unknownCids.add(cid);
  }
}
