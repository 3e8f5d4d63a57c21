/*
 * Renders the count report as a landscape A4 PDF, with values taken from DatabaseHelper.getCount
 * for the given report id. The constructor loads those strings once. create() writes a heading row
 * followed by a single cell holding the grid from addprimaryCol. The grid's header rows come from
 * rowMap lists "3", "4" and "6", and its label columns from "1", "2" and "5", as selected by
 * fieldType. Count cells are filled in sequence through the counter field, which persists between
 * calls.
 */
package ezee.Other;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import ezee.bean.RowColsBean;
import ezee.database.classdb.DatabaseHelper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

public class CountReportPdf {

    private Context mContext;
    private DatabaseHelper databaseHelper;
    ArrayList<String> fieldType;
    Map<String, ArrayList<RowColsBean>> rowMap;
    String report_name;
    /**
     * Position of the next count to emit. It carries over between create() calls because nothing
     * resets it.
     */
    int counter = 0;
    /**
     * Read front to back, one data row taking colCount entries at a time; a shorter list leaves
     * trailing cells blank.
     */
    ArrayList<String> arrayList;
    String report_id;


    public CountReportPdf(Context mContext, ArrayList<String> fieldType, Map<String, ArrayList<RowColsBean>> rowMap, String report_name, String report_id) {
        this.mContext = mContext;
        databaseHelper = new DatabaseHelper(mContext);
        this.fieldType = fieldType;
        this.rowMap = rowMap;
        this.report_name = report_name;
        // Fetched in the constructor, so the query runs as soon as the object exists.
        arrayList = databaseHelper.getCount(report_id);
        this.report_id = report_id;

    }

