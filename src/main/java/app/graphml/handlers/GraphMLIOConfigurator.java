/*
 * Configures GraphML reading and writing through the base configurator's hooks. Each add or
 * register hook calls the superclass first and then adds its own handlers, serializers, lookups,
 * finalizers, post-processors or properties to the registry passed in. Several hooks add extra
 * entries only when the graph is a GraphContext, and the writer context and graph reader also
 * depend on whether NodeHierarchy finds hierarchy data for it. The constructor fills the base
 * handler lists and two private lists of graphics serializers and deserializers, which the static
 * getters expose. Lookup keys are Class objects loaded by name once and cached in static fields
 * shared by all instances.
 */
package app.graphml.handlers;

import U.X.U.GraphMLConfiguratorBase;
import U.X.U.f.OutputRegistry;
import U.X.U.f.OutputSerializer;
import U.X.U.f.Z;
import U.X.U.input.GraphReader;
import U.X.U.input.InputRegistry;
import U.X.U.input.InputSerializer;
import U.Z.GraphContext;
import U.Z.GraphicsIOHandler;
import U.Z.ShapeIOHandler;
import U.Z.StyleIOHandler;
import U.Z.table.TableInputHandler;
import U.Z.table.TableOutputHandler;
import app.draw.hierarchy.NodeHierarchy;
import app.graph.Graph;

import java.util.LinkedList;
import java.util.List;

/**
 * Provides a set of default reader and writer handlers
 * for GraphML.
 */
public class GraphMLIOConfigurator extends GraphMLConfiguratorBase {
  /**
   * Graphics serializers, newest first because addSerializer inserts at index 0; getSerializers
   * hands out this same list.
   */
  private List serializers = new LinkedList<>();
  /**
   * Graphics deserializers, kept newest first in the same way through addDeserializer.
   */
  private List deserializers = new LinkedList<>();
  /**
   * Class objects used as lookup keys, loaded on first use by loadClass and then reused by every
   * instance; each stays null until a hook that needs it runs.
   */
  static Class writerContextClass;
  static Class portHandlerClass;
  static Class dataSerializerClass;
  static Class portBindingClass;
  static Class edgeHandlerClass;
  static Class nodeDataHandlerClass;
  static Class valueHandlerClass;

  static Class labelHandlerClass;

  static Class nodeLabelHandlerClass;

  static Class edgeLabelHandlerClass;

  static Class arrowHandlerClass;
  static Class graphWriterClass;

  static Class groupHandlerClass;


  /**
   * Registers a writer context only when createWriterContext returns one, and always registers a
   * port handler and a data serializer under their class keys.
   */
  protected void addWriterDependencies(Graph graph, OutputRegistry writerRegistry) {
    super.addWriterDependencies(graph, writerRegistry);
    Z context = createWriterContext(graph, writerRegistry);
    if (context != null) {
      // The cached class field is filled on the first call, so later calls skip Class.forName.
      writerRegistry.addLookup((writerContextClass == null) ? (writerContextClass = loadClass("U.X.U.f.Z")) : writerContextClass, context);
    }
    writerRegistry.addLookup((portHandlerClass == null ? (portHandlerClass = loadClass("U.X.U.h.UP")) : portHandlerClass), new DefaultPortHandler(null));
    writerRegistry.addLookup((dataSerializerClass == null ? (dataSerializerClass = loadClass("U.X.U.UD")): dataSerializerClass), new DefaultDataSerializer(null));
  }


  /**
   * Only a GraphContext for which NodeHierarchy.forGraph returns non-null gets a
   * HierarchyWriterContext; every other graph gets null, which makes addWriterDependencies skip
   * that lookup.
   */
  protected Z createWriterContext(Graph graph, OutputRegistry writerRegistry) {
    if(graph instanceof GraphContext) {
      NodeHierarchy hierarchy = NodeHierarchy.forGraph(graph);
      return (hierarchy != null ? new HierarchyWriterContext(hierarchy, graph) : null);
    }
    return null;
  }

  /**
   * Creates an instance of this class.
   */
  public GraphMLIOConfigurator() {
    // The field initializers for the two lists run before this body, so the lists exist when
    // registerBaseHandlers adds to them.
    registerBaseHandlers();
    registerDefaultWriters();
    registerDefaultReaders();
  }

