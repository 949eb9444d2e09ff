/*
 * Carries the state of one page being printed: page format, graphics context, page size, copies,
 * page count and current index. The fields are package-private so code in this package fills them,
 * and outside callers only read them through the getters.
 */
package app.draw;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

public class PrintPageInfo {
    PageFormat pageFormat;
    Graphics2D graphics;
    int pageWidth;
    int pageHeight;
    int copies;
    int pageCount;
    int pageIndex;

    public int getPageHeight() {
        return this.pageHeight;
    }

    public int getPageWidth() {
        return this.pageWidth;
    }

    public int getCopies() {
        return this.copies;
    }

    public Graphics2D getGraphics() {
        return this.graphics;
    }

    public PageFormat getPageFormat() {
        return this.pageFormat;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageCount() {
        return this.pageCount;
    }
}
