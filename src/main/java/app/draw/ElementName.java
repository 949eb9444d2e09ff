/*
 * Holds a Swing text element and a name in package-visible, mutable fields.
 */
package app.draw;

import javax.swing.text.Element;

final class ElementName {
  Element element;
  String name;

  private ElementName() {
  }

  ElementName(ElementNameIndex owner) {
    this();
  }
}
