/*
 * Writes a landscape A4 PDF in which, under a repeating title row, each report id in the list gets
 * one nested count table. For each id, create loads the distinct field types, stores each type's
 * field list in rowMap under that type key, and loads the count values into arrayList.
 * addprimaryCol then reads those shared fields to lay out the table, so they must be filled for
 * the current id before it is called. The result is true only if the outer table was added to the
 * document.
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
* MultipleCountReportPdf class is used to create
* count report pdf of all form select by user
* the class take report id and report names as an
* argument
 */

//Class used to crate count report pdf accroding to forms
public class MultipleCountReportPdf {
	private Context mContext;
	private  DatabaseHelper databaseHelper;
	String report_name;
	ArrayList<String> report_id;
	/**
	 * fieldType, rowMap and arrayList are overwritten for every report id in create, so they hold
	 * only the current id's data while addprimaryCol runs.
	 */
	ArrayList<String> fieldType;
	Map<String, ArrayList<RowColsBean>> rowMap;
	ArrayList<String> arrayList;

	/**
	 * constructor for class
	 * pass context,reportname and report id as argument
	 * @param context
	 * @param report_name
	 * @param report_id
	 */
	public MultipleCountReportPdf(Context context,String report_name,ArrayList<String> report_id) {
		mContext = context;
		databaseHelper=new DatabaseHelper(mContext);
		this.report_name=report_name;
		this.report_id=report_id;
	}



