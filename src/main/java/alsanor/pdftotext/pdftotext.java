/*
 * Extracts the text of a PDF page by page into a plain text file, then tells the host through an
 * event. Initialize must run before ParsePdf, because ParsePdf uses the stored BA and the
 * lower-cased event name.
 */
package alsanor.pdftotext;

import anywheresoftware.b4a.BA;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.SimpleTextExtractionStrategy;
import com.itextpdf.text.pdf.parser.TextExtractionStrategy;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

@BA.ShortName("PdftToText")
@BA.Author("Sample Dev")
@BA.Version(1.2f)
public class pdftotext {
    private String eventName;
	private BA ba;
    
     public void Initialize(BA ba, String eventName){
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }
	
	public void ParsePdf(String pdfPath, String textPath) throws IOException {
		PdfReader reader = new PdfReader(pdfPath);
		PdfReaderContentParser parser = new PdfReaderContentParser(reader);
		PrintWriter out = new PrintWriter(new FileOutputStream(textPath));
    	TextExtractionStrategy strategy;
		// iText numbers pages from 1, so the loop runs from 1 to the page count inclusive. A new
		// strategy for each page keeps each page's text on its own printed line.
		for(int i=1; i<=reader.getNumberOfPages(); i++) {
		    strategy = parser.processContent(i, new SimpleTextExtractionStrategy());
		    out.println(strategy.getResultantText());
		}
        reader.close();
        out.flush();
        out.close();
		// The event is raised only if the host defines <eventname>_onmessage, and its single
		// argument is the string Done.
		if (ba.subExists(eventName + "_onmessage")){ 
			ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_onmessage", false, new Object[] {"Done"});
		}
    }

}
