/*
 * What one read uses: deserializers, post-processors, lookups and properties.
 */
package U.X.U.input;

import U.X.U.Registry;

import java.util.ArrayList;
import java.util.List;

public class InputRegistry extends Registry {
    public static final String IGNORE_UNKNOWN_REALIZERS = "y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS";
    public static final String IGNORE_RESOURCE_ERRORS = "y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS";
    public static final String IGNORE_POSTPROCESSOR_ERRORS = "y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS";
    private final List deserializers = new ArrayList();
    private final List postprocessors = new ArrayList();

    public void addDeserializer(InputSerializer deserializer) {
        deserializers.add(deserializer);
    }

    public List getDeserializers() {
        return deserializers;
    }

    /** Run on the parse context once the graph is read, in order. */
    public List getPostprocessors() {
        return postprocessors;
    }
}
