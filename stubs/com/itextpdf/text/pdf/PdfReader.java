// Stand-in for iText 5's PdfReader (com.itextpdf.text.pdf): opens a PDF with Apache PDFBox.
package com.itextpdf.text.pdf;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

public class PdfReader {
    private final PDDocument document;

    public PdfReader(String filename) throws IOException {
        document = Loader.loadPDF(new File(filename));
    }

    /** The PDFBox document, for the content parser. */
    public PDDocument getDocument() {
        return document;
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    public void close() throws IOException {
        document.close();
    }
}