	/**
	 * Method used for creating count report depend on
	 * report_id and report_name
	 * @return true if the table was added to the document
	 */
	public boolean create()
	{
		boolean flag=false;
		Document document = null;
		FileOutputStream outputStream = null;
		try {
			document = new Document(PageSize.A4,15,15,15,15);
			outputStream = new FileOutputStream(GeneralPdfFunctions.FileName(report_name+"CountReport.pdf"));
			PdfWriter
					.getInstance(document,
							outputStream);
			// Set after the writer is attached but before open, so the first page is already
			// landscape.
			document.setPageSize(PageSize.A4.rotate());
			document.open();
			document.addCreationDate();
			document.addAuthor("Example Company");
			document.addCreator("Example Company");

			PdfPTable t1 = new PdfPTable(new float[]{1});
			t1.setSpacingAfter(5);
			t1.getDefaultCell()
					.setVerticalAlignment(Element.ALIGN_MIDDLE);
			t1.getDefaultCell().setHorizontalAlignment(
					Element.ALIGN_CENTER);

			PdfPCell c1 = new PdfPCell(
					GeneralPdfFunctions.addHeading("eZee Form Count Report", 12));
			// The title cell is the header row, so it repeats at the top of each page the outer
			// table spans.
			t1.setHeaderRows(1);
			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);

			t1.addCell(c1);
			// Each report id adds exactly one cell to the single-column outer table, below the
			// title.
			for (int i = 0; i <report_id.size() ; i++) {
				fieldType=databaseHelper.getDistictFieldTypeReportId(report_id.get(i));
				rowMap=new HashMap<>();
				for (int j = 0; j < fieldType.size(); j++){
					ArrayList<RowColsBean> al;
					al=new ArrayList<>();
					// Field lists are stored under their field type key; a type listed twice just
					// replaces its earlier entry.
					al=databaseHelper.getFieldsReportId(fieldType.get(j),report_id.get(i));
					rowMap.put(fieldType.get(j),al);
				}
				// Count values must come in the order addprimaryCol fills the grid: data line by
				// data line, left to right across the count columns.
				arrayList=databaseHelper.getCount(report_id.get(i));
				PdfPCell mainCell=addprimaryCol();
				t1.addCell(mainCell);
			}

			// flag takes the result of add; any exception before this line leaves it false.
			flag=document.add(t1);
			document.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The document is still open here only when something failed after open, so it is
			// closed before its stream.
			if (document != null && document.isOpen()) {
				try {
					document.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return flag;
	}

	// Builds the count table of the current report and
	// returns it as a cell of the main Pdf table
	private PdfPCell addprimaryCol()
	{
		// colSpan is the number of label cells at the left of each data line: one for key "1",
		// plus one each for keys "2" and "5" when present.
		int colSpan=1;
		if(fieldType.contains("2") && fieldType.contains("5")){
			colSpan=3;
		}else if(fieldType.contains("2")||fieldType.contains("5")) {
			colSpan=2;
		}else {
			colSpan=1;
		}
		// Keys "1" and "3" must be in rowMap, since their lists are used without a null check; a
		// missing one throws inside this method, which create catches and reports as false. Keys
		// "2", "4", "5" and "6" are read only when fieldType lists them.
		ArrayList<RowColsBean> col=rowMap.get("1");
		ArrayList<RowColsBean> cols=rowMap.get("2");
		ArrayList<RowColsBean> col_additional=rowMap.get("5");
		ArrayList<RowColsBean> rows=rowMap.get("3");
		ArrayList<RowColsBean> row_additional=rowMap.get("4");
		ArrayList<RowColsBean> row=rowMap.get("6");
		// one count column per combination of the present row levels
		int columnsCount=rows.size();
		if(fieldType.contains("4")){
			columnsCount=columnsCount*row_additional.size();
		}
		if(fieldType.contains("6")){
			columnsCount=columnsCount*row.size();
		}
		// Example: with "2" and "5" present (colSpan 3), 2 entries under "3", 3 under "4" and no
		// "6", columnsCount is 2 × 3 = 6 and the table has 9 columns; every header and data line
		// below adds exactly 9 cells, so each row is complete.
		PdfPTable mainTable=new PdfPTable(columnsCount+colSpan);
		// First header line: blank corner cells, then each entry of rows repeated once per
		// combination of the lower levels, so it sits above its whole group.
		for (int i =0; i <colSpan; i++) {
			mainTable.addCell("");
		}
		for (int i = 0; i < rows.size(); i++) {
			if(fieldType.contains("4") && fieldType.contains("6")){
				for (int j = 0; j < row_additional.size(); j++) {
					for (int k = 0; k <row.size() ; k++) {
						mainTable.addCell(rows.get(i).getItem_name());
					}
				}
			}else if(fieldType.contains("4")){
				for (int j = 0; j < row_additional.size(); j++) {
					mainTable.addCell(rows.get(i).getItem_name());
				}
			}else if(fieldType.contains("6")){
				for (int k = 0; k <row.size() ; k++) {
					mainTable.addCell(rows.get(i).getItem_name());
				}
			}else {
				mainTable.addCell(rows.get(i).getItem_name());
			}

		}
		// A second header line, with the "4" names or, when "4" is absent, the "6" names, is added
		// only when either key is present; the names repeat for every entry of rows.
		if(fieldType.contains("4") || fieldType.contains("6")){
			for (int i = 0; i <colSpan; i++) {
				mainTable.addCell("");
			}
		}
		for (int i = 0; i < rows.size(); i++) {
			if(fieldType.contains("4") && fieldType.contains("6")){
				for (int j = 0; j < row_additional.size(); j++) {
					for (int k = 0; k <row.size(); k++) {
						mainTable.addCell(row_additional.get(j).getItem_name());
					}
				}
			}else if(fieldType.contains("4")){
				for (int j = 0; j < row_additional.size(); j++) {
					mainTable.addCell(row_additional.get(j).getItem_name());
				}
			}else if(fieldType.contains("6")){
				for (int k = 0; k <row.size() ; k++) {
					mainTable.addCell(row.get(k).getItem_name());
				}
			}
		}
		// A third header line appears only when both "4" and "6" exist, putting the "6" names in
		// the innermost position.
		if(fieldType.contains("4") && fieldType.contains("6")){
			for (int i = 0; i <colSpan; i++) {
				mainTable.addCell("");
			}
		}
		for (int i = 0; i < rows.size(); i++) {
			if(fieldType.contains("4") && fieldType.contains("6")){
				for (int j = 0; j < row_additional.size(); j++) {
					for (int k = 0; k <row.size(); k++) {
						mainTable.addCell(row.get(k).getItem_name());
					}
				}
			}

		}
		// count walks arrayList across all data lines in order; once the values run out the
		// remaining cells are blank, and values beyond the grid are never shown.
		int count=0;
		// Each data line starts with colSpan label cells for one combination of col, cols and
		// col_additional entries, followed by columnsCount count cells. In the example, 2 entries
		// in col, 2 in cols and 1 in col_additional give 4 lines of 3 labels and 6 counts.
		for (int i = 0; i <col.size(); i++) {
			if(fieldType.contains("2") && fieldType.contains("5")){
				for (int j = 0; j <cols.size() ; j++) {
					for (int k = 0; k <col_additional.size() ; k++) {
						mainTable.addCell(col.get(i).getItem_name());
						mainTable.addCell(cols.get(j).getItem_name());
						mainTable.addCell(col_additional.get(k).getItem_name());
						for (int l = 0; l < columnsCount; l++) {
							if(count<arrayList.size()){
								mainTable.addCell(arrayList.get(count));
								count=count+1;
							}else {
								mainTable.addCell("");
							}
						}
					}
				}
			}else if(fieldType.contains("2")){
				for (int j = 0; j <cols.size() ; j++) {
					mainTable.addCell(col.get(i).getItem_name());
					mainTable.addCell(cols.get(j).getItem_name());
					for (int l = 0; l < columnsCount; l++) {
						if(count<arrayList.size()){
							mainTable.addCell(arrayList.get(count));
							count=count+1;
						}else {
							mainTable.addCell("");
						}
					}
				}
			}else if(fieldType.contains("5")){
				for (int k = 0; k <col_additional.size() ; k++) {
					mainTable.addCell(col.get(i).getItem_name());
					mainTable.addCell(col_additional.get(k).getItem_name());
					for (int l = 0; l < columnsCount; l++) {
						if(count<arrayList.size()){
							mainTable.addCell(arrayList.get(count));
							count=count+1;
						}else {
							mainTable.addCell("");
						}
					}
				}
			}else {
				mainTable.addCell(col.get(i).getItem_name());
				for (int l = 0; l < columnsCount; l++) {
					if(count<arrayList.size()){
						mainTable.addCell(arrayList.get(count));
						count=count+1;
					}else {
						mainTable.addCell("");
					}
				}
			}
		}
		PdfPCell mainCell=new PdfPCell(mainTable);
		return mainCell;
	}

	// Creates a table with the given heading and
	// returns it as a cell
	private PdfPCell addSubTable(String tableHead)
	{
		PdfPTable t2 = new PdfPTable(new float[] { 1,1,1 });
		t2.getDefaultCell().setHorizontalAlignment(
				Element.ALIGN_CENTER);
		t2.getDefaultCell()
				.setVerticalAlignment(Element.ALIGN_CENTER);

		t2.addCell(GeneralPdfFunctions.addHeading(tableHead, 10));
		PdfPCell c2 = new PdfPCell(t2);
		c2.setPadding(0);
		return c2;
	}
}
