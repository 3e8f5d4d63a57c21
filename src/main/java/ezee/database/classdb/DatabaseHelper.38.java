package ezee.database.classdb;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.Form1_Form2_Result_bean;

import java.util.ArrayList;

    /**
     * Helper over the app's SQLite database. Query methods read through the db field, so each one
     * calls open() before touching it.
     */
    public class DatabaseHelper extends SQLiteOpenHelper {
        /**
         * Handle used by the query methods. It holds nothing until assigned, which is why open()
         * runs before every db.query call.
         */
        private SQLiteDatabase db;
        /**
         * Returns every row of the form-1 result table whose report_server_id and form_id both
         * equal the given values, as one bean per row in cursor order. When no row matches, the
         * result is an empty list, never null. Both ids are bound as text selection arguments, so
         * passing null for either fails at bind time instead of matching rows where the column is
         * NULL.
         */
        public ArrayList<Form1_Form2_Result_bean> getForm1_result_beans(String report_server_id, String form_id){

            // A new list is built on every call, so the caller can keep or change it without
            // affecting later calls.
            ArrayList<Form1_Form2_Result_bean> al_col_name = new ArrayList<>();

            // Must come before the query; db.query on an unset field would throw.
            open();
            // Passing null as the column list selects every column, which the mapping below needs
            // since it reads id, form_id, server_id, report_server_id and cal1 through cal300 by
            // name. The two '?' placeholders take the ids in array order, report_server_id first
            // and then form_id. Swapping the array entries would silently match the wrong rows. No
            // ORDER BY is given, so the list order is whatever SQLite returns and callers should
            // not rely on it.
            Cursor c = db.query(CreateTables.TABLE_FORM1_RESULT, null, "report_server_id=? AND form_id=? ",
                    new String[]{ report_server_id,form_id}, null, null, null);

            // moveToFirst returns false on an empty result, which skips the do-while entirely.
            // Without this check the loop body would read from a cursor with no current row and
            // throw.
            if (c.moveToFirst()) {
                do {
                    // One fresh bean per row, so list entries never share fields.
                    Form1_Form2_Result_bean formResultBean = new Form1_Form2_Result_bean();
                    // getColumnIndex returns -1 for a name that is not in the result, and reading
                    // at -1 throws. Every column name used in this loop must therefore exist in
                    // the table. A column that holds SQL NULL comes back from getString as null,
                    // so any bean field may be null.
                    formResultBean.setId(c.getString(c.getColumnIndex("id")));
                    formResultBean.setForm_id(c.getString(c.getColumnIndex("form_id")));
                    // server_id and report_server_id are separate columns. Only report_server_id
                    // and form_id take part in the filter above.
                    formResultBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
                    formResultBean.setReport_server_id(c.getString(c.getColumnIndex("report_server_id")));

                    // The calN values are all read with getString whatever type they were stored
                    // with. A numeric cell comes back as its text form, for example a stored 12 is
                    // returned as "12". Parsing is left to the code using the bean.
                    formResultBean.setCal1(c.getString(c.getColumnIndex("cal1")));

                    formResultBean.setCal2(c.getString(c.getColumnIndex("cal2")));

                    formResultBean.setCal3(c.getString(c.getColumnIndex("cal3")));

                    formResultBean.setCal4(c.getString(c.getColumnIndex("cal4")));

                    formResultBean.setCal5(c.getString(c.getColumnIndex("cal5")));

                    formResultBean.setCal6(c.getString(c.getColumnIndex("cal6")));

                    formResultBean.setCal7(c.getString(c.getColumnIndex("cal7")));

                    formResultBean.setCal8(c.getString(c.getColumnIndex("cal8")));

                    formResultBean.setCal9(c.getString(c.getColumnIndex("cal9")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal10")));
                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));

                    formResultBean.setCal11(c.getString(c.getColumnIndex("cal11")));

                    formResultBean.setCal12(c.getString(c.getColumnIndex("cal12")));

                    formResultBean.setCal13(c.getString(c.getColumnIndex("cal13")));

                    formResultBean.setCal14(c.getString(c.getColumnIndex("cal14")));

                    formResultBean.setCal15(c.getString(c.getColumnIndex("cal15")));

                    formResultBean.setCal16(c.getString(c.getColumnIndex("cal16")));

                    formResultBean.setCal17(c.getString(c.getColumnIndex("cal17")));

                    formResultBean.setCal18(c.getString(c.getColumnIndex("cal18")));

                    formResultBean.setCal19(c.getString(c.getColumnIndex("cal19")));

                    formResultBean.setCal20(c.getString(c.getColumnIndex("cal20")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal21(c.getString(c.getColumnIndex("cal21")));

                    formResultBean.setCal22(c.getString(c.getColumnIndex("cal22")));

                    formResultBean.setCal23(c.getString(c.getColumnIndex("cal23")));

                    formResultBean.setCal24(c.getString(c.getColumnIndex("cal24")));

                    formResultBean.setCal25(c.getString(c.getColumnIndex("cal25")));

                    formResultBean.setCal26(c.getString(c.getColumnIndex("cal26")));

                    formResultBean.setCal27(c.getString(c.getColumnIndex("cal27")));

                    formResultBean.setCal28(c.getString(c.getColumnIndex("cal28")));

                    formResultBean.setCal29(c.getString(c.getColumnIndex("cal29")));

                    formResultBean.setCal30(c.getString(c.getColumnIndex("cal30")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal31(c.getString(c.getColumnIndex("cal31")));

                    formResultBean.setCal32(c.getString(c.getColumnIndex("cal32")));

                    formResultBean.setCal33(c.getString(c.getColumnIndex("cal33")));

                    formResultBean.setCal34(c.getString(c.getColumnIndex("cal34")));

                    formResultBean.setCal35(c.getString(c.getColumnIndex("cal35")));

                    formResultBean.setCal36(c.getString(c.getColumnIndex("cal36")));

                    formResultBean.setCal37(c.getString(c.getColumnIndex("cal37")));

                    formResultBean.setCal38(c.getString(c.getColumnIndex("cal38")));

                    formResultBean.setCal39(c.getString(c.getColumnIndex("cal39")));

                    formResultBean.setCal40(c.getString(c.getColumnIndex("cal40")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal41(c.getString(c.getColumnIndex("cal41")));

                    formResultBean.setCal42(c.getString(c.getColumnIndex("cal42")));

                    formResultBean.setCal43(c.getString(c.getColumnIndex("cal43")));

                    formResultBean.setCal44(c.getString(c.getColumnIndex("cal44")));

                    formResultBean.setCal45(c.getString(c.getColumnIndex("cal45")));

                    formResultBean.setCal46(c.getString(c.getColumnIndex("cal46")));

                    formResultBean.setCal47(c.getString(c.getColumnIndex("cal47")));

                    formResultBean.setCal48(c.getString(c.getColumnIndex("cal48")));

                    formResultBean.setCal49(c.getString(c.getColumnIndex("cal49")));

                    formResultBean.setCal50(c.getString(c.getColumnIndex("cal50")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal51(c.getString(c.getColumnIndex("cal51")));

                    formResultBean.setCal52(c.getString(c.getColumnIndex("cal52")));

                    formResultBean.setCal53(c.getString(c.getColumnIndex("cal53")));

                    formResultBean.setCal54(c.getString(c.getColumnIndex("cal54")));

                    formResultBean.setCal55(c.getString(c.getColumnIndex("cal55")));

                    formResultBean.setCal56(c.getString(c.getColumnIndex("cal56")));

                    formResultBean.setCal57(c.getString(c.getColumnIndex("cal57")));

                    formResultBean.setCal58(c.getString(c.getColumnIndex("cal58")));

                    formResultBean.setCal59(c.getString(c.getColumnIndex("cal59")));

                    formResultBean.setCal60(c.getString(c.getColumnIndex("cal60")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal61(c.getString(c.getColumnIndex("cal61")));

                    formResultBean.setCal62(c.getString(c.getColumnIndex("cal62")));

                    formResultBean.setCal63(c.getString(c.getColumnIndex("cal63")));

                    formResultBean.setCal64(c.getString(c.getColumnIndex("cal64")));

                    formResultBean.setCal65(c.getString(c.getColumnIndex("cal65")));

                    formResultBean.setCal66(c.getString(c.getColumnIndex("cal66")));

                    formResultBean.setCal67(c.getString(c.getColumnIndex("cal67")));

                    formResultBean.setCal68(c.getString(c.getColumnIndex("cal68")));

                    formResultBean.setCal69(c.getString(c.getColumnIndex("cal69")));

                    formResultBean.setCal70(c.getString(c.getColumnIndex("cal70")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal71(c.getString(c.getColumnIndex("cal71")));

                    formResultBean.setCal72(c.getString(c.getColumnIndex("cal72")));

                    formResultBean.setCal73(c.getString(c.getColumnIndex("cal73")));

                    formResultBean.setCal74(c.getString(c.getColumnIndex("cal74")));

                    formResultBean.setCal75(c.getString(c.getColumnIndex("cal75")));

                    formResultBean.setCal76(c.getString(c.getColumnIndex("cal76")));

                    formResultBean.setCal77(c.getString(c.getColumnIndex("cal77")));

                    formResultBean.setCal78(c.getString(c.getColumnIndex("cal78")));

                    formResultBean.setCal79(c.getString(c.getColumnIndex("cal79")));

                    formResultBean.setCal80(c.getString(c.getColumnIndex("cal80")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal81(c.getString(c.getColumnIndex("cal81")));

                    formResultBean.setCal82(c.getString(c.getColumnIndex("cal82")));

                    formResultBean.setCal83(c.getString(c.getColumnIndex("cal83")));

                    formResultBean.setCal84(c.getString(c.getColumnIndex("cal84")));

                    formResultBean.setCal85(c.getString(c.getColumnIndex("cal85")));

                    formResultBean.setCal86(c.getString(c.getColumnIndex("cal86")));

                    formResultBean.setCal87(c.getString(c.getColumnIndex("cal87")));

                    formResultBean.setCal88(c.getString(c.getColumnIndex("cal88")));

                    formResultBean.setCal89(c.getString(c.getColumnIndex("cal89")));

                    formResultBean.setCal90(c.getString(c.getColumnIndex("cal90")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal91(c.getString(c.getColumnIndex("cal91")));

                    formResultBean.setCal92(c.getString(c.getColumnIndex("cal92")));

                    formResultBean.setCal93(c.getString(c.getColumnIndex("cal93")));

                    formResultBean.setCal94(c.getString(c.getColumnIndex("cal94")));

                    formResultBean.setCal95(c.getString(c.getColumnIndex("cal95")));

                    formResultBean.setCal96(c.getString(c.getColumnIndex("cal96")));

                    formResultBean.setCal97(c.getString(c.getColumnIndex("cal97")));

                    formResultBean.setCal98(c.getString(c.getColumnIndex("cal98")));

                    formResultBean.setCal99(c.getString(c.getColumnIndex("cal99")));

                    formResultBean.setCal100(c.getString(c.getColumnIndex("cal100")));

                    formResultBean.setCal100(c.getString(c.getColumnIndex("cal100")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal101(c.getString(c.getColumnIndex("cal101")));

                    formResultBean.setCal102(c.getString(c.getColumnIndex("cal102")));

                    formResultBean.setCal103(c.getString(c.getColumnIndex("cal103")));

                    formResultBean.setCal104(c.getString(c.getColumnIndex("cal104")));

                    formResultBean.setCal105(c.getString(c.getColumnIndex("cal105")));

                    formResultBean.setCal106(c.getString(c.getColumnIndex("cal106")));

                    formResultBean.setCal107(c.getString(c.getColumnIndex("cal107")));

                    formResultBean.setCal108(c.getString(c.getColumnIndex("cal108")));

                    formResultBean.setCal109(c.getString(c.getColumnIndex("cal109")));

                    formResultBean.setCal110(c.getString(c.getColumnIndex("cal110")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal111(c.getString(c.getColumnIndex("cal111")));

                    formResultBean.setCal112(c.getString(c.getColumnIndex("cal112")));

                    formResultBean.setCal113(c.getString(c.getColumnIndex("cal113")));

                    formResultBean.setCal114(c.getString(c.getColumnIndex("cal114")));

                    formResultBean.setCal115(c.getString(c.getColumnIndex("cal115")));

                    formResultBean.setCal116(c.getString(c.getColumnIndex("cal116")));

                    formResultBean.setCal117(c.getString(c.getColumnIndex("cal117")));

                    formResultBean.setCal118(c.getString(c.getColumnIndex("cal118")));

                    formResultBean.setCal119(c.getString(c.getColumnIndex("cal119")));

                    formResultBean.setCal120(c.getString(c.getColumnIndex("cal120")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal121(c.getString(c.getColumnIndex("cal121")));

                    formResultBean.setCal122(c.getString(c.getColumnIndex("cal122")));

                    formResultBean.setCal123(c.getString(c.getColumnIndex("cal123")));

                    formResultBean.setCal124(c.getString(c.getColumnIndex("cal124")));

                    formResultBean.setCal125(c.getString(c.getColumnIndex("cal125")));

                    formResultBean.setCal126(c.getString(c.getColumnIndex("cal126")));

                    formResultBean.setCal127(c.getString(c.getColumnIndex("cal127")));

                    formResultBean.setCal128(c.getString(c.getColumnIndex("cal128")));

                    formResultBean.setCal129(c.getString(c.getColumnIndex("cal129")));

                    formResultBean.setCal130(c.getString(c.getColumnIndex("cal130")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal131(c.getString(c.getColumnIndex("cal131")));

                    formResultBean.setCal132(c.getString(c.getColumnIndex("cal132")));

                    formResultBean.setCal133(c.getString(c.getColumnIndex("cal133")));

                    formResultBean.setCal134(c.getString(c.getColumnIndex("cal134")));

                    formResultBean.setCal135(c.getString(c.getColumnIndex("cal135")));

                    formResultBean.setCal136(c.getString(c.getColumnIndex("cal136")));

                    formResultBean.setCal137(c.getString(c.getColumnIndex("cal137")));

                    formResultBean.setCal138(c.getString(c.getColumnIndex("cal138")));

                    formResultBean.setCal139(c.getString(c.getColumnIndex("cal139")));

                    formResultBean.setCal140(c.getString(c.getColumnIndex("cal140")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal141(c.getString(c.getColumnIndex("cal141")));

                    formResultBean.setCal142(c.getString(c.getColumnIndex("cal142")));

                    formResultBean.setCal143(c.getString(c.getColumnIndex("cal143")));

                    formResultBean.setCal144(c.getString(c.getColumnIndex("cal144")));

                    formResultBean.setCal145(c.getString(c.getColumnIndex("cal145")));

                    formResultBean.setCal146(c.getString(c.getColumnIndex("cal146")));

                    formResultBean.setCal147(c.getString(c.getColumnIndex("cal147")));

                    formResultBean.setCal148(c.getString(c.getColumnIndex("cal148")));

                    formResultBean.setCal149(c.getString(c.getColumnIndex("cal149")));

                    formResultBean.setCal150(c.getString(c.getColumnIndex("cal150")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal151(c.getString(c.getColumnIndex("cal151")));

                    formResultBean.setCal152(c.getString(c.getColumnIndex("cal152")));

                    formResultBean.setCal153(c.getString(c.getColumnIndex("cal153")));

                    formResultBean.setCal154(c.getString(c.getColumnIndex("cal154")));

                    formResultBean.setCal155(c.getString(c.getColumnIndex("cal155")));

                    formResultBean.setCal156(c.getString(c.getColumnIndex("cal156")));

                    formResultBean.setCal157(c.getString(c.getColumnIndex("cal157")));

                    formResultBean.setCal158(c.getString(c.getColumnIndex("cal158")));

                    formResultBean.setCal159(c.getString(c.getColumnIndex("cal159")));

                    formResultBean.setCal160(c.getString(c.getColumnIndex("cal160")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal161(c.getString(c.getColumnIndex("cal161")));

                    formResultBean.setCal162(c.getString(c.getColumnIndex("cal162")));

                    formResultBean.setCal163(c.getString(c.getColumnIndex("cal163")));

                    formResultBean.setCal164(c.getString(c.getColumnIndex("cal164")));

                    formResultBean.setCal165(c.getString(c.getColumnIndex("cal165")));

                    formResultBean.setCal166(c.getString(c.getColumnIndex("cal166")));

                    formResultBean.setCal167(c.getString(c.getColumnIndex("cal167")));

                    formResultBean.setCal168(c.getString(c.getColumnIndex("cal168")));

                    formResultBean.setCal169(c.getString(c.getColumnIndex("cal169")));

                    formResultBean.setCal170(c.getString(c.getColumnIndex("cal170")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal171(c.getString(c.getColumnIndex("cal171")));

                    formResultBean.setCal172(c.getString(c.getColumnIndex("cal172")));

                    formResultBean.setCal173(c.getString(c.getColumnIndex("cal173")));

                    formResultBean.setCal174(c.getString(c.getColumnIndex("cal174")));

                    formResultBean.setCal175(c.getString(c.getColumnIndex("cal175")));

                    formResultBean.setCal176(c.getString(c.getColumnIndex("cal176")));

                    formResultBean.setCal177(c.getString(c.getColumnIndex("cal177")));

                    formResultBean.setCal178(c.getString(c.getColumnIndex("cal178")));

                    formResultBean.setCal179(c.getString(c.getColumnIndex("cal179")));

                    formResultBean.setCal180(c.getString(c.getColumnIndex("cal180")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal181(c.getString(c.getColumnIndex("cal181")));

                    formResultBean.setCal182(c.getString(c.getColumnIndex("cal182")));

                    formResultBean.setCal183(c.getString(c.getColumnIndex("cal183")));

                    formResultBean.setCal184(c.getString(c.getColumnIndex("cal184")));

                    formResultBean.setCal185(c.getString(c.getColumnIndex("cal185")));

                    formResultBean.setCal186(c.getString(c.getColumnIndex("cal186")));

                    formResultBean.setCal187(c.getString(c.getColumnIndex("cal187")));

                    formResultBean.setCal188(c.getString(c.getColumnIndex("cal188")));

                    formResultBean.setCal189(c.getString(c.getColumnIndex("cal189")));

                    formResultBean.setCal190(c.getString(c.getColumnIndex("cal190")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal191(c.getString(c.getColumnIndex("cal191")));

                    formResultBean.setCal192(c.getString(c.getColumnIndex("cal192")));

                    formResultBean.setCal193(c.getString(c.getColumnIndex("cal193")));

                    formResultBean.setCal194(c.getString(c.getColumnIndex("cal194")));

                    formResultBean.setCal195(c.getString(c.getColumnIndex("cal195")));

                    formResultBean.setCal196(c.getString(c.getColumnIndex("cal196")));

                    formResultBean.setCal197(c.getString(c.getColumnIndex("cal197")));

                    formResultBean.setCal198(c.getString(c.getColumnIndex("cal198")));

                    formResultBean.setCal199(c.getString(c.getColumnIndex("cal199")));

                    formResultBean.setCal200(c.getString(c.getColumnIndex("cal200")));

                    formResultBean.setCal200(c.getString(c.getColumnIndex("cal200")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal201(c.getString(c.getColumnIndex("cal201")));

                    formResultBean.setCal202(c.getString(c.getColumnIndex("cal202")));

                    formResultBean.setCal203(c.getString(c.getColumnIndex("cal203")));

                    formResultBean.setCal204(c.getString(c.getColumnIndex("cal204")));

                    formResultBean.setCal205(c.getString(c.getColumnIndex("cal205")));

                    formResultBean.setCal206(c.getString(c.getColumnIndex("cal206")));

                    formResultBean.setCal207(c.getString(c.getColumnIndex("cal207")));

                    formResultBean.setCal208(c.getString(c.getColumnIndex("cal208")));

                    formResultBean.setCal209(c.getString(c.getColumnIndex("cal209")));

                    formResultBean.setCal210(c.getString(c.getColumnIndex("cal210")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal211(c.getString(c.getColumnIndex("cal211")));

                    formResultBean.setCal212(c.getString(c.getColumnIndex("cal212")));

                    formResultBean.setCal213(c.getString(c.getColumnIndex("cal213")));

                    formResultBean.setCal214(c.getString(c.getColumnIndex("cal214")));

                    formResultBean.setCal215(c.getString(c.getColumnIndex("cal215")));

                    formResultBean.setCal216(c.getString(c.getColumnIndex("cal216")));

                    formResultBean.setCal217(c.getString(c.getColumnIndex("cal217")));

                    formResultBean.setCal218(c.getString(c.getColumnIndex("cal218")));

                    formResultBean.setCal219(c.getString(c.getColumnIndex("cal219")));

                    formResultBean.setCal220(c.getString(c.getColumnIndex("cal220")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal221(c.getString(c.getColumnIndex("cal221")));

                    formResultBean.setCal222(c.getString(c.getColumnIndex("cal222")));

                    formResultBean.setCal223(c.getString(c.getColumnIndex("cal223")));

                    formResultBean.setCal224(c.getString(c.getColumnIndex("cal224")));

                    formResultBean.setCal225(c.getString(c.getColumnIndex("cal225")));

                    formResultBean.setCal226(c.getString(c.getColumnIndex("cal226")));

                    formResultBean.setCal227(c.getString(c.getColumnIndex("cal227")));

                    formResultBean.setCal228(c.getString(c.getColumnIndex("cal228")));

                    formResultBean.setCal229(c.getString(c.getColumnIndex("cal229")));

                    formResultBean.setCal230(c.getString(c.getColumnIndex("cal230")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal231(c.getString(c.getColumnIndex("cal231")));

                    formResultBean.setCal232(c.getString(c.getColumnIndex("cal232")));

                    formResultBean.setCal233(c.getString(c.getColumnIndex("cal233")));

                    formResultBean.setCal234(c.getString(c.getColumnIndex("cal234")));

                    formResultBean.setCal235(c.getString(c.getColumnIndex("cal235")));

                    formResultBean.setCal236(c.getString(c.getColumnIndex("cal236")));

                    formResultBean.setCal237(c.getString(c.getColumnIndex("cal237")));

                    formResultBean.setCal238(c.getString(c.getColumnIndex("cal238")));

                    formResultBean.setCal239(c.getString(c.getColumnIndex("cal239")));

                    formResultBean.setCal240(c.getString(c.getColumnIndex("cal240")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal241(c.getString(c.getColumnIndex("cal241")));

                    formResultBean.setCal242(c.getString(c.getColumnIndex("cal242")));

                    formResultBean.setCal243(c.getString(c.getColumnIndex("cal243")));

                    formResultBean.setCal244(c.getString(c.getColumnIndex("cal244")));

                    formResultBean.setCal245(c.getString(c.getColumnIndex("cal245")));

                    formResultBean.setCal246(c.getString(c.getColumnIndex("cal246")));

                    formResultBean.setCal247(c.getString(c.getColumnIndex("cal247")));

                    formResultBean.setCal248(c.getString(c.getColumnIndex("cal248")));

                    formResultBean.setCal249(c.getString(c.getColumnIndex("cal249")));

                    formResultBean.setCal250(c.getString(c.getColumnIndex("cal250")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal251(c.getString(c.getColumnIndex("cal251")));

                    formResultBean.setCal252(c.getString(c.getColumnIndex("cal252")));

                    formResultBean.setCal253(c.getString(c.getColumnIndex("cal253")));

                    formResultBean.setCal254(c.getString(c.getColumnIndex("cal254")));

                    formResultBean.setCal255(c.getString(c.getColumnIndex("cal255")));

                    formResultBean.setCal256(c.getString(c.getColumnIndex("cal256")));

                    formResultBean.setCal257(c.getString(c.getColumnIndex("cal257")));

                    formResultBean.setCal258(c.getString(c.getColumnIndex("cal258")));

                    formResultBean.setCal259(c.getString(c.getColumnIndex("cal259")));

                    formResultBean.setCal260(c.getString(c.getColumnIndex("cal260")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal261(c.getString(c.getColumnIndex("cal261")));

                    formResultBean.setCal262(c.getString(c.getColumnIndex("cal262")));

                    formResultBean.setCal263(c.getString(c.getColumnIndex("cal263")));

                    formResultBean.setCal264(c.getString(c.getColumnIndex("cal264")));

                    formResultBean.setCal265(c.getString(c.getColumnIndex("cal265")));

                    formResultBean.setCal266(c.getString(c.getColumnIndex("cal266")));

                    formResultBean.setCal267(c.getString(c.getColumnIndex("cal267")));

                    formResultBean.setCal268(c.getString(c.getColumnIndex("cal268")));

                    formResultBean.setCal269(c.getString(c.getColumnIndex("cal269")));

                    formResultBean.setCal270(c.getString(c.getColumnIndex("cal270")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal271(c.getString(c.getColumnIndex("cal271")));

                    formResultBean.setCal272(c.getString(c.getColumnIndex("cal272")));

                    formResultBean.setCal273(c.getString(c.getColumnIndex("cal273")));

                    formResultBean.setCal274(c.getString(c.getColumnIndex("cal274")));

                    formResultBean.setCal275(c.getString(c.getColumnIndex("cal275")));

                    formResultBean.setCal276(c.getString(c.getColumnIndex("cal276")));

                    formResultBean.setCal277(c.getString(c.getColumnIndex("cal277")));

                    formResultBean.setCal278(c.getString(c.getColumnIndex("cal278")));

                    formResultBean.setCal279(c.getString(c.getColumnIndex("cal279")));

                    formResultBean.setCal280(c.getString(c.getColumnIndex("cal280")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal281(c.getString(c.getColumnIndex("cal281")));

                    formResultBean.setCal282(c.getString(c.getColumnIndex("cal282")));

                    formResultBean.setCal283(c.getString(c.getColumnIndex("cal283")));

                    formResultBean.setCal284(c.getString(c.getColumnIndex("cal284")));

                    formResultBean.setCal285(c.getString(c.getColumnIndex("cal285")));

                    formResultBean.setCal286(c.getString(c.getColumnIndex("cal286")));

                    formResultBean.setCal287(c.getString(c.getColumnIndex("cal287")));

                    formResultBean.setCal288(c.getString(c.getColumnIndex("cal288")));

                    formResultBean.setCal289(c.getString(c.getColumnIndex("cal289")));

                    formResultBean.setCal290(c.getString(c.getColumnIndex("cal290")));

                    formResultBean.setCal10(c.getString(c.getColumnIndex("cal1")));
                    formResultBean.setCal291(c.getString(c.getColumnIndex("cal291")));

                    formResultBean.setCal292(c.getString(c.getColumnIndex("cal292")));

                    formResultBean.setCal293(c.getString(c.getColumnIndex("cal293")));

                    formResultBean.setCal294(c.getString(c.getColumnIndex("cal294")));

                    formResultBean.setCal295(c.getString(c.getColumnIndex("cal295")));

                    formResultBean.setCal296(c.getString(c.getColumnIndex("cal296")));

                    formResultBean.setCal297(c.getString(c.getColumnIndex("cal297")));

                    formResultBean.setCal298(c.getString(c.getColumnIndex("cal298")));

                    formResultBean.setCal299(c.getString(c.getColumnIndex("cal299")));

                    formResultBean.setCal300(c.getString(c.getColumnIndex("cal300")));

                    // The bean is added only after every setter has run, so each entry in the list
                    // holds one complete row.
                    al_col_name.add(formResultBean);
                } while (c.moveToNext());
            }

            // An empty list here means no row matched both ids.
            return al_col_name;
        }

    }
