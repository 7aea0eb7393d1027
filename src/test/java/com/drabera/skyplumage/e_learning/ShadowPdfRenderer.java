/*
 * Replaces PdfRenderer under Robolectric so code that opens PDFs can run in JVM tests. The
 * constructor reads the whole descriptor, counts the page objects in its text and rejects a file
 * that has none. getPageCount reports that count, and openPage builds a real Page whose shadowed
 * constructor, size and render calls do no native work. pageCount on the outer shadow is the only
 * state, and pages never consult it.
 */
package com.drabera.skyplumage.e_learning;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PdfRenderer under Robolectric (sdk 35), which has no shadow for it and lacks its native PDF
 * library: the page count is read from the file's page objects; pages draw nothing.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    @RealObject
    private PdfRenderer realRenderer;
    /**
     * Set once by the constructor and never changed afterwards.
     */
    private int pageCount;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        byte[] bytes = new byte[in.available()];
        in.read(bytes);
        // ISO-8859-1 maps each byte to exactly one char, so binary streams decode without shifting
        // positions. The pattern counts "/Type /Page" written with one space and skips "/Type
        // /Pages", the page-tree node.
        Matcher page = Pattern.compile("/Type /Page\\b(?!s)").matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        while (page.find()) pageCount++;
        if (pageCount == 0) throw new IOException("not a PDF file");
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Goes through the real constructor so the Page is bound to this renderer; ShadowPage
        // turns that constructor into a no-op. The index is not checked against pageCount.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            // Every page reports the same size, whatever its index.
            return 420;
        }

        @Implementation
        protected int getHeight() {
            return 595;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