  /**
   * A GraphContext gets the edge, label, group and realizer readers before the graph reader; any
   * other graph gets only the graph reader. Each reader comes from a protected factory method, so
   * a subclass can swap one without overriding this hook.
   */
  protected void addReaderSerializers(Graph graph, InputRegistry readerRegistry) {
    super.addReaderSerializers(graph, readerRegistry);
    if(graph instanceof GraphContext) {
      readerRegistry.addDeserializer(createEdgeReader());
      readerRegistry.addDeserializer(createLabelReader());
      readerRegistry.addDeserializer(createGroupReader());
      readerRegistry.addDeserializer(createRealizerReader());
    }
    readerRegistry.addDeserializer(createGraphReader());
   
  }


  /**
   * Each factory builds a new reader and passes this configurator to its constructor.
   */
  protected InputSerializer createRealizerReader() {
    return new RealizerInputSerializer(this);
  }


  protected InputSerializer createEdgeReader() {
    return new EdgeInputSerializer(this);
  }


  protected InputSerializer createLabelReader() {
    return new LabelInputSerializer(this);
  }


  protected InputSerializer createGroupReader() {
    return new GroupInputSerializer(this);
  }


  protected InputSerializer createGraphReader() {
    return new GraphInputSerializer(this);
  }


  /**
   * Overwritten to register the serializers
   * that help configuring writing the markup
   * for the default YFiles classes.
   * @param graph the graph that will be written
   * @param writerRegistry the io registry for the writer serialization
   */
  protected void addWriterSerializers(Graph graph, OutputRegistry writerRegistry) {
    // Mirrors the reader side: the graph, edge and label writers are added only for a GraphContext,
    // while the node writer is added for every graph, last.
    super.addWriterSerializers(graph, writerRegistry);
    if(graph instanceof GraphContext) {
      writerRegistry.addSerializer(createGraphWriter());
      writerRegistry.addSerializer(createEdgeWriter());
      writerRegistry.addSerializer(createLabelWriter());
    }
    writerRegistry.addSerializer(createNodeWriter());
   
  }


  protected OutputSerializer createNodeWriter() {
    return new NodeOutputSerializer(this);
  }


  protected OutputSerializer createLabelWriter() {
    return new LabelOutputSerializer(this);
  }


  protected OutputSerializer createEdgeWriter() {
    return new EdgeOutputSerializer(this);
  }


  protected OutputSerializer createGraphWriter() {
    return new GraphOutputSerializer(this);
  }


  /**
   * Overwritten to register serializers
   * that specify the I/O handling for simple GraphML types.
   * @param graph the graph that will be written.
   * @param writerRegistry the io registry for the writer serialization
   */
  protected void registerWriters(Graph graph, OutputRegistry writerRegistry) {
    // Registers the same value serializer classes that registerReaders adds as deserializers, each
    // as a new instance, so reading and writing cover the same value types.
    super.registerWriters(graph, writerRegistry);
    writerRegistry.addValueSerializer(new ColorValueSerializer());
    writerRegistry.addValueSerializer(new FontValueSerializer());
    writerRegistry.addValueSerializer(new InsetsValueSerializer());
    writerRegistry.addValueSerializer(new PointValueSerializer());
    writerRegistry.addValueSerializer(new SizeValueSerializer());
    writerRegistry.addValueSerializer(new RectangleValueSerializer());
    writerRegistry.addValueSerializer(new LineTypeValueSerializer());
    writerRegistry.addValueSerializer(new ArrowTypeValueSerializer());
    writerRegistry.addValueSerializer(new AlignmentValueSerializer());
    writerRegistry.addValueSerializer(new BooleanValueSerializer());
    writerRegistry.addValueSerializer(new NumberValueSerializer());
  }


  /**
   * Keep this list in step with registerWriters so that each value type written can also be read.
   */
  protected void registerReaders(Graph graph, InputRegistry readerRegistry) {
    super.registerReaders(graph, readerRegistry);
    readerRegistry.addDeserializer(new ColorValueSerializer());
    readerRegistry.addDeserializer(new FontValueSerializer());
    readerRegistry.addDeserializer(new InsetsValueSerializer());
    readerRegistry.addDeserializer(new PointValueSerializer());
    readerRegistry.addDeserializer(new SizeValueSerializer());
    readerRegistry.addDeserializer(new RectangleValueSerializer());
    readerRegistry.addDeserializer(new LineTypeValueSerializer());
    readerRegistry.addDeserializer(new ArrowTypeValueSerializer());
    readerRegistry.addDeserializer(new AlignmentValueSerializer());
    readerRegistry.addDeserializer(new BooleanValueSerializer());
    readerRegistry.addDeserializer(new NumberValueSerializer());
  }

