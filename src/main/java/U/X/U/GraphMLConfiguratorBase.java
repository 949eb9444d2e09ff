/*
 * Writes a Graph as GraphML and reads it back. Each run fills a new registry through the hooks (empty
 * here), then writes through its graph writer and finalizers, or reads through createReaderFor's
 * reader and the post-processors; the handlers added here take part in every run.
 */
package U.X.U;

import U.X.U.f.OutputHandler;
import U.X.U.f.OutputRegistry;
import U.X.U.f.x;
import U.X.U.input.GraphMLParseException;
import U.X.U.input.GraphReader;
import U.X.U.input.InputHandler;
import U.X.U.input.InputRegistry;
import U.X.U.input.ParseContext;
import app.graph.Graph;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The protected hooks do nothing here; write and read call them in a fixed order on a registry
 * made for that run, so subclasses fill the registry by overriding them.
 */
public class GraphMLConfiguratorBase {
    /**
     * These lists outlive each run: write hands outputHandlers to the run's registry and read
     * hands inputHandlers to its context, and both keep the list object as given.
     */
    private final List inputHandlers = new ArrayList();
    private final List outputHandlers = new ArrayList();

    /**
     * Called first in write, then addWriterDependencies, registerWriters, addWriterSerializers and
     * addWriterFinalizers, all on the same registry.
     */
    protected void addWriterProperties(Graph graph, OutputRegistry writerRegistry) {
    }

    protected void addWriterDependencies(Graph graph, OutputRegistry writerRegistry) {
    }

    protected void registerWriters(Graph graph, OutputRegistry writerRegistry) {
    }

    protected void addWriterSerializers(Graph graph, OutputRegistry writerRegistry) {
    }

    protected void addWriterFinalizers(Graph graph, OutputRegistry writerRegistry) {
    }

    protected void addReaderProperties(Graph graph, InputRegistry readerRegistry) {
    }

    protected void addReaderDependencies(Graph graph, InputRegistry readerRegistry) {
    }

    protected void registerReaders(Graph graph, InputRegistry readerRegistry) {
    }

    protected void addReaderSerializers(Graph graph, InputRegistry readerRegistry) {
    }

    protected void addReaderPostProcessors(Graph graph, InputRegistry readerRegistry) {
    }

    /**
     * Called only after the document has parsed and its root has passed the check; the base
     * ignores both arguments.
     */
    protected GraphReader createReaderFor(InputRegistry readerRegistry, Graph graph) {
        return new GraphReader();
    }

    public void addInputHandler(InputHandler handler) {
        inputHandlers.add(handler);
    }

    public void addOutputHandler(OutputHandler handler) {
        outputHandlers.add(handler);
    }

    public void write(Graph graph, OutputStream out) throws IOException {
        OutputRegistry registry = new OutputRegistry(graph, outputHandlers);
        addWriterProperties(graph, registry);
        addWriterDependencies(graph, registry);
        registerWriters(graph, registry);
        addWriterSerializers(graph, registry);
        addWriterFinalizers(graph, registry);
        // The graph writer is whatever a hook registered under x.class; with this class's empty
        // hooks the lookup gives null, so a subclass must register one before write can build a
        // document.
        Document document = ((x) registry.lookup(x.class)).write(registry);
        // Finalizers run in list order on the built document before it is serialized, so their
        // changes reach the output.
        for (Object finalizer : registry.getFinalizers()) {
            ((Consumer) finalizer).accept(document);
        }
        try {
            // An identity transform with indenting serializes the DOM to the stream; a
            // TransformerException is rethrown as IOException so write has one checked exception.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(document), new StreamResult(out));
        } catch (TransformerException e) {
            throw new IOException(e);
        }
    }

    /** A document that does not parse, or whose root is not graphml, gives GraphMLParseException. */
    public void read(InputStream in, Graph graph) throws GraphMLParseException {
        // The hooks fill the registry before parsing, in the same order as for writing.
        InputRegistry registry = new InputRegistry();
        addReaderProperties(graph, registry);
        addReaderDependencies(graph, registry);
        registerReaders(graph, registry);
        addReaderSerializers(graph, registry);
        addReaderPostProcessors(graph, registry);
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness is needed for getLocalName, which the root check and the
            // readers' element tests rely on.
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // DefaultHandler ignores warnings and recoverable errors and throws on fatal ones, so
            // only a fatal error ends the parse.
            builder.setErrorHandler(new DefaultHandler());
            root = builder.parse(in).getDocumentElement();
        } catch (Exception e) {
            // Any failure here, I/O included, becomes a GraphMLParseException carrying only the
            // exception's text.
            throw new GraphMLParseException(e.toString());
        }
        // Only the local name is checked, so a graphml root in any namespace passes.
        if (!"graphml".equals(root.getLocalName())) {
            throw new GraphMLParseException("Not a GraphML document: " + root.getNodeName());
        }
        ParseContext context = new ParseContext(registry, graph, inputHandlers);
        // The post-processors run after the whole graph is read, in list order, each on the same
        // context.
        createReaderFor(registry, graph).read(context, root);
        for (Object postprocessor : registry.getPostprocessors()) {
            ((Consumer) postprocessor).accept(context);
        }
    }
}
