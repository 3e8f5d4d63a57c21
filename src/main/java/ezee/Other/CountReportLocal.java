/*
 * Generates a landscape A4 PDF of local counts, laid out as a cross-tab grid under a fixed
 * heading. The constructor fetches the count strings once from DatabaseHelper.getCount_Local for
 * the report id. create() opens the output file and adds a one-column outer table whose second
 * cell is built by addprimaryCol. That method reads dimension lists from rowMap under the keys "1"
 * to "6" and uses fieldType to decide which become extra header rows or label columns. It places
 * the counts in order through the shared counter field.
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

public class CountReportLocal {

    private Context mContext;
    private DatabaseHelper databaseHelper;
    ArrayList<String> fieldType;
    Map<String, ArrayList<RowColsBean>> rowMap;
    String report_name;
    /**
     * Index of the next value in arrayList to place. It is never reset, so a second create() call
     * continues where the first stopped and fills the remaining cells with blanks.
     */
    int counter = 0;
    /**
     * Consumed strictly in list order, row by row, with colCount values per data row, so its order
     * must match the label order built in addprimaryCol.
     */
    ArrayList<String> arrayList;
    String report_id;


    public CountReportLocal(Context mContext, ArrayList<String> fieldType, Map<String, ArrayList<RowColsBean>> rowMap, String report_name, String report_id) {
        this.mContext = mContext;
        databaseHelper = new DatabaseHelper(mContext);
        this.fieldType = fieldType;
        this.rowMap = rowMap;
        this.report_name = report_name;
        // Loaded here rather than in create(), so building the object queries the database even if
        // no PDF is made.
        arrayList = databaseHelper.getCount_Local(report_id);
        this.report_id = report_id;

    }

    public boolean create() {
        boolean flag = false;
        Document document = new Document(PageSize.A4, 15f, 15f, 15f, 15f);
        try {
            // Any failure from here on, such as an unwritable path, is caught below and leaves
            // create() returning false.
            PdfWriter.getInstance(document, new FileOutputStream(GeneralPdfFunctions.FileName(report_name + "Local.pdf")));
            // Set after binding the writer but before open(), so the first page is already
            // landscape; the 15-point margins given above still apply.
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
            c1 = new PdfPCell(GeneralPdfFunctions.addHeading("eZee Form Local Report", 12f));
            // Marks the heading row as a header, so it repeats at the top of each page if the grid
            // runs over several.
            t1.setHeaderRows(1);
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            t1.addCell(c1);
            t1.addCell(addprimaryCol());
            // The result of add becomes the return value; a thrown exception skips this line and
            // keeps false.
            flag = document.add(t1);

            document.close();
        } catch (Exception e) {

        } finally {
            // Closes the document only when an exception left it open, so the writer can still
            // release the file; an error from that close is ignored.
            if (document.isOpen())
                try {
                    document.close();
                } catch (Exception e) {
                }
        }
        return flag;
    }

    private PdfPCell addprimaryCol() {
        // Number of label columns on the left: 1 for the "1" labels, plus one each for "2" and "5"
        // when present, giving 2 or 3.
        int columerWidth1 = 1;
        if ((fieldType.contains("2") && fieldType.contains("5")))
            columerWidth1 = 3;
        else if (fieldType.contains("2") || fieldType.contains("5"))
            columerWidth1 = 2;

        if ((fieldType.contains("4") && fieldType.contains("6")) || (fieldType.contains("4")) || (fieldType.contains("6"))) ;
        // X and Z are used unconditionally, so keys "1" and "3" must be present; Y, YZ, SX and SY
        // are read only when their key is in fieldType.
        ArrayList<RowColsBean> X = rowMap.get("1");
        ArrayList<RowColsBean> Y = rowMap.get("2");
        ArrayList<RowColsBean> YZ = rowMap.get("5");
        ArrayList<RowColsBean> Z = rowMap.get("3");
        ArrayList<RowColsBean> SX = rowMap.get("4");
        ArrayList<RowColsBean> SY = rowMap.get("6");

        // Data columns are every combination of "3" items with "4" and/or "6" items. For example,
        // 3 Z items and 2 SX items with only "4" give 6 columns, and with "2" also present the
        // table has 8.
        int colCount = Z.size();
        if (fieldType.contains("4"))
            colCount = colCount * SX.size();
        if (fieldType.contains("6"))
            colCount = colCount * SY.size();

        PdfPTable table = new PdfPTable(colCount + columerWidth1);
        // Blank cells over the label columns keep each header row aligned with the data columns.
        for (int l = 0; l < columerWidth1; l++)
            table.addCell("");

        // First header row: each Z name is repeated once per SX/SY combination beneath it, so it
        // covers its sub-columns by repetition rather than colspan.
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


        // A second header row exists only with a "4" or "6" level; without either, the Z row is
        // the only header.
        if (fieldType.contains("4") || fieldType.contains("6")) {
            for (int l = 0; l < columerWidth1; l++)
                table.addCell("");
        }

        // Cycles the SX names (or the SY names when only "6" applies) under every Z item. With
        // both present, each SX name is repeated once for every SY item.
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


        // A third header row is built only when both sub-levels are present.
        if (fieldType.contains("4") && fieldType.contains("6")) {
            for (int l = 0; l < columerWidth1; l++)
                table.addCell("");
        }


        // SY names cycle fastest, matching the innermost loop above, so each column reads Z, SX,
        // SY from top to bottom.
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
            // Each Y and YZ pair gets its own data row, with Y outer and YZ inner, and the X name
            // repeated in the first column.
            if (fieldType.contains("2") && fieldType.contains("5")) {
                for (int j = 0; j < Y.size(); j++)
                    for (int k = 0; k < YZ.size(); k++) {
                        table.addCell(X.get(i).getItem_name());
                        table.addCell(Y.get(j).getItem_name());
                        table.addCell(YZ.get(k).getItem_name());


                        // Takes the next colCount counts. Once the list runs out the rest are
                        // blank, so every row still has colCount + columerWidth1 cells.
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
                // Without "2" or "5", each X item is a single data row.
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
        // Wrapped in a cell so the grid can sit inside the single-column outer table.
        PdfPCell mainCell = new PdfPCell(table);
        return mainCell;
    }

    /**
     * Puts a size-10 heading as the first cell of a three-column table, inside a cell with no
     * padding.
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