  /**
   * Adds a fixed set of input handlers through the base class; the four realizer handlers are
   * built with this configurator. registerDefaultWriters adds the matching output handlers in the
   * same order.
   */
  private void registerDefaultReaders() {
    super.addInputHandler(new GraphicsIOHandler());
    super.addInputHandler(new NodeLayoutInputHandler());
    super.addInputHandler(new EdgeLayoutInputHandler());
    super.addInputHandler(new NodeLabelInputHandler());
    super.addInputHandler(new EdgeLabelInputHandler());
    super.addInputHandler(new PortGraphicsInputHandler());
    super.addInputHandler(new BendInputHandler());
    super.addInputHandler(new GroupStateInputHandler());
    super.addInputHandler(new TableInputHandler());
    super.addInputHandler(new StyleIOHandler());
    super.addInputHandler(new ShapeIOHandler());
    super.addInputHandler(new NodeRealizerInputHandler(this));
    super.addInputHandler(new EdgeRealizerInputHandler(this));
    super.addInputHandler(new GroupRealizerInputHandler(this));
    super.addInputHandler(new PortRealizerInputHandler(this));
  }

  private void registerDefaultWriters() {
    super.addOutputHandler(new GraphicsIOHandler());
    super.addOutputHandler(new NodeLayoutOutputHandler());
    super.addOutputHandler(new EdgeLayoutOutputHandler());
    super.addOutputHandler(new NodeLabelOutputHandler());
    super.addOutputHandler(new EdgeLabelOutputHandler());
    super.addOutputHandler(new PortGraphicsOutputHandler());
    super.addOutputHandler(new BendOutputHandler());
    super.addOutputHandler(new GroupStateOutputHandler());
    super.addOutputHandler(new TableOutputHandler());
    super.addOutputHandler(new StyleIOHandler());
    super.addOutputHandler(new ShapeIOHandler());
    super.addOutputHandler(new NodeRealizerOutputHandler(this));
    super.addOutputHandler(new EdgeRealizerOutputHandler(this));
    super.addOutputHandler(new GroupRealizerOutputHandler(this));
    super.addOutputHandler(new PortRealizerOutputHandler(this));
  }

  /**
   * The data serializer key shares the dataSerializerClass cache with addWriterDependencies, so
   * whichever hook runs first loads it and the other reuses it.
   */
  protected void addReaderDependencies(Graph graph, InputRegistry readerRegistry) {
    super.addReaderDependencies(graph, readerRegistry);
    readerRegistry.addLookup((nodeDataHandlerClass == null ? (nodeDataHandlerClass = loadClass("app.graphml.handlers.uB")) : nodeDataHandlerClass), new DefaultNodeDataHandler(null));
    readerRegistry.addLookup((valueHandlerClass == null ? (valueHandlerClass = loadClass("U.X.U.h.U6")) : valueHandlerClass), new DefaultValueHandler(this));
    readerRegistry.addLookup((labelHandlerClass == null ? (labelHandlerClass = loadClass("U.X.U.h.U2")) : labelHandlerClass), new DefaultLabelHandler(this));
    readerRegistry.addLookup((nodeLabelHandlerClass == null ? (nodeLabelHandlerClass = loadClass("U.X.U.h.Ui")) : nodeLabelHandlerClass), new DefaultNodeLabelHandler(this));
    readerRegistry.addLookup((edgeLabelHandlerClass == null ? (edgeLabelHandlerClass = loadClass("U.X.U.h.i")) : edgeLabelHandlerClass), new DefaultEdgeLabelHandler(this));
    readerRegistry.addLookup((arrowHandlerClass == null ? (arrowHandlerClass = loadClass("U.X.U.h.UV")) : arrowHandlerClass), new DefaultArrowHandler(this));
    readerRegistry.addLookup((dataSerializerClass == null ? (dataSerializerClass = loadClass("U.X.U.UD")): dataSerializerClass), new DefaultDataSerializer(null));
  }

  protected void addWriterFinalizers(Graph graph, OutputRegistry writerRegistry) {
    super.addWriterFinalizers(graph, writerRegistry);
    // Appended to the registry's finalizer list, so finalizers added by the superclass come before
    // it.
    writerRegistry.getFinalizers().add(new GraphWriteFinalizer(this));
    writerRegistry.addLookup((graphWriterClass == null ? (graphWriterClass = loadClass("U.X.U.f.x")) : graphWriterClass), new DefaultGraphWriter());
  }

  protected void addReaderPostProcessors(Graph graph, InputRegistry readerRegistry) {
    super.addReaderPostProcessors(graph, readerRegistry);
    // Appended after any post-processors the superclass added.
    readerRegistry.getPostprocessors().add(new GraphReadPostprocessor(this));
  }

