/*
 * Runs each metab client service end to end over HTTP. One server from MetabStubServer is started
 * on a free port before all tests, and the base URL property is pointed at it so that every
 * service's URL lands there; both are undone after all tests. Each test sends a real request,
 * unwraps the answer with value, which first requires SUCCESS, and checks the decoded objects
 * against the data the server is expected to hold.
 */
package org.mellelin.metab.ws.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mellelin.metab.existence.GeneCompoundExistenceBucket;
import org.mellelin.metab.name.GeneNameAttribute;
import org.mellelin.metab.name.IdMap;
import org.mellelin.metab.name.MetabolicName;
import org.mellelin.metab.network.MetabolicNetwork;
import org.mellelin.metab.network.NetworkType;
import org.mellelin.metab.network.attribute.ReactionAttribute;
import org.mellelin.metab.network.edge.Direction;
import org.mellelin.metab.network.edge.EdgeType;
import org.mellelin.metab.network.edge.EnzymeReactionEdge;
import org.mellelin.metab.network.edge.MetabolicEdge;
import org.mellelin.metab.network.edge.ReactionEdge;
import org.mellelin.metab.network.node.CompoundNode;
import org.mellelin.metab.network.node.GeneNode;
import org.mellelin.metab.network.node.MetabolicNode;
import org.mellelin.metab.network.node.NodeType;
import org.mellelin.metab.pathway.Pathway;
import org.mellelin.metab.registration.Registration;
import org.mellelin.metab.stub.MetabStubServer;
import org.mellelin.metab.version.Version;
import org.mellelin.metab.version.VersionFactory;
import org.mellelin.metab.version.VersionUtils;
import org.mellelin.ws.HttpRequestType;
import org.mellelin.ws.Response;
import org.mellelin.ws.ResponseStatus;
import org.mellelin.ws.client.WebServiceUrlBuilder;

import com.sun.net.httpserver.HttpServer;

/**
 * Each service's jobs, sent over HTTP to the stand-in server and answered from its data file.
 */
