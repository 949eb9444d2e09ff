/* The owner of a RejectFilter; nothing calls it. */
package app.draw;

interface FilterHost {
}
