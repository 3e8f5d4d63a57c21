/*
 * Draws a report table as a RecyclerView, one row per main item, building each row's cells as
 * TextViews at bind time. A row starts with verticalSize label cells for the main and sub item
 * text. It then has one cell for each H1 header, or for each H1×H2 pair when H2 headers exist. For
 * each cell with a non-zero main item id, the adapter builds a comma-joined item-id combination
 * and matching field list and reports them through SurveyItemRequest. When type is 0 it also fills
 * the cell with a count that DatabaseHelper looks up for the current filter id.
 */
package ezee.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class SurveyItemAdapter extends RecyclerView.Adapter<SurveyItemAdapter.SurveyItemViewHolder> {
    /**
     * One table row per entry; getItemCount is this list's size.
     */
    private final List<SurveyItem> mainItems;
    /**
     * Null or empty means rows get no sub item, and "0" is used as the sub item id.
     */
    private final List<SurveyItem> subItems;
    /**
     * Header items: surveyItemsH1 must be non-null because bind calls size() on it, while
     * surveyItemsH2 may be null or empty.
     */
    private ArrayList<SurveyItem> surveyItemsH1, surveyItemsH2;
    /**
     * Number of label cells placed at the start of each row.
     */
    private final int verticalSize;
    private final int rowType;
    /**
     * Chooses the cell style: 1 draws green header cells, 2 red ones, 0 plain cells filled with
     * counts; any other value gives plain, empty cells.
     */
    private final int type;
    /**
     * Passed to the count lookup, so every count in the table is for this one filter.
     */
    private String filterid;
    /**
     * Receives every combination and field list built while rows are bound.
     */
    private SurveyItemRequest surveyItemRequest;
    private final String fieldId;


    public SurveyItemAdapter(List<SurveyItem> mainItems, List<SurveyItem> subItems, int verticalSize, int rowType, int type, String fieldId, String filterid, SurveyItemRequest surveyItemRequest, ArrayList<SurveyItem> surveyItemsH1, ArrayList<SurveyItem> surveyItemsH2) {
        this.mainItems = mainItems;
        this.subItems = subItems;
        this.verticalSize = verticalSize;
        this.rowType = rowType;
        this.type = type;
        this.fieldId = fieldId;
        this.filterid = filterid;
        this.surveyItemRequest = surveyItemRequest;
        this.surveyItemsH1 = surveyItemsH1;
        this.surveyItemsH2 = surveyItemsH2;

    }

    @Override
    public SurveyItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey, parent, false);
        return new SurveyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SurveyItemViewHolder holder, int position) {
        SurveyItem mainItem = mainItems.get(position);
        // Cells are appended, so the row is cleared first; without this a recycled holder would
        // keep the previous row's cells.
        holder.headingList.removeAllViews();

        // With sub items, bind runs once per sub item into the same row, so the row grows. For
        // example, with 2 sub items, verticalSize 2, 3 H1 and 2 H2 headers, each call adds 2 + 3×2
        // = 8 cells, giving 16 in all.
        if (subItems != null && !subItems.isEmpty()) {
            for (SurveyItem subItem : subItems) {
                holder.bind(mainItem.getItem_name(), subItem.getItem_name(), type, verticalSize, mainItem.getItem_id_server(), subItem.getItem_id_server(), mainItem.getField_id_server(), subItem.getField_id_server(), rowType, fieldId);

            }
        } else {
            // Without sub items, an empty sub text and "0" for the sub item and field ids make
            // handleCombination leave the sub parts out.
            holder.bind(mainItem.getItem_name(), "", type, verticalSize, mainItem.getItem_id_server(), "0", mainItem.getField_id_server(), "0", rowType, fieldId);

        }
    }

    @Override
    public int getItemCount() {
        return mainItems.size();
    }

    class SurveyItemViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout headingList;
        /**
         * One helper per view holder, used only for the count lookups.
         */
        private DatabaseHelper db;

        public SurveyItemViewHolder(View itemView) {
            super(itemView);
            headingList = itemView.findViewById(R.id.linearlayout);
            db = new DatabaseHelper(itemView.getContext());

        }

        /**
         * Appends one block of cells: the label cells first, then one data cell per header, or per
         * header pair. All cells share one 400 by 100 pixel size.
         */
        public void bind(String mainText, String subText, int type, int verticalSize, String main_item_id_server, String sub_item_id_server, String field_main_id_server, String field_sub_id_server, int rowType, String fieldId) {
            LinearLayout.LayoutParams headingTxtParams = new LinearLayout.LayoutParams(400, 100);
            for (int i = 0; i < verticalSize; i++) {
                TextView textView = createTextView(rowType, i, mainText, subText, headingTxtParams);
                headingList.addView(textView);

            }


            // The outer loop runs over H1 headers and the inner one over H2 headers, so each H1
            // header gets one cell per H2 header, in H1-major order.
            for (int i = 0; i < surveyItemsH1.size(); i++) {
                if (surveyItemsH2 != null && !surveyItemsH2.isEmpty()) {
                    for (int j = 0; j < surveyItemsH2.size(); j++) {
                        TextView textView = createItemTextView(type, surveyItemsH2.get(j).getItem_name(), headingTxtParams);
                        handleCombination(main_item_id_server, sub_item_id_server, field_main_id_server, field_sub_id_server, surveyItemsH1.get(i).getItem_id_server(), surveyItemsH2.get(j).getItem_id_server(), "", textView, type);
                        headingList.addView(textView);
                    }
                } else {
                    // With no H2 headers, each H1 header gets a single cell and an empty H2 id,
                    // which drops the H2 part of the combination.
                    TextView textView = createItemTextView(type, surveyItemsH1.get(i).getItem_name(), headingTxtParams);
                    handleCombination(main_item_id_server, sub_item_id_server, field_main_id_server, field_sub_id_server, surveyItemsH1.get(i).getItem_id_server(), "", "", textView, type);
                    headingList.addView(textView);
                }
            }
        }


        private TextView createTextView(int row, int index, String text1, String text2, LinearLayout.LayoutParams params) {
            TextView textView = new TextView(headingList.getContext());
            textView.setLayoutParams(params);
            textView.setPadding(10, 10, 10, 10);
            textView.setTextSize(15);
            textView.setTextColor(headingList.getContext().getResources().getColor(R.color.white));
            // The first label cell gets the main text and a row-colour background; the rest get
            // the sub text, plainly bordered on row 0 and dark grey otherwise.
            if (index == 0) {
                textView.setText(text1);
                textView.setBackgroundResource(getRowBackgroundResource(row));
            } else {
                textView.setText(text2);
                textView.setBackgroundResource(row == 0 ? R.drawable.edittext_border : R.drawable.edittext_border_dark_gray_fill);
            }
            return textView;
        }

        /**
         * Row types 3, 5, 6, 7 and 8 each map to a fill colour; any other value, including 0, uses
         * the plain border.
         */
        private int getRowBackgroundResource(int row) {
            switch (row) {
                case 3:
                    return R.drawable.edittext_border_blue_fill;
                case 5:
                    return R.drawable.edittext_border_orange_fill;
                case 6:
                    return R.drawable.edittext_border_yellow_fill;
                case 7:
                    return R.drawable.edittext_border_purple_fill;
                case 8:
                    return R.drawable.edittext_border_sky_blue_fill;
                default:
                    return R.drawable.edittext_border;
            }
        }


        /**
         * Header styles (1, 2) show the item name in white on colour. Any other type leaves the
         * text empty and black, ready for handleCombination to write a count when type is 0.
         */
        private TextView createItemTextView(int type, String itemName, LinearLayout.LayoutParams params) {
            TextView textView = new TextView(headingList.getContext());
            textView.setLayoutParams(params);
            textView.setPadding(10, 10, 10, 10);
            textView.setTextSize(15);
            if (type == 1) {
                textView.setBackgroundResource(R.drawable.edittext_border_green_fill);
                textView.setText(itemName);
                textView.setTextColor(headingList.getContext().getResources().getColor(R.color.white));
            } else if (type == 2) {
                textView.setBackgroundResource(R.drawable.edittext_border_red_fill);
                textView.setText(itemName);
                textView.setTextColor(headingList.getContext().getResources().getColor(R.color.white));
            } else {
                textView.setBackgroundResource(R.drawable.edittext_border);
                textView.setTextColor(headingList.getContext().getResources().getColor(R.color.black));
            }
            return textView;
        }

        /**
         * Does nothing for main item id "0". The fieldId parameter shadows the adapter field, and
         * bind passes "" in both calls, so the fieldId segment is never added there.
         */
        private void handleCombination(String main_item_id_server, String sub_item_id_server, String field_main_id_server, String field_sub_id_server, String item_h1_id_server, String item_h2_id_server, String fieldId, TextView textView, int type) {
            if (!"0".equals(main_item_id_server)) {
                // For example, H1 "11", H2 "21", main "5" and sub "0" give "11,21,5"; with sub "7"
                // and no H2 this becomes "11,5,7".
                String combination = item_h1_id_server + (item_h2_id_server.isEmpty() ? "" : "," + item_h2_id_server) + "," + main_item_id_server + (sub_item_id_server.equals("0") ? "" : "," + sub_item_id_server);
                // For example, field_main "F1" with sub "0" gives "F1"; with sub "7" and field_sub
                // "F2" it gives "F1,F2". The header ids add nothing here.
                String fields = field_main_id_server + (fieldId.isEmpty() ? "" : "," + fieldId) + (!sub_item_id_server.equals("0") ? "," + field_sub_id_server : "");

                // Called on every bind of every qualifying cell, header-styled ones included.
                // Scrolling a row back into view therefore sends the same pair again, and the
                // receiver may see duplicates.
                surveyItemRequest.addRequestArray(combination, fields);
                // Only plain-style cells are filled from the database; header-styled cells keep
                // the header name.
                if (type == 0) {
                    String count = db.getReportCountavailableMaster(filterid, fields, combination);
                    textView.setText(count);
                }
            }
        }
    }

    /**
     * Implemented by the owner to collect each item-id combination with its field list as rows are
     * bound.
     */
    public interface SurveyItemRequest {
        void addRequestArray(String combination, String fields);
    }
}
