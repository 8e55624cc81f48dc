// Stand-in for iText 5's SimpleTextExtractionStrategy (com.itextpdf.text.pdf.parser): the text in the order the page gives it.
package com.itextpdf.text.pdf.parser;

public class SimpleTextExtractionStrategy implements TextExtractionStrategy {
    private final StringBuilder text = new StringBuilder();

    void append(String s) {
        text.append(s);
    }

    @Override
    public String getResultantText() {
        return text.toString();
    }
}
