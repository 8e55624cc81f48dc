// Stand-in for iText 5's TextExtractionStrategy (com.itextpdf.text.pdf.parser): what holds a page's text.
package com.itextpdf.text.pdf.parser;

public interface TextExtractionStrategy {
    String getResultantText();
}
