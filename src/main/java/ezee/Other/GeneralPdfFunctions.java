/*
 * Static helpers shared by the PDF reports: one resolves an output path under an app folder on
 * external storage, and the other builds a centred heading paragraph.
 */
package ezee.Other;

import android.os.Environment;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;

import java.io.File;
import java.io.IOException;

public class GeneralPdfFunctions {
    public static String FileName(String file_Name){
        // Path of the ezeeforms folder at the root of external storage.
        String file_Path = Environment.getExternalStorageDirectory() + File.separator + "ezeeforms";
        File dir = new File(file_Path);
        // The folder is created only when missing. A failed mkdirs is not reported, and the path
        // is returned anyway, so the later file open fails instead.
        if (!dir.exists()) {
            if (dir.mkdirs())
                Log.d("File Name ", "Folder " + file_Path + " created");
        }
        File pdf_file = new File(dir, file_Name);

        return file_Path + File.separator + file_Name;
    }

    //Heading
    public static Paragraph addHeading(String heading, float textsize) {

        BaseFont urName = null;
        try {
            // The font is loaded from the assets path on every call; if loading fails, the error
            // is printed and urName stays null.
            urName = BaseFont.createFont("assets/opensans_semibold.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Black text at the requested size, centred by the paragraph alignment below.
        Font mOrderDetailsTitleFont = new Font(urName, textsize, Font.NORMAL, BaseColor.BLACK);
        Chunk mOrderDetailsTitleChunk = new Chunk(heading, mOrderDetailsTitleFont);
        Paragraph mOrderDetailsTitleParagraph = new Paragraph(mOrderDetailsTitleChunk);
        mOrderDetailsTitleParagraph.setAlignment(Element.ALIGN_CENTER);
        return mOrderDetailsTitleParagraph;

    }


}
