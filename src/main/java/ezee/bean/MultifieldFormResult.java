/*
 * Holds one result row as String attributes: context ids and dates, fifty numbered slots ud_1 to
 * ud_50, and bookkeeping values such as created_by, imei, is_server_updated and server_id. No
 * constructor is declared, so every attribute starts null. Each slot has its own getter and
 * setter. setUD_Col_Value and getUD_Col_Value also let a caller address a slot by its number from
 * 1 to 50, so a loop over positions can copy values in or out without naming each method. When
 * setting, numbers outside 1 to 50 are ignored; when getting, they read back as an empty string.
 */
package ezee.bean;

public class MultifieldFormResult {
    /**
     * The numbered slots are plain Strings with no type or meaning attached in this class; the
     * code that picks a position number decides what each slot holds. The numeric suffix of each
     * name is the position that setUD_Col_Value and getUD_Col_Value use, so ud_7 is position 7.
     */
    private String id,group_code,report_id,master_id,parent_field_id,related_to,related_name,related_id,multifield_field_id,field_type,filled_for_date,
            filled_for,ud_1,ud_2,ud_3,ud_4,ud_5,ud_6,ud_7,ud_8,ud_9,ud_10,ud_11,ud_12,ud_13,ud_14,ud_15,ud_16,ud_17,ud_18,ud_19,ud_20,ud_21,ud_22,ud_23
            ,ud_24,ud_25,ud_26,ud_27,ud_28,ud_29,ud_30,ud_31,ud_32,ud_33,ud_34,ud_35,ud_36,ud_37,ud_38,ud_39,ud_40,ud_41,ud_42,ud_43,ud_44,ud_45,ud_46,
            ud_47,ud_48,ud_49,ud_50;
    /**
     * These are kept apart from the numbered slots. Neither position-based method touches them, so
     * a copy loop over positions 1 to 50 leaves them as they were.
     */
    private String created_by, created_date,modified_by,modify_date,imei,is_server_updated,server_id;

    public String getId() {
        return id;
    }

    /**
     * id is independent of server_id; nothing in this class copies one into the other.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public String getParent_field_id() {
        return parent_field_id;
    }

    public void setParent_field_id(String parent_field_id) {
        this.parent_field_id = parent_field_id;
    }

    public String getRelated_to() {
        return related_to;
    }

    public void setRelated_to(String related_to) {
        this.related_to = related_to;
    }

    public String getRelated_name() {
        return related_name;
    }

    public void setRelated_name(String related_name) {
        this.related_name = related_name;
    }

    public String getRelated_id() {
        return related_id;
    }

    public void setRelated_id(String related_id) {
        this.related_id = related_id;
    }

    /**
     * multifield_field_id is a separate attribute from parent_field_id. Both are stored as given,
     * and no method here relates one to the other.
     */
    public String getMultifield_field_id() {
        return multifield_field_id;
    }

