/*
 * Turns a list of survey field definitions into a scrolling form. Each field's numeric type string
 * picks a view type, onCreateViewHolder inflates a layout and builds the matching holder, and
 * onBindViewHolder hands that holder its field plus the survey context the adapter was built with.
 * Every holder shares one MultiColumn4FormResult and one DatabaseHelper, and some also get the
 * whole field list, so state kept in those objects is common to all rows. Text holders each get a
 * MyCustomEditTextListener that writes text into the result column named by the field's ud_type,
 * and the binding flag tells it whether a change came from a bind or from the user.
 * updateDepedencies points dependent choice rows at a newly chosen parent item and has them
 * rebound, and updateUserData swaps the person context that later binds use.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Holders.HolderAadharNo;
import ezee.Holders.HolderAdharName;
import ezee.Holders.HolderAge;
import ezee.Holders.HolderBMIIndex;
import ezee.Holders.HolderDate;
import ezee.Holders.HolderDigitalSignature;
import ezee.Holders.HolderDistrict;
import ezee.Holders.HolderDob;
import ezee.Holders.HolderDropDown;
import ezee.Holders.HolderEmail;
import ezee.Holders.HolderFormula;
import ezee.Holders.HolderGender;
import ezee.Holders.HolderGenderTwoVeriable;
import ezee.Holders.HolderHeadCircumference;
import ezee.Holders.HolderHeight;
import ezee.Holders.HolderImage;
import ezee.Holders.HolderInstructionMain;
import ezee.Holders.HolderInstructionsSub;
import ezee.Holders.HolderLatLong;
import ezee.Holders.HolderMobileNo;
import ezee.Holders.HolderMultichoiceMultiSelect;
import ezee.Holders.HolderMultichoiceSingleSelect;
import ezee.Holders.HolderMultipleEntryForm;
import ezee.Holders.HolderMultipleSelectionDropDown;
import ezee.Holders.HolderNumFractional;
import ezee.Holders.HolderNumInt;
import ezee.Holders.HolderOffice;
import ezee.Holders.HolderQRScan;
import ezee.Holders.HolderRange;
import ezee.Holders.HolderRatings;
import ezee.Holders.HolderReferTable;
import ezee.Holders.HolderSamHeight;
import ezee.Holders.HolderSamWeight;
import ezee.Holders.HolderSection;
import ezee.Holders.HolderStaff;
import ezee.Holders.HolderState;
import ezee.Holders.HolderStockDropDown;
import ezee.Holders.HolderStockMultipleSelectionDropDown;
import ezee.Holders.HolderStringMultipleLine;
import ezee.Holders.HolderStringSingleLine;
import ezee.Holders.HolderSubForm;
import ezee.Holders.HolderSubSection;
import ezee.Holders.HolderTaluka;
import ezee.Holders.HolderTime;
import ezee.Holders.HolderUser;
import ezee.Holders.HolderVillage;
import ezee.Holders.HolderWeight;
import ezee.Holders.HolderWeightAge;
import ezee.Holders.HolderYesNo;
import ezee.abhinav.formsapp.R;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so onCreateViewHolder returns the base
 * ViewHolder and onBindViewHolder must find the concrete holder with instanceof before calling its
 * bind.
 */
public class AdapterForms extends RecyclerView.Adapter {
    /**
     * The list passed to the constructor is kept by reference, not copied, so clearData and the
     * parent-item changes in updateDepedencies also change the caller's list.
     */
    ArrayList<SurveyFields> al_fields;
    Context context;
    Activity activity;
    /**
     * These settings come from the constructor and go unchanged to each holder bind. Of all the
     * context strings, only related_id, rel_name and filled_for change later, through
     * updateUserData.
     */
    boolean is_trail, is_edit,load_prev;
    String old_rel_name, old_filled_for;
    String related_to, related_id, rel_name, filled_for, active_grp_code,userRole,survey_server_id;
    int load_previous_page;
    OnRecyclerItemClicked onRecyclerItemClicked;
    /**
     * One result object is shared by every holder and every text listener. Its columns are indexed
     * by each field's ud_type parsed as an int.
     */
    MultiColumn4FormResult result;
    /**
     * A single helper is created per adapter. It is passed to holder binds and queried by
     * updateDepedencies.
     */
    DatabaseHelper db;
    // True while a row is bound, so the empty default a bind sets first does not clear the column.
    private boolean binding;
    /**
     * This map is created once per adapter and handed to every HolderDropDown bind, so whatever
     * entries the holders put in it outlive view recycling and rebinding.
     */
    private Map<Integer, Boolean> shouldCallItemSelectedMap = new HashMap<>();

