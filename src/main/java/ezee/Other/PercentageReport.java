/*
 * Writes a one-page PDF holding only a single-column table with the title heading, to the path
 * GeneralPdfFunctions.FileName gives for the report name followed by "Report.pdf". The constructor
 * only stores the context, name and id, so create needs no earlier call.
 */
package ezee.Other;

import android.content.Context;
import android.util.Log;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import ezee.database.classdb.DatabaseHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PercentageReport {
    private Context mContext;
    private DatabaseHelper databaseHelper;
    String report_name;
    String report_id;
    int counter=0;
    ArrayList<String> arrayList;

    /**
     * constructor for class
     * @param context
     * @param report_name
     * @param report_id
     */
    public PercentageReport(Context context,String report_name,String report_id) {
        mContext = context;
        this.report_name=report_name;
        this.report_id=report_id;
    }

    //Method used to create percentage count report pdf
    public boolean create()
    {
        boolean flag=false;
        FileOutputStream fos=null;
        try {
            Document document = new Document(PageSize.A4,15,15,15,15);
            fos=new FileOutputStream(GeneralPdfFunctions.FileName(report_name+"Report.pdf"));
            PdfWriter
                    .getInstance(document,
                            fos);
            document.open();
            document.addCreationDate();
            document.addAuthor("Example Company");
            document.addCreator("Example Company");

            // Default-cell alignment affects only cells added as plain content; c1 is a ready
            // PdfPCell and carries its own alignment, set below.
            PdfPTable t1 = new PdfPTable(new float[]{1});
            t1.setSpacingAfter(5);
            t1.getDefaultCell()
                    .setVerticalAlignment(Element.ALIGN_MIDDLE);
            t1.getDefaultCell().setHorizontalAlignment(
                    Element.ALIGN_CENTER);

            PdfPCell c1 = new PdfPCell(
                    GeneralPdfFunctions.addHeading("eZee Form Percentage Count Report", 12));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setVerticalAlignment(Element.ALIGN_MIDDLE);

            t1.addCell(c1);
            // Only the title table is written, and the flag is true once the document is closed.
            document.add(t1);
            // A page size change applies only to pages begun afterwards; because close follows at
            // once, the single written page stays portrait A4.
            document.setPageSize(PageSize.A4.rotate());
            document.close();
            flag=true;
        } catch (Exception e) {
            Log.e("PercentageReport", "Failed to create percentage report", e);
        } finally {
            // The stream is closed here whether or not writing succeeded, and a failure while
            // closing it is dropped.
            if(fos!=null){
                try { fos.close(); } catch (IOException ignored) { }
            }
        }
        // Any exception is logged, and false is returned.
        return flag;
    }

    /**
     * Builds a four-column table with one row, "1" in its first cell and three empty cells, and
     * returns it wrapped in a cell.
     */
    private PdfPCell addColumnToCell()
    {
        PdfPTable mainTable=new PdfPTable(4);
        for (int i = 0; i <4 ; i++) {
            if(i==0){
                mainTable.addCell(String.valueOf(i+1));
            }else{
                mainTable.addCell("");
            }
        }
        PdfPCell cell1=new PdfPCell(mainTable);
        return cell1;
    }
}