    public void setMultifield_field_id(String multifield_field_id) {
        this.multifield_field_id = multifield_field_id;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    /**
     * Like created_date and modify_date, this is kept as a String, with no date parsing or format
     * check here.
     */
    public String getFilled_for_date() {
        return filled_for_date;
    }

    public void setFilled_for_date(String filled_for_date) {
        this.filled_for_date = filled_for_date;
    }

    public String getFilled_for() {
        return filled_for;
    }

    public void setFilled_for(String filled_for) {
        this.filled_for = filled_for;
    }

    /**
     * Each getUd_N returns its field directly and is null until a value is set. For N from 1 to
     * 50, getUD_Col_Value(N) returns the same value.
     */
    public String getUd_1() {
        return ud_1;
    }

    /**
     * setUD_Col_Value(1, v) routes through this setter, so any logic added to a numbered setter
     * also applies to position-based writes. getUD_Col_Value, however, reads ud_1 directly and
     * would not see logic added to getUd_1.
     */
    public void setUd_1(String ud_1) {
        this.ud_1 = ud_1;
    }

    public String getUd_2() {
        return ud_2;
    }

    public void setUd_2(String ud_2) {
        this.ud_2 = ud_2;
    }

    public String getUd_3() {
        return ud_3;
    }

    public void setUd_3(String ud_3) {
        this.ud_3 = ud_3;
    }

    public String getUd_4() {
        return ud_4;
    }

    public void setUd_4(String ud_4) {
        this.ud_4 = ud_4;
    }

    public String getUd_5() {
        return ud_5;
    }

    public void setUd_5(String ud_5) {
        this.ud_5 = ud_5;
    }

    public String getUd_6() {
        return ud_6;
    }

    public void setUd_6(String ud_6) {
        this.ud_6 = ud_6;
    }

    public String getUd_7() {
        return ud_7;
    }

    public void setUd_7(String ud_7) {
        this.ud_7 = ud_7;
    }

    public String getUd_8() {
        return ud_8;
    }

    public void setUd_8(String ud_8) {
        this.ud_8 = ud_8;
    }

    public String getUd_9() {
        return ud_9;
    }

    public void setUd_9(String ud_9) {
        this.ud_9 = ud_9;
    }

    public String getUd_10() {
        return ud_10;
    }

    public void setUd_10(String ud_10) {
        this.ud_10 = ud_10;
    }

    public String getUd_11() {
        return ud_11;
    }

    public void setUd_11(String ud_11) {
        this.ud_11 = ud_11;
    }

    public String getUd_12() {
        return ud_12;
    }

    public void setUd_12(String ud_12) {
        this.ud_12 = ud_12;
    }

    public String getUd_13() {
        return ud_13;
    }

    public void setUd_13(String ud_13) {
        this.ud_13 = ud_13;
    }

    public String getUd_14() {
        return ud_14;
    }

    public void setUd_14(String ud_14) {
        this.ud_14 = ud_14;
    }

    public String getUd_15() {
        return ud_15;
    }

    public void setUd_15(String ud_15) {
        this.ud_15 = ud_15;
    }

    public String getUd_16() {
        return ud_16;
    }

    public void setUd_16(String ud_16) {
        this.ud_16 = ud_16;
    }

    public String getUd_17() {
        return ud_17;
    }

    public void setUd_17(String ud_17) {
        this.ud_17 = ud_17;
    }

    public String getUd_18() {
        return ud_18;
    }

    public void setUd_18(String ud_18) {
        this.ud_18 = ud_18;
    }

    public String getUd_19() {
        return ud_19;
    }

    public void setUd_19(String ud_19) {
        this.ud_19 = ud_19;
    }

    public String getUd_20() {
        return ud_20;
    }

    public void setUd_20(String ud_20) {
        this.ud_20 = ud_20;
    }

    public String getUd_21() {
        return ud_21;
    }

    public void setUd_21(String ud_21) {
        this.ud_21 = ud_21;
    }

    public String getUd_22() {
        return ud_22;
    }

    public void setUd_22(String ud_22) {
        this.ud_22 = ud_22;
    }

    public String getUd_23() {
        return ud_23;
    }

    public void setUd_23(String ud_23) {
        this.ud_23 = ud_23;
    }

    public String getUd_24() {
        return ud_24;
    }

    public void setUd_24(String ud_24) {
        this.ud_24 = ud_24;
    }

    public String getUd_25() {
        return ud_25;
    }

    public void setUd_25(String ud_25) {
        this.ud_25 = ud_25;
    }

    public String getUd_26() {
        return ud_26;
    }

    public void setUd_26(String ud_26) {
        this.ud_26 = ud_26;
    }

    public String getUd_27() {
        return ud_27;
    }

    public void setUd_27(String ud_27) {
        this.ud_27 = ud_27;
    }

    public String getUd_28() {
        return ud_28;
    }

    public void setUd_28(String ud_28) {
        this.ud_28 = ud_28;
    }

    public String getUd_29() {
        return ud_29;
    }

    public void setUd_29(String ud_29) {
        this.ud_29 = ud_29;
    }

    public String getUd_30() {
        return ud_30;
    }

    public void setUd_30(String ud_30) {
        this.ud_30 = ud_30;
    }

    public String getUd_31() {
        return ud_31;
    }

    public void setUd_31(String ud_31) {
        this.ud_31 = ud_31;
    }

    public String getUd_32() {
        return ud_32;
    }

    public void setUd_32(String ud_32) {
        this.ud_32 = ud_32;
    }

    public String getUd_33() {
        return ud_33;
    }

    public void setUd_33(String ud_33) {
        this.ud_33 = ud_33;
    }

    public String getUd_34() {
        return ud_34;
    }

    public void setUd_34(String ud_34) {
        this.ud_34 = ud_34;
    }

    public String getUd_35() {
        return ud_35;
    }

    public void setUd_35(String ud_35) {
        this.ud_35 = ud_35;
    }

    public String getUd_36() {
        return ud_36;
    }

    public void setUd_36(String ud_36) {
        this.ud_36 = ud_36;
    }

    public String getUd_37() {
        return ud_37;
    }

    public void setUd_37(String ud_37) {
        this.ud_37 = ud_37;
    }

    public String getUd_38() {
        return ud_38;
    }

    public void setUd_38(String ud_38) {
        this.ud_38 = ud_38;
    }

    public String getUd_39() {
        return ud_39;
    }

    public void setUd_39(String ud_39) {
        this.ud_39 = ud_39;
    }

    public String getUd_40() {
        return ud_40;
    }

    public void setUd_40(String ud_40) {
        this.ud_40 = ud_40;
    }

    public String getUd_41() {
        return ud_41;
    }

    public void setUd_41(String ud_41) {
        this.ud_41 = ud_41;
    }

    public String getUd_42() {
        return ud_42;
    }

    public void setUd_42(String ud_42) {
        this.ud_42 = ud_42;
    }

    public String getUd_43() {
        return ud_43;
    }

    public void setUd_43(String ud_43) {
        this.ud_43 = ud_43;
    }

    public String getUd_44() {
        return ud_44;
    }

    public void setUd_44(String ud_44) {
        this.ud_44 = ud_44;
    }

    public String getUd_45() {
        return ud_45;
    }

    public void setUd_45(String ud_45) {
        this.ud_45 = ud_45;
    }

    public String getUd_46() {
        return ud_46;
    }

    public void setUd_46(String ud_46) {
        this.ud_46 = ud_46;
    }

    public String getUd_47() {
        return ud_47;
    }

    public void setUd_47(String ud_47) {
        this.ud_47 = ud_47;
    }

    public String getUd_48() {
        return ud_48;
    }

    public void setUd_48(String ud_48) {
        this.ud_48 = ud_48;
    }

    public String getUd_49() {
        return ud_49;
    }

    public void setUd_49(String ud_49) {
        this.ud_49 = ud_49;
    }

    /**
     * This is the highest slot. Both position-based methods stop at 50, so no number reaches a
     * slot beyond this one.
     */
    public String getUd_50() {
        return ud_50;
    }

    public void setUd_50(String ud_50) {
        this.ud_50 = ud_50;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getCreated_date() {
        return created_date;
    }

    /**
     * Stored as given; this class does no date handling, so the format is whatever the caller
     * supplies.
     */
    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getModify_date() {
        return modify_date;
    }

    public void setModify_date(String modify_date) {
        this.modify_date = modify_date;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * The flag is held as a String and read back as stored; no value is checked or interpreted
     * here.
     */
    public String getIs_server_updated() {
        return is_server_updated;
    }

    public void setIs_server_updated(String is_server_updated) {
        this.is_server_updated = is_server_updated;
    }

    public String getServer_id() {
        return server_id;
    }

    /**
     * server_id starts null like every other attribute, and this class gives a null here no
     * special treatment.
     */
    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    /**
     * Writes col_Value into the slot whose number equals position, through that slot's setter.
     * Positions 1 to 50 each have a case. Any other number, such as 0, 51 or a negative value,
     * matches no case, and there is no default, so the call returns without changing anything and
     * without throwing. For example, setUD_Col_Value(12, "yes") calls setUd_12 and leaves the
     * other 49 slots untouched.
     */
    public void setUD_Col_Value(int position, String col_Value) {
        // Each case must pair its number with the setter of the same suffix. A case that called
        // the wrong setter would silently store the value in another slot, and getUD_Col_Value
        // would then return it under a different number.
        switch (position) {
            // Numbering is one-based: position 1 is ud_1, and 0 falls outside every case.
            case 1:
                this.setUd_1(col_Value);
                // Each break ends the write after one slot. Without it, control would fall through
                // into case 2, and ud_2 would receive the same value as well.
                break;
            case 2:
                this.setUd_2(col_Value);
                break;
            case 3:
                this.setUd_3(col_Value);
                break;
            case 4:
                this.setUd_4(col_Value);
                break;
            case 5:
                this.setUd_5(col_Value);
                break;
            case 6:
                this.setUd_6(col_Value);
                break;
            case 7:
                this.setUd_7(col_Value);
                break;
            case 8:
                this.setUd_8(col_Value);
                break;
            case 9:
                this.setUd_9(col_Value);
                break;
            case 10:
                this.setUd_10(col_Value);
                break;
            case 11:
                this.setUd_11(col_Value);
                break;
            case 12:
                this.setUd_12(col_Value);
                break;
            case 13:
                this.setUd_13(col_Value);
                break;
            case 14:
                this.setUd_14(col_Value);
                break;
            case 15:
                this.setUd_15(col_Value);
                break;
            case 16:
                this.setUd_16(col_Value);
                break;
            case 17:
                this.setUd_17(col_Value);
                break;
            case 18:
                this.setUd_18(col_Value);
                break;
            case 19:
                this.setUd_19(col_Value);
                break;
            case 20:
                this.setUd_20(col_Value);
                break;
            case 21:
                this.setUd_21(col_Value);
                break;
            case 22:
                this.setUd_22(col_Value);
                break;
            case 23:
                this.setUd_23(col_Value);
                break;
            case 24:
                this.setUd_24(col_Value);
                break;
            case 25:
                this.setUd_25(col_Value);
                break;
            case 26:
                this.setUd_26(col_Value);
                break;
            case 27:
                this.setUd_27(col_Value);
                break;
            case 28:
                this.setUd_28(col_Value);
                break;
            case 29:
                this.setUd_29(col_Value);
                break;
            case 30:
                this.setUd_30(col_Value);
                break;
            case 31:
                this.setUd_31(col_Value);
                break;
            case 32:
                this.setUd_32(col_Value);
                break;
            case 33:
                this.setUd_33(col_Value);
                break;
            case 34:
                this.setUd_34(col_Value);
                break;
            case 35:
                this.setUd_35(col_Value);
                break;
            case 36:
                this.setUd_36(col_Value);
                break;
            case 37:
                this.setUd_37(col_Value);
                break;
            case 38:
                this.setUd_38(col_Value);
                break;
            case 39:
                this.setUd_39(col_Value);
                break;
            case 40:
                this.setUd_40(col_Value);
                break;
            case 41:
                this.setUd_41(col_Value);
                break;
            case 42:
                this.setUd_42(col_Value);
                break;
            case 43:
                this.setUd_43(col_Value);
                break;
            case 44:
                this.setUd_44(col_Value);
                break;
            case 45:
                this.setUd_45(col_Value);
                break;
            case 46:
                this.setUd_46(col_Value);
                break;
            case 47:
                this.setUd_47(col_Value);
                break;
            case 48:
                this.setUd_48(col_Value);
                break;
            case 49:
                this.setUd_49(col_Value);
                break;
            // This is the last handled position. Adding slots beyond ud_50 needs a new field,
            // getter and setter, plus a matching case both here and in getUD_Col_Value.
            case 50:
                this.setUd_50(col_Value);
                break;
        }
    }

    /**
     * Reads the slot numbered ud_type straight from its field rather than through its getter. The
     * result starts as an empty string and is replaced only when a case matches. So
     * getUD_Col_Value(0) or getUD_Col_Value(51) returns "", while a valid slot that was never set
     * returns null. For example, on a new object getUD_Col_Value(3) is null; after
     * setUD_Col_Value(3, "5") it is "5"; and getUD_Col_Value(99) stays "". A caller that tests
     * only for null will treat an out-of-range number as a present, empty value.
     */
    public String getUD_Col_Value(int ud_type) {
        // This empty-string fallback is the only return value that does not come from a slot
        // field.
        String result="";
        // Although the parameter is named ud_type, it is used as a slot number, with the same
        // one-based numbering that setUD_Col_Value takes as position.
        switch (ud_type) {
            // The case numbers mirror the setter's: case 1 reads ud_1, and each later case reads
            // the field with the same suffix.
            case 1:
                result=this.ud_1;
                // The break keeps the matched field's value. Without it, control would fall into
                // case 2, and getUD_Col_Value(1) would return the content of ud_2 instead.
                break;
            case 2:
                result=this.ud_2;
                break;
            case 3:
                result=this.ud_3;
                break;
            case 4:
                result=this.ud_4;
                break;
            case 5:
                result=this.ud_5;
                break;
            case 6:
                result=this.ud_6;
                break;
            case 7:
                result=this.ud_7;
                break;
            case 8:
                result=this.ud_8;
                break;
            case 9:
                result=this.ud_9;
                break;
            case 10:
                result=this.ud_10;
                break;
            case 11:
                result=this.ud_11;
                break;
            case 12:
                result=this.ud_12;
                break;
            case 13:
                result=this.ud_13;
                break;
            case 14:
                result=this.ud_14;
                break;
            case 15:
                result=this.ud_15;
                break;
            case 16:
                result=this.ud_16;
                break;
            case 17:
                result=this.ud_17;
                break;
            case 18:
                result=this.ud_18;
                break;
            case 19:
                result=this.ud_19;
                break;
            case 20:
                result=this.ud_20;
                break;
            case 21:
                result=this.ud_21;
                break;
            case 22:
                result=this.ud_22;
                break;
            case 23:
                result=this.ud_23;
                break;
            case 24:
                result=this.ud_24;
                break;
            case 25:
                result=this.ud_25;
                break;
            case 26:
                result=this.ud_26;
                break;
            case 27:
                result=this.ud_27;
                break;
            case 28:
                result=this.ud_28;
                break;
            case 29:
                result=this.ud_29;
                break;
            case 30:
                result=this.ud_30;
                break;
            case 31:
                result=this.ud_31;
                break;
            case 32:
                result=this.ud_32;
                break;
            case 33:
                result=this.ud_33;
                break;
            case 34:
                result=this.ud_34;
                break;
            case 35:
                result=this.ud_35;
                break;
            case 36:
                result=this.ud_36;
                break;
            case 37:
                result=this.ud_37;
                break;
            case 38:
                result=this.ud_38;
                break;
            case 39:
                result=this.ud_39;
                break;
            case 40:
                result=this.ud_40;
                break;
            case 41:
                result=this.ud_41;
                break;
            case 42:
                result=this.ud_42;
                break;
            case 43:
                result=this.ud_43;
                break;
            case 44:
                result=this.ud_44;
                break;
            case 45:
                result=this.ud_45;
                break;
            case 46:
                result=this.ud_46;
                break;
            case 47:
                result=this.ud_47;
                break;
            case 48:
                result=this.ud_48;
                break;
            case 49:
                result=this.ud_49;
                break;
            // This is the last case; any higher number skips every case and leaves result as the
            // empty string.
            case 50:
                result=this.ud_50;
                break;
        }
        // Returns either a slot's value, which may be null, or the empty fallback; the object
        // itself is never changed by this method.
        return result;
    }
}
