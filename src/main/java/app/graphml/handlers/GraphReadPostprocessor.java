/*
 * Runs the tasks left until the graph is read; with IGNORE_POSTPROCESSOR_ERRORS a failing one is
 * passed over.
 */
package app.graphml.handlers;

import U.X.U.input.InputRegistry;
import U.X.U.input.ParseContext;

import java.util.function.Consumer;

class GraphReadPostprocessor implements Consumer {
    GraphReadPostprocessor(GraphMLIOConfigurator configurator) {
    }

    public void accept(Object context) {
        ParseContext parse = (ParseContext) context;
        for (Object task : parse.getDeferred()) {
            try {
                ((Runnable) task).run();
            } catch (RuntimeException e) {
                if (!parse.isSet(InputRegistry.IGNORE_POSTPROCESSOR_ERRORS)) {
                    throw e;
                }
            }
        }
    }
}
