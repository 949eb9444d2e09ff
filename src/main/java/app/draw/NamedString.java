/*
 * Immutable wrapper whose toString returns the text it was given.
 */
package app.draw;

final class NamedString {
  private final String text;

  NamedString(final String text) {
    this.text = text;
  }

  public String toString() {
    return text;
  }
}