    public boolean create() {
        boolean flag = false;
        FileOutputStream fileOutputStream = null;
        try {
            // Local to the try block, so the error handler below can only reach the stream, not
            // the document.
            Document document = new Document(PageSize.A4, 15f, 15f, 15f, 15f);
            fileOutputStream = new FileOutputStream(GeneralPdfFunctions.FileName(report_name + "CountReport.pdf"));
            // Binds the writer to the stream; an unwritable path throws before this, and create()
            // then returns false.
            PdfWriter.getInstance(document, fileOutputStream);
            // Must come before open() for the first page to use the rotated size.
            document.setPageSize(PageSize.A4.rotate());
            document.open();
            document.addCreationDate();
            document.addAuthor("Sample Company");
            document.addCreator("Sample Company");
            PdfPTable t1;
            PdfPCell c1;
            t1 = new PdfPTable(new float[]{1});
            t1.setSpacingAfter(5);
            t1.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
            t1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            c1 = new PdfPCell(GeneralPdfFunctions.addHeading("eZee Form Count Report", 12f));
            // The heading row is a header row and repeats on each new page the table reaches.
            t1.setHeaderRows(1);
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t1.addCell(c1);
            t1.addCell(addprimaryCol());
            flag = document.add(t1);

            // Closing the document also finishes the writer and closes the stream opened above.
            document.close();
        } catch (Exception e) {
            // On failure only the stream is closed; the document itself stays unclosed.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return flag;
    }

    private PdfPCell addprimaryCol() {
        // Label column count: 3 when both "2" and "5" are present, 2 when exactly one is,
        // otherwise 1.
        int columerWidth1 = 1;
        if ((fieldType.contains("2") && fieldType.contains("5")))
            columerWidth1 = 3;
        else if (fieldType.contains("2") || fieldType.contains("5"))
            columerWidth1 = 2;

        if ((fieldType.contains("4") && fieldType.contains("6")) || (fieldType.contains("4")) || (fieldType.contains("6"))) ;
        // Lookups for absent keys give null. Only X and Z are dereferenced in every case, so keys
        // "1" and "3" are required.
        ArrayList<RowColsBean> X = rowMap.get("1");
        ArrayList<RowColsBean> Y = rowMap.get("2");
        ArrayList<RowColsBean> YZ = rowMap.get("5");
        ArrayList<RowColsBean> Z = rowMap.get("3");
        ArrayList<RowColsBean> SX = rowMap.get("4");
        ArrayList<RowColsBean> SY = rowMap.get("6");

        // Product of the Z size with the SX and/or SY sizes. For example, Z=2, SX=3, SY=2 with
        // both "4" and "6" gives 12 data columns.
        int colCount = Z.size();
        if (fieldType.contains("4"))
            colCount = colCount * SX.size();
        if (fieldType.contains("6"))
            colCount = colCount * SY.size();

        PdfPTable table = new PdfPTable(colCount + columerWidth1);
        // Empty corner cells fill the label columns of the first header row.
        for (int l = 0; l < columerWidth1; l++)
            table.addCell("");

        // Each Z name appears once per sub-column it covers, which makes the header line up
        // without spanning cells.
        for (int i = 0; i < Z.size(); i++) {
            if (fieldType.contains("4") && fieldType.contains("6")) {
                for (int q = 0; q < SX.size(); q++) {
                    for (int c = 0; c < SY.size(); c++) {
                        table.addCell(Z.get(i).getItem_name());
                    }
                }
            } else if (fieldType.contains("4"))
                for (int q = 0; q < SX.size(); q++) {
                    table.addCell((Z.get(i).getItem_name()));
                }
            else if (fieldType.contains("6"))
                for (int c = 0; c < SY.size(); c++) {
                    table.addCell(Z.get(i).getItem_name());
                }
            else {
                table.addCell((Z.get(i).getItem_name()));
            }
        }


        // Leading blanks for the second header row, which is only built when a sub-level exists.
        if (fieldType.contains("4") || fieldType.contains("6")) {
            for (int l = 0; l < columerWidth1; l++)
                table.addCell("");
        }

        // Under every Z item the SX list repeats, or the SY list when only "6" applies; with both,
        // each SX name repeats once per SY item.
        for (int i = 0; i < Z.size(); i++) {
            if (fieldType.contains("4") && fieldType.contains("6")) {
                for (int q = 0; q < SX.size(); q++) {
                    for (int c = 0; c < SY.size(); c++) {
                        table.addCell(SX.get(q).getItem_name());
                    }
                }
            } else if (fieldType.contains("4")) {
                for (int q = 0; q < SX.size(); q++) {
                    table.addCell(SX.get(q).getItem_name());
                }
            } else if (fieldType.contains("6")) {
                for (int c = 0; c < SY.size(); c++) {
                    table.addCell(SY.get(c).getItem_name());
                }
            }
        }


        // Corner blanks for the third header row, built only when both sub-levels exist.
        if (fieldType.contains("4") && fieldType.contains("6")) {
            for (int l = 0; l < columerWidth1; l++)
                table.addCell("");
        }


        // SY names vary fastest, so each column reads top to bottom as its Z, SX and SY
        // combination.
        for (int i = 0; i < Z.size(); i++) {
            if (fieldType.contains("4") && fieldType.contains("6")) {
                for (int q = 0; q < SX.size(); q++) {
                    for (int c = 0; c < SY.size(); c++) {
                        table.addCell(SY.get(c).getItem_name());
                    }
                }
            }
        }

        // Data rows: row labels followed by counts, padded with empty cells when counts run out
        for (int i = 0; i < X.size(); i++) {
            // Produces one row per Y and YZ combination for the current X item, with YZ varying
            // fastest.
            if (fieldType.contains("2") && fieldType.contains("5")) {
                for (int j = 0; j < Y.size(); j++)
                    for (int k = 0; k < YZ.size(); k++) {
                        table.addCell(X.get(i).getItem_name());
                        table.addCell(Y.get(j).getItem_name());
                        table.addCell(YZ.get(k).getItem_name());


                        // Counts fill the row left to right from the shared counter; any missing
                        // ones become empty cells.
                        for (int l = 0; l < colCount; l++) {
                            if (counter < arrayList.size()) {
                                table.addCell(arrayList.get(counter));
                                counter++;
                            } else
                                table.addCell("");
                        }

                    }
            } else if (fieldType.contains("2")) {
                for (int j = 0; j < Y.size(); j++) {
                    table.addCell(X.get(i).getItem_name());
                    table.addCell(Y.get(j).getItem_name());
                    for (int l = 0; l < colCount; l++) {
                        if (counter < arrayList.size()) {
                            table.addCell(arrayList.get(counter));
                            counter++;
                        } else
                            table.addCell("");
                    }
                }
            } else if (fieldType.contains("5")) {
                for (int k = 0; k < YZ.size(); k++) {
                    table.addCell(X.get(i).getItem_name());
                    table.addCell(YZ.get(k).getItem_name());

                    for (int l = 0; l < colCount; l++) {
                        if (counter < arrayList.size()) {
                            table.addCell(arrayList.get(counter));
                            counter++;
                        } else
                            table.addCell("");
                    }
                }
            } else {
                // The plain case: one row per X item, with the label followed by colCount counts.
                table.addCell(X.get(i).getItem_name());
                for (int l = 0; l < colCount; l++) {
                    if (counter < arrayList.size()) {
                        table.addCell(arrayList.get(counter));
                        counter++;
                    } else
                        table.addCell("");
                }
            }

        }
        // Returned as a cell so it nests in the outer one-column table.
        PdfPCell mainCell = new PdfPCell(table);
        return mainCell;
    }

    /**
     * Builds a three-column table with a size-10 heading in its first cell, wrapped in a cell with
     * no padding.
     */
    private PdfPCell addSubTable(String text) {
        PdfPTable t2 = new PdfPTable(new float[]{1, 1, 1});
        t2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        t2.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER);
        t2.addCell(GeneralPdfFunctions.addHeading(text, 10f));

        PdfPCell c2 = new PdfPCell(t2);
        c2.setPadding(0f);
        return c2;
    }
}
