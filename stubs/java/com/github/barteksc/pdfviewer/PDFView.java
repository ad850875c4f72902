/*
 * Stand-in for the PDF viewer com.github.barteksc.pdfviewer.PDFView (served as
 * com.github.mhiew:android-pdf-viewer), whose renderer is pdfium native code built against
 * Android's own libraries (libandroid, liblog, libjnigraphics), which can't load under Robolectric.
 * Written for this project from the calls the app makes and the library's public documentation; it
 * keeps only the members the app uses. A plain stand-in: it opens the file it is given, keeps it
 * and the page shown, and draws nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

public class PDFView extends RelativeLayout {

    private File file;
    private int currentPage;
    private float zoom = 1f;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the setup for showing a PDF file; {@link Configurator#load()} shows it. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void resetZoom() {
        zoom = 1f;
    }

    public void zoomTo(float zoom) {
        this.zoom = zoom;
    }

    public float getMinZoom() {
        return 1f;
    }

    /** The file shown, or null before a load. */
    public File getFile() {
        return file;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public float getZoom() {
        return zoom;
    }

    public class Configurator {
        private final File source;
        private int defaultPage;

        private Configurator(File source) {
            this.source = source;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        /** Shows the file (if it can be read) at the default page. */
        public void load() {
            file = source != null && source.canRead() ? source : null;
            currentPage = defaultPage;
        }
    }
}
