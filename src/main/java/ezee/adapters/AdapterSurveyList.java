/*
 * Shows a list of surveys as rows and opens the screens for filling and reviewing them.
 * onBindViewHolder fills each row from its Survey: readable cycle and audience labels, the count
 * of forms the registered user has filled, the days left until the end date, and an open or closed
 * status. Only open rows get a click handler, and it lets the user fill only when the device uses
 * automatic time and the current time falls inside the survey's fill window. showInfoPopup builds
 * a dialog of stored results with search, download, filter, PDF export and delete actions. The
 * dialogs share static fields in OtherConstants so that later handlers can dismiss them.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.ActivityTabsResult;
import ezee.abhinav.formsapp.ExportFormPDFActivity;
import ezee.abhinav.formsapp.FormFilterActivity;
import ezee.abhinav.formsapp.GetFilledForm;
import ezee.abhinav.formsapp.MyDialogPopup;
import ezee.abhinav.formsapp.OtherConstants;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.SurveyForm;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AdapterSurveyList extends RecyclerView.Adapter<AdapterSurveyList.DataHolder> implements OnRecyclerItemClicked {

    /**
     * Kept as an Activity rather than a plain Context because the popups need getLayoutInflater
     * and every action here starts another activity from it.
     */
    private Activity context;
    /**
     * The caller's list is stored as it is, not copied, and every bind reads it by position, so
     * changes the caller makes to it show up in later binds.
     */
    private ArrayList<Survey> al_surveyList;
    /**
     * Worked out once in the constructor, so an adapter that stays alive past midnight keeps
     * counting days from the day it was built.
     */
    private String today_str;
    /**
     * One helper, created in the constructor, serves both the filled counts during binding and the
     * delete in showDeleteConfirmationPopup.
     */
    DatabaseHelper databaseHelper;
    /**
     * Registration details are read once; only the mobile number is used, as the creator key for
     * the filled count of each row.
     */
    RegDetails regDetails;

    /**
     * Loads the registration details and today's date here, so each bind does not have to repeat
     * those lookups.
     */
    public AdapterSurveyList(ArrayList<Survey> al_surveyList, Activity context) {
        this.context = context;
        this.al_surveyList = al_surveyList;
        databaseHelper = new DatabaseHelper(context);
        regDetails = databaseHelper.getAppRegDetails();

        Calendar calendar = Calendar.getInstance();

        int day = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        // Month gets 1 added because Calendar months start at 0. A single-digit month or day is
        // written without a leading zero, which the lenient yyyy-MM-dd parse in onBindViewHolder
        // still accepts.
        today_str = year + "-" + (month + 1) + "-" + day;

    }

    @Override
    public AdapterSurveyList.DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false lets the row take its layout params from the
        // RecyclerView while leaving it to the RecyclerView to add the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_survey_list, parent, false);
        return new DataHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only ever reused for the same
        // position, never for a different survey.
        return position;
    }

    @Override
    public void onBindViewHolder(final AdapterSurveyList.DataHolder holder, final int position) {

        holder.txtv_surveyName.setText(al_surveyList.get(position).getHeading());
        // The owner text is filled in but then hidden, so it never shows to the user.
        holder.txtv_surveyOwner.setText("By " + al_surveyList.get(position).getCreated_by());
        holder.txtv_surveyOwner.setVisibility(View.GONE);

        // Counts the stored entries for this survey's server id that were created by the
        // registered mobile number. This is a database query on every bind.
        int count = databaseHelper.getMultiColumnCountByCreatedBy(al_surveyList.get(position).getServerId(), regDetails.getMobileNo());
        holder.txtv_form_filled_count.setText("Filled count: " + count);

        // Cycle codes "1" to "9" each map to a label and a colour. For any other code the label
        // stays as the layout left it.
        if (al_surveyList.get(position).getCycleType().equals("1")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.one_time));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.gold));
        } else if (al_surveyList.get(position).getCycleType().equals("2")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.daily));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.green));
        } else if (al_surveyList.get(position).getCycleType().equals("3")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.weekly));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.counter));
        } else if (al_surveyList.get(position).getCycleType().equals("4")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.fortnightly));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.orange));
        } else if (al_surveyList.get(position).getCycleType().equals("5")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.monthly));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.purple));
        } else if (al_surveyList.get(position).getCycleType().equals("6")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.quarterly));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.appcolor));
        } else if (al_surveyList.get(position).getCycleType().equals("7")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.half_yearly));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.temp));
        } else if (al_surveyList.get(position).getCycleType().equals("8")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.yearly));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.indianGreen));
        } else if (al_surveyList.get(position).getCycleType().equals("9")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.on_demand));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.blue));
        }

        // Rows alternate in colour: even positions such as 0 and 2 are light gray, and odd
        // positions are white.
        if (position % 2 == 0) {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Audience codes "1" to "6" map to labels in the same way. An unknown code leaves the text
        // unset.
        if (al_surveyList.get(position).getRelatedTo().equals("1")) {
            holder.txtv_relatedTo.setText(context.getResources().getString(R.string.office));
        } else if (al_surveyList.get(position).getRelatedTo().equals("2")) {
            holder.txtv_relatedTo.setText(context.getResources().getString(R.string.staff));
        } else if (al_surveyList.get(position).getRelatedTo().equals("3")) {
            holder.txtv_relatedTo.setText(context.getResources().getString(R.string.user));
        } else if (al_surveyList.get(position).getRelatedTo().equals("4")) {
            holder.txtv_relatedTo.setText(context.getResources().getString(R.string.pubblic));
        } else if (al_surveyList.get(position).getRelatedTo().equals("5")) {
            holder.txtv_relatedTo.setText(context.getResources().getString(R.string.none));
        } else if (al_surveyList.get(position).getRelatedTo().equals("6")) {
            holder.txtv_relatedTo.setText(context.getResources().getString(R.string.global_public));
        }

        // The end date must be in yyyy-MM-dd form, because it is parsed with the same pattern as
        // today_str below.
        String endDate_str = al_surveyList.get(position).getTo_date();
        long days_remain = 0;

        try {

            // Both dates are parsed with no time of day, so they fall at local midnight and their
            // gap is close to a whole number of days.
            Date today_date = new SimpleDateFormat("yyyy-MM-dd").parse(today_str);

            Date end_date = new SimpleDateFormat("yyyy-MM-dd").parse(endDate_str);

            System.out.println("Today=> " + today_str);
            System.out.println("End=> " + endDate_str);

            // The gap in milliseconds between the end date and today; it is negative once the end
            // date has passed.
            long different = end_date.getTime() - today_date.getTime();

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            // 1000 × 60 × 60 × 24 gives 86,400,000 milliseconds in a day. For example, a gap of
            // 172,800,000 gives 2 days left.
            long daysInMilli = hoursInMilli * 24;

            // Rounded to the nearest day, so a 23-hour (daylight-saving) day still counts. An end
            // date of tomorrow gives 1, and an end date of today gives 0, which counts as closed.
            days_remain = Math.round((double) different / daysInMilli);

            // The days-left text is only set when both dates parse.
            holder.txtv_daysLeft.setText(days_remain + " days left");

        } catch (ParseException e) {
            // After a parse failure days_remain stays 0, so the check below shows the row as
            // closed.
            e.printStackTrace();
        }


        // A row is closed when its active status is not "True" (in any case) or no days remain.
        // Closed rows hide the days count and the payment icon, show red, and get no click
        // handler, so tapping them does nothing.
        if (!al_surveyList.get(position).getActive_status().equalsIgnoreCase("True") || days_remain <= 0) {
            holder.txtv_status.setText(context.getResources().getString(R.string.closed));
            holder.txtv_status.setTextColor(context.getResources().getColor(R.color.red));
            holder.txtv_daysLeft.setVisibility(View.GONE);

            holder.view_statBar.setBackgroundColor(context.getResources().getColor(R.color.red));

            holder.imgv_payment_indicator.setVisibility(View.GONE);

        } else {
            holder.txtv_status.setText(context.getResources().getString(R.string.open));
            holder.txtv_status.setTextColor(context.getResources().getColor(R.color.indianGreen));

            holder.view_statBar.setBackgroundColor(context.getResources().getColor(R.color.indianGreen));

            holder.layout_surveyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The automatic time setting defaults to 0 when it cannot be read, which
                    // counts as off. The fill-window check below trusts the device clock, so the
                    // user is first sent to turn automatic time on.
                    if (android.provider.Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0) != 1) {
                        showSetAutoTimePopup();
                    } else {

                        String start_time = al_surveyList.get(position).getFill_start_time();
                        String start_date = al_surveyList.get(position).getCycleStartDate();
                        String end_time = al_surveyList.get(position).getFill_end_time();

                        Calendar cal = Calendar.getInstance();
                        int hh = cal.get(Calendar.HOUR_OF_DAY);
                        int min = cal.get(Calendar.MINUTE);
                        // Built as hour:minute without zero padding. For example, 9:05 becomes
                        // "9:5", and that string goes to the Utilities window check.
                        String current_time = hh + ":" + min;

                        // Only when the current time lies between the survey's fill start and end
                        // times does the tap open the results tabs. Otherwise a popup shows both
                        // times.
                        boolean inBetween = Utilities.is_current_time_between(start_time, end_time, current_time);

                        if (inBetween) {
                            Intent intent = new Intent(context, ActivityTabsResult.class);
                            // The Survey goes through the intent as a Serializable extra. The cast
                            // only succeeds at runtime if Survey implements Serializable.
                            intent.putExtra("survey", ((Serializable) al_surveyList.get(position)));
                            context.startActivity(intent);

                        } else {
                            // The message puts the "not in between" text first, then the start and
                            // end times on their own lines, so the user can see when filling
                            // opens.
                            String message = context.getResources().getString(R.string.time_not_in_between) + "\n\n" + context.getResources().getString(R.string.start_time) + ":- " + start_time + "\n" + context.getResources().getString(R.string.end_time) + ":- " + end_time;
                            MyDialogPopup popup = new MyDialogPopup(context, context.getResources().getString(R.string.msg), message);
                            popup.showPopUp();
                        }

                    }

                }
            });
            // The payment icon shows only on open rows whose accept-payment flag is exactly "1".
            if (al_surveyList.get(position).getAccept_payment().equals("1")) {
                holder.imgv_payment_indicator.setVisibility(View.VISIBLE);
            } else {
                holder.imgv_payment_indicator.setVisibility(View.GONE);
            }
        }

    }



    @Override
    public int getItemCount() {
        // The size of the list as shared with the caller.
        return al_surveyList.size();
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {

    }

    /**
     * Looks up each view of the item_survey_list row once, when the holder is created, so binding
     * can set values without searching the layout again.
     */
    public class DataHolder extends RecyclerView.ViewHolder {

        TextView txtv_surveyName, txtv_status, txtv_surveyOwner, txtv_repeatCycle, txtv_daysLeft, txtv_form_filled_count, txtv_relatedTo;
        LinearLayout layout_surveyItem;
        View view_statBar;
        ImageView imgv_payment_indicator;

        public DataHolder(View itemView) {
            super(itemView);
            layout_surveyItem = (LinearLayout) itemView.findViewById(R.id.layout_surveyItem);
            txtv_surveyName = (TextView) itemView.findViewById(R.id.txtv_surveyName);
            txtv_status = (TextView) itemView.findViewById(R.id.txtv_status);
            txtv_surveyOwner = (TextView) itemView.findViewById(R.id.txtv_surveyOwner);
            txtv_repeatCycle = (TextView) itemView.findViewById(R.id.txtv_repeatCycle);
            txtv_daysLeft = (TextView) itemView.findViewById(R.id.txtv_daysLeft);
            txtv_form_filled_count = (TextView) itemView.findViewById(R.id.txtv_form_filled_count);
            txtv_relatedTo = (TextView) itemView.findViewById(R.id.txtv_relatedTo);
            view_statBar = itemView.findViewById(R.id.view_statBar);
            imgv_payment_indicator = (ImageView) itemView.findViewById(R.id.imgv_payment_indicator);
        }
    }

    /**
     * Builds a dialog for the survey at the given position. It shows the survey's name, id, cycle,
     * audience and stored results, and offers actions to open, download, filter, export or clear
     * the form. All handlers read the survey again from the list by position when they run.
     */
    public void showInfoPopup(final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with no parent because the AlertDialog provides the container when the view is
        // set below.
        final View v = context.getLayoutInflater().inflate(R.layout.dialog_filled_details, null);
        builder.setView(v);

        LinearLayout layout_download = (LinearLayout) v.findViewById(R.id.layout_download);
        final RecyclerView recv_filledDetails = (RecyclerView) v.findViewById(R.id.recv_filledDetails);
        TextView txtv_formName = (TextView) v.findViewById(R.id.txtv_formName);
        TextView txtv_reportId = (TextView) v.findViewById(R.id.txtv_reportId);
        TextView txtv_cycleType = (TextView) v.findViewById(R.id.txtv_cycleType);
        TextView txtv_relatedTo = (TextView) v.findViewById(R.id.txtv_relatedTo);
        TextView txtv_filledCount = (TextView) v.findViewById(R.id.txtv_filledCount);
        ImageView imgv_clear = (ImageView) v.findViewById(R.id.imgv_clear);
        ImageView imgv_filter = (ImageView) v.findViewById(R.id.imgv_filter);
        ImageView imgv_export_to_pdf = (ImageView) v.findViewById(R.id.imgv_export_to_pdf);
        EditText edit_search = (EditText) v.findViewById(R.id.edit_search);

        txtv_formName.setText(al_surveyList.get(position).getHeading());
        txtv_reportId.setText(al_surveyList.get(position).getServerId());

        String cycleType = al_surveyList.get(position).getCycleType();
        String related_to = al_surveyList.get(position).getRelatedTo();

        // These are separate ifs, not else-ifs, but the codes are distinct, so at most one label
        // is set. An unknown code leaves the text unset.
        if (related_to.equals("1")) {
            txtv_relatedTo.setText(context.getResources().getString(R.string.office));
        }
        if (related_to.equals("2")) {
            txtv_relatedTo.setText(context.getResources().getString(R.string.staff));
        }
        if (related_to.equals("3")) {
            txtv_relatedTo.setText(context.getResources().getString(R.string.user));
        }
        if (related_to.equals("4")) {
            txtv_relatedTo.setText(context.getResources().getString(R.string.pubblic));
        }
        if (related_to.equals("5")) {
            txtv_relatedTo.setText(context.getResources().getString(R.string.none));
        }
        if (related_to.equals("6")) {
            txtv_relatedTo.setText(context.getResources().getString(R.string.global_public));
        }

        // Same cycle-code mapping as in onBindViewHolder, but without the colours.
        if (cycleType.equals("1")) {
            txtv_cycleType.setText(context.getResources().getString(R.string.one_time));
        }
        if (cycleType.equals("2")) {
            txtv_cycleType.setText(context.getResources().getString(R.string.daily));
        }
        if (cycleType.equals("3")) {
            txtv_cycleType.setText(context.getResources().getString(R.string.weekly));
        }
        if (cycleType.equals("4")) {
            txtv_cycleType.setText(context.getResources().getString(R.string.fortnightly));
        }
        if (cycleType.equals("5")) {
            txtv_cycleType.setText(context.getResources().getString(R.string.monthly));
        }
        if (cycleType.equals("6")) {
            txtv_cycleType.setText(context.getResources().getString(R.string.quarterly));
        }
        if (cycleType.equals("7")) {
            txtv_cycleType.setText(context.getResources().getString(R.string.half_yearly));
        }
        if (cycleType.equals("8")) {
            txtv_cycleType.setText(context.getResources().getString(R.string.yearly));
        }
        if (cycleType.equals("9")) {
            txtv_cycleType.setText(context.getResources().getString(R.string.on_demand));
        }

        // A new helper is made for this dialog rather than using the adapter's shared
        // databaseHelper.
        DatabaseHelper db = new DatabaseHelper(context);

        // Every stored result for this survey's server id, not only the current user's, so this
        // count can be higher than the row's filled count.
        ArrayList<SurveyResult> al_results = db.getStoredSurveyResultsForReportId(al_surveyList.get(position).getServerId());
        txtv_filledCount.setText("" + al_results.size());

        // The search box shows only when results exist and the survey names a field to show in the
        // list. In every other case it is hidden.
        if (al_results.size() > 0) {

            Survey surveyDtls = db.getSurveyDetailsBySurveyId(al_surveyList.get(position).getServerId());
            String field_id_to_show_in_list = surveyDtls.getField_id_to_show_in_list();

            if (field_id_to_show_in_list != null && !field_id_to_show_in_list.equals("")) {

                for (int i = 0; i < al_results.size(); i++) {
                    // Each result gets the value of the chosen field, looked up by survey id,
                    // related name, field id and filled_for. The grid can then show it and the
                    // search can filter on it.
                    String value = db.getValueForField(al_surveyList.get(position).getServerId(), al_results.get(i).getRelated_name(), field_id_to_show_in_list, al_results.get(i).getFilled_for());
                    al_results.get(i).setField_value_to_show(value);
                }

                edit_search.setVisibility(View.VISIBLE);

                SurveyFields fieldDtls = db.getSurveyFieldsForFieldId(field_id_to_show_in_list);
                // The hint names the chosen field by its title, so the user knows what the search
                // matches.
                edit_search.setHint("Search by " + fieldDtls.getTitle());

            } else {
                edit_search.setVisibility(View.GONE);
            }

        } else {
            edit_search.setVisibility(View.GONE);
        }

        // Two columns, vertical orientation.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The grid receives the results with a delete callback that does nothing, the false flag,
        // the RecyclerView's id, and this adapter as its click listener.
        final AdapterFilledGrid adapterFilledGrid = new AdapterFilledGrid(context, al_results, new OnDeleteClicked() {
            @Override
            public void onDeleteClicked(int recycler_id, int position) {

            }
        }, false, recv_filledDetails.getId(),AdapterSurveyList.this);
        recv_filledDetails.setLayoutManager(mLayoutManager);
        recv_filledDetails.setAdapter(adapterFilledGrid);

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Runs the grid's filter on every keystroke. Any exception is caught and
                    // ignored, so typing never ends the dialog.
                    adapterFilledGrid.getFilter().filter(charSequence);
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Opens SurveyForm for a new entry: not an edit, not a trail, no previous values loaded,
        // and trail parent "-1". The dialog button closes the popup on its own.
        builder.setPositiveButton("Open Form", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                Intent surveyForm = new Intent(context, SurveyForm.class);
                surveyForm.putExtra("survey_id", al_surveyList.get(position).getServerId());
                surveyForm.putExtra("survey_name", al_surveyList.get(position).getHeading());
                surveyForm.putExtra("cycle_type", al_surveyList.get(position).getCycleType());
                surveyForm.putExtra("cycle_start_date", al_surveyList.get(position).getCycleStartDate());
                surveyForm.putExtra("related_to", al_surveyList.get(position).getRelatedTo());
                surveyForm.putExtra("is_edit", false);
                surveyForm.putExtra("is_trail", false);
                surveyForm.putExtra("load_prev", false);
                surveyForm.putExtra("trail_parent_id", "-1");
                context.startActivity(surveyForm);

            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        // Kept in a static field so that the download, filter, export and delete handlers can
        // dismiss this dialog. Opening another info popup replaces the reference.
        OtherConstants.dialog = builder.create();
        OtherConstants.dialog.show();

        // The listeners are attached after show. They still work because the views belong to the
        // dialog's content, and no click can arrive before this method returns.
        layout_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent dwnl_prev = new Intent(context, GetFilledForm.class);
                dwnl_prev.putExtra("survey_name", al_surveyList.get(position).getHeading());
                dwnl_prev.putExtra("survey_id", al_surveyList.get(position).getServerId());
                dwnl_prev.putExtra("cycle_type", al_surveyList.get(position).getCycleType());
                dwnl_prev.putExtra("related_to", al_surveyList.get(position).getRelatedTo());
                context.startActivity(dwnl_prev);
                // Dismissed only after the next screen has been started, so the dialog does not
                // stay open behind it.
                OtherConstants.dialog.dismiss();
            }
        });

        imgv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Asks for confirmation first. The delete itself runs in
                // showDeleteConfirmationPopup, which also closes this dialog.
                showDeleteConfirmationPopup(al_surveyList.get(position).getServerId());
            }
        });

        imgv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The filter and export screens take only the report id; the other screens also
                // take the name, cycle and audience.
                Intent formFilter = new Intent(context, FormFilterActivity.class);
                formFilter.putExtra("report_id", al_surveyList.get(position).getServerId());
                context.startActivity(formFilter);
                OtherConstants.dialog.dismiss();
            }
        });

        imgv_export_to_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent exportPDF = new Intent(context, ExportFormPDFActivity.class);
                exportPDF.putExtra("report_id", al_surveyList.get(position).getServerId());
                context.startActivity(exportPDF);
                OtherConstants.dialog.dismiss();
            }
        });
    }

    /**
     * A prompt whose single Set button opens the system date and time settings. There is no cancel
     * button, so the user leaves the prompt with Set or by backing out of the dialog.
     */
    public void showSetAutoTimePopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.msg));
        builder.setMessage(context.getResources().getString(R.string.auto_time_not_set));
        builder.setIcon(R.drawable.ic_info_outline_golden_24dp);
        builder.setPositiveButton(context.getResources().getString(R.string.set), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));

                // Dismissed through the static reference, which is assigned below before show, so
                // it is set by the time the button can be pressed.
                OtherConstants.dialog_auto_time_set.dismiss();
            }
        });

        OtherConstants.dialog_auto_time_set = builder.create();

        OtherConstants.dialog_auto_time_set.show();
    }

    /**
     * A confirmation dialog whose Delete button removes the uploaded results for the given survey
     * id through the shared databaseHelper. The Cancel button has an empty handler.
     */
    public void showDeleteConfirmationPopup(final String survey_id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.warning));
        builder.setMessage(context.getResources().getString(R.string.delete_data_for_form));
        builder.setIcon(R.drawable.ic_warning_red_24dp);
        builder.setPositiveButton(context.getResources().getString(R.string.delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                databaseHelper.deleteUploadedResultFor(survey_id);
                // Closes the info dialog from showInfoPopup through its static reference. The
                // confirmation dialog closes on its own when its button is pressed.
                OtherConstants.dialog.dismiss();
            }
        });

        builder.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog dialog_delete = builder.create();
        dialog_delete.show();

    }
}
