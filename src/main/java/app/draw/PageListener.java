/*
 * Callback pair for a page being opened and then closed.
 */
package app.draw;

interface PageListener {
    void onOpen();

    void onClose();
}