    /**
     * Many arguments here are Strings matched by position, so the compiler will not catch two of
     * them swapped. Note that survey_server_id comes before related_to, and userRole comes before
     * rel_name and filled_for.
     */
    public AdapterForms(ArrayList<SurveyFields> surveyFields, Context context, Activity activity, OnRecyclerItemClicked onRecyclerItemClicked, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, String old_rel_name, String old_filled_for,
                        String survey_server_id, String related_to, String related_id, String active_grp_code, MultiColumn4FormResult result,String userRole, String rel_name, String filled_for) {
        al_fields = surveyFields;
        this.context = context;
        this.activity = activity;
        this.is_trail = is_trail;
        this.load_prev = load_prev;
        this.is_edit = is_edit;
        this.old_rel_name = old_rel_name;
        this.old_filled_for = old_filled_for;
        this.related_to = related_to;
        this.related_id = related_id;
        this.rel_name = rel_name;
        this.filled_for = filled_for;
        this.active_grp_code = active_grp_code;
        this.userRole = userRole;
        this.survey_server_id=survey_server_id;
        this.load_previous_page = load_previous_page;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.result = result;
        // The helper is built from the given context, so that context must be usable when the
        // adapter is created.
        db = new DatabaseHelper(context);
    }

    @Override
    public int getItemViewType(int position) {
        // A field's type must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException for anything else. The parsed number is the view type that
        // onCreateViewHolder switches on.
        return Integer.parseInt(al_fields.get(position).getType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh;
        // Each branch pairs a layout with a holder class. Several types reuse the same layout and
        // differ only in holder: types 1, 2, 3, 4, 11 and the fallback all inflate field_edittext.
        // Each text-entry holder gets its own new MyCustomEditTextListener, so positions are never
        // shared between rows.
        if (viewType == Integer.parseInt("1")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_edittext, viewGroup, false);
            vh = new HolderStringSingleLine(view, onRecyclerItemClicked, new MyCustomEditTextListener());
        } else if (viewType == Integer.parseInt("2")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_edittext, viewGroup, false);
            vh = new HolderStringMultipleLine(view, onRecyclerItemClicked, new MyCustomEditTextListener());
        } else if (viewType == Integer.parseInt("3")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_edittext, viewGroup, false);
            vh = new HolderNumInt(view, onRecyclerItemClicked, new MyCustomEditTextListener());
        } else if (viewType == Integer.parseInt("4")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_edittext, viewGroup, false);
            vh = new HolderNumFractional(view, onRecyclerItemClicked, new MyCustomEditTextListener());
        } else if (viewType == Integer.parseInt("5")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_yes_no, viewGroup, false);
            // Holders built with onRecyclerItemClicked can report row events back to the screen,
            // while those built from the view alone, such as ratings, get no callback from here.
            vh = new HolderYesNo(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("6")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_ratings, viewGroup, false);
            vh = new HolderRatings(view);
        } else if (viewType == Integer.parseInt("7")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_image, viewGroup, false);
            vh = new HolderImage(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("8")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_spinner_new, viewGroup, false);
            vh = new HolderDropDown(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("9")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_linearlayout, viewGroup, false);
            vh = new HolderMultichoiceMultiSelect(view);
        } else if (viewType == Integer.parseInt("10")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_rdogrp, viewGroup, false);
            vh = new HolderMultichoiceSingleSelect(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("11")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_edittext, viewGroup, false);
            // The email holder gets a text listener but no click callback, unlike the other text
            // types.
            vh = new HolderEmail(view, new MyCustomEditTextListener());
        } else if (viewType == Integer.parseInt("12")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_date_time, viewGroup, false);
            vh = new HolderTime(view);
        } else if (viewType == Integer.parseInt("13")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_date_time, viewGroup, false);
            vh = new HolderDate(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("14")||viewType == Integer.parseInt("53")) {
            // 53 to 56 are the dependent variants of state, district, taluka and village
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_spinner_sdt, viewGroup, false);
            // A dependent-location type shares the holder of its plain counterpart, so type 53
            // builds the same HolderState as type 14, and 54, 55 and 56 pair with 15, 16 and 17 in
            // the same way.
            vh = new HolderState(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("15")||viewType == Integer.parseInt("54")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_spinner_sdt, viewGroup, false);
            vh = new HolderDistrict(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("16")||viewType == Integer.parseInt("55")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_spinner_sdt, viewGroup, false);
            vh = new HolderTaluka(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("17")||viewType == Integer.parseInt("56")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_spinner_sdt, viewGroup, false);
            // Unlike state, district and taluka, the village holder is built without the click
            // callback.
            vh = new HolderVillage(view);
        } else if (viewType == Integer.parseInt("18")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_latlong, viewGroup, false);
            vh = new HolderLatLong(view);
        } else if (viewType == Integer.parseInt("19")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_qrscan, viewGroup, false);
            vh = new HolderQRScan(view);
        } else if (viewType == Integer.parseInt("20")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_gender, viewGroup, false);
            vh = new HolderGender(view);
        } else if (viewType == Integer.parseInt("21")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_mobile_no, viewGroup, false);
            vh = new HolderMobileNo(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("22")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_section, viewGroup, false);
            vh = new HolderSection(view);
        } else if (viewType == Integer.parseInt("23")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_sub_section, viewGroup, false);
            vh = new HolderSubSection(view);
        } else if (viewType == Integer.parseInt("24")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_spinner_office, viewGroup, false);
            vh = new HolderOffice(view);
        } else if (viewType == Integer.parseInt("25")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_spinner_staff, viewGroup, false);
            vh = new HolderStaff(view);
        } else if (viewType == Integer.parseInt("26")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_spinner_staff, viewGroup, false);
            vh = new HolderUser(view);
        } else if (viewType == Integer.parseInt("27")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_age, viewGroup, false);
            vh = new HolderAge(view);
        } else if (viewType == Integer.parseInt("28")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_date_time, viewGroup, false);
            vh = new HolderDob(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("29")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_sub_form, viewGroup, false);
            vh = new HolderSubForm(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("30")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_formula, viewGroup, false);
            vh = new HolderFormula(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("31")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_instructions_main, viewGroup, false);
            vh = new HolderInstructionMain(view);
        } else if (viewType == Integer.parseInt("32")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_instructions_sub, viewGroup, false);
            vh = new HolderInstructionsSub(view);
        } else if (viewType == Integer.parseInt("33")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_multifield_form, viewGroup, false);
            vh = new HolderMultipleEntryForm(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("34")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_refer_table, viewGroup, false);
            vh = new HolderReferTable(view);
        } else if (viewType == Integer.parseInt("35")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_digital_signature, viewGroup, false);
            vh = new HolderDigitalSignature(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("36")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_aadhar_no, viewGroup, false);
            vh = new HolderAadharNo(view);
        } else if (viewType == Integer.parseInt("37")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_aadhar_name, viewGroup, false);
            vh = new HolderAdharName(view);
        } else if (viewType == Integer.parseInt("38")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_edittext_waight, viewGroup, false);
            // Types 38, 39 and 42 all inflate field_edittext_waight. Only the SAM weight holder
            // also receives the click callback.
            vh = new HolderHeight(view);
        } else if (viewType == Integer.parseInt("39")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_edittext_waight, viewGroup, false);
            vh = new HolderWeight(view);
        } else if (viewType == Integer.parseInt("40")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_range, viewGroup, false);
            vh = new HolderRange(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("41")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_samheight, viewGroup, false);
            vh = new HolderSamHeight(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("42")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_edittext_waight, viewGroup, false);
            vh = new HolderSamWeight(view, onRecyclerItemClicked);
        } else if (viewType == Integer.parseInt("43")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.calculate_bmindex, viewGroup, false);
            // Types 43 and 50 share the calculate_bmindex layout, but only the BMI holder is given
            // the click callback.
            vh = new HolderBMIIndex(view, onRecyclerItemClicked);
        }
        else if (viewType == Integer.parseInt("45")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_multiple_selection_drop_down, viewGroup, false);
            vh = new HolderStockMultipleSelectionDropDown(view);
        }
        else if (viewType == Integer.parseInt("44")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_spinner_office, viewGroup, false);
            vh = new HolderStockDropDown(view);
        }
        else if (viewType == Integer.parseInt("47")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_edittext_head_circumference, viewGroup, false);
            vh = new HolderHeadCircumference(view, onRecyclerItemClicked);
        }
        else if (viewType == Integer.parseInt("48")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_gender, viewGroup, false);
            // Type 48 reuses the plain gender layout with a different holder class.
            vh = new HolderGenderTwoVeriable(view);
        }
        else if (viewType == Integer.parseInt("49")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_multiple_selection_drop_down, viewGroup, false);
            vh = new HolderMultipleSelectionDropDown(view);
        }
        else if (viewType == Integer.parseInt("50")) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.calculate_bmindex, viewGroup, false);
            vh = new HolderWeightAge(view);
        }
        else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.field_edittext, viewGroup, false);
            vh = new HolderStringSingleLine(view, onRecyclerItemClicked, new MyCustomEditTextListener());
        }
        return vh;
    }

    /**
     * Sets the binding flag, picks the concrete holder and calls its bind with the field at
     * position i, then clears the flag. Text listener callbacks fired during that bind therefore
     * see binding as true. Each holder type takes its own set of arguments, so a new type needs
     * both a branch here and a matching branch in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        binding = true;
        // With an empty list the call goes to the superclass three-argument form. Otherwise the
        // row is set fully opaque, so a recycled view shows at alpha 1 whatever alpha an earlier
        // use left on it.
        if (al_fields.isEmpty())
            super.onBindViewHolder(holder, i, al_fields);
        else
            holder.itemView.setAlpha(1);
        // Every branch reads al_fields.get(i), so i must be within the list. Only the first
        // matching instanceof branch runs.
        if (holder instanceof HolderStringSingleLine) {
            HolderStringSingleLine holderStringSingleLine = (HolderStringSingleLine) holder;
            // Only the single-line and multi-line text holders are passed userRole.
            holderStringSingleLine.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result, userRole);
        } else if (holder instanceof HolderStringMultipleLine) {
            HolderStringMultipleLine holderStringMultipleLine = (HolderStringMultipleLine) holder;
            holderStringMultipleLine.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result, userRole);
        } else if (holder instanceof HolderNumInt) {
            HolderNumInt holderNumInt = (HolderNumInt) holder;
            holderNumInt.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderNumFractional) {
            HolderNumFractional holderNumFractional = (HolderNumFractional) holder;
            holderNumFractional.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderYesNo) {
            HolderYesNo holderYesNo = (HolderYesNo) holder;
            holderYesNo.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderRatings) {
            HolderRatings holderRatings = (HolderRatings) holder;
            holderRatings.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderImage) {
            HolderImage holderImage = (HolderImage) holder;
            holderImage.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderDropDown) {
            HolderDropDown holderDropDown = (HolderDropDown) holder;
            // The dropdown alone also receives dfDetails and the adapter-wide
            // shouldCallItemSelectedMap, so all dropdown rows share that one map.
            holderDropDown.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result,dfDetails,shouldCallItemSelectedMap);
        } else if (holder instanceof HolderMultichoiceMultiSelect) {
            HolderMultichoiceMultiSelect holderMultichoiceMultiSelect = (HolderMultichoiceMultiSelect) holder;
            // The multi-select choice holder gets dfDetails but not the field list.
            holderMultichoiceMultiSelect.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result,dfDetails);
        } else if (holder instanceof HolderMultichoiceSingleSelect) {
            HolderMultichoiceSingleSelect holderMultichoiceSingleSelect = (HolderMultichoiceSingleSelect) holder;
            // The single-select choice holder gets the whole field list as well as dfDetails,
            // which gives it access to rows other than its own.
            holderMultichoiceSingleSelect.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result,al_fields,dfDetails);
        } else if (holder instanceof HolderEmail) {
            HolderEmail holderEmail = (HolderEmail) holder;
            holderEmail.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderTime) {
            HolderTime holderTime = (HolderTime) holder;
            holderTime.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderDate) {
            HolderDate holderDate = (HolderDate) holder;
            holderDate.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderState) {
            HolderState holderState = (HolderState) holder;
            // The four location holders receive the field list before result, the reverse of the
            // range, BMI, head-circumference and weight-age holders. Because the argument order is
            // positional, a swap here would only be caught if the types differed.
            holderState.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,al_fields,result);
        } else if (holder instanceof HolderDistrict) {
            HolderDistrict holderDistrict = (HolderDistrict) holder;
            holderDistrict.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,al_fields,result);
        } else if (holder instanceof HolderTaluka) {
            HolderTaluka holderTaluka = (HolderTaluka) holder;
            holderTaluka.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,al_fields,result);
        } else if (holder instanceof HolderVillage) {
            HolderVillage holderVillage = (HolderVillage) holder;
            holderVillage.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,al_fields,result);
        } else if (holder instanceof HolderLatLong) {
            HolderLatLong holderLatLong = (HolderLatLong) holder;
            holderLatLong.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderQRScan) {
            HolderQRScan holderQRScan = (HolderQRScan) holder;
            holderQRScan.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderGender) {
            HolderGender holderGender = (HolderGender) holder;
            holderGender.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderMobileNo) {
            HolderMobileNo holderMobileNo = (HolderMobileNo) holder;
            holderMobileNo.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderSection) {
            HolderSection holderSection = (HolderSection) holder;
            // Section and sub-section rows take only their field plus result or activity, since
            // they are not given the survey context.
            holderSection.bind(i, al_fields.get(i),result);
        } else if (holder instanceof HolderSubSection) {
            HolderSubSection holderSubSection = (HolderSubSection) holder;
            holderSubSection.bind(i, al_fields.get(i),activity);
        } else if (holder instanceof HolderOffice) {
            HolderOffice holderOffice = (HolderOffice) holder;
            // Office, staff and user holders are the only ones passed active_grp_code.
            holderOffice.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,active_grp_code,result);
        } else if (holder instanceof HolderStaff) {
            HolderStaff holderStaff = (HolderStaff) holder;
            holderStaff.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,active_grp_code,result);
        } else if (holder instanceof HolderUser) {
            HolderUser holderUser = (HolderUser) holder;
            holderUser.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,active_grp_code,result);
        } else if (holder instanceof HolderAge) {
            HolderAge holderAge = (HolderAge) holder;
            holderAge.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderDob) {
            HolderDob holderDob = (HolderDob) holder;
            holderDob.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderSubForm) {
            HolderSubForm holderSubForm = (HolderSubForm) holder;
            holderSubForm.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderFormula) {
            HolderFormula holderFormula = (HolderFormula) holder;
            holderFormula.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderInstructionMain) {
            HolderInstructionMain holderInstructionMain = (HolderInstructionMain) holder;
            holderInstructionMain.bind(i, al_fields.get(i),activity);
        } else if (holder instanceof HolderInstructionsSub) {
            HolderInstructionsSub holderInstructionsSub = (HolderInstructionsSub) holder;
            holderInstructionsSub.bind(i, al_fields.get(i),activity);
        } else if (holder instanceof HolderMultipleEntryForm) {
            HolderMultipleEntryForm     holderMultipleEntryForm =    (HolderMultipleEntryForm) holder;
            // The multiple-entry holder gets rel_name and filled_for instead of result, so it is
            // the only holder that sees changes made by updateUserData to those two values.
            holderMultipleEntryForm.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,rel_name,filled_for);
        } else if (holder instanceof HolderReferTable) {
            HolderReferTable holderReferTable = (HolderReferTable) holder;
            // The refer-table and signature holders are bound without the shared result object.
            holderReferTable.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id);
        } else if (holder instanceof HolderDigitalSignature) {
            HolderDigitalSignature holderDigitalSignature = (HolderDigitalSignature) holder;
            holderDigitalSignature.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id);
        } else if (holder instanceof HolderAdharName) {
            HolderAdharName holderAdharName = (HolderAdharName) holder;
            holderAdharName.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderAadharNo) {
            HolderAadharNo holderAadharNo = (HolderAadharNo) holder;
            holderAadharNo.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderHeight) {
            HolderHeight holderHeight = (HolderHeight) holder;
            holderHeight.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderWeight) {
            HolderWeight holderWeight = (HolderWeight) holder;
            holderWeight.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        } else if (holder instanceof HolderRange) {
            HolderRange holderRange = (HolderRange) holder;
            // The range holder receives the field list after result.
            holderRange.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result,al_fields);
        } else if (holder instanceof HolderSamHeight) {
            HolderSamHeight holderSamHeight = (HolderSamHeight) holder;
            // The SAM height and weight holders take the field list before result, like the
            // location holders.
            holderSamHeight.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,al_fields,result);
        }else if (holder instanceof HolderSamWeight) {
            HolderSamWeight holderSamWeight = (HolderSamWeight) holder;
            holderSamWeight.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,al_fields,result);
        }else if (holder instanceof HolderBMIIndex) {
            HolderBMIIndex holderBMIIndex = (HolderBMIIndex) holder;
            holderBMIIndex.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result,al_fields);
        }
        else if (holder instanceof HolderStockMultipleSelectionDropDown) {
            HolderStockMultipleSelectionDropDown holderStockMultipleSelectionDropDown = (HolderStockMultipleSelectionDropDown) holder;
            holderStockMultipleSelectionDropDown.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        }
        else if (holder instanceof HolderStockDropDown) {
            HolderStockDropDown  holderStockDropDown = (HolderStockDropDown) holder;
            holderStockDropDown.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        }
        else if (holder instanceof HolderHeadCircumference) {
            HolderHeadCircumference  holderHeadCircumference = (HolderHeadCircumference) holder;
            holderHeadCircumference.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result,al_fields);
        }
        else if (holder instanceof HolderGenderTwoVeriable) {
            HolderGenderTwoVeriable  holderGenderTwoVeriable = (HolderGenderTwoVeriable) holder;
            holderGenderTwoVeriable.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        }
        else if (holder instanceof HolderMultipleSelectionDropDown) {
            HolderMultipleSelectionDropDown  holderMultipleSelectionDropDown = (HolderMultipleSelectionDropDown) holder;
            holderMultipleSelectionDropDown.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result);
        }
        else if (holder instanceof HolderWeightAge) {
            HolderWeightAge  holderWeightAge = (HolderWeightAge) holder;
            holderWeightAge.bind(i, al_fields.get(i), context, activity, is_edit, is_trail, load_prev, load_previous_page, db, old_rel_name, old_filled_for, survey_server_id, related_to, related_id,result,al_fields);
        }
        // The flag is cleared only after the holder's bind returns. Text changes that arrive
        // later, such as user typing, are then treated as user input.
        binding = false;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a field's id changes whenever rows are inserted or
        // removed ahead of it.
        return position;
    }

    @Override
    public int getItemCount() {
        return al_fields.size();
    }

    /**
     * Empties the shared field list in place, so the caller's list is emptied too, and then
     * redraws everything. A null list is left alone and no redraw is triggered.
     */
    public void clearData() {
        if (al_fields != null) {
            al_fields.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Runs only when itemid is non-empty, and itemid must be non-null because equals is called on
     * it. For each row it asks the database whether that row's field has survey items under itemid
     * for this survey. For example, with itemid "7": a type "8", "9" or "10" row that has items
     * gets parent "7" and is rebound, a type "1" row that has items is left untouched, and any row
     * without items gets parent "" and is rebound whatever its type.
     */
    public void updateDepedencies(String itemid, String field_id, int position) {
        dfDetails= dfDetails;
        for (int i = 0; i < al_fields.size(); i++) {
            if (!itemid.equals("")) {
                // One database query runs per row, so the cost grows with the length of the form.
                boolean al_items = db.getIsExistsSurveyItemsForFieldIdFor(al_fields.get(i).getField_server_id(),survey_server_id, itemid);
                if (al_items) {
                    if (al_fields.get(i).getType().equals("8")) {
                        al_fields.get(i).setParent_item_id(itemid);
                        notifyItemChanged(i);
                    } else if (al_fields.get(i).getType().equals("10")) {
                        al_fields.get(i).setParent_item_id(itemid);
                        notifyItemChanged(i);
                    } else if (al_fields.get(i).getType().equals("9")) {
                        al_fields.get(i).setParent_item_id(itemid);
                        notifyItemChanged(i);
                    }
                } else {
                    // A row whose field has no items under the new parent loses any parent set
                    // earlier, so it no longer stays linked to a previous choice.
                    al_fields.get(i).setParent_item_id("");
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * The new values reach holders only at their next bind, so rows already on screen keep the old
     * context until they are rebound.
     */
    public void updateUserData(String relatedId, String relName, String filledFor) {
        related_id=relatedId;
        rel_name=relName;
        filled_for=filledFor;
    }
/**
 * Passed to the dropdown and both multichoice holders on every bind.
 */
private String dfDetails;
    /**
     * Each text holder owns one instance, and it writes that row's text into the shared result.
     * The position used is whatever updatePosition last set, and it is 0 before any call.
     */
    public class MyCustomEditTextListener implements TextWatcher {
        private int position;

        /**
         * Must be set to the row's adapter position before text changes arrive. Otherwise
         * afterTextChanged writes to the column of another field.
         */
        public void updatePosition(int position) {
            this.position = position;
        }

        /**
         * Nothing is done before or during a change; all storing happens in afterTextChanged once
         * the edit is complete.
         */
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * The target column is the field's ud_type parsed as an int, so ud_type must be a decimal
         * integer string.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            // An emptied box clears the column, so text the user erased is not kept in the result.
            if (editable.toString().equals("")) {
                if (!binding)
                    result.setColumnValue(Integer.parseInt(al_fields.get(position).getUd_type()), "");
            } else {
                // When a bind sets the field's default value, it is stored only if the column is
                // still empty, so a value already in the result is not overwritten by the default.
                // With default "0": column "" becomes "0", and column "5" stays "5" until the bind
                // shows it again. Text the user types is always stored.
                if(binding && editable.toString().equals(al_fields.get(position).getDefault_value())){
                    // The default is compared against the text exactly as a string, so a bind that
                    // shows something other than the default, such as a saved value, takes the
                    // plain store path below.
                    if (result.getColumn(Integer.parseInt(al_fields.get(position).getUd_type())).equals(""))
                       result.setColumnValue(Integer.parseInt(al_fields.get(position).getUd_type()), editable.toString());
                }else
                result.setColumnValue(Integer.parseInt(al_fields.get(position).getUd_type()), editable.toString());
            }
        }
    }
}