public class MetabolicServicesTest {
	/**
	 * Shared by every test, started once in startServer and stopped in stopServer.
	 */
	private static HttpServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system choose a free port, so the real port is read back from the server
		// address for the property.
		server = MetabStubServer.start(0);
		System.setProperty(WebServiceUrlBuilder.BASE_URL_PROPERTY,
				"http://localhost:" + server.getAddress().getPort());
	}

	@AfterClass
	public static void stopServer() {
		// Clearing the property puts later code in the same JVM back on the default base URL.
		System.clearProperty(WebServiceUrlBuilder.BASE_URL_PROPERTY);
		server.stop(0);
	}

	/**
	 * Any status but SUCCESS fails the test here, so a FAILURE or INVALID_ARGUMENTS answer is not
	 * reported later as a null value.
	 */
	private static <T> T value(Response<T> response) {
		assertEquals(ResponseStatus.SUCCESS, response.getResponseStatus());
		return response.getResponseValue();
	}

	/**
	 * Keys nodes by id alone, so a later node whose id was already seen replaces the earlier one
	 * whatever its type.
	 */
	private static Map<String, MetabolicNode> byId(Set<MetabolicNode> nodes) {
		Map<String, MetabolicNode> byId = new HashMap<String, MetabolicNode>();
		for (MetabolicNode node : nodes)
			byId.put(node.getId(), node);
		return byId;
	}

	@Test
	public void serverVersion() {
		Version server = value(new MetabolicVersionService(HttpRequestType.GET, null).retrieveServerVersion());
		assertEquals("3.1.1.1 Release", server.toString());
		assertEquals("The Client and Server are compatible.",
				VersionUtils.getCompatibilityMessage(VersionFactory.newClientVersion(), server));
		assertEquals("This client (3.1.0.9 Release) is older than the server (3.1.1.1 Release): please update it.",
				VersionUtils.getCompatibilityMessage(new Version(3, 1, 0, 9, "Release", null), server));
	}

	@Test
	public void existenceSortsCompoundsAndMouseGenes() {
		// The three gene ids and two compound ids each land in exactly one list: a known compound,
		// an unknown compound, a gene known in pathways, one without homologs and an unknown gene.
		GeneCompoundExistenceBucket bucket = value(new MetabolicExistenceService(HttpRequestType.GET, null)
				.findExistingGenesAndCompounds(Arrays.asList(15275, 20716, 22059), 10090,
						Arrays.asList("C00031", "C00137")));
		assertEquals(Arrays.asList("C00031"), bucket.getKnownCids());
		assertEquals(Arrays.asList("C00137"), bucket.getUnknownCids());
		assertEquals(Arrays.asList(15275), bucket.getKnownGenesInPathways());
		assertEquals(Arrays.asList(20716), bucket.getGenesWithoutHomologs());
		assertEquals(Arrays.asList(22059), bucket.getUnknownGenes());
	}

	@Test
	public void primaryNamesForCidsAndGeneids() {
		Map<String, MetabolicName> names = value(new MetabolicNameService(HttpRequestType.GET, null)
				.retrievePrimaryNamesForCidsAndGeneids(Arrays.asList("C00031", "C00022"), Arrays.asList(3098), 9606));
		// Two compound ids and one gene id give three entries, and the gene is keyed by its id as
		// a string, so 3098 becomes "3098".
		assertEquals(3, names.size());
		assertEquals("Pyruvate", names.get("C00022").getName());
		assertTrue(names.get("C00022").isPrimary());
		assertEquals("HK1", names.get("3098").getName());
		assertEquals(NodeType.GENE, names.get("3098").getMetabolicType());
	}

	@Test
	public void nameForCid() {
		MetabolicName name = value(new MetabolicNameService(HttpRequestType.GET, null).retrieveNameForCid("C00186"));
		assertEquals("(S)-Lactate", name.getName());
		assertEquals("C00186", name.getId());
	}

	@Test
	public void searchCompoundNamesAndGeneSymbols() {
		// Answers are keyed by the exact term sent, and the first match for dextrose is a synonym
		// of C00031 rather than its primary name.
		Map<String, List<MetabolicName>> found = value(new MetabolicNameService(HttpRequestType.GET, null)
				.retrieveMatchingCompoundNamesAndGeneSymbols(Arrays.asList("dextrose", "NADH"),
						Arrays.asList("GPI1"), 10090));
		MetabolicName dextrose = found.get("dextrose").get(0);
		assertTrue(dextrose.isSynonym());
		assertEquals("C00031", dextrose.getId());
		assertEquals("C00004", found.get("NADH").get(0).getId());
		MetabolicName gpi1 = found.get("GPI1").get(0);
		assertEquals("14751", gpi1.getId());
		// Besides its own id 14751, a gene match carries the HUMAN_NAME and HUMAN_GENEID
		// attributes of a related gene.
		assertEquals("GPI", gpi1.getAttribute(GeneNameAttribute.HUMAN_NAME));
		assertEquals("2821", gpi1.getAttribute(GeneNameAttribute.HUMAN_GENEID));
	}

	@Test
	public void idMapForCompoundNames() {
		// A name the server does not know gives no IdMap at all, so two names give a list of one.
		List<IdMap> idMaps = value(new MetabolicNameService(HttpRequestType.GET, null)
				.retrieveIdsForCompoundNames(Arrays.asList("L-Lactic acid", "unheard of")));
		assertEquals(1, idMaps.size());
		assertEquals("C00186", idMaps.get(0).getKeggId());
		assertEquals("107689", idMaps.get(0).getPubchemId());
		assertEquals("(S)-Lactate", idMaps.get(0).getKeggPreferredName());
	}

	@Test
	public void compoundNetworkJoinsReactionsOnOneEdge() {
		MetabolicNetwork network = value(new MetabolicNetworkService(HttpRequestType.GET, null)
				.retrieveNetworkOfTypeForCidsAndGeneids(NetworkType.COMPOUND, Arrays.asList("C00002"), null, 9606));
		assertEquals(NetworkType.COMPOUND, network.getNetworkType());
		MetabolicEdge atpToAdp = null;
		for (MetabolicEdge edge : network.getEdges()) {
			assertEquals(EdgeType.REACTION, edge.getType());
			// Source and target follow the edge's direction, so this finds the edge pointing from
			// C00002 to C00008 however its nodes are stored.
			if (edge.getSource().getId().equals("C00002") && edge.getTarget().getId().equals("C00008"))
				atpToAdp = edge;
		}
		assertEquals(Direction.FROM_NODE1, atpToAdp.getDirection());
		// Two reactions joining the same pair of compounds share one edge, with their ids joined
		// by a semicolon.
		assertEquals("R00299;R00756", ReactionEdge.getRid(atpToAdp));
		assertEquals("ATP", CompoundNode.getName(atpToAdp.getSource()));
		assertTrue(CompoundNode.isGiven(atpToAdp.getSource()));
		assertEquals(8, network.getNodesOfType(NodeType.COMPOUND).size());
	}

	@Test
	public void nodesForCidsAndGeneids() {
		MetabolicNodesService service = new MetabolicNodesService(HttpRequestType.GET, null);
		// Three ids are sent but only two nodes come back, so C00137 is expected to be left out.
		Map<String, MetabolicNode> nodes = byId(value(service.retrieveCompoundsAndGenesWithInteractions(
				Arrays.asList("C00031", "C00137"), Arrays.asList(16828), 10090)));
		assertEquals(2, nodes.size());
		assertEquals("C6H12O6", CompoundNode.getFormula(nodes.get("C00031")));
		// The node for gene 16828 holds two ids: getGeneid gives 3939, and getOrganismGeneid gives
		// the id that was sent.
		assertEquals(Integer.valueOf(3939), GeneNode.getGeneid(nodes.get("16828")));
		assertEquals(Integer.valueOf(16828), GeneNode.getOrganismGeneid(nodes.get("16828")));
	}

	@Test
	public void singleCompoundNode() {
		MetabolicNodesService service = new MetabolicNodesService(HttpRequestType.GET, null);
		MetabolicNode pyruvate = value(service.retrieveSingleCompoundWithInteractions("C00022"));
		assertEquals(NodeType.COMPOUND, pyruvate.getType());
		assertEquals(Integer.valueOf(1060), CompoundNode.getPubchemCid(pyruvate));
		// An unknown compound id still gives SUCCESS, with a null node as the value.
		assertNull(value(service.retrieveSingleCompoundWithInteractions("C99999")));
	}

	@Test
	public void pathways() {
		Set<String> names = new HashSet<String>();
		for (Pathway pathway : value(new MetabolicPathwaysService(HttpRequestType.GET, null).retrievePathways()))
			names.add(pathway.getId() + " " + pathway.getName());
		assertEquals(new HashSet<String>(Arrays.asList("hsa00010 Glycolysis / Gluconeogenesis", "hsa00020 TCA-cycle")), names);
	}

	@Test
	public void pathwayNetworkById() {
		MetabolicNetwork network = value(new MetabolicPathwayNetworkService(HttpRequestType.GET, null)
				.retrieveNetworkForPathwayId("hsa00020", NetworkType.CREG, 10090));
		// Counts are per node type, and each node is counted once however many edges share it.
		assertEquals(2, network.getNodesOfType(NodeType.REACTION).size());
		assertEquals(2, network.getNodesOfType(NodeType.ENZYME).size());
		// neither citrate cycle gene has a mouse homolog
		assertTrue(network.getNodesOfType(NodeType.GENE).isEmpty());
		assertEquals(9, network.getNodesOfType(NodeType.COMPOUND).size());
	}

	@Test
	public void pathwayNetworkByName() {
		MetabolicNetwork network = value(new MetabolicPathwayNetworkService(HttpRequestType.GET, null)
				.retrieveNetworkForPathwayName("Glycolysis / Gluconeogenesis", NetworkType.COMPOUND_GENE, 9606));
		Set<String> rids = new HashSet<String>();
		for (MetabolicEdge edge : network.getEdges()) {
			// Every edge of a COMPOUND_GENE network is an ENZYME_REACTION edge; reaction ids from
			// all edges are gathered into one set.
			assertEquals(EdgeType.ENZYME_REACTION, edge.getType());
			rids.addAll(EnzymeReactionEdge.getRids(edge));
			if (edge.getNode1().getId().equals("C00002") && edge.getNode2().getId().equals("3098"))
				assertEquals(Arrays.asList("2.7.1.1"), EnzymeReactionEdge.getEcnums(edge));
		}
		assertEquals(new HashSet<String>(Arrays.asList("R00299", "R00771", "R00756", "R00200", "R00703")), rids);
		assertEquals(6, network.getNodesOfType(NodeType.GENE).size());
	}

	@Test
	public void registration() {
		// Sent by POST, so the form travels in the body; an empty last name or a null institution
		// gives FALSE, still with SUCCESS status.
		MetabolicRegistrationService service = new MetabolicRegistrationService(HttpRequestType.POST, null);
		assertEquals(Boolean.TRUE, value(service.register(new Registration("Ada", "Lovelace", "UM", "ada@example.org"))));
		assertEquals(Boolean.FALSE, value(service.register(new Registration("Ada", "", "UM", "ada@example.org"))));
		assertEquals(Boolean.FALSE, value(service.register(new Registration("Ada", "Lovelace", null, "ada@example.org"))));
	}
}
