// Stand-in for iText 5's PdfReaderContentParser (com.itextpdf.text.pdf.parser): a page's text through PDFBox's PDFTextStripper.
package com.itextpdf.text.pdf.parser;

import com.itextpdf.text.pdf.PdfReader;

import org.apache.pdfbox.text.PDFTextStripper;

import java.io.IOException;

public class PdfReaderContentParser {
    private final PdfReader reader;

    public PdfReaderContentParser(PdfReader reader) {
        this.reader = reader;
    }

    /** Puts the text of the page (numbered from 1) into the strategy and returns it. */
    public <E extends SimpleTextExtractionStrategy> E processContent(int pageNumber, E strategy) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setStartPage(pageNumber);
        stripper.setEndPage(pageNumber);
        // Line breaks and spaces follow PDFTextStripper, not iText.
        strategy.append(stripper.getText(reader.getDocument()));
        return strategy;
    }
}
