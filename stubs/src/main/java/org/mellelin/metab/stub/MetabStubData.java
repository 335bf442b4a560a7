/*
 * Stand-in for the metab web service server, which is not to be had here: the data it answers
 * from, read from metab-data.txt beside this class, and the answers it computes from them with the
 * project's own model.
 */
package org.mellelin.metab.stub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mellelin.metab.existence.GeneCompoundExistenceBucket;
import org.mellelin.metab.model.Homolog;
import org.mellelin.metab.name.GeneNameAttribute;
import org.mellelin.metab.name.IdMap;
import org.mellelin.metab.name.MetabolicName;
import org.mellelin.metab.network.MetabolicNetwork;
import org.mellelin.metab.network.NetworkType;
import org.mellelin.metab.network.attribute.CompoundAttribute;
import org.mellelin.metab.network.attribute.EnzymeAttribute;
import org.mellelin.metab.network.attribute.EnzymeReactionAttribute;
import org.mellelin.metab.network.attribute.GeneAttribute;
import org.mellelin.metab.network.attribute.ReactionAttribute;
import org.mellelin.metab.network.edge.Direction;
import org.mellelin.metab.network.edge.EdgeType;
import org.mellelin.metab.network.edge.MetabolicEdge;
import org.mellelin.metab.network.node.MetabolicNode;
import org.mellelin.metab.network.node.NodeType;
import org.mellelin.metab.pathway.Pathway;

public class MetabStubData {
	public static final int HUMAN = 9606;

	record Compound(String cid, String name, List<String> synonyms, String formula, String weight,
			String pubchemCid) {
	}

	record Gene(int taxid, int geneid, String symbol, String description) {
	}

	record Enzyme(String ecnum, String name, List<Integer> geneids) {
	}

	record Reaction(String rid, String equation, boolean reversible, List<String> substrates,
			List<String> products, List<String> ecnums, String pathway) {
	}

	private final Map<String, Compound> compounds = new LinkedHashMap<String, Compound>();
	private final Map<Integer, Gene> genes = new HashMap<Integer, Gene>();
	private final List<Homolog> homologs = new ArrayList<Homolog>();
	private final Map<String, Enzyme> enzymes = new HashMap<String, Enzyme>();
	private final List<Reaction> reactions = new ArrayList<Reaction>();
	private final Map<String, Pathway> pathways = new LinkedHashMap<String, Pathway>();

