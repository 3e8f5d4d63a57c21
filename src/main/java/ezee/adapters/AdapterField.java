/*
 * Shows checkbox rows used to choose which fields go into a dynamic report, with the source list
 * chosen by a type code. Types 1 and 2 take SurveyFields and rebuild the static form1 or form2
 * selection and short-name lists from the database and the field titles. Types 3 to 5 take plain
 * name lists and merge the database state into the beneficiary, office-master or staff-master
 * selection lists, keeping any entry already true. Checkbox changes, and name edits for types 1
 * and 2, write back into those public static lists, which other code can read after the user
 * finishes. Because the lists are static, every adapter instance of the same type shares them.
 */
package ezee.adapters;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class AdapterField extends RecyclerView.Adapter<AdapterField.DataHolder> {

    private Activity context;
    private ArrayList<SurveyFields> al_fields;
    /**
     * The form lists are null until a type 1 or 2 adapter is built. The other three lists are
     * created once when the class loads and are never replaced, so their selections carry over
     * between adapter instances.
     */
    public static ArrayList<Boolean> form1Fields, form2Fields, beneficiaryField = new ArrayList<>(), officemasterField = new ArrayList<>(), staffmasterField = new ArrayList<>();

    /**
     * These hold the caller's list references directly, assigned by the second constructor.
     */
    public static ArrayList<String> beneficiaryName, officemasterName, staffmasterName;


    DatabaseHelper db;
    public static ArrayList<String> form1ShortName, form2shortname;
    int type;

    /**
     * Rebuilds the form1 or form2 lists from scratch: for each field, whether the report already
     * has that field server id, and the field title as the editable short name. Types other than 1
     * and 2 load nothing here. The helper is opened only around the lookups.
     */
    public AdapterField(Activity context, ArrayList<SurveyFields> al_fields, int type, String report_id) {
        db = new DatabaseHelper(context);
        db.open();
        this.context = context;
        this.al_fields = al_fields;
        this.type = type;
        switch (type) {
            case 1:
                form1Fields = new ArrayList<>();
                form1ShortName = new ArrayList<>();
                for (int i = 0; i < al_fields.size(); i++) {
                    form1Fields.add(i, db.isDynamicReportFieldsPresent(report_id, al_fields.get(i).getField_server_id()));
                    form1ShortName.add(i, al_fields.get(i).getTitle());
                }

                break;
            case 2:
                form2Fields = new ArrayList<>();
                form2shortname = new ArrayList<>();
                for (int i = 0; i < al_fields.size(); i++) {
                    form2Fields.add(i, db.isDynamicReportFieldsPresent(report_id, al_fields.get(i).getField_server_id()));
                    form2shortname.add(i, al_fields.get(i).getTitle());
                }
                break;
        }
        db.close();
    }


    /**
     * Handles only types 3, 4 and 5. The al_fields member stays unset, so the item count comes
     * from the name lists instead.
     */
    public AdapterField(Activity context, ArrayList<String> al_fields, String report_id, int type) {
        db = new DatabaseHelper(context);
        db.open();

        this.context = context;
        this.type = type;
        switch (type) {
            case 3:
                beneficiaryName = al_fields;
                for (int i = 0; i < beneficiaryName.size(); i++) {
                    // Merge rule: an existing true entry stays true, and an existing false entry
                    // is looked up again using the index as a string plus the type. Indexes past
                    // the end are appended. For example, with [true, false] and three names, index
                    // 0 stays true, index 1 is re-queried and index 2 is added. Entries beyond the
                    // new name count are kept, not trimmed.
                    if (beneficiaryField.size() > i) {
                        if (beneficiaryField.get(i))
                            beneficiaryField.set(i, true);
                        else
                            beneficiaryField.set(i, db.isDynamicReportFieldsPresent(report_id, i + "", type));
                    } else
                        beneficiaryField.add(i, db.isDynamicReportFieldsPresent(report_id, i + "", type));
                }

                break;
            case 4:
                officemasterName = al_fields;


                for (int i = 0; i < officemasterName.size(); i++) {
                    if (officemasterField.size() > i) {
                        if (officemasterField.get(i))
                            officemasterField.set(i, true);
                        else
                            officemasterField.set(i, db.isDynamicReportFieldsPresent(report_id, i + "", type));
                    } else
                        officemasterField.add(i, db.isDynamicReportFieldsPresent(report_id, i + "", type));
                }
                break;
            case 5:
                staffmasterName = al_fields;

                for (int i = 0; i < staffmasterName.size(); i++) {
                    if (staffmasterField.size() > i) {
                        if (staffmasterField.get(i))
                            staffmasterField.set(i, true);
                        else
                            staffmasterField.set(i, db.isDynamicReportFieldsPresent(report_id, i + "", type));
                    } else
                        staffmasterField.add(i, db.isDynamicReportFieldsPresent(report_id, i + "", type));
                }
                break;
        }
        db.close();
    }

    /**
     * Uses the position as the id, which matches how the static lists are indexed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView only recycles a holder into the same
     * position. This keeps each EditText, CheckBox and its listener tied to one index of the
     * static lists.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_field, parent, false);
        // Each holder gets its own watcher and checkbox listener, created once and attached in the
        // holder constructor; binding only moves their position.
        DataHolder holder = new DataHolder(view, new Myedit_marksListener(), new CheckBoxCheckChangeListener());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final DataHolder holder, final int position) {
        // Positions must be updated before setText and setChecked below, because those calls fire
        // the attached listeners immediately. Updating first makes that echo write the same value
        // back into the correct slot rather than a stale one.
        holder.listener.updatePosition(holder.getAdapterPosition());
        holder.listener2.updatePosition(holder.getAdapterPosition());
        switch (type) {
            case 1:
                // The title is set and then replaced by the stored short name. The stored name is
                // what stays visible, so edits survive a rebind.
                String shortName1 = form1ShortName.get(holder.getAdapterPosition());
                holder.txtv_fieldName.setText(al_fields.get(position).getTitle());
                holder.txtv_fieldName.setText(shortName1);
                holder.chv_field.setChecked(form1Fields.get(holder.getAdapterPosition()));
                break;
            case 2:
                String shortName2 = form2shortname.get(holder.getAdapterPosition());
                holder.txtv_fieldName.setText(al_fields.get(position).getTitle());
                holder.txtv_fieldName.setText(shortName2);
                holder.chv_field.setChecked(form2Fields.get(holder.getAdapterPosition()));
                break;
            case 3:
                holder.txtv_fieldName.setText(beneficiaryName.get(position));
                holder.txtv_fieldName.setText(beneficiaryName.get(holder.getAdapterPosition()));
                // For types 3 to 5 the name field is disabled, and the watcher ignores these types
                // anyway, so only the checkbox can change.
                holder.txtv_fieldName.setEnabled(false);
                holder.chv_field.setChecked(beneficiaryField.get(holder.getAdapterPosition()));
                break;
            case 4:
                holder.txtv_fieldName.setText(officemasterName.get(position));
                holder.txtv_fieldName.setText(officemasterName.get(holder.getAdapterPosition()));
                holder.txtv_fieldName.setEnabled(false);
                holder.chv_field.setChecked(officemasterField.get(holder.getAdapterPosition()));
                break;
            case 5:
                holder.txtv_fieldName.setText(staffmasterName.get(position));
                holder.txtv_fieldName.setText(staffmasterName.get(holder.getAdapterPosition()));
                holder.txtv_fieldName.setEnabled(false);
                holder.chv_field.setChecked(staffmasterField.get(holder.getAdapterPosition()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Types 3 to 5 count their name lists; types 1 and 2 count the SurveyFields list given to
        // the first constructor.
        if (type == 3) {
            return beneficiaryName.size();
        } else if (type == 4) {
            return officemasterName.size();
        } else if (type == 5) {
            return staffmasterName.size();
        }
        return al_fields.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        EditText txtv_fieldName;
        CheckBox chv_field;
        Myedit_marksListener listener;
        CheckBoxCheckChangeListener listener2;

        public DataHolder(View itemView, Myedit_marksListener listener, CheckBoxCheckChangeListener listener2) {
            super(itemView);
            this.listener = listener;
            this.listener2 = listener2;
            txtv_fieldName = (EditText) itemView.findViewById(R.id.txtv_fieldName);
            chv_field = (CheckBox) itemView.findViewById(R.id.chv_field);
            txtv_fieldName.addTextChangedListener(listener);
            chv_field.setOnCheckedChangeListener(listener2);
        }
    }

    // Stores edited short names for form fields (types 1 and 2)
    private class Myedit_marksListener implements TextWatcher {
        /**
         * Set on every bind to the holder's adapter position; it selects the short-name slot that
         * edits overwrite.
         */
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Stores each keystroke's full text at the slot. Types 3 to 5 are ignored because
            // their names are not editable.
            switch (type) {
                case 1:
                    form1ShortName.set(position, charSequence.toString());
                    break;
                case 2:
                    form2shortname.set(position, charSequence.toString());
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Mirrors each checkbox state into the static selection list for the adapter's type, at the
     * position last set by onBindViewHolder.
     */
    public class CheckBoxCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // A type outside 1 to 5 records nothing.
            switch (type) {
                case 1:
                    form1Fields.set(position, b);
                    break;
                case 2:
                    form2Fields.set(position, b);
                    break;
                case 3:
                    beneficiaryField.set(position, b);
                    break;
                case 4:
                    officemasterField.set(position, b);
                    break;
                case 5:
                    staffmasterField.set(position, b);
                    break;
            }
        }

    }
}
