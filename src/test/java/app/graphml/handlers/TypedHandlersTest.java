/*
 * Tests single GraphML input handlers and round-trips of more complex realizer data.
 * PortUserDataHandler reads port values, NodeGraphicsHandler builds a realizer from a DOM element,
 * and both handlers pick keys by their type attribute. Further tests cover nested table columns
 * and label model elements that are kept as DOM nodes. The read and roundTrip helpers come from
 * GraphMLIOConfiguratorTest, so key k is already declared as node graphics.
 */
package app.graphml.handlers;

import static app.graphml.handlers.GraphMLIOConfiguratorTest.read;
import static app.graphml.handlers.GraphMLIOConfiguratorTest.roundTrip;
import static org.junit.jupiter.api.Assertions.*;

import U.X.U.input.InputRegistry;
import U.X.U.input.ParseContext;
import U.Z.GraphContext;
import U.Z.Port;
import U.Z.Realizer;
import U.Z.table.Column;
import U.Z.table.TableRealizer;
import app.graph.Graph;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.function.Consumer;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class TypedHandlersTest {
    static Element element(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed because getLocalName, used in the label model test,
        // returns null for nodes built by a parser that is not namespace aware.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes())).getDocumentElement();
    }

    @Test
    void portUserDataIsReadThroughPortUserDataHandler() throws Exception {
        GraphMLIOConfigurator configurator = new GraphMLIOConfigurator();
        GraphContext graph = new GraphContext();
        // The handler is added before reading, so data under the portuserdata key u is stored as
        // the user data of port p.
        configurator.addInputHandler(new PortUserDataHandler());
        configurator.read(new ByteArrayInputStream(("<graphml><key id='u' for='port' yfiles.type='portuserdata'/><graph><node id='a'>"
                + "<port name='p'><data key='u'><Value>hello</Value></data></port></node></graph></graphml>").getBytes()), graph);
        assertEquals("hello", ((Port) graph.getRealizer(graph.nodes().node()).getPorts().get(0)).getUserData());
    }

    @Test
    void nodeGraphicsAreReadIntoARealizer() throws Exception {
        ParseContext[] context = new ParseContext[1];
        new GraphMLIOConfigurator() {
            // A post-processor captures the ParseContext built while reading an empty document,
            // because readFirstChild below needs a real context.
            protected void addReaderPostProcessors(Graph graph, InputRegistry registry) {
                registry.getPostprocessors().add((Consumer) c -> context[0] = (ParseContext) c);
            }
        }.read(new ByteArrayInputStream("<graphml/>".getBytes()), new GraphContext());
        Realizer r = (Realizer) new NodeGraphicsHandler().readFirstChild(context[0],
                element("<data><ShapeNode><Geometry>1,2,3,4</Geometry><NodeLabel text='A'/></ShapeNode></data>"));
        assertEquals(List.of(1.0, 2.0, 3.0, 4.0, "A"), List.of(r.getX(), r.getY(), r.getWidth(), r.getHeight(), r.getLabelText()));
    }

    @Test
    void typedHandlersRefuseOtherTypes() throws Exception {
        // The type attribute is accepted as both yFiles.type and yfiles.type, so matching on that
        // attribute name ignores case.
        assertTrue(new PortUserDataHandler().acceptsElement(element("<key yFiles.type='portuserdata'/>")));
        assertTrue(new NodeGraphicsHandler().acceptsElement(element("<key yfiles.type='nodegraphics'/>")));
        // A key with no type attribute, or with a different type, must be rejected by both
        // handlers.
        for (String key : new String[] {"<key for='node'/>", "<key yfiles.type='other'/>"}) {
            assertFalse(new PortUserDataHandler().acceptsElement(element(key)));
            assertFalse(new NodeGraphicsHandler().acceptsElement(element(key)));
        }
    }

    /**
     * Each column gets distinct insets, for example inset 5 gives top 5, left 6, bottom 7 and
     * right 8, so a swapped side would be noticed.
     */
    static Column column(int inset) {
        Column column = new Column();
        column.setInsets(new Insets(inset, inset + 1, inset + 2, inset + 3));
        return column;
    }

    /**
     * Recursively turns a column's insets and all nested columns into one string, so one string
     * comparison checks the whole column tree.
     */
    static String describe(Column column) {
        return column.getInsets() + column.getColumns().stream().map(c -> describe((Column) c)).toList().toString();
    }

    @Test
    void tableColumnsReadBackTheSame() throws Exception {
        GraphContext graph = new GraphContext();
        TableRealizer table = new TableRealizer();
        Column second = column(5);
        second.getColumns().add(column(9));
        // Two top-level columns, the second holding a nested column, test both sibling order and
        // nesting depth.
        table.getTable().getColumns().addAll(List.of(column(1), second));
        graph.createNode(table);
        GraphContext read = (GraphContext) roundTrip(graph, new GraphContext());
        assertEquals(describe(table.getTable()), describe(((TableRealizer) read.getRealizer(read.nodes().node())).getTable()));
    }

    @Test
    void labelKeepsItsModelAndParameter() throws Exception {
        // The %s slot takes the markup placed inside NodeLabel; an empty string gives a label with
        // no model.
        String label = "<node id='a'><data key='k'><ShapeNode><NodeLabel text='A'>%s</NodeLabel></ShapeNode></data></node>";
        GraphContext read = (GraphContext) read(label.formatted(
                "<LabelModel><Smart d='4'/><Other/></LabelModel><ModelParameter><SmartParameter x='1'/></ModelParameter>"));
        // A second round trip checks that the stored label model elements are also written out
        // again, not only read.
        GraphContext again = (GraphContext) roundTrip(read, new GraphContext());
        Node[] model = (Node[]) again.getRealizer(again.nodes().node()).getLabelModel();
        // Entry 0 is the first LabelModel child, Smart with d = 4, and entry 1 is the parameter
        // element, so the Other element does not sit between them.
        assertEquals(List.of("Smart", "4", "SmartParameter", "1"), List.of(model[0].getLocalName(),
                ((Element) model[0]).getAttribute("d"), model[1].getLocalName(), ((Element) model[1]).getAttribute("x")));
        GraphContext plain = (GraphContext) read(label.formatted(""));
        // Without label model markup, the realizer's label model stays null.
        assertNull(plain.getRealizer(plain.nodes().node()).getLabelModel());
    }
}
