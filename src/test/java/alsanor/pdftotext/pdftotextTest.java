/*
 * Builds a two-page PDF with PDFBox, one Helvetica line on each page, and runs ParsePdf to write
 * its text to a file. It then checks that the file's non-blank lines, trimmed, are exactly the two
 * page texts in page order. Robolectric supplies the Android application that the BA needs.
 */
package alsanor.pdftotext;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class pdftotextTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void parsePdfWritesTheTextOfEveryPageInOrder() throws Exception {
        File pdf = tmp.newFile("league.pdf");
        // Only a path; ParsePdf is expected to create this file.
        File txt = new File(tmp.getRoot(), "LS_ImportFile.txt");
        try (PDDocument doc = new PDDocument()) {
            for (String line : new String[] {"Lane 1 Smith 180", "Lane 2 Jones 201"}) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.beginText();
                    cs.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                    // Both lines sit at the same spot on their own pages, so their order in the
                    // output can only come from page order.
                    cs.newLineAtOffset(50, 700);
                    cs.showText(line);
                    cs.endText();
                }
            }
            doc.save(pdf);
        }
        pdftotext p = new pdftotext();
        p.Initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test"), "pdf");
        p.ParsePdf(pdf.getPath(), txt.getPath());

        List<String> text = new ArrayList<>();
        // Blank lines and surrounding whitespace are dropped, so only the text and its order are
        // compared.
        for (String l : Files.readAllLines(txt.toPath()))
            if (!l.isBlank())
                text.add(l.trim());
        assertEquals(List.of("Lane 1 Smith 180", "Lane 2 Jones 201"), text);
    }
}