  protected GraphReader createReaderFor(InputRegistry readerRegistry, Graph graph) {
    // A GraphContext with hierarchy info gets a HierarchicGraphReader, a GraphContext without it a
    // FlatGraphReader, and any other graph the superclass's reader.
    return (graph instanceof GraphContext ? (NodeHierarchy.forGraph(graph) != null ? new HierarchicGraphReader() : new FlatGraphReader()) : super.createReaderFor(readerRegistry, graph));
  }


  /**
   * Because addSerializer and addDeserializer insert at the front, afterwards the serializer list
   * starts with ArcEdgeSerializer and ends with TableNodeSerializer, and the deserializer list
   * starts with ArcEdgeDeserializer and ends with ShapeNodeDeserializer. This runs from the
   * constructor, before any subclass constructor body.
   */
  protected void registerBaseHandlers() {
    addSerializer(new TableNodeSerializer());
    addSerializer(new ShapeNodeSerializer());
    addSerializer(new ImageNodeSerializer());
    addSerializer(new GenericNodeSerializer());
    addSerializer(new GroupNodeSerializer());
    addSerializer(new PolylineEdgeSerializer());
    addSerializer(new BezierEdgeSerializer());
    addSerializer(new ArcEdgeSerializer());

    addDeserializer(new ShapeNodeDeserializer());
    addDeserializer(new ImageNodeDeserializer());
    addDeserializer(new GenericNodeDeserializer());
    addDeserializer(new GroupNodeDeserializer());
    addDeserializer(new PolylineEdgeDeserializer());
    addDeserializer(new ArcEdgeDeserializer());
  }

  protected void addWriterProperties(Graph graph, OutputRegistry writerRegistry) {
    super.addWriterProperties(graph, writerRegistry);
    // set IGNORE_UNKNOWN_REALIZERS to true
    writerRegistry.setProperty(OutputRegistry.IGNORE_UNKNOWN_REALIZERS, Boolean.TRUE);
  }

  protected void addReaderProperties(Graph graph, InputRegistry readerRegistry) {
    super.addReaderProperties(graph, readerRegistry);
    // set IGNORE_UNKNOWN_REALIZERS to true
    readerRegistry.setProperty(InputRegistry.IGNORE_UNKNOWN_REALIZERS, Boolean.TRUE);
    // These two flags are set only for reading; the writer registry gets just the unknown-realizer
    // flag.
    readerRegistry.setProperty(InputRegistry.IGNORE_RESOURCE_ERRORS, Boolean.TRUE);
    readerRegistry.setProperty(InputRegistry.IGNORE_POSTPROCESSOR_ERRORS, Boolean.TRUE);
  }

  /**
   * Registers the serializer with this configurator.
   * @param serializer the serializer to register
   */
  public void addSerializer(GraphicsSerializer serializer) {
    // Null is refused before insertion so the list never holds null; duplicates are not checked,
    // so one serializer can be added twice.
    if(serializer == null) {
      throw new IllegalArgumentException("serializer may not be null");
    }
    // Index 0 puts the newest registration first: with ShapeNodeSerializer added and then
    // ArcEdgeSerializer, ArcEdgeSerializer sits at index 0 and ShapeNodeSerializer at index 1.
    serializers.add(0, serializer);
  }

  /**
   * Registers the deserializer with this configurator.
   * @param serializer the serializer to register
   */
  public void addDeserializer(GraphicsDeserializer serializer) {
    if(serializer == null) {
      throw new IllegalArgumentException("serializer may not be null");
    }
    // Same front insertion as addSerializer, so the newest deserializer is first.
    deserializers.add(0, serializer);
  }

  /**
   * De-registers the serializer from this configurator.
   * @param serializer the serializer
   */
  public void removeSerializer(GraphicsSerializer serializer) {
    // List.remove drops only the first equal entry, so a serializer added twice is still listed
    // once afterwards; one never added is ignored.
    serializers.remove(serializer);
  }
  /**
   * De-registers the deserializer from this configurator.
   * @param serializer the serializer
   */
  public void removeDeserializer(GraphicsDeserializer serializer) {
    // Same as removeSerializer: only the first equal entry is removed.
    deserializers.remove(serializer);
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, an Error, so the hooks need no
   * checked-exception handling, but a missing class aborts the hook that asked for it.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * Returns the list itself, not a copy, so later add and remove calls are visible to the caller
   * and changes it makes reach this configurator.
   */
  static List getSerializers(GraphMLIOConfigurator configurator) {
    return configurator.serializers;
  }

  /**
   * Also returns the live list, with the same sharing as getSerializers.
   */
  static List getDeserializers(GraphMLIOConfigurator configurator) {
    return configurator.deserializers;
  }
}