	public static MetabStubData load() throws IOException {
		MetabStubData data = new MetabStubData();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				MetabStubData.class.getResourceAsStream("metab-data.txt"), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null) {
				if (!line.isEmpty() && !line.startsWith("#"))
					data.add(line.split("\\|"));
			}
		}
		return data;
	}

	private void add(String[] f) {
		switch (f[0]) {
		case "compound" -> compounds.put(f[1], new Compound(f[1], f[2], split(f[3]), f[4], f[5], f[6]));
		case "gene" -> genes.put(Integer.valueOf(f[2]), new Gene(Integer.parseInt(f[1]),
				Integer.parseInt(f[2]), f[3], f[4]));
		case "homolog" -> homologs.add(new Homolog(Integer.parseInt(f[1]), Integer.parseInt(f[2]),
				Integer.parseInt(f[3]), Integer.parseInt(f[4])));
		case "enzyme" -> enzymes.put(f[1], new Enzyme(f[1], f[2], split(f[3]).stream()
				.map(Integer::valueOf).toList()));
		case "reaction" -> reactions.add(new Reaction(f[1], f[2], Boolean.parseBoolean(f[3]),
				split(f[4]), split(f[5]), split(f[6]), f[7]));
		case "pathway" -> pathways.put(f[1], new Pathway(f[1], f[2], new HashMap<String, String>()));
		default -> throw new IllegalStateException("unknown row " + f[0]);
		}
	}

	private static List<String> split(String list) {
		return Arrays.asList(list.split(";"));
	}

	/**
	 * The human gene of a gene of the given taxid, through the homolog rows; null when it has none.
	 */
	private Integer humanGeneid(int geneid, int taxid) {
		if (taxid == HUMAN)
			return geneid;
		for (Homolog homolog : homologs) {
			if (homolog.getHomologGeneid() == geneid && homolog.getHomologTaxid() == taxid)
				return homolog.getGeneid();
		}
		return null;
	}

	/**
	 * The gene of the given taxid for a human gene; null when it has none.
	 */
	private Integer organismGeneid(int humanGeneid, int taxid) {
		if (taxid == HUMAN)
			return humanGeneid;
		for (Homolog homolog : homologs) {
			if (homolog.getGeneid() == humanGeneid && homolog.getHomologTaxid() == taxid)
				return homolog.getHomologGeneid();
		}
		return null;
	}

	private List<Integer> humanGeneids(Collection<Integer> geneids, int taxid) {
		List<Integer> humanGeneids = new ArrayList<Integer>();
		for (Integer geneid : geneids) {
			Integer human = humanGeneid(geneid, taxid);
			if (human != null)
				humanGeneids.add(human);
		}
		return humanGeneids;
	}

	private boolean inReaction(String cid) {
		return !reactionsTouching(List.of(cid), List.of()).isEmpty();
	}

	private boolean inReaction(int humanGeneid) {
		return !reactionsTouching(List.of(), List.of(humanGeneid)).isEmpty();
	}

	private List<Reaction> reactionsTouching(Collection<String> cids, Collection<Integer> humanGeneids) {
		List<Reaction> touching = new ArrayList<Reaction>();
		for (Reaction reaction : reactions) {
			boolean touches = reaction.substrates().stream().anyMatch(cids::contains)
					|| reaction.products().stream().anyMatch(cids::contains)
					|| reaction.ecnums().stream().flatMap(ecnum -> enzymes.get(ecnum).geneids().stream())
							.anyMatch(humanGeneids::contains);
			if (touches)
				touching.add(reaction);
		}
		return touching;
	}

	public GeneCompoundExistenceBucket existence(List<String> cids, List<Integer> geneids, int taxid) {
		GeneCompoundExistenceBucket bucket = new GeneCompoundExistenceBucket();
		for (String cid : cids) {
			if (inReaction(cid))
				bucket.addKnownCid(cid);
			else
				bucket.addUnknownCid(cid);
		}
		for (int geneid : geneids) {
			Integer human = humanGeneid(geneid, taxid);
			if (human == null)
				bucket.addGeneWithoutHomolog(geneid);
			else if (inReaction(human))
				bucket.addKnownGeneInPathway(geneid);
			else
				bucket.addUnknownGene(geneid);
		}
		return bucket;
	}

	public MetabolicName compoundName(String cid) {
		Compound compound = compounds.get(cid);
		return compound == null ? null : MetabolicName.newPrimaryCompoundName(compound.name(), cid);
	}

	/**
	 * The name of a gene of another taxid carries its human gene's name and geneid beside its own.
	 */
	public MetabolicName geneName(int geneid) {
		Gene gene = genes.get(geneid);
		if (gene == null)
			return null;
		MetabolicName name = MetabolicName.newPrimaryGeneName(gene.symbol(), String.valueOf(geneid));
		Integer human = humanGeneid(geneid, gene.taxid());
		if (gene.taxid() != HUMAN && human != null) {
			name.addAttribute(GeneNameAttribute.HUMAN_NAME, genes.get(human).symbol());
			name.addAttribute(GeneNameAttribute.HUMAN_GENEID, String.valueOf(human));
			name.addAttribute(GeneNameAttribute.HOMOLOG_NAME, gene.symbol());
			name.addAttribute(GeneNameAttribute.HOMOLOG_GENEID, String.valueOf(geneid));
		}
		return name;
	}

	public Map<String, MetabolicName> primaryNames(List<String> cids, List<Integer> geneids, int taxid) {
		Map<String, MetabolicName> names = new HashMap<String, MetabolicName>();
		for (String cid : cids) {
			if (compounds.containsKey(cid))
				names.put(cid, compoundName(cid));
		}
		for (int geneid : geneids) {
			Gene gene = genes.get(geneid);
			if (gene != null && gene.taxid() == taxid)
				names.put(String.valueOf(geneid), geneName(geneid));
		}
		return names;
	}

	/**
	 * For each given text, the compound names and the gene symbols of the taxid that equal it,
	 * ignoring case.
	 */
	public Map<String, List<MetabolicName>> searchNames(List<String> cnames, List<String> symbols,
			int taxid) {
		Map<String, List<MetabolicName>> found = new HashMap<String, List<MetabolicName>>();
		for (String cname : cnames) {
			List<MetabolicName> names = found.computeIfAbsent(cname, key -> new ArrayList<MetabolicName>());
			for (Compound compound : compounds.values()) {
				if (compound.name().equalsIgnoreCase(cname))
					names.add(MetabolicName.newPrimaryCompoundName(compound.name(), compound.cid()));
				for (String synonym : compound.synonyms()) {
					if (synonym.equalsIgnoreCase(cname))
						names.add(MetabolicName.newSynonymCompoundName(synonym, compound.cid()));
				}
			}
		}
		for (String symbol : symbols) {
			List<MetabolicName> names = found.computeIfAbsent(symbol, key -> new ArrayList<MetabolicName>());
			for (Gene gene : genes.values()) {
				if (gene.taxid() == taxid && gene.symbol().equalsIgnoreCase(symbol))
					names.add(geneName(gene.geneid()));
			}
		}
		return found;
	}

	/**
	 * An IdMap for each compound that one of the names matches; its id is the compound's place in
	 * the data.
	 */
	public List<IdMap> idMaps(List<String> cnames) {
		List<IdMap> idMaps = new ArrayList<IdMap>();
		int id = 0;
		for (Compound compound : compounds.values()) {
			id++;
			for (String cname : cnames) {
				if (compound.name().equalsIgnoreCase(cname)
						|| compound.synonyms().stream().anyMatch(cname::equalsIgnoreCase))
					idMaps.add(new IdMap(id, null, compound.cid(), compound.cid(), compound.pubchemCid(),
							cname, compound.name(), null));
			}
		}
		return idMaps;
	}

	/**
	 * The compound and gene nodes of the given ids that take part in some reaction.
	 */
	public Set<MetabolicNode> nodes(List<String> cids, List<Integer> geneids, int taxid) {
		Set<MetabolicNode> nodes = new HashSet<MetabolicNode>();
		for (String cid : cids) {
			if (inReaction(cid))
				nodes.add(compoundNode(cid, true));
		}
		for (int human : humanGeneids(geneids, taxid)) {
			if (inReaction(human))
				nodes.add(geneNode(human, taxid, true));
		}
		return nodes;
	}

	public Set<Pathway> pathways() {
		return new HashSet<Pathway>(pathways.values());
	}

	/**
	 * The pathway with the given id, or the given name when byName; null when there is none.
	 */
	public Pathway pathway(String idOrName, boolean byName) {
		for (Pathway pathway : pathways.values()) {
			if (idOrName.equals(byName ? pathway.getName() : pathway.getId()))
				return pathway;
		}
		return null;
	}

	public MetabolicNetwork network(NetworkType type, List<String> cids, List<Integer> geneids, int taxid) {
		List<Integer> humanGeneids = humanGeneids(geneids, taxid);
		return new NetworkBuilder(cids, humanGeneids, taxid).build(type,
				reactionsTouching(cids, humanGeneids));
	}

	public MetabolicNetwork pathwayNetwork(NetworkType type, Pathway pathway, int taxid) {
		List<Reaction> inPathway = new ArrayList<Reaction>();
		for (Reaction reaction : reactions) {
			if (reaction.pathway().equals(pathway.getId()))
				inPathway.add(reaction);
		}
		return new NetworkBuilder(List.of(), List.of(), taxid).build(type, inPathway);
	}

	private MetabolicNode compoundNode(String cid, boolean given) {
		Compound compound = compounds.get(cid);
		MetabolicNode node = new MetabolicNode(cid, NodeType.COMPOUND, new HashMap<String, String>());
		node.addAttribute(CompoundAttribute.CID, cid);
		node.addAttribute(CompoundAttribute.NAME, compound.name());
		node.addAttribute(CompoundAttribute.SYNONYMS, String.join(";", compound.synonyms()));
		node.addAttribute(CompoundAttribute.FORMULA, compound.formula());
		node.addAttribute(CompoundAttribute.MOLECULAR_WEIGHT, compound.weight());
		node.addAttribute(CompoundAttribute.PUBCHEMCID, compound.pubchemCid());
		node.addAttribute(CompoundAttribute.GIVEN, String.valueOf(given));
		return node;
	}

	/**
	 * The node of the taxid's gene for a human gene, with the human geneid beside the homolog's;
	 * null when the taxid has no such gene.
	 */
	private MetabolicNode geneNode(int humanGeneid, int taxid, boolean given) {
		Integer geneid = organismGeneid(humanGeneid, taxid);
		if (geneid == null)
			return null;
		Gene gene = genes.get(geneid);
		MetabolicNode node = new MetabolicNode(String.valueOf(geneid), NodeType.GENE,
				new HashMap<String, String>());
		node.addAttribute(GeneAttribute.GENEID, String.valueOf(humanGeneid));
		if (taxid != HUMAN)
			node.addAttribute(GeneAttribute.HOMOLOGGENEID, String.valueOf(geneid));
		node.addAttribute(GeneAttribute.TAXID, String.valueOf(taxid));
		node.addAttribute(GeneAttribute.SYMBOL, gene.symbol());
		node.addAttribute(GeneAttribute.DESCRIPTION, gene.description());
		node.addAttribute(GeneAttribute.GIVEN, String.valueOf(given));
		return node;
	}

	/**
	 * Builds one network, keeping each node and each edge between two nodes once; the values of
	 * several reactions that meet on one edge are joined.
	 */
	private class NetworkBuilder {
		private final Collection<String> givenCids;
		private final Collection<Integer> givenHumanGeneids;
		private final int taxid;
		private final Map<String, MetabolicNode> nodes = new HashMap<String, MetabolicNode>();
		private final Map<String, MetabolicEdge> edges = new HashMap<String, MetabolicEdge>();

		NetworkBuilder(Collection<String> givenCids, Collection<Integer> givenHumanGeneids, int taxid) {
			this.givenCids = givenCids;
			this.givenHumanGeneids = givenHumanGeneids;
			this.taxid = taxid;
		}

		MetabolicNetwork build(NetworkType type, List<Reaction> reactions) {
			for (Reaction reaction : reactions) {
				Direction direction = reaction.reversible() ? Direction.BIDIRECTIONAL : Direction.FROM_NODE1;
				switch (type) {
				case CREG, COMPOUND_REACTION -> {
					MetabolicNode reactionNode = reactionNode(reaction);
					for (String substrate : reaction.substrates())
						edge(compound(substrate), reactionNode, direction, EdgeType.RELATION);
					for (String product : reaction.products())
						edge(reactionNode, compound(product), direction, EdgeType.RELATION);
					if (type == NetworkType.CREG) {
						for (String ecnum : reaction.ecnums()) {
							MetabolicNode enzymeNode = enzymeNode(enzymes.get(ecnum));
							edge(reactionNode, enzymeNode, Direction.UNDIRECTED, EdgeType.RELATION);
							for (int human : enzymes.get(ecnum).geneids()) {
								MetabolicNode geneNode = gene(human);
								if (geneNode != null)
									edge(enzymeNode, geneNode, Direction.UNDIRECTED, EdgeType.RELATION);
							}
						}
					}
				}
				case COMPOUND_GENE -> {
					List<String> cids = new ArrayList<String>(reaction.substrates());
					cids.addAll(reaction.products());
					for (String ecnum : reaction.ecnums()) {
						Enzyme enzyme = enzymes.get(ecnum);
						for (int human : enzyme.geneids()) {
							MetabolicNode geneNode = gene(human);
							if (geneNode == null)
								continue;
							for (String cid : cids) {
								MetabolicEdge edge = edge(compound(cid), geneNode, Direction.UNDIRECTED,
										EdgeType.ENZYME_REACTION);
								edge.appendUniqueAttributeValue(EnzymeReactionAttribute.ECNUMS, ecnum);
								edge.appendUniqueAttributeValue(EnzymeReactionAttribute.NAMES, enzyme.name());
								edge.appendUniqueAttributeValue(EnzymeReactionAttribute.RIDS, reaction.rid());
								edge.appendUniqueAttributeValue(EnzymeReactionAttribute.PATHWAYS,
										reaction.pathway());
							}
						}
					}
				}
				case COMPOUND -> {
					for (String substrate : reaction.substrates()) {
						for (String product : reaction.products()) {
							MetabolicEdge edge = edge(compound(substrate), compound(product), direction,
									EdgeType.REACTION);
							edge.appendUniqueAttributeValue(ReactionAttribute.RID, reaction.rid());
							edge.appendUniqueAttributeValue(ReactionAttribute.EQUATION, reaction.equation());
							edge.appendUniqueAttributeValue(ReactionAttribute.REVERSIBLE,
									String.valueOf(reaction.reversible()));
							edge.appendUniqueAttributeValue(ReactionAttribute.PATHWAY, reaction.pathway());
						}
					}
				}
				}
			}
			return new MetabolicNetwork(new HashSet<MetabolicEdge>(edges.values()), type);
		}

		private MetabolicEdge edge(MetabolicNode node1, MetabolicNode node2, Direction direction,
				EdgeType type) {
			String key = node1.getType() + node1.getId() + "|" + node2.getType() + node2.getId();
			return edges.computeIfAbsent(key, k -> new MetabolicEdge(node1, node2, direction, type));
		}

		private MetabolicNode compound(String cid) {
			return nodes.computeIfAbsent("C" + cid, key -> compoundNode(cid, givenCids.contains(cid)));
		}

		private MetabolicNode gene(int humanGeneid) {
			if (!nodes.containsKey("G" + humanGeneid))
				nodes.put("G" + humanGeneid,
						geneNode(humanGeneid, taxid, givenHumanGeneids.contains(humanGeneid)));
			return nodes.get("G" + humanGeneid);
		}

		private MetabolicNode reactionNode(Reaction reaction) {
			MetabolicNode node = new MetabolicNode(reaction.rid(), NodeType.REACTION,
					new HashMap<String, String>());
			node.addAttribute(ReactionAttribute.RID, reaction.rid());
			node.addAttribute(ReactionAttribute.EQUATION, reaction.equation());
			node.addAttribute(ReactionAttribute.REVERSIBLE, String.valueOf(reaction.reversible()));
			node.addAttribute(ReactionAttribute.PATHWAY, reaction.pathway());
			return node;
		}

		private MetabolicNode enzymeNode(Enzyme enzyme) {
			return nodes.computeIfAbsent("E" + enzyme.ecnum(), key -> {
				MetabolicNode node = new MetabolicNode(enzyme.ecnum(), NodeType.ENZYME,
						new HashMap<String, String>());
				node.addAttribute(EnzymeAttribute.ECNUM, enzyme.ecnum());
				node.addAttribute(EnzymeAttribute.NAME, enzyme.name());
				return node;
			});
		}
	}
}
