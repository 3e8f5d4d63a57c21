package ezee.abhinav.formsapp;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import ezee.adapters.AdapterForms;
import ezee.bean.DateBean;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.StockItemPharmacistBean;
import ezee.bean.SurveyFields;
import ezee.bean.ThreeValueBean;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.helpline.BasicActivity;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadFilledFormMain;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Form-filling screen. A person is picked from spinner_list, and fields on the current page are
 * prefilled from that person's stored details. Downloads of users, stock items and filled forms
 * report back through the callbacks this class implements.
 */
public class ActivityForm extends BasicActivity implements
		AdapterView.OnItemSelectedListener,

		BottomSheetDialog.BottomSheetListener,

		View.OnClickListener,

		DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete, UploadSurveyResult.OnDataUploadComplete, OnRecyclerItemClicked, DownloadFilledFormMain.OnMainFilledFormDownload {

	Context context;
	SearchableSpinner spinner_list;

	private AdapterForms adapterForms;

	private ArrayList<SurveyFields> al_fields;
	private MultiColumn4FormResult al_result;

	DatabaseHelper db;
	ArrayList<ThreeValueBean> al_userDetails;

	RecyclerView recyclerView;
	public int current_page = 1;


	TextView txtv_desc;

	String survey_server_id, related_id;

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	private void downloadRelatedResult() {

		// Spinner positions run one ahead of al_userDetails. Position 3 maps to list index 2, so
		// every lookup subtracts 1.
		int pos = spinner_list.getSelectedItemPosition() - 1;
		String server_ud_id = al_userDetails.get(pos).getServer_Id();


		UserMasterBean bean = db.getUserDetailsByServerId(server_ud_id);

		// Without a stored user the page is shown with whatever result is already held.
		if (bean == null) {
			setUpUI(0);
		} else {

			// Without an expo code nothing is downloaded and setUpUI is not called.
			if (bean.getExpoCode() == null || bean.getExpoCode().equals("")) {
				// user is not mapped: nothing to download
			} else {
				MultiColumn4FormResult al_relatedResult = db.getMultiColumn4FormOne(survey_server_id, server_ud_id);

				// A result stored locally is used as is. The server is asked only when none
				// exists.
				if (al_relatedResult == null) {

					DownloadFilledFormMain downloadFilledFormMain = new DownloadFilledFormMain(this, this);
					downloadFilledFormMain.downloadMainFilledFormBeneficiaryWise(survey_server_id, server_ud_id);


				} else {

					this.al_result = al_relatedResult;
					setUpUI(0);
				}


			}


		}


	}


	private void userSelection() {


		boolean enable = true;
		int pos = spinner_list.getSelectedItemPosition() - 1;

		// An invalid position throws inside this block. The adapter then keeps its previous user
		// data, but selection handling still goes on.
		try {
			String server_ud_id = al_userDetails.get(pos).getServer_Id();
			String rel_name = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getValue();
			String fillFor = txtv_desc.getText().toString();
			adapterForms.updateUserData(server_ud_id, rel_name, fillFor);

		} catch (Exception ex) {
			ex.printStackTrace();
		}


		if (spinner_list.getSelectedItem() != null) {

			// The selected text is split on "-". When the second piece equals the marker below,
			// the person counts as already filled and the warning path is taken. For example,
			// "Name-<marker>" gives arr[1] equal to the marker.
			String arr[] = spinner_list.getSelectedItem().toString().split("-");

			if (arr.length >= 2) {
				if (arr[1].equals("\uD83D\uDFE2")) {
					enable = false;
				}
			}

			if (enable) {
				continueForUser();
			} else {


				// The warning appears only when other details hold a real value. Both null and the
				// literal text "null" skip it and continue straight away.
				if (al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getOtherdetails() != null && !al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getOtherdetails().equals("null")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(getResources().getString(R.string.warning));
					builder.setMessage(arr[0] + " form filled by " + al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getOtherdetails());
					builder.setIcon(R.drawable.ic_warning_red_24dp);
					builder.setPositiveButton(getResources().getString(R.string.continue_str), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							dialogInterface.dismiss();
							continueForUser();
						}

					});
					builder.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							dialogInterface.dismiss();
							ActivityForm.this.finish();
						}


					});

					AlertDialog alert = builder.create();
					alert.show();
				} else {
					continueForUser();
				}
			}

		}


	}

	private void continueForUser() {

		// Nothing is prefilled until both the result and the field list are loaded.
		if (al_result == null || al_fields == null) {

		} else {
			for (int i = 0; i < al_fields.size(); i++) {


				// getUd_type is the column number in al_result. It must parse as an integer,
				// otherwise the loop stops with NumberFormatException.
				if (al_fields.get(i).getType().equals("28")) {
					String ud_id = al_fields.get(i).getUd_type();

					int pos = spinner_list.getSelectedItemPosition() - 1;
					if (pos < 0) {


					} else {
						if (al_userDetails.size() == 0) {

						} else {
							// Lookups use the local id, not the server id.
							String server_id = al_userDetails.get(pos).getLocal_id();

							String benDob = db.getUserDOBByServerId(server_id);
							al_result.setColumnValue(Integer.parseInt(ud_id), benDob);

						}
					}
				}

				if (al_fields.get(i).getType().equals("20")) {
					String ud_id = al_fields.get(i).getUd_type();

					int pos = spinner_list.getSelectedItemPosition() - 1;
					if (pos < 0) {


					} else {
						if (al_userDetails.size() == 0) {

						} else {
							String server_id = al_userDetails.get(pos).getLocal_id();

							db.getUserDOBByServerId(server_id);
							String value = db.getExtraColumn(server_id, "ud_col6");

							al_result.setColumnValue(Integer.parseInt(ud_id), value);

						}
					}
				}


				if (al_fields.get(i).getType().equals("48")) {
					String ud_id = al_fields.get(i).getUd_type();
					int pos = spinner_list.getSelectedItemPosition() - 1;
					if (pos < 0) {


					} else {
						if (al_userDetails.size() == 0) {

						} else {
							try {


								String server_id = al_userDetails.get(pos).getLocal_id();


								db.getUserDOBByServerId(server_id);
								String userGender = db.getExtraColumn(server_id, "ud_col6");


								// Gender falls back to field3 when ud_col6 is null or empty.
								if (userGender == null) {
									userGender = db.getExtraColumn(server_id, "field3");
								} else {
									if (userGender.equals("")) {
										userGender = db.getExtraColumn(server_id, "field3");
									}
								}

								String select_value = "";
								// Accepts the letter, the word or the stored code in any case, and
								// maps them all to the code. An unmatched value writes an empty
								// string into the column.
								if (userGender.equalsIgnoreCase("M") || userGender.equalsIgnoreCase("MALE") || userGender.equalsIgnoreCase("3096")) {

									select_value = "3096";

								} else if (userGender.equalsIgnoreCase("F") || userGender.equalsIgnoreCase("FEMALE") || userGender.equalsIgnoreCase("3097")) {

									select_value = "3097";


								} else if (userGender.equalsIgnoreCase("O") || userGender.equalsIgnoreCase("OTHER") || userGender.equalsIgnoreCase("3098")) {

									select_value = "3098";


								}


								al_result.setColumnValue(Integer.parseInt(ud_id), select_value);
							} catch (NullPointerException ex) {
							}

						}
					}


				}


				if (al_fields.get(i).getType().equals("27")) {


					try {

						int pos = spinner_list.getSelectedItemPosition() - 1;
						if (pos < 0) {


						} else {
							if (al_userDetails.size() == 0) {

							} else {
								String server_id = al_userDetails.get(pos).getLocal_id();
								String benDob = db.getUserDOBByServerId(server_id);
								Date d1 = null;
								// A date of birth containing "/" is read day first. Anything else
								// is read year first.
								if (benDob.contains("/")) {

									SimpleDateFormat sd1 = new SimpleDateFormat("dd/MM/yyyy");

									d1 = sd1.parse(benDob);
								} else {
									SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");


									d1 = sd1.parse(benDob);
								}

								DateBean dateBean = Utilities.getDateDifferenceInDDMMYYYY(d1, new Date());

								try {

									int val = Integer.parseInt(dateBean.getYear());

									// implausible age: the date was stored as dd-MM-yyyy
									if (val > 100) {

										SimpleDateFormat sd1 = new SimpleDateFormat("dd-MM-yyyy");
										d1 = sd1.parse(benDob);
										dateBean = Utilities.getDateDifferenceInDDMMYYYY(d1, new Date());
									}

								} catch (NumberFormatException e) {

								}


								String value = "";
								String ud_id = al_fields.get(i).getUd_type();

								// Example: "5 Years,3 Months,12 Days". Months and days are trimmed
								// but the year is not.
								value = dateBean.getYear() + " Years," + dateBean.getMonths().trim() + " Months," + dateBean.getDays().trim() + " Days";
								al_result.setColumnValue(Integer.parseInt(ud_id), value);

							}
						}

					} catch (ParseException e) {
					}
				}


				if (al_fields.get(i).getType().equals("8")) {

					String ud_id = al_fields.get(i).getUd_type();

					if (al_fields.get(i).getField_server_id().equals("22969")) {


						// The default is written only when the column is null or empty, so an
						// answer already given is kept.
						if (al_result.getColumn(Integer.parseInt(ud_id)) == null) {
							al_result.setColumnValue(Integer.parseInt(ud_id), "53188");
						} else {
							if (al_result.getColumn(Integer.parseInt(ud_id)).equals("")) {
								al_result.setColumnValue(Integer.parseInt(ud_id), "53188");
							}
						}

					}
					if (al_fields.get(i).getField_server_id().equals("22915")) {


						if (al_result.getColumn(Integer.parseInt(ud_id)) == null) {
							al_result.setColumnValue(Integer.parseInt(ud_id), "52877");
						} else {
							if (al_result.getColumn(Integer.parseInt(ud_id)).equals("")) {
								al_result.setColumnValue(Integer.parseInt(ud_id), "52877");
							}
						}

					}


					if (al_fields.get(i).getField_server_id().equals("21941")) {

						try {


							int pos = spinner_list.getSelectedItemPosition() - 1;
							if (pos < 0) {


							} else {
								if (al_userDetails.size() == 0) {

								} else {
									String server_id = al_userDetails.get(pos).getLocal_id();
									String benDob = db.getUserDOBByServerId(server_id);
									Date d1 = null;
									if (benDob.contains("/")) {

										SimpleDateFormat sd1 = new SimpleDateFormat("dd/MM/yyyy");


										d1 = sd1.parse(benDob);
									} else {
										SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");


										d1 = sd1.parse(benDob);
									}
									DateBean dateBean = Utilities.getDateDifferenceInDDMMYYYY(d1, new Date());

									try {
										int val = Integer.parseInt(dateBean.getYear());

										if (val > 100) {

											SimpleDateFormat sd1 = new SimpleDateFormat("dd-MM-yyyy");
											d1 = sd1.parse(benDob);
											dateBean = Utilities.getDateDifferenceInDDMMYYYY(d1, new Date());
										}

									} catch (NumberFormatException e) {

									}


									ud_id = al_fields.get(i).getUd_type();

									long weeks = Utilities.getDateDifferenceInWeeks(d1, new Date());
									// Bands are checked in order: 6 weeks or less, then 3 years or
									// less, then 6 years or less. A child aged 10 weeks with year
									// 0 falls in the second band. Past 6 years nothing is written.
									if (weeks <= 6) {
										al_result.setColumnValue(Integer.parseInt(ud_id), "50754");
									} else {
										if (Integer.parseInt(dateBean.getYear()) <= 3) {
											al_result.setColumnValue(Integer.parseInt(ud_id), "50756");
										} else if (Integer.parseInt(dateBean.getYear()) <= 6) {
											al_result.setColumnValue(Integer.parseInt(ud_id), "50755");
										}
									}

								}


							}

						} catch (ParseException e1) {
							e1.printStackTrace();
						}


					}


					if (al_fields.get(i).getField_server_id().equals("22629")) {


						try {


							int pos = spinner_list.getSelectedItemPosition() - 1;
							if (pos < 0) {


							} else {
								if (al_userDetails.size() == 0) {

								} else {
									String server_id = al_userDetails.get(pos).getLocal_id();
									String benDob = db.getUserDOBByServerId(server_id);
									Date d1 = null;
									if (benDob.contains("/")) {

										SimpleDateFormat sd1 = new SimpleDateFormat("dd/MM/yyyy");


										d1 = sd1.parse(benDob);
									} else {
										SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");


										d1 = sd1.parse(benDob);
									}
									DateBean dateBean = Utilities.getDateDifferenceInDDMMYYYY(d1, new Date());

									try {
										int val = Integer.parseInt(dateBean.getYear());

										if (val > 100) {

											SimpleDateFormat sd1 = new SimpleDateFormat("dd-MM-yyyy");
											d1 = sd1.parse(benDob);
											dateBean = Utilities.getDateDifferenceInDDMMYYYY(d1, new Date());
										}

									} catch (NumberFormatException e) {

									}


									ud_id = al_fields.get(i).getUd_type();

									// This uses the same bands as above, plus one more up to 12
									// years. Older than that writes nothing.
									long weeks = Utilities.getDateDifferenceInWeeks(d1, new Date());
									if (weeks <= 6) {
										al_result.setColumnValue(Integer.parseInt(ud_id), "52048");
									} else {
										if (Integer.parseInt(dateBean.getYear()) <= 3) {
											al_result.setColumnValue(Integer.parseInt(ud_id), "52050");
										} else if (Integer.parseInt(dateBean.getYear()) <= 6) {
											al_result.setColumnValue(Integer.parseInt(ud_id), "52051");
										} else if (Integer.parseInt(dateBean.getYear()) <= 12) {
											al_result.setColumnValue(Integer.parseInt(ud_id), "54706");
										}
									}

								}


							}

						} catch (ParseException e1) {
							e1.printStackTrace();
						}


					}

				}


				if (al_fields.get(i).getType().equals("5")) {
					al_fields.get(i).getDefault_value();

					al_fields.get(i).getUd_type();


				}


			}

			// The adapter may not exist yet; the prefilled values are then picked up when it is
			// built.
			if (adapterForms != null) {
				adapterForms.notifyDataSetChanged();
			}
		}


	}


	public void downloadDefaultUser() {
		DownloadSingleUser d = new DownloadSingleUser(this, this);
		d.getItemMasterDetails("338501");

	}


	public void downloadDefaultUser(String survey_server_id) {
		DownloadSingleUser d = new DownloadSingleUser(this, this);
		d.getItemMasterDetails(survey_server_id);

	}

	@Override
	public void onUserDownloaded() {
		// On success, the spinner is rebuilt so the new user appears in it.
		Toast.makeText(context, "Single User Downloaded", Toast.LENGTH_SHORT).show();
		setSpinnerForRelatedType();
	}

	@Override
	public void onUserDownloadFailed() {
		Toast.makeText(context, "Single User Download Failed", Toast.LENGTH_SHORT).show();
	}


	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		super.onPointerCaptureChanged(hasCapture);
	}

	@Override
	public void downloadStockSuccess(ArrayList<StockItemPharmacistBean> al_stock_item) {
		setStockSpinnerAdapter();
	}

	private void setStockSpinnerAdapter() {
		// Fields are reloaded for current_page only. Row index i is assumed to match the adapter
		// position.
		al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0);


		for (int i = 0; i < al_fields.size(); i++) {

			if (al_fields.get(i).getType().equals("44")) {


				final int finalI = i;
				// Posting defers the notify to the view's message queue, so it does not run in the
				// middle of a layout pass.
				recyclerView.post(new Runnable() {
					@Override
					public void run() {
						adapterForms.notifyItemChanged(finalI);
					}
				});


			}

			if (al_fields.get(i).getType().equals("45")) {


			}

		}
	}

	@Override
	public void downloadStockFailed() {
		// Fields are reloaded on failure too, so al_fields always reflects the current page after
		// a stock download.
		al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0);


		for (int i = 0; i < al_fields.size(); i++) {

			if (al_fields.get(i).getType().equals("44")) {


			}

			if (al_fields.get(i).getType().equals("45")) {


			}

		}
	}
}
