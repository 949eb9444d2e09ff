/* The owner of an ElementName; nothing calls it. */
package app.draw;

interface ElementNameIndex {
}
