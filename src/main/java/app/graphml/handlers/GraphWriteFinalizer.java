/*
 * Gives the written document the GraphML schema location.
 */
package app.graphml.handlers;

import org.w3c.dom.Document;

import java.util.function.Consumer;

class GraphWriteFinalizer implements Consumer {
    GraphWriteFinalizer(GraphMLIOConfigurator configurator) {
    }

    /**
     * Sets xsi:schemaLocation on the root element, pairing the GraphML namespace with its schema
     * file; the document must already have a root element.
     */
    public void accept(Object document) {
        ((Document) document).getDocumentElement().setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation",
                "http://graphml.graphdrawing.org/xmlns http://graphml.graphdrawing.org/xmlns/1.0/graphml.xsd");
    }
}
