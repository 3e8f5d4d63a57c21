package ezee.Other;

import android.content.Context;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import ezee.bean.AllJuniorData;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * JuniorReportPdf class is used for crating
 * pdf which contain junior tree
 * the class take junior data and group code as
 * arguments and returns a boolean flag
 */
public class JuniorReportPdf {
	private Context mContext;
	private  DatabaseHelper databaseHelper;
	DBCityAdaptor dbcity;

	/**
	 * constructor for class
	 * pass context as argument
	 * @param context
	 */
	public JuniorReportPdf(Context context) {
		mContext = context;
		databaseHelper=new DatabaseHelper(mContext);
		dbcity  = new DBCityAdaptor(mContext);
		// The city database is opened once here because addmainCell queries it for the state,
		// district and taluka of every junior.
		dbcity.open();
	}

	/**
	 * @param al_juniors juniors to list in the report
	 * @param grp_code prefix of the pdf file name
	 * @return true if the table was added to the document
	 */
	//Method for report of junior list
	public boolean create(ArrayList<AllJuniorData> al_juniors,
						  String grp_code) {
		boolean flag = false;
		FileOutputStream fos = null;
		try {
			Document document = new Document(PageSize.A4, 15, 15, 15, 15);
			document.setPageSize(PageSize.A4.rotate());
			// The writer has to be attached before document.open(). The file name is grp_code
			// followed by "JuniorReport.pdf", resolved through GeneralPdfFunctions.FileName.
			fos = new FileOutputStream(GeneralPdfFunctions.FileName(grp_code
					+ "JuniorReport.pdf"));
			PdfWriter
					.getInstance(
							document,
							fos);
			document.open();
			document.addCreationDate();
			document.addAuthor("Example Company");
			document.addCreator("Example Company");

			// The outer table has one column. Its first row is the title and its second row is a
			// single cell holding the whole junior table.
			PdfPTable t1 = new PdfPTable(new float[] { 1 });
			t1.setSpacingAfter(5);
			t1.getDefaultCell()
					.setVerticalAlignment(Element.ALIGN_MIDDLE);
			t1.getDefaultCell().setHorizontalAlignment(
					Element.ALIGN_CENTER);

			PdfPCell c1 = new PdfPCell(
					GeneralPdfFunctions.addHeading("Junior Tree Report", 12));
			// The first row, which is the title, is the header, so iText repeats it on every page
			// the table spans.
			t1.setHeaderRows(1);
			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setVerticalAlignment(Element.ALIGN_MIDDLE);

			t1.addCell(c1);

			PdfPCell mainCell = addmainCell(al_juniors);
			t1.addCell(mainCell);

			t1.setWidthPercentage(100);
			// The flag becomes true only when the table is added. Any exception above leaves it
			// false.
			flag = document.add(t1);
			document.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return flag;
	}

	/**
	 * @param al_juniors juniors to list in the table
	 * @return cell holding the junior table
	 */
	//Method used to make main cell type
	private PdfPCell addmainCell(ArrayList<AllJuniorData> al_juniors){
		// These are 11 relative widths, with Sr.No at half the width of the others. The count must
		// match the 11 cells written per row in both loops below.
		PdfPTable t1 = new PdfPTable(new float[] { 1,2,2,2,2,2,2,2,2,2,2});
		t1.getDefaultCell().setHorizontalAlignment(
				Element.ALIGN_CENTER);
		t1.getDefaultCell()
				.setVerticalAlignment(Element.ALIGN_MIDDLE);
		// This writes the header row, one cell per column, in the same order the data loop writes
		// its values.
		for (int i = 0; i <11 ; i++) {
			// Sr.No
			if(i==0){
				t1.addCell(GeneralPdfFunctions.addHeading(
						"Sr.No", 10));
			}
			// Group Name
			else if (i == 1) {
				t1.addCell(GeneralPdfFunctions.addHeading(
						"Group Name", 10));
			}
			// Sub Group Name
			else if (i == 2) {
				t1.addCell(GeneralPdfFunctions.addHeading(
						"Sub Group Name", 10));
			}
			// Junior Name
			else if (i == 3) {
				t1.addCell(GeneralPdfFunctions.addHeading(
						"Junior Name", 10));
			}
			// Designation
			else if (i == 4) {
				t1.addCell(GeneralPdfFunctions.addHeading(
						"Designation", 10));
			}
			// Junior mobile no.
			else if (i == 5) {
				t1.addCell(GeneralPdfFunctions.addHeading(
						"Jr. Mob. No", 10));
			}
			// State
			else if (i == 6) {
				t1.addCell(GeneralPdfFunctions.addHeading(
						"State", 10));
			}
			// District
			else if (i == 7) {
				t1.addCell(GeneralPdfFunctions.addHeading(
						"District", 10));
			}
			// TALUKA
			else if (i == 8) {
				t1.addCell(GeneralPdfFunctions.addHeading(
						"Taluka", 10));
			}
			// CREATED DATE
			else if (i == 9) {
				t1.addCell(GeneralPdfFunctions.addHeading(
						"Joining Date", 10));
			}
			// STATUS
			else if (i == 10) {
				t1.addCell(GeneralPdfFunctions.addHeading(
						"Active/Deactive", 10));
			}
		}

		// This writes one row per junior, with Sr.No counted from 1. An empty list produces a
		// table with only the header row.
		for (int j = 0; j < al_juniors.size(); j++) {
			for(int i=0;i<11;i++){
				//Sr.No
				if(i==0){
					t1.addCell(GeneralPdfFunctions.addHeading(
							String.valueOf(j + 1), 10));
				}
				//Group Name
				else if (i == 1) {
					// Group and sub-group codes are turned into names with one database lookup per
					// row.
					t1.addCell(GeneralPdfFunctions
							.addHeading(
									databaseHelper.getGroupNameById(
											al_juniors.get(j).getGroup_code()), 10));
				}
				//Sub Group Name
				else if (i == 2) {
					t1.addCell(GeneralPdfFunctions
							.addHeading(
									databaseHelper.getSubGroupNameById(
											al_juniors.get(j).getSub_group_code()), 10));
				}
				//Junior Name
				else if (i == 3) {
					t1.addCell(GeneralPdfFunctions.addHeading(
							al_juniors.get(j).getFirst_name() + " "
									+ al_juniors.get(j).getLast_name(), 10));
				}
				//Designation
				else if (i == 4) {
					t1.addCell(GeneralPdfFunctions.addHeading(
							al_juniors.get(j).getDesignation(), 10));
				}
				//Junior Mobile No
				else if (i == 5) {
					t1.addCell(GeneralPdfFunctions
							.addHeading(al_juniors.get(j).getMobile_no(), 10));
				}
				//State
				else if (i == 6) {
					// State, district and taluka ids are turned into names through dbcity, which
					// the constructor opened.
					t1.addCell(GeneralPdfFunctions.addHeading(
							dbcity.getStateByStateId(al_juniors.get(j).getState()), 10));
				}
				//District
				else if (i == 7) {
					t1.addCell(GeneralPdfFunctions.addHeading(
							dbcity.getDistNameByDistId(al_juniors.get(j).getDist()), 10));
				}
				//Taluka
				else if (i == 8) {
					t1.addCell(GeneralPdfFunctions.addHeading(
							dbcity.getTalukaNameByTalukaId(al_juniors.get(j).getTaluka()), 10));
				}
				//Joining Date
				else if (i == 9) {
					t1.addCell(GeneralPdfFunctions.addHeading(
							al_juniors.get(j).getCreated_date(), 10));
				}
				//Active/DeActive
				else if (i == 10) {
					// Only the exact string "1" shows as Active, and any other value shows as
					// DeActive. A null status throws, and create then returns false.
					if (al_juniors.get(j)
							.getActive().equals("1")) {
						t1.addCell(GeneralPdfFunctions
								.addHeading("Active", 10));
					} else {
						t1.addCell(GeneralPdfFunctions
								.addHeading("DeActive", 10));
					}
				}
			}
		}

		// Zero padding lets the nested table fill the outer cell edge to edge.
		PdfPCell mainCell = new PdfPCell(t1);
		mainCell.setPadding(0);
		return mainCell;
	}
}
