/*
 * Holds one row of a form or report result as a flat set of string fields: descriptive fields such
 * as identifiers, location, creator and status, plus 300 numbered value slots, Column_1 to
 * Column_300. Code that works by column position writes through setColumnValue(int, String) and
 * reads through getColumn(int); each switches on the position and forwards to the numbered setter
 * or getter, so the position-to-field mapping lives in two parallel switch statements. getColumn
 * turns a null slot or an unmatched position into an empty string, while setColumnValue drops
 * values for positions outside 1 to 300. Gson annotations show that instances are also built from
 * or written to JSON, where field names act as keys. No call order is required, and every setter
 * writes one field without touching any other.
 */
package ezee.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mutable holder with public fields. Every field except isSelected is a String that starts as
 * null, so any reader that does not go through getColumn must handle null itself. Nothing here
 * validates, trims or derives a value, and no field is kept consistent with any other.
 */
@SuppressWarnings("serial")
public class MultiColumn4FormResult  {

    /**
     * Cycle_Type is one of the ten header fields filled by the ten-argument constructor; otherwise
     * only setCycle_Type or direct assignment changes it. Nothing in this class gives its text a
     * meaning.
     */
    public String Cycle_Type;
	
    /**
     * Related_Name and Related_Id come from the constructor arguments related_Name and related_Id.
     * They are independent of RelatedTo, which is a separate field that the same constructor fills
     * from relatedTo.
     */
    public String Related_Name;
	
    public String Related_Id;
	
    /**
     * Kept as a String rather than a date type, so nothing parses or checks it here. Comparing or
     * sorting these values as strings follows character order, which matches calendar order only
     * if the producer writes them in a sortable layout.
     */
    public String filled_for_date;
	
    /**
     * filled_for is set by the constructor alongside filled_for_date. Both use lower-case names,
     * which with Gson's default naming become the JSON keys "filled_for" and "filled_for_date".
     */
    public String filled_for;
	
	@SerializedName("TeamType")
    @Expose
    public String  Corporation;
	
    /**
     * The spelling IEMI is used by the field, by getIEMI/setIEMI and by the constructor argument
     * iEMI. With Gson the JSON key is exactly "IEMI", so renaming the field changes the key that
     * producers and consumers must use.
     */
    public String IEMI;
	
	/**
	 * Id, LocalId, ServerId and MasterID are four separate identifier slots. No method links them,
	 * so setting one leaves the others unchanged, and the code gives no rule for which one
	 * identifies a row.
	 */
	public String Id;
	
	/**
	 * The accessors for this field are getTeamID/setTeamID, so the capitalisation of "ID" differs
	 * from the field name. A search for the field name will not find them, and Gson uses the key
	 * "TeamId", taken from the field.
	 */
	public String TeamId;
	
	/**
	 * LocalId has its own getter and setter under the same spelling. Like the other identifiers,
	 * it is a String, so numeric ordering or arithmetic would need parsing elsewhere.
	 */
	public String LocalId;
	
	/**
	 * The lower-case name is matched by getFieldstype/setFieldstype. It is unrelated to fieldsID,
	 * even though the names are close.
	 */
	public String fieldstype;
	
	/**
	 * State, District and Taluka are three free-text location fields, each with its own accessors.
	 * Nothing here checks that the three describe a consistent place.
	 */
	public String State;
	
	public String District;
	
	public String Taluka;
	
	/**
	 * ParentTrail_Id is stored and returned unchanged. No method here follows it to another object
	 * or checks that it refers to anything.
	 */
	public String ParentTrail_Id;
	
	/**
	 * Error and NoData are Strings rather than booleans, and this class only stores and returns
	 * them. Any test for "has an error" must decide how to treat null versus empty text.
	 */
	public String Error;
	
	public String NoData;
	
	/**
	 * ReportID is filled by the ten-argument constructor from reportID, and otherwise by
	 * setReportID.
	 */
	public String ReportID;
	
	/**
	 * The accessors are getServerID/setServerID, while the field and its Gson key use "ServerId".
	 */
	public String ServerId;
	
	/**
	 * fieldsID is distinct from fieldstype, and its accessors are getFieldsID/setFieldsID.
	 */
	public String fieldsID;
	
	/**
	 * UpdateStatus is plain text with no defined values here. Code that compares it must agree on
	 * the exact strings with whatever sets it.
	 */
	public String UpdateStatus;
	
	public String MasterID;
	
	/**
	 * The only primitive field. It starts as false rather than null on construction, and also
	 * stays false after Gson deserialises a payload without the key, because the no-argument
	 * constructor runs first. The method isSelected() and this field share a name, which Java
	 * allows since fields and methods have separate namespaces.
	 */
	public boolean isSelected;

	/**
	 * receiver_id, sender_id and sender_name are private, unlike the fields around them, so other
	 * classes must use their getters and setters. Gson still reads and writes private fields by
	 * reflection, so they appear in JSON under these names.
	 */
	private String receiver_id;
	/**
	 * OfficeCode is public, with getOfficeCode/setOfficeCode as well.
	 */
	public String OfficeCode;
	private String sender_id;
	/**
	 * CreatedBy and CreatedDate are different fields from the lower-case created_by and
	 * created_date declared at the end of the class. The ten-argument constructor fills only the
	 * lower-case pair, so CreatedBy stays null after it unless set separately.
	 */
	public String CreatedBy;
	private String sender_name;
	public String CreatedDate;
	/**
	 * ModifyBy and ModifyDate are stored as given. No setter here updates them automatically when
	 * other fields change.
	 */
	public String ModifyBy;
	public String ModifyDate;
	/**
	 * datetime is a separate String from CreatedDate, ModifyDate and filled_for_date, and no
	 * method keeps any of them in step.
	 */
	public String datetime;
	/**
	 * The accessors for this field are getMageId/setMageId, not getImageId, so searches by the
	 * field name will not find them.
	 */
	public String ImageId;
	public String status;
	/**
	 * receiver_name is public while receiver_id is private, so code can reach the name directly
	 * but reaches the id only through its accessors.
	 */
	public String receiver_name;
	/**
	 * page is stored as a String with no numeric parsing, so callers that page through results
	 * must convert it themselves.
	 */
	public String page;
	
	/**
	 * Returns page as stored, which may be null.
	 */
	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}
	
	/**
	 * Maps a 1-based position to the numbered slot by calling getColumn_n, so getColumn(3) calls
	 * getColumn_3() and returns Column_3. A position below 1 or above 300 matches no case, so the
	 * initial empty string is returned. A slot holding null is also turned into "". As a result,
	 * callers cannot tell an unset slot from one set to "" or from an out-of-range position.
	 */
	public String getColumn(int position)
	{
		// Starting from "" is what makes an unmatched position fall through the switch and return
		// an empty string rather than null.
		String column="";
		
		// One case per slot and no default branch. Each case must call the getter with its own
		// number, because a case that called a neighbouring getter would silently read the wrong
		// slot. Adding a slot 301 needs a field, a getter and setter, a case here and the matching
		// case in setColumnValue.
		switch (position) {
		// Positions start at 1, so getColumn(0) matches nothing and returns "" instead of the
		// first slot.
		case 1:
			column=getColumn_1();
			break;
		case 2:
			column=getColumn_2();
			break;
		case 3:
			column=getColumn_3();
			break;
		case 4:
			column=getColumn_4();
			break;
		case 5:
			column=getColumn_5();
			break;
		case 6:
			column=getColumn_6();
			break;
		case 7:
			column=getColumn_7();
			break;
		case 8:
			column=getColumn_8();
			break;
		case 9:
			column=getColumn_9();
			break;
		case 10:
			column=getColumn_10();
			break;
		case 11:
			column=getColumn_11();
			break;
		case 12:
			column=getColumn_12();
			break;
		case 13:
			column=getColumn_13();
			break;
		case 14:
			column=getColumn_14();
			break;
		case 15:
			column=getColumn_15();
			break;
		case 16:
			column=getColumn_16();
			break;
		case 17:
			column=getColumn_17();
			break;
		case 18:
			column=getColumn_18();
			break;
		case 19:
			column=getColumn_19();
			break;
		case 20:
			column=getColumn_20();
			break;
		case 21:
			column=getColumn_21();
			break;
		case 22:
			column=getColumn_22();
			break;
		case 23:
			column=getColumn_23();
			break;
		case 24:
			column=getColumn_24();
			break;
		case 25:
			column=getColumn_25();
			break;
		case 26:
			column=getColumn_26();
			break;
		case 27:
			column=getColumn_27();
			break;
		case 28:
			column=getColumn_28();
			break;
		case 29:
			column=getColumn_29();
			break;
		case 30:
			column=getColumn_30();
			break;
		case 31:
			column=getColumn_31();
			break;
		case 32:
			column=getColumn_32();
			break;
		case 33:
			column=getColumn_33();
			break;
		case 34:
			column=getColumn_34();
			break;
		case 35:
			column=getColumn_35();
			break;
		case 36:
			column=getColumn_36();
			break;
		case 37:
			column=getColumn_37();
			break;
		case 38:
			column=getColumn_38();
			break;
		case 39:
			column=getColumn_39();
			break;
		case 40:
			column=getColumn_40();
			break;
		case 41:
			column=getColumn_41();
			break;
		case 42:
			column=getColumn_42();
			break;
		case 43:
			column=getColumn_43();
			break;
		case 44:
			column=getColumn_44();
			break;
		case 45:
			column=getColumn_45();
			break;
		case 46:
			column=getColumn_46();
			break;
		case 47:
			column=getColumn_47();
			break;
		case 48:
			column=getColumn_48();
			break;
		case 49:
			column=getColumn_49();
			break;
		case 50:
			column=getColumn_50();
			break;
		case 51:
			column=getColumn_51();
			break;
		case 52:
			column=getColumn_52();
			break;
		case 53:
			column=getColumn_53();
			break;
		case 54:
			column=getColumn_54();
			break;
		case 55:
			column=getColumn_55();
			break;
		case 56:
			column=getColumn_56();
			break;
		case 57:
			column=getColumn_57();
			break;
		case 58:
			column=getColumn_58();
			break;
		case 59:
			column=getColumn_59();
			break;
		case 60:
			column=getColumn_60();
			break;
		case 61:
			column=getColumn_61();
			break;
		case 62:
			column=getColumn_62();
			break;
		case 63:
			column=getColumn_63();
			break;
		case 64:
			column=getColumn_64();
			break;
		case 65:
			column=getColumn_65();
			break;
		case 66:
			column=getColumn_66();
			break;
		case 67:
			column=getColumn_67();
			break;
		case 68:
			column=getColumn_68();
			break;
		case 69:
			column=getColumn_69();
			break;
		case 70:
			column=getColumn_70();
			break;
		case 71:
			column=getColumn_71();
			break;
		case 72:
			column=getColumn_72();
			break;
		case 73:
			column=getColumn_73();
			break;
		case 74:
			column=getColumn_74();
			break;
		case 75:
			column=getColumn_75();
			break;
		case 76:
			column=getColumn_76();
			break;
		case 77:
			column=getColumn_77();
			break;
		case 78:
			column=getColumn_78();
			break;
		case 79:
			column=getColumn_79();
			break;
		case 80:
			column=getColumn_80();
			break;
		case 81:
			column=getColumn_81();
			break;
		case 82:
			column=getColumn_82();
			break;
		case 83:
			column=getColumn_83();
			break;
		case 84:
			column=getColumn_84();
			break;
		case 85:
			column=getColumn_85();
			break;
		case 86:
			column=getColumn_86();
			break;
		case 87:
			column=getColumn_87();
			break;
		case 88:
			column=getColumn_88();
			break;
		case 89:
			column=getColumn_89();
			break;
		case 90:
			column=getColumn_90();
			break;
		case 91:
			column=getColumn_91();
			break;
		case 92:
			column=getColumn_92();
			break;
		case 93:
			column=getColumn_93();
			break;
		case 94:
			column=getColumn_94();
			break;
		case 95:
			column=getColumn_95();
			break;
		case 96:
			column=getColumn_96();
			break;
		case 97:
			column=getColumn_97();
			break;
		case 98:
			column=getColumn_98();
			break;
		case 99:
			column=getColumn_99();
			break;
		case 100:
			column=getColumn_100();
			break;
		case 101:
			column=getColumn_101();
			break;
		case 102:
			column=getColumn_102();
			break;
		case 103:
			column=getColumn_103();
			break;
		case 104:
			column=getColumn_104();
			break;
		case 105:
			column=getColumn_105();
			break;
		case 106:
			column=getColumn_106();
			break;
		case 107:
			column=getColumn_107();
			break;
		case 108:
			column=getColumn_108();
			break;
		case 109:
			column=getColumn_109();
			break;
		case 110:
			column=getColumn_110();
			break;
		case 111:
			column=getColumn_111();
			break;
		case 112:
			column=getColumn_112();
			break;
		case 113:
			column=getColumn_113();
			break;
		case 114:
			column=getColumn_114();
			break;
		case 115:
			column=getColumn_115();
			break;
		case 116:
			column=getColumn_116();
			break;
		case 117:
			column=getColumn_117();
			break;
		case 118:
			column=getColumn_118();
			break;
		case 119:
			column=getColumn_119();
			break;
		case 120:
			column=getColumn_120();
			break;
		case 121:
			column=getColumn_121();
			break;
		case 122:
			column=getColumn_122();
			break;
		case 123:
			column=getColumn_123();
			break;
		case 124:
			column=getColumn_124();
			break;
		case 125:
			column=getColumn_125();
			break;
		case 126:
			column=getColumn_126();
			break;
		case 127:
			column=getColumn_127();
			break;
		case 128:
			column=getColumn_128();
			break;
		case 129:
			column=getColumn_129();
			break;
		case 130:
			column=getColumn_130();
			break;
		case 131:
			column=getColumn_131();
			break;
		case 132:
			column=getColumn_132();
			break;
		case 133:
			column=getColumn_133();
			break;
		case 134:
			column=getColumn_134();
			break;
		case 135:
			column=getColumn_135();
			break;
		case 136:
			column=getColumn_136();
			break;
		case 137:
			column=getColumn_137();
			break;
		case 138:
			column=getColumn_138();
			break;
		case 139:
			column=getColumn_139();
			break;
		case 140:
			column=getColumn_140();
			break;
		case 141:
			column=getColumn_141();
			break;
		case 142:
			column=getColumn_142();
			break;
		case 143:
			column=getColumn_143();
			break;
		case 144:
			column=getColumn_144();
			break;
		case 145:
			column=getColumn_145();
			break;
		case 146:
			column=getColumn_146();
			break;
		case 147:
			column=getColumn_147();
			break;
		case 148:
			column=getColumn_148();
			break;
		case 149:
			column=getColumn_149();
			break;
		case 150:
			column=getColumn_150();
			break;
		case 151:
			column=getColumn_151();
			break;
		case 152:
			column=getColumn_152();
			break;
		case 153:
			column=getColumn_153();
			break;
		case 154:
			column=getColumn_154();
			break;
		case 155:
			column=getColumn_155();
			break;
		case 156:
			column=getColumn_156();
			break;
		case 157:
			column=getColumn_157();
			break;
		case 158:
			column=getColumn_158();
			break;
		case 159:
			column=getColumn_159();
			break;
		case 160:
			column=getColumn_160();
			break;
		case 161:
			column=getColumn_161();
			break;
		case 162:
			column=getColumn_162();
			break;
		case 163:
			column=getColumn_163();
			break;
		case 164:
			column=getColumn_164();
			break;
		case 165:
			column=getColumn_165();
			break;
		case 166:
			column=getColumn_166();
			break;
		case 167:
			column=getColumn_167();
			break;
		case 168:
			column=getColumn_168();
			break;
		case 169:
			column=getColumn_169();
			break;
		case 170:
			column=getColumn_170();
			break;
		case 171:
			column=getColumn_171();
			break;
		case 172:
			column=getColumn_172();
			break;
		case 173:
			column=getColumn_173();
			break;
		case 174:
			column=getColumn_174();
			break;
		case 175:
			column=getColumn_175();
			break;
		case 176:
			column=getColumn_176();
			break;
		case 177:
			column=getColumn_177();
			break;
		case 178:
			column=getColumn_178();
			break;
		case 179:
			column=getColumn_179();
			break;
		case 180:
			column=getColumn_180();
			break;
		case 181:
			column=getColumn_181();
			break;
		case 182:
			column=getColumn_182();
			break;
		case 183:
			column=getColumn_183();
			break;
		case 184:
			column=getColumn_184();
			break;
		case 185:
			column=getColumn_185();
			break;
		case 186:
			column=getColumn_186();
			break;
		case 187:
			column=getColumn_187();
			break;
		case 188:
			column=getColumn_188();
			break;
		case 189:
			column=getColumn_189();
			break;
		case 190:
			column=getColumn_190();
			break;
		case 191:
			column=getColumn_191();
			break;
		case 192:
			column=getColumn_192();
			break;
		case 193:
			column=getColumn_193();
			break;
		case 194:
			column=getColumn_194();
			break;
		case 195:
			column=getColumn_195();
			break;
		case 196:
			column=getColumn_196();
			break;
		case 197:
			column=getColumn_197();
			break;
		case 198:
			column=getColumn_198();
			break;
		case 199:
			column=getColumn_199();
			break;
		case 200:
			column=getColumn_200();
			break;
		case 201:
			column=getColumn_201();
			break;
		case 202:
			column=getColumn_202();
			break;
		case 203:
			column=getColumn_203();
			break;
		case 204:
			column=getColumn_204();
			break;
		case 205:
			column=getColumn_205();
			break;
		case 206:
			column=getColumn_206();
			break;
		case 207:
			column=getColumn_207();
			break;
		case 208:
			column=getColumn_208();
			break;
		case 209:
			column=getColumn_209();
			break;
		case 210:
			column=getColumn_210();
			break;
		case 211:
			column=getColumn_211();
			break;
		case 212:
			column=getColumn_212();
			break;
		case 213:
			column=getColumn_213();
			break;
		case 214:
			column=getColumn_214();
			break;
		case 215:
			column=getColumn_215();
			break;
		case 216:
			column=getColumn_216();
			break;
		case 217:
			column=getColumn_217();
			break;
		case 218:
			column=getColumn_218();
			break;
		case 219:
			column=getColumn_219();
			break;
		case 220:
			column=getColumn_220();
			break;
		case 221:
			column=getColumn_221();
			break;
		case 222:
			column=getColumn_222();
			break;
		case 223:
			column=getColumn_223();
			break;
		case 224:
			column=getColumn_224();
			break;
		case 225:
			column=getColumn_225();
			break;
		case 226:
			column=getColumn_226();
			break;
		case 227:
			column=getColumn_227();
			break;
		case 228:
			column=getColumn_228();
			break;
		case 229:
			column=getColumn_229();
			break;
		case 230:
			column=getColumn_230();
			break;
		case 231:
			column=getColumn_231();
			break;
		case 232:
			column=getColumn_232();
			break;
		case 233:
			column=getColumn_233();
			break;
		case 234:
			column=getColumn_234();
			break;
		case 235:
			column=getColumn_235();
			break;
		case 236:
			column=getColumn_236();
			break;
		case 237:
			column=getColumn_237();
			break;
		case 238:
			column=getColumn_238();
			break;
		case 239:
			column=getColumn_239();
			break;
		case 240:
			column=getColumn_240();
			break;
		case 241:
			column=getColumn_241();
			break;
		case 242:
			column=getColumn_242();
			break;
		case 243:
			column=getColumn_243();
			break;
		case 244:
			column=getColumn_244();
			break;
		case 245:
			column=getColumn_245();
			break;
		case 246:
			column=getColumn_246();
			break;
		case 247:
			column=getColumn_247();
			break;
		case 248:
			column=getColumn_248();
			break;
		case 249:
			column=getColumn_249();
			break;
		case 250:
			column=getColumn_250();
			break;
		case 251:
			column=getColumn_251();
			break;
		case 252:
			column=getColumn_252();
			break;
		case 253:
			column=getColumn_253();
			break;
		case 254:
			column=getColumn_254();
			break;
		case 255:
			column=getColumn_255();
			break;
		case 256:
			column=getColumn_256();
			break;
		case 257:
			column=getColumn_257();
			break;
		case 258:
			column=getColumn_258();
			break;
		case 259:
			column=getColumn_259();
			break;
		case 260:
			column=getColumn_260();
			break;
		case 261:
			column=getColumn_261();
			break;
		case 262:
			column=getColumn_262();
			break;
		case 263:
			column=getColumn_263();
			break;
		case 264:
			column=getColumn_264();
			break;
		case 265:
			column=getColumn_265();
			break;
		case 266:
			column=getColumn_266();
			break;
		case 267:
			column=getColumn_267();
			break;
		case 268:
			column=getColumn_268();
			break;
		case 269:
			column=getColumn_269();
			break;
		case 270:
			column=getColumn_270();
			break;
		case 271:
			column=getColumn_271();
			break;
		case 272:
			column=getColumn_272();
			break;
		case 273:
			column=getColumn_273();
			break;
		case 274:
			column=getColumn_274();
			break;
		case 275:
			column=getColumn_275();
			break;
		case 276:
			column=getColumn_276();
			break;
		case 277:
			column=getColumn_277();
			break;
		case 278:
			column=getColumn_278();
			break;
		case 279:
			column=getColumn_279();
			break;
		case 280:
			column=getColumn_280();
			break;
		case 281:
			column=getColumn_281();
			break;
		case 282:
			column=getColumn_282();
			break;
		case 283:
			column=getColumn_283();
			break;
		case 284:
			column=getColumn_284();
			break;
		case 285:
			column=getColumn_285();
			break;
		case 286:
			column=getColumn_286();
			break;
		case 287:
			column=getColumn_287();
			break;
		case 288:
			column=getColumn_288();
			break;
		case 289:
			column=getColumn_289();
			break;
		case 290:
			column=getColumn_290();
			break;
		case 291:
			column=getColumn_291();
			break;
		case 292:
			column=getColumn_292();
			break;
		case 293:
			column=getColumn_293();
			break;
		case 294:
			column=getColumn_294();
			break;
		case 295:
			column=getColumn_295();
			break;
		case 296:
			column=getColumn_296();
			break;
		case 297:
			column=getColumn_297();
			break;
		case 298:
			column=getColumn_298();
			break;
		case 299:
			column=getColumn_299();
			break;
		// Highest position handled. getColumn(301) and above return "" without any exception.
		case 300:
			column=getColumn_300();
			break;
		}
		// This check is why getColumn never returns null. For a slot never written, getColumn(12)
		// assigns the null from Column_12 to column, this branch replaces it with "", and "" is
		// returned.
		if (column==null) {
			column="";
		}
	
		return column;
	}
	
	/**
	 * Leaves every String field null and isSelected false. Gson uses a no-argument constructor
	 * when one exists, so deserialised objects start from this state before the JSON values are
	 * written into the fields.
	 */
	public MultiColumn4FormResult() {
		super();
	}
	/**
	 * Fills ten header fields in one call. relatedTo goes to RelatedTo, reportID to ReportID,
	 * cycle_Type to Cycle_Type, related_Name to Related_Name, related_Id to Related_Id, iEMI to
	 * IEMI, and created_by/created_date to the lower-case fields. All Column_n slots and the other
	 * fields stay null. Since every parameter is a String, swapping two arguments at a call site
	 * still compiles and stores values in the wrong fields.
	 */
	public MultiColumn4FormResult(String relatedTo, String reportID,
				String cycle_Type, String related_Name, String related_Id,
				String filled_for_date, String filled_for, String iEMI,String created_by,String created_date) {
			super();
			// RelatedTo is declared after this constructor. Java allows a constructor to assign a
			// field declared later in the class body.
			RelatedTo = relatedTo;
			ReportID = reportID;
			Cycle_Type = cycle_Type;
			Related_Name = related_Name;
			Related_Id = related_Id;
			// The this. prefix is needed because the parameter filled_for_date has the same name
			// as the field and would otherwise shadow it. The capitalised assignments above need
			// no prefix, because their parameter names differ in case.
			this.filled_for_date = filled_for_date;
			this.filled_for = filled_for;
			IEMI = iEMI;
			// These write created_by and created_date, not CreatedBy and CreatedDate, so
			// getCreatedBy() still returns null after this constructor.
			this.created_by = created_by;
			this.created_date = created_date;

		}
	
	/**
	 * Public field whose accessors, getRelatedTo and setRelatedTo, are declared further down. The
	 * ten-argument constructor also sets it.
	 */
	public String RelatedTo;
	
	/**
	 * Stores value in the slot numbered position by calling setColumn_n, so setColumnValue(7, "x")
	 * puts "x" in Column_7 and getColumn(7) then returns "x". Positions outside 1 to 300 match no
	 * case, and the value is dropped with no exception or return flag. A null value is stored as
	 * null, which getColumn later reports as "". Writing the same position twice keeps only the
	 * last value.
	 */
	public void setColumnValue(int position, String value)
	{
		// These cases mirror getColumn's one for one. The two switches must stay in step, or a
		// value written at one position would be read back from another.
		switch (position) {
		// Position 1 writes Column_1, and setColumnValue(0, v) changes nothing.
		case 1:
			setColumn_1(value);
			break;
		case 2:
			setColumn_2(value);
			break;
		case 3:
			setColumn_3(value);
			break;
		case 4:
			setColumn_4(value);
			break;
		case 5:
			setColumn_5(value);
			break;
		case 6:
			setColumn_6(value);
			break;
		case 7:
			setColumn_7(value);
			break;
		case 8:
			setColumn_8(value);
			break;
		case 9:
			setColumn_9(value);
			break;
		case 10:
			setColumn_10(value);
			break;
		case 11:
			setColumn_11(value);
			break;
		case 12:
			setColumn_12(value);
			break;
		case 13:
			setColumn_13(value);
			break;
		case 14:
			setColumn_14(value);
			break;
		case 15:
			setColumn_15(value);
			break;
		case 16:
			setColumn_16(value);
			break;
		case 17:
			setColumn_17(value);
			break;
		case 18:
			setColumn_18(value);
			break;
		case 19:
			setColumn_19(value);
			break;
		case 20:
			setColumn_20(value);
			break;
		case 21:
			setColumn_21(value);
			break;
		case 22:
			setColumn_22(value);
			break;
		case 23:
			setColumn_23(value);
			break;
		case 24:
			setColumn_24(value);
			break;
		case 25:
			setColumn_25(value);
			break;
		case 26:
			setColumn_26(value);
			break;
		case 27:
			setColumn_27(value);
			break;
		case 28:
			setColumn_28(value);
			break;
		case 29:
			setColumn_29(value);
			break;
		case 30:
			setColumn_30(value);
			break;
		case 31:
			setColumn_31(value);
			break;
		case 32:
			setColumn_32(value);
			break;
		case 33:
			setColumn_33(value);
			break;
		case 34:
			setColumn_34(value);
			break;
		case 35:
			setColumn_35(value);
			break;
		case 36:
			setColumn_36(value);
			break;
		case 37:
			setColumn_37(value);
			break;
		case 38:
			setColumn_38(value);
			break;
		case 39:
			setColumn_39(value);
			break;
		case 40:
			setColumn_40(value);
			break;
		case 41:
			setColumn_41(value);
			break;
		case 42:
			setColumn_42(value);
			break;
		case 43:
			setColumn_43(value);
			break;
		case 44:
			setColumn_44(value);
			break;
		case 45:
			setColumn_45(value);
			break;
		case 46:
			setColumn_46(value);
			break;
		case 47:
			setColumn_47(value);
			break;
		case 48:
			setColumn_48(value);
			break;
		case 49:
			setColumn_49(value);
			break;
		case 50:
			setColumn_50(value);
			break;
		case 51:
			setColumn_51(value);
			break;
		case 52:
			setColumn_52(value);
			break;
		case 53:
			setColumn_53(value);
			break;
		case 54:
			setColumn_54(value);
			break;
		case 55:
			setColumn_55(value);
			break;
		case 56:
			setColumn_56(value);
			break;
		case 57:
			setColumn_57(value);
			break;
		case 58:
			setColumn_58(value);
			break;
		case 59:
			setColumn_59(value);
			break;
		case 60:
			setColumn_60(value);
			break;
		case 61:
			setColumn_61(value);
			break;
		case 62:
			setColumn_62(value);
			break;
		case 63:
			setColumn_63(value);
			break;
		case 64:
			setColumn_64(value);
			break;
		case 65:
			setColumn_65(value);
			break;
		case 66:
			setColumn_66(value);
			break;
		case 67:
			setColumn_67(value);
			break;
		case 68:
			setColumn_68(value);
			break;
		case 69:
			setColumn_69(value);
			break;
		case 70:
			setColumn_70(value);
			break;
		case 71:
			setColumn_71(value);
			break;
		case 72:
			setColumn_72(value);
			break;
		case 73:
			setColumn_73(value);
			break;
		case 74:
			setColumn_74(value);
			break;
		case 75:
			setColumn_75(value);
			break;
		case 76:
			setColumn_76(value);
			break;
		case 77:
			setColumn_77(value);
			break;
		case 78:
			setColumn_78(value);
			break;
		case 79:
			setColumn_79(value);
			break;
		case 80:
			setColumn_80(value);
			break;
		case 81:
			setColumn_81(value);
			break;
		case 82:
			setColumn_82(value);
			break;
		case 83:
			setColumn_83(value);
			break;
		case 84:
			setColumn_84(value);
			break;
		case 85:
			setColumn_85(value);
			break;
		case 86:
			setColumn_86(value);
			break;
		case 87:
			setColumn_87(value);
			break;
		case 88:
			setColumn_88(value);
			break;
		case 89:
			setColumn_89(value);
			break;
		case 90:
			setColumn_90(value);
			break;
		case 91:
			setColumn_91(value);
			break;
		case 92:
			setColumn_92(value);
			break;
		case 93:
			setColumn_93(value);
			break;
		case 94:
			setColumn_94(value);
			break;
		case 95:
			setColumn_95(value);
			break;
		case 96:
			setColumn_96(value);
			break;
		case 97:
			setColumn_97(value);
			break;
		case 98:
			setColumn_98(value);
			break;
		case 99:
			setColumn_99(value);
			break;
		case 100:
			setColumn_100(value);
			break;
		case 101:
			setColumn_101(value);
			break;
		case 102:
			setColumn_102(value);
			break;
		case 103:
			setColumn_103(value);
			break;
		case 104:
			setColumn_104(value);
			break;
		case 105:
			setColumn_105(value);
			break;
		case 106:
			setColumn_106(value);
			break;
		case 107:
			setColumn_107(value);
			break;
		case 108:
			setColumn_108(value);
			break;
		case 109:
			setColumn_109(value);
			break;
		case 110:
			setColumn_110(value);
			break;
		case 111:
			setColumn_111(value);
			break;
		case 112:
			setColumn_112(value);
			break;
		case 113:
			setColumn_113(value);
			break;
		case 114:
			setColumn_114(value);
			break;
		case 115:
			setColumn_115(value);
			break;
		case 116:
			setColumn_116(value);
			break;
		case 117:
			setColumn_117(value);
			break;
		case 118:
			setColumn_118(value);
			break;
		case 119:
			setColumn_119(value);
			break;
		case 120:
			setColumn_120(value);
			break;
		case 121:
			setColumn_121(value);
			break;
		case 122:
			setColumn_122(value);
			break;
		case 123:
			setColumn_123(value);
			break;
		case 124:
			setColumn_124(value);
			break;
		case 125:
			setColumn_125(value);
			break;
		case 126:
			setColumn_126(value);
			break;
		case 127:
			setColumn_127(value);
			break;
		case 128:
			setColumn_128(value);
			break;
		case 129:
			setColumn_129(value);
			break;
		case 130:
			setColumn_130(value);
			break;
		case 131:
			setColumn_131(value);
			break;
		case 132:
			setColumn_132(value);
			break;
		case 133:
			setColumn_133(value);
			break;
		case 134:
			setColumn_134(value);
			break;
		case 135:
			setColumn_135(value);
			break;
		case 136:
			setColumn_136(value);
			break;
		case 137:
			setColumn_137(value);
			break;
		case 138:
			setColumn_138(value);
			break;
		case 139:
			setColumn_139(value);
			break;
		case 140:
			setColumn_140(value);
			break;
		case 141:
			setColumn_141(value);
			break;
		case 142:
			setColumn_142(value);
			break;
		case 143:
			setColumn_143(value);
			break;
		case 144:
			setColumn_144(value);
			break;
		case 145:
			setColumn_145(value);
			break;
		case 146:
			setColumn_146(value);
			break;
		case 147:
			setColumn_147(value);
			break;
		case 148:
			setColumn_148(value);
			break;
		case 149:
			setColumn_149(value);
			break;
		case 150:
			setColumn_150(value);
			break;
		case 151:
			setColumn_151(value);
			break;
		case 152:
			setColumn_152(value);
			break;
		case 153:
			setColumn_153(value);
			break;
		case 154:
			setColumn_154(value);
			break;
		case 155:
			setColumn_155(value);
			break;
		case 156:
			setColumn_156(value);
			break;
		case 157:
			setColumn_157(value);
			break;
		case 158:
			setColumn_158(value);
			break;
		case 159:
			setColumn_159(value);
			break;
		case 160:
			setColumn_160(value);
			break;
		case 161:
			setColumn_161(value);
			break;
		case 162:
			setColumn_162(value);
			break;
		case 163:
			setColumn_163(value);
			break;
		case 164:
			setColumn_164(value);
			break;
		case 165:
			setColumn_165(value);
			break;
		case 166:
			setColumn_166(value);
			break;
		case 167:
			setColumn_167(value);
			break;
		case 168:
			setColumn_168(value);
			break;
		case 169:
			setColumn_169(value);
			break;
		case 170:
			setColumn_170(value);
			break;
		case 171:
			setColumn_171(value);
			break;
		case 172:
			setColumn_172(value);
			break;
		case 173:
			setColumn_173(value);
			break;
		case 174:
			setColumn_174(value);
			break;
		case 175:
			setColumn_175(value);
			break;
		case 176:
			setColumn_176(value);
			break;
		case 177:
			setColumn_177(value);
			break;
		case 178:
			setColumn_178(value);
			break;
		case 179:
			setColumn_179(value);
			break;
		case 180:
			setColumn_180(value);
			break;
		case 181:
			setColumn_181(value);
			break;
		case 182:
			setColumn_182(value);
			break;
		case 183:
			setColumn_183(value);
			break;
		case 184:
			setColumn_184(value);
			break;
		case 185:
			setColumn_185(value);
			break;
		case 186:
			setColumn_186(value);
			break;
		case 187:
			setColumn_187(value);
			break;
		case 188:
			setColumn_188(value);
			break;
		case 189:
			setColumn_189(value);
			break;
		case 190:
			setColumn_190(value);
			break;
		case 191:
			setColumn_191(value);
			break;
		case 192:
			setColumn_192(value);
			break;
		case 193:
			setColumn_193(value);
			break;
		case 194:
			setColumn_194(value);
			break;
		case 195:
			setColumn_195(value);
			break;
		case 196:
			setColumn_196(value);
			break;
		case 197:
			setColumn_197(value);
			break;
		case 198:
			setColumn_198(value);
			break;
		case 199:
			setColumn_199(value);
			break;
		case 200:
			setColumn_200(value);
			break;
		case 201:
			setColumn_201(value);
			break;
		case 202:
			setColumn_202(value);
			break;
		case 203:
			setColumn_203(value);
			break;
		case 204:
			setColumn_204(value);
			break;
		case 205:
			setColumn_205(value);
			break;
		case 206:
			setColumn_206(value);
			break;
		case 207:
			setColumn_207(value);
			break;
		case 208:
			setColumn_208(value);
			break;
		case 209:
			setColumn_209(value);
			break;
		case 210:
			setColumn_210(value);
			break;
		case 211:
			setColumn_211(value);
			break;
		case 212:
			setColumn_212(value);
			break;
		case 213:
			setColumn_213(value);
			break;
		case 214:
			setColumn_214(value);
			break;
		case 215:
			setColumn_215(value);
			break;
		case 216:
			setColumn_216(value);
			break;
		case 217:
			setColumn_217(value);
			break;
		case 218:
			setColumn_218(value);
			break;
		case 219:
			setColumn_219(value);
			break;
		case 220:
			setColumn_220(value);
			break;
		case 221:
			setColumn_221(value);
			break;
		case 222:
			setColumn_222(value);
			break;
		case 223:
			setColumn_223(value);
			break;
		case 224:
			setColumn_224(value);
			break;
		case 225:
			setColumn_225(value);
			break;
		case 226:
			setColumn_226(value);
			break;
		case 227:
			setColumn_227(value);
			break;
		case 228:
			setColumn_228(value);
			break;
		case 229:
			setColumn_229(value);
			break;
		case 230:
			setColumn_230(value);
			break;
		case 231:
			setColumn_231(value);
			break;
		case 232:
			setColumn_232(value);
			break;
		case 233:
			setColumn_233(value);
			break;
		case 234:
			setColumn_234(value);
			break;
		case 235:
			setColumn_235(value);
			break;
		case 236:
			setColumn_236(value);
			break;
		case 237:
			setColumn_237(value);
			break;
		case 238:
			setColumn_238(value);
			break;
		case 239:
			setColumn_239(value);
			break;
		case 240:
			setColumn_240(value);
			break;
		case 241:
			setColumn_241(value);
			break;
		case 242:
			setColumn_242(value);
			break;
		case 243:
			setColumn_243(value);
			break;
		case 244:
			setColumn_244(value);
			break;
		case 245:
			setColumn_245(value);
			break;
		case 246:
			setColumn_246(value);
			break;
		case 247:
			setColumn_247(value);
			break;
		case 248:
			setColumn_248(value);
			break;
		case 249:
			setColumn_249(value);
			break;
		case 250:
			setColumn_250(value);
			break;
		case 251:
			setColumn_251(value);
			break;
		case 252:
			setColumn_252(value);
			break;
		case 253:
			setColumn_253(value);
			break;
		case 254:
			setColumn_254(value);
			break;
		case 255:
			setColumn_255(value);
			break;
		case 256:
			setColumn_256(value);
			break;
		case 257:
			setColumn_257(value);
			break;
		case 258:
			setColumn_258(value);
			break;
		case 259:
			setColumn_259(value);
			break;
		case 260:
			setColumn_260(value);
			break;
		case 261:
			setColumn_261(value);
			break;
		case 262:
			setColumn_262(value);
			break;
		case 263:
			setColumn_263(value);
			break;
		case 264:
			setColumn_264(value);
			break;
		case 265:
			setColumn_265(value);
			break;
		case 266:
			setColumn_266(value);
			break;
		case 267:
			setColumn_267(value);
			break;
		case 268:
			setColumn_268(value);
			break;
		case 269:
			setColumn_269(value);
			break;
		case 270:
			setColumn_270(value);
			break;
		case 271:
			setColumn_271(value);
			break;
		case 272:
			setColumn_272(value);
			break;
		case 273:
			setColumn_273(value);
			break;
		case 274:
			setColumn_274(value);
			break;
		case 275:
			setColumn_275(value);
			break;
		case 276:
			setColumn_276(value);
			break;
		case 277:
			setColumn_277(value);
			break;
		case 278:
			setColumn_278(value);
			break;
		case 279:
			setColumn_279(value);
			break;
		case 280:
			setColumn_280(value);
			break;
		case 281:
			setColumn_281(value);
			break;
		case 282:
			setColumn_282(value);
			break;
		case 283:
			setColumn_283(value);
			break;
		case 284:
			setColumn_284(value);
			break;
		case 285:
			setColumn_285(value);
			break;
		case 286:
			setColumn_286(value);
			break;
		case 287:
			setColumn_287(value);
			break;
		case 288:
			setColumn_288(value);
			break;
		case 289:
			setColumn_289(value);
			break;
		case 290:
			setColumn_290(value);
			break;
		case 291:
			setColumn_291(value);
			break;
		case 292:
			setColumn_292(value);
			break;
		case 293:
			setColumn_293(value);
			break;
		case 294:
			setColumn_294(value);
			break;
		case 295:
			setColumn_295(value);
			break;
		case 296:
			setColumn_296(value);
			break;
		case 297:
			setColumn_297(value);
			break;
		case 298:
			setColumn_298(value);
			break;
		case 299:
			setColumn_299(value);
			break;
		// Last position handled. Values sent for 301 or higher are discarded silently.
		case 300:
			setColumn_300(value);
			break;
		}
	}
	 /**
	  * Column_1 to Column_300 are the slots that getColumn and setColumnValue address by number.
	  * They are public, so code can read or write them directly and bypass the null-to-""
	  * conversion in getColumn. With Gson each slot has its own key, "Column_1" to "Column_300",
	  * and slots left null are left out of the output unless the Gson instance uses
	  * serializeNulls().
	  */
	 public String  Column_1;
	 public String Column_2;
	 public String Column_3;
	  public String Column_4;
	 public String Column_5;
	 public String Column_6;
	 public String Column_7;
	 public String Column_8;
	 public String Column_9;
	 public String Column_10;
	 public String Column_11;
	 public String Column_12;
	 public String Column_13;
	 public String Column_14;
	 public String Column_15;
	 public String Column_16;
	 public String Column_17;
	 public String Column_18;
	 public String Column_19;
	 public String Column_20;
	 public String Column_21;
	 public String Column_22;
	 public String Column_23;
	 public String Column_24;
	 public String Column_25;
	 public String Column_26;
	 public String Column_27;
	 public String Column_28;
	 public String Column_29;
	 public String Column_30;
	 public String Column_31;
	 public String Column_32;
	 public String Column_33;
	 public String Column_34;
	 public String Column_35;
	 public String Column_36;
	 public String Column_37;
	 public String Column_38;
	 public String Column_39;
	 public String Column_40;
	 public String Column_41;
	 public String Column_42;
	 public String Column_43;
	 public String Column_44;
	 public String Column_45;
	 public String Column_46;
	 public String Column_47;
	 public String Column_48;
	 public String Column_49;
	 public String Column_50;
	 public String Column_51;
	 public String Column_52;
	 public String Column_53;
	 public String Column_54;
	 public String Column_55;
	 public String Column_56;
	 public String Column_57;
	 public String Column_58;
	 public String Column_59;
	 public String Column_60;
	 public String Column_61;
	 public String Column_62;
	 public String Column_63;
	 public String Column_64;
	 public String Column_65;
	 public String Column_66;
	 public String Column_67;
	 public String Column_68;
	 public String Column_69;
	 public String Column_70;
	 public String Column_71;
	 public String Column_72;
	 public String Column_73;
	 public String Column_74;
	 public String Column_75;
	 public String Column_76;
	 public String Column_77;
	 public String Column_78;
	 public String Column_79;
	 public String Column_80;
	 public String Column_81;
	 public String Column_82;
	 public String Column_83;
	 public String Column_84;
	 public String Column_85;
	 public String Column_86;
	 public String Column_87;
	 public String Column_88;
	 public String Column_89;
	 public String Column_90;
	 public String Column_91;
	 public String Column_92;
	 public String Column_93;
	 public String Column_94;
	 public String Column_95;
	 public String Column_96;
	 public String Column_97;
	 public String Column_98;
	 public String Column_99;
	 public String Column_100;
	 public String Column_101;
	 public String Column_102;
	 public String Column_103;
	 public String Column_104;
	 public String Column_105;
	 public String Column_106;
	 public String Column_107;
	 public String Column_108;
	 public String Column_109;
	 public String Column_110;
	 public String Column_111;
	 public String Column_112;
	 public String Column_113;
	 public String Column_114;
	 public String Column_115;
	 public String Column_116;
	 public String Column_117;
	 public String Column_118;
	 public String Column_119;
	 public String Column_120;
	 public String Column_121;
	 public String Column_122;
	 public String Column_123;
	 public String Column_124;
	 public String Column_125;
	 public String Column_126;
	 public String Column_127;
	 public String Column_128;
	 public String Column_129;
	 public String Column_130;
	 public String Column_131;
	 public String Column_132;
	 public String Column_133;
	 public String Column_134;
	 public String Column_135;
	 public String Column_136;
	 public String Column_137;
	 public String Column_138;
	 public String Column_139;
	 public String Column_140;
	 public String Column_141;
	 public String Column_142;
	 public String Column_143;
	 public String Column_144;
	 public String Column_145;
	 public String Column_146;
	 public String Column_147;
	 public String Column_148;
	 public String Column_149;
	 public String Column_150;
	 public String Column_151;
	 public String Column_152;
	 public String Column_153;
	 public String Column_154;
	 public String Column_155;
	 public String Column_156;
	 public String Column_157;
	 public String Column_158;
	 public String Column_159;
	 public String Column_160;
	 public String Column_161;
	 public String Column_162;
	 public String Column_163;
	 public String Column_164;
	 public String Column_165;
	 public String Column_166;
	 public String Column_167;
	 public String Column_168;
	 public String Column_169;
	 public String Column_170;
	 public String Column_171;
	 public String Column_172;
	 public String Column_173;
	 public String Column_174;
	 public String Column_175;
	 public String Column_176;
	 public String Column_177;
	 public String Column_178;
	 public String Column_179;
	 public String Column_180;
	 public String Column_181;
	 public String Column_182;
	 public String Column_183;
	 public String Column_184;
	 public String Column_185;
	 public String Column_186;
	 public String Column_187;
	 public String Column_188;
	 public String Column_189;
	 public String Column_190;
	 public String Column_191;
	 public String Column_192;
	 public String Column_193;
	 public String Column_194;
	 public String Column_195;
	 public String Column_196;
	 public String Column_197;
	 public String Column_198;
	 public String Column_199;
	 public String Column_200;
	 public String Column_201;
	 public String Column_202;
	 public String Column_203;
	 public String Column_204;
	 public String Column_205;
	 public String Column_206;
	 public String Column_207;
	 public String Column_208;
	 public String Column_209;
	 public String Column_210;
	 public String Column_211;
	 public String Column_212;
	 public String Column_213;
	 public String Column_214;
	 public String Column_215;
	 public String Column_216;
	 public String Column_217;
	 public String Column_218;
	 public String Column_219;
	 public String Column_220;
	 public String Column_221;
	 public String Column_222;
	 public String Column_223;
	 public String Column_224;
	 public String Column_225;
	 public String Column_226;
	 public String Column_227;
	 public String Column_228;
	 public String Column_229;
	 public String Column_230;
	 public String Column_231;
	 public String Column_232;
	 public String Column_233;
	 public String Column_234;
	 public String Column_235;
	 public String Column_236;
	 public String Column_237;
	 public String Column_238;
	 public String Column_239;
	 public String Column_240;
	 public String Column_241;
	 public String Column_242;
	 public String Column_243;
	 public String Column_244;
	 public String Column_245;
	 public String Column_246;
	 public String Column_247;
	 public String Column_248;
	 public String Column_249;
	 public String Column_250;
	 public String Column_251;
	 public String Column_252;
	 public String Column_253;
	 public String Column_254;
	 public String Column_255;
	 public String Column_256;
	 public String Column_257;
	 public String Column_258;
	 public String Column_259;
	 public String Column_260;
	 public String Column_261;
	 public String Column_262;
	 public String Column_263;
	 public String Column_264;
	 public String Column_265;
	 public String Column_266;
	 public String Column_267;
	 public String Column_268;
	 public String Column_269;
	 public String Column_270;
	 public String Column_271;
	 public String Column_272;
	 public String Column_273;
	 public String Column_274;
	 public String Column_275;
	 public String Column_276;
	 public String Column_277;
	 public String Column_278;
	 public String Column_279;
	 public String Column_280;
	 public String Column_281;
	 public String Column_282;
	 public String Column_283;
	 public String Column_284;
	 public String Column_285;
	 public String Column_286;
	 public String Column_287;
	 public String Column_288;
	 public String Column_289;
	 public String Column_290;
	 public String Column_291;
	 public String Column_292;
	 public String Column_293;
	 public String Column_294;
	 public String Column_295;
	 public String Column_296;
	 public String Column_297;
	 public String Column_298;
	 public String Column_299;
	 /**
	  * Highest slot. Nothing in this class stores values beyond it.
	  */
	 public String Column_300;
	
	 
	 /**
	  * Each numbered getter returns its slot as stored, null included. Only getColumn(int)
	  * converts null to "", so a caller that switches from getColumn(1) to getColumn_1() must add
	  * its own null handling.
	  */
	 public String getColumn_1() {
			return Column_1;
		}
		/**
		 * Each numbered setter stores the given reference as it is, with no trimming or checking.
		 * setColumnValue reaches these setters through its switch, and direct calls reach them the
		 * same way.
		 */
		public void setColumn_1(String column_1) {
			Column_1 = column_1;
		}
		public String getColumn_2() {
			return Column_2;
		}
		public void setColumn_2(String column_2) {
			Column_2 = column_2;
		}
		public String getColumn_3() {
			return Column_3;
		}
		public void setColumn_3(String column_3) {
			Column_3 = column_3;
		}
		public String getColumn_4() {
			return Column_4;
		}
		public void setColumn_4(String column_4) {
			Column_4 = column_4;
		}
		public String getColumn_5() {
			return Column_5;
		}
		public void setColumn_5(String column_5) {
			Column_5 = column_5;
		}
		public String getColumn_6() {
			return Column_6;
		}
		public void setColumn_6(String column_6) {
			Column_6 = column_6;
		}
		public String getColumn_7() {
			return Column_7;
		}
		public void setColumn_7(String column_7) {
			Column_7 = column_7;
		}
		public String getColumn_8() {
			return Column_8;
		}
		public void setColumn_8(String column_8) {
			Column_8 = column_8;
		}
		public String getColumn_9() {
			return Column_9;
		}
		public void setColumn_9(String column_9) {
			Column_9 = column_9;
		}
		public String getColumn_10() {
			return Column_10;
		}
		public void setColumn_10(String column_10) {
			Column_10 = column_10;
		}
		public String getColumn_11() {
			return Column_11;
		}
		public void setColumn_11(String column_11) {
			Column_11 = column_11;
		}
		public String getColumn_12() {
			return Column_12;
		}
		public void setColumn_12(String column_12) {
			Column_12 = column_12;
		}
		public String getColumn_13() {
			return Column_13;
		}
		public void setColumn_13(String column_13) {
			Column_13 = column_13;
		}
		public String getColumn_14() {
			return Column_14;
		}
		public void setColumn_14(String column_14) {
			Column_14 = column_14;
		}
		public String getColumn_15() {
			return Column_15;
		}
		public void setColumn_15(String column_15) {
			Column_15 = column_15;
		}
		public String getColumn_16() {
			return Column_16;
		}
		public void setColumn_16(String column_16) {
			Column_16 = column_16;
		}
		public String getColumn_17() {
			return Column_17;
		}
		public void setColumn_17(String column_17) {
			Column_17 = column_17;
		}
		public String getColumn_18() {
			return Column_18;
		}
		public void setColumn_18(String column_18) {
			Column_18 = column_18;
		}
		public String getColumn_19() {
			return Column_19;
		}
		public void setColumn_19(String column_19) {
			Column_19 = column_19;
		}
		public String getColumn_20() {
			return Column_20;
		}
		public void setColumn_20(String column_20) {
			Column_20 = column_20;
		}
		public String getColumn_21() {
			return Column_21;
		}
		public void setColumn_21(String column_21) {
			Column_21 = column_21;
		}
		public String getColumn_22() {
			return Column_22;
		}
		public void setColumn_22(String column_22) {
			Column_22 = column_22;
		}
		public String getColumn_23() {
			return Column_23;
		}
		public void setColumn_23(String column_23) {
			Column_23 = column_23;
		}
		public String getColumn_24() {
			return Column_24;
		}
		public void setColumn_24(String column_24) {
			Column_24 = column_24;
		}
		public String getColumn_25() {
			return Column_25;
		}
		public void setColumn_25(String column_25) {
			Column_25 = column_25;
		}
		public String getColumn_26() {
			return Column_26;
		}
		public void setColumn_26(String column_26) {
			Column_26 = column_26;
		}
		public String getColumn_27() {
			return Column_27;
		}
		public void setColumn_27(String column_27) {
			Column_27 = column_27;
		}
		public String getColumn_28() {
			return Column_28;
		}
		public void setColumn_28(String column_28) {
			Column_28 = column_28;
		}
		public String getColumn_29() {
			return Column_29;
		}
		public void setColumn_29(String column_29) {
			Column_29 = column_29;
		}
		public String getColumn_30() {
			return Column_30;
		}
		public void setColumn_30(String column_30) {
			Column_30 = column_30;
		}
		public String getColumn_31() {
			return Column_31;
		}
		public void setColumn_31(String column_31) {
			Column_31 = column_31;
		}
		public String getColumn_32() {
			return Column_32;
		}
		public void setColumn_32(String column_32) {
			Column_32 = column_32;
		}
		public String getColumn_33() {
			return Column_33;
		}
		public void setColumn_33(String column_33) {
			Column_33 = column_33;
		}
		public String getColumn_34() {
			return Column_34;
		}
		public void setColumn_34(String column_34) {
			Column_34 = column_34;
		}
		public String getColumn_35() {
			return Column_35;
		}
		public void setColumn_35(String column_35) {
			Column_35 = column_35;
		}
		public String getColumn_36() {
			return Column_36;
		}
		public void setColumn_36(String column_36) {
			Column_36 = column_36;
		}
		public String getColumn_37() {
			return Column_37;
		}
		public void setColumn_37(String column_37) {
			Column_37 = column_37;
		}
		public String getColumn_38() {
			return Column_38;
		}
		public void setColumn_38(String column_38) {
			Column_38 = column_38;
		}
		public String getColumn_39() {
			return Column_39;
		}
		public void setColumn_39(String column_39) {
			Column_39 = column_39;
		}
		public String getColumn_40() {
			return Column_40;
		}
		public void setColumn_40(String column_40) {
			Column_40 = column_40;
		}
		public String getColumn_41() {
			return Column_41;
		}
		public void setColumn_41(String column_41) {
			Column_41 = column_41;
		}
		public String getColumn_42() {
			return Column_42;
		}
		public void setColumn_42(String column_42) {
			Column_42 = column_42;
		}
		public String getColumn_43() {
			return Column_43;
		}
		public void setColumn_43(String column_43) {
			Column_43 = column_43;
		}
		public String getColumn_44() {
			return Column_44;
		}
		public void setColumn_44(String column_44) {
			Column_44 = column_44;
		}
		public String getColumn_45() {
			return Column_45;
		}
		public void setColumn_45(String column_45) {
			Column_45 = column_45;
		}
		public String getColumn_46() {
			return Column_46;
		}
		public void setColumn_46(String column_46) {
			Column_46 = column_46;
		}
		public String getColumn_47() {
			return Column_47;
		}
		public void setColumn_47(String column_47) {
			Column_47 = column_47;
		}
		public String getColumn_48() {
			return Column_48;
		}
		public void setColumn_48(String column_48) {
			Column_48 = column_48;
		}
		public String getColumn_49() {
			return Column_49;
		}
		public void setColumn_49(String column_49) {
			Column_49 = column_49;
		}
		/**
		 * Gson does not call this or any other accessor: it reads and writes Column_50 directly.
		 * Logic added to a numbered getter or setter would therefore not run during JSON
		 * conversion.
		 */
		public String getColumn_50() {
			return Column_50;
		}
		public void setColumn_50(String column_50) {
			Column_50 = column_50;
		}
		public String getColumn_51() {
			return Column_51;
		}
		public void setColumn_51(String column_51) {
			Column_51 = column_51;
		}
		public String getColumn_52() {
			return Column_52;
		}
		public void setColumn_52(String column_52) {
			Column_52 = column_52;
		}
		public String getColumn_53() {
			return Column_53;
		}
		public void setColumn_53(String column_53) {
			Column_53 = column_53;
		}
		public String getColumn_54() {
			return Column_54;
		}
		public void setColumn_54(String column_54) {
			Column_54 = column_54;
		}
		public String getColumn_55() {
			return Column_55;
		}
		public void setColumn_55(String column_55) {
			Column_55 = column_55;
		}
		public String getColumn_56() {
			return Column_56;
		}
		public void setColumn_56(String column_56) {
			Column_56 = column_56;
		}
		public String getColumn_57() {
			return Column_57;
		}
		public void setColumn_57(String column_57) {
			Column_57 = column_57;
		}
		public String getColumn_58() {
			return Column_58;
		}
		public void setColumn_58(String column_58) {
			Column_58 = column_58;
		}
		public String getColumn_59() {
			return Column_59;
		}
		public void setColumn_59(String column_59) {
			Column_59 = column_59;
		}
		public String getColumn_60() {
			return Column_60;
		}
		public void setColumn_60(String column_60) {
			Column_60 = column_60;
		}
		public String getColumn_61() {
			return Column_61;
		}
		public void setColumn_61(String column_61) {
			Column_61 = column_61;
		}
		public String getColumn_62() {
			return Column_62;
		}
		public void setColumn_62(String column_62) {
			Column_62 = column_62;
		}
		public String getColumn_63() {
			return Column_63;
		}
		public void setColumn_63(String column_63) {
			Column_63 = column_63;
		}
		public String getColumn_64() {
			return Column_64;
		}
		public void setColumn_64(String column_64) {
			Column_64 = column_64;
		}
		public String getColumn_65() {
			return Column_65;
		}
		public void setColumn_65(String column_65) {
			Column_65 = column_65;
		}
		public String getColumn_66() {
			return Column_66;
		}
		public void setColumn_66(String column_66) {
			Column_66 = column_66;
		}
		public String getColumn_67() {
			return Column_67;
		}
		public void setColumn_67(String column_67) {
			Column_67 = column_67;
		}
		public String getColumn_68() {
			return Column_68;
		}
		public void setColumn_68(String column_68) {
			Column_68 = column_68;
		}
		public String getColumn_69() {
			return Column_69;
		}
		public void setColumn_69(String column_69) {
			Column_69 = column_69;
		}
		public String getColumn_70() {
			return Column_70;
		}
		public void setColumn_70(String column_70) {
			Column_70 = column_70;
		}
		public String getColumn_71() {
			return Column_71;
		}
		public void setColumn_71(String column_71) {
			Column_71 = column_71;
		}
		public String getColumn_72() {
			return Column_72;
		}
		public void setColumn_72(String column_72) {
			Column_72 = column_72;
		}
		public String getColumn_73() {
			return Column_73;
		}
		public void setColumn_73(String column_73) {
			Column_73 = column_73;
		}
		public String getColumn_74() {
			return Column_74;
		}
		public void setColumn_74(String column_74) {
			Column_74 = column_74;
		}
		public String getColumn_75() {
			return Column_75;
		}
		public void setColumn_75(String column_75) {
			Column_75 = column_75;
		}
		public String getColumn_76() {
			return Column_76;
		}
		public void setColumn_76(String column_76) {
			Column_76 = column_76;
		}
		public String getColumn_77() {
			return Column_77;
		}
		public void setColumn_77(String column_77) {
			Column_77 = column_77;
		}
		public String getColumn_78() {
			return Column_78;
		}
		public void setColumn_78(String column_78) {
			Column_78 = column_78;
		}
		public String getColumn_79() {
			return Column_79;
		}
		public void setColumn_79(String column_79) {
			Column_79 = column_79;
		}
		public String getColumn_80() {
			return Column_80;
		}
		public void setColumn_80(String column_80) {
			Column_80 = column_80;
		}
		public String getColumn_81() {
			return Column_81;
		}
		public void setColumn_81(String column_81) {
			Column_81 = column_81;
		}
		public String getColumn_82() {
			return Column_82;
		}
		public void setColumn_82(String column_82) {
			Column_82 = column_82;
		}
		public String getColumn_83() {
			return Column_83;
		}
		public void setColumn_83(String column_83) {
			Column_83 = column_83;
		}
		public String getColumn_84() {
			return Column_84;
		}
		public void setColumn_84(String column_84) {
			Column_84 = column_84;
		}
		public String getColumn_85() {
			return Column_85;
		}
		public void setColumn_85(String column_85) {
			Column_85 = column_85;
		}
		public String getColumn_86() {
			return Column_86;
		}
		public void setColumn_86(String column_86) {
			Column_86 = column_86;
		}
		public String getColumn_87() {
			return Column_87;
		}
		public void setColumn_87(String column_87) {
			Column_87 = column_87;
		}
		public String getColumn_88() {
			return Column_88;
		}
		public void setColumn_88(String column_88) {
			Column_88 = column_88;
		}
		public String getColumn_89() {
			return Column_89;
		}
		public void setColumn_89(String column_89) {
			Column_89 = column_89;
		}
		public String getColumn_90() {
			return Column_90;
		}
		public void setColumn_90(String column_90) {
			Column_90 = column_90;
		}
		public String getColumn_91() {
			return Column_91;
		}
		public void setColumn_91(String column_91) {
			Column_91 = column_91;
		}
		public String getColumn_92() {
			return Column_92;
		}
		public void setColumn_92(String column_92) {
			Column_92 = column_92;
		}
		public String getColumn_93() {
			return Column_93;
		}
		public void setColumn_93(String column_93) {
			Column_93 = column_93;
		}
		public String getColumn_94() {
			return Column_94;
		}
		public void setColumn_94(String column_94) {
			Column_94 = column_94;
		}
		public String getColumn_95() {
			return Column_95;
		}
		public void setColumn_95(String column_95) {
			Column_95 = column_95;
		}
		public String getColumn_96() {
			return Column_96;
		}
		public void setColumn_96(String column_96) {
			Column_96 = column_96;
		}
		public String getColumn_97() {
			return Column_97;
		}
		public void setColumn_97(String column_97) {
			Column_97 = column_97;
		}
		public String getColumn_98() {
			return Column_98;
		}
		public void setColumn_98(String column_98) {
			Column_98 = column_98;
		}
		public String getColumn_99() {
			return Column_99;
		}
		public void setColumn_99(String column_99) {
			Column_99 = column_99;
		}
		public String getColumn_100() {
			return Column_100;
		}
		public void setColumn_100(String column_100) {
			Column_100 = column_100;
		}
		public String getColumn_101() {
			return Column_101;
		}
		public void setColumn_101(String column_101) {
			Column_101 = column_101;
		}
		public String getColumn_102() {
			return Column_102;
		}
		public void setColumn_102(String column_102) {
			Column_102 = column_102;
		}
		public String getColumn_103() {
			return Column_103;
		}
		public void setColumn_103(String column_103) {
			Column_103 = column_103;
		}
		public String getColumn_104() {
			return Column_104;
		}
		public void setColumn_104(String column_104) {
			Column_104 = column_104;
		}
		public String getColumn_105() {
			return Column_105;
		}
		public void setColumn_105(String column_105) {
			Column_105 = column_105;
		}
		public String getColumn_106() {
			return Column_106;
		}
		public void setColumn_106(String column_106) {
			Column_106 = column_106;
		}
		public String getColumn_107() {
			return Column_107;
		}
		public void setColumn_107(String column_107) {
			Column_107 = column_107;
		}
		public String getColumn_108() {
			return Column_108;
		}
		public void setColumn_108(String column_108) {
			Column_108 = column_108;
		}
		public String getColumn_109() {
			return Column_109;
		}
		public void setColumn_109(String column_109) {
			Column_109 = column_109;
		}
		public String getColumn_110() {
			return Column_110;
		}
		public void setColumn_110(String column_110) {
			Column_110 = column_110;
		}
		public String getColumn_111() {
			return Column_111;
		}
		public void setColumn_111(String column_111) {
			Column_111 = column_111;
		}
		public String getColumn_112() {
			return Column_112;
		}
		public void setColumn_112(String column_112) {
			Column_112 = column_112;
		}
		public String getColumn_113() {
			return Column_113;
		}
		public void setColumn_113(String column_113) {
			Column_113 = column_113;
		}
		public String getColumn_114() {
			return Column_114;
		}
		public void setColumn_114(String column_114) {
			Column_114 = column_114;
		}
		public String getColumn_115() {
			return Column_115;
		}
		public void setColumn_115(String column_115) {
			Column_115 = column_115;
		}
		public String getColumn_116() {
			return Column_116;
		}
		public void setColumn_116(String column_116) {
			Column_116 = column_116;
		}
		public String getColumn_117() {
			return Column_117;
		}
		public void setColumn_117(String column_117) {
			Column_117 = column_117;
		}
		public String getColumn_118() {
			return Column_118;
		}
		public void setColumn_118(String column_118) {
			Column_118 = column_118;
		}
		public String getColumn_119() {
			return Column_119;
		}
		public void setColumn_119(String column_119) {
			Column_119 = column_119;
		}
		public String getColumn_120() {
			return Column_120;
		}
		public void setColumn_120(String column_120) {
			Column_120 = column_120;
		}
		public String getColumn_121() {
			return Column_121;
		}
		public void setColumn_121(String column_121) {
			Column_121 = column_121;
		}
		public String getColumn_122() {
			return Column_122;
		}
		public void setColumn_122(String column_122) {
			Column_122 = column_122;
		}
		public String getColumn_123() {
			return Column_123;
		}
		public void setColumn_123(String column_123) {
			Column_123 = column_123;
		}
		public String getColumn_124() {
			return Column_124;
		}
		public void setColumn_124(String column_124) {
			Column_124 = column_124;
		}
		public String getColumn_125() {
			return Column_125;
		}
		public void setColumn_125(String column_125) {
			Column_125 = column_125;
		}
		public String getColumn_126() {
			return Column_126;
		}
		public void setColumn_126(String column_126) {
			Column_126 = column_126;
		}
		public String getColumn_127() {
			return Column_127;
		}
		public void setColumn_127(String column_127) {
			Column_127 = column_127;
		}
		public String getColumn_128() {
			return Column_128;
		}
		public void setColumn_128(String column_128) {
			Column_128 = column_128;
		}
		public String getColumn_129() {
			return Column_129;
		}
		public void setColumn_129(String column_129) {
			Column_129 = column_129;
		}
		public String getColumn_130() {
			return Column_130;
		}
		public void setColumn_130(String column_130) {
			Column_130 = column_130;
		}
		public String getColumn_131() {
			return Column_131;
		}
		public void setColumn_131(String column_131) {
			Column_131 = column_131;
		}
		public String getColumn_132() {
			return Column_132;
		}
		public void setColumn_132(String column_132) {
			Column_132 = column_132;
		}
		public String getColumn_133() {
			return Column_133;
		}
		public void setColumn_133(String column_133) {
			Column_133 = column_133;
		}
		public String getColumn_134() {
			return Column_134;
		}
		public void setColumn_134(String column_134) {
			Column_134 = column_134;
		}
		public String getColumn_135() {
			return Column_135;
		}
		public void setColumn_135(String column_135) {
			Column_135 = column_135;
		}
		public String getColumn_136() {
			return Column_136;
		}
		public void setColumn_136(String column_136) {
			Column_136 = column_136;
		}
		public String getColumn_137() {
			return Column_137;
		}
		public void setColumn_137(String column_137) {
			Column_137 = column_137;
		}
		public String getColumn_138() {
			return Column_138;
		}
		public void setColumn_138(String column_138) {
			Column_138 = column_138;
		}
		public String getColumn_139() {
			return Column_139;
		}
		public void setColumn_139(String column_139) {
			Column_139 = column_139;
		}
		public String getColumn_140() {
			return Column_140;
		}
		public void setColumn_140(String column_140) {
			Column_140 = column_140;
		}
		public String getColumn_141() {
			return Column_141;
		}
		public void setColumn_141(String column_141) {
			Column_141 = column_141;
		}
		public String getColumn_142() {
			return Column_142;
		}
		public void setColumn_142(String column_142) {
			Column_142 = column_142;
		}
		public String getColumn_143() {
			return Column_143;
		}
		public void setColumn_143(String column_143) {
			Column_143 = column_143;
		}
		public String getColumn_144() {
			return Column_144;
		}
		public void setColumn_144(String column_144) {
			Column_144 = column_144;
		}
		public String getColumn_145() {
			return Column_145;
		}
		public void setColumn_145(String column_145) {
			Column_145 = column_145;
		}
		public String getColumn_146() {
			return Column_146;
		}
		public void setColumn_146(String column_146) {
			Column_146 = column_146;
		}
		public String getColumn_147() {
			return Column_147;
		}
		public void setColumn_147(String column_147) {
			Column_147 = column_147;
		}
		public String getColumn_148() {
			return Column_148;
		}
		public void setColumn_148(String column_148) {
			Column_148 = column_148;
		}
		public String getColumn_149() {
			return Column_149;
		}
		public void setColumn_149(String column_149) {
			Column_149 = column_149;
		}
		/**
		 * Logic added to a numbered setter would run for setColumnValue and for direct calls. It
		 * would not run for Gson deserialisation or for code that assigns the public field, so it
		 * cannot enforce a rule on the slot.
		 */
		public String getColumn_150() {
			return Column_150;
		}
		public void setColumn_150(String column_150) {
			Column_150 = column_150;
		}
		public String getColumn_151() {
			return Column_151;
		}
		public void setColumn_151(String column_151) {
			Column_151 = column_151;
		}
		public String getColumn_152() {
			return Column_152;
		}
		public void setColumn_152(String column_152) {
			Column_152 = column_152;
		}
		public String getColumn_153() {
			return Column_153;
		}
		public void setColumn_153(String column_153) {
			Column_153 = column_153;
		}
		public String getColumn_154() {
			return Column_154;
		}
		public void setColumn_154(String column_154) {
			Column_154 = column_154;
		}
		public String getColumn_155() {
			return Column_155;
		}
		public void setColumn_155(String column_155) {
			Column_155 = column_155;
		}
		public String getColumn_156() {
			return Column_156;
		}
		public void setColumn_156(String column_156) {
			Column_156 = column_156;
		}
		public String getColumn_157() {
			return Column_157;
		}
		public void setColumn_157(String column_157) {
			Column_157 = column_157;
		}
		public String getColumn_158() {
			return Column_158;
		}
		public void setColumn_158(String column_158) {
			Column_158 = column_158;
		}
		public String getColumn_159() {
			return Column_159;
		}
		public void setColumn_159(String column_159) {
			Column_159 = column_159;
		}
		public String getColumn_160() {
			return Column_160;
		}
		public void setColumn_160(String column_160) {
			Column_160 = column_160;
		}
		public String getColumn_161() {
			return Column_161;
		}
		public void setColumn_161(String column_161) {
			Column_161 = column_161;
		}
		public String getColumn_162() {
			return Column_162;
		}
		public void setColumn_162(String column_162) {
			Column_162 = column_162;
		}
		public String getColumn_163() {
			return Column_163;
		}
		public void setColumn_163(String column_163) {
			Column_163 = column_163;
		}
		public String getColumn_164() {
			return Column_164;
		}
		public void setColumn_164(String column_164) {
			Column_164 = column_164;
		}
		public String getColumn_165() {
			return Column_165;
		}
		public void setColumn_165(String column_165) {
			Column_165 = column_165;
		}
		public String getColumn_166() {
			return Column_166;
		}
		public void setColumn_166(String column_166) {
			Column_166 = column_166;
		}
		public String getColumn_167() {
			return Column_167;
		}
		public void setColumn_167(String column_167) {
			Column_167 = column_167;
		}
		public String getColumn_168() {
			return Column_168;
		}
		public void setColumn_168(String column_168) {
			Column_168 = column_168;
		}
		public String getColumn_169() {
			return Column_169;
		}
		public void setColumn_169(String column_169) {
			Column_169 = column_169;
		}
		public String getColumn_170() {
			return Column_170;
		}
		public void setColumn_170(String column_170) {
			Column_170 = column_170;
		}
		public String getColumn_171() {
			return Column_171;
		}
		public void setColumn_171(String column_171) {
			Column_171 = column_171;
		}
		public String getColumn_172() {
			return Column_172;
		}
		public void setColumn_172(String column_172) {
			Column_172 = column_172;
		}
		public String getColumn_173() {
			return Column_173;
		}
		public void setColumn_173(String column_173) {
			Column_173 = column_173;
		}
		public String getColumn_174() {
			return Column_174;
		}
		public void setColumn_174(String column_174) {
			Column_174 = column_174;
		}
		public String getColumn_175() {
			return Column_175;
		}
		public void setColumn_175(String column_175) {
			Column_175 = column_175;
		}
		public String getColumn_176() {
			return Column_176;
		}
		public void setColumn_176(String column_176) {
			Column_176 = column_176;
		}
		public String getColumn_177() {
			return Column_177;
		}
		public void setColumn_177(String column_177) {
			Column_177 = column_177;
		}
		public String getColumn_178() {
			return Column_178;
		}
		public void setColumn_178(String column_178) {
			Column_178 = column_178;
		}
		public String getColumn_179() {
			return Column_179;
		}
		public void setColumn_179(String column_179) {
			Column_179 = column_179;
		}
		public String getColumn_180() {
			return Column_180;
		}
		public void setColumn_180(String column_180) {
			Column_180 = column_180;
		}
		public String getColumn_181() {
			return Column_181;
		}
		public void setColumn_181(String column_181) {
			Column_181 = column_181;
		}
		public String getColumn_182() {
			return Column_182;
		}
		public void setColumn_182(String column_182) {
			Column_182 = column_182;
		}
		public String getColumn_183() {
			return Column_183;
		}
		public void setColumn_183(String column_183) {
			Column_183 = column_183;
		}
		public String getColumn_184() {
			return Column_184;
		}
		public void setColumn_184(String column_184) {
			Column_184 = column_184;
		}
		public String getColumn_185() {
			return Column_185;
		}
		public void setColumn_185(String column_185) {
			Column_185 = column_185;
		}
		public String getColumn_186() {
			return Column_186;
		}
		public void setColumn_186(String column_186) {
			Column_186 = column_186;
		}
		public String getColumn_187() {
			return Column_187;
		}
		public void setColumn_187(String column_187) {
			Column_187 = column_187;
		}
		public String getColumn_188() {
			return Column_188;
		}
		public void setColumn_188(String column_188) {
			Column_188 = column_188;
		}
		public String getColumn_189() {
			return Column_189;
		}
		public void setColumn_189(String column_189) {
			Column_189 = column_189;
		}
		public String getColumn_190() {
			return Column_190;
		}
		public void setColumn_190(String column_190) {
			Column_190 = column_190;
		}
		public String getColumn_191() {
			return Column_191;
		}
		public void setColumn_191(String column_191) {
			Column_191 = column_191;
		}
		public String getColumn_192() {
			return Column_192;
		}
		public void setColumn_192(String column_192) {
			Column_192 = column_192;
		}
		public String getColumn_193() {
			return Column_193;
		}
		public void setColumn_193(String column_193) {
			Column_193 = column_193;
		}
		public String getColumn_194() {
			return Column_194;
		}
		public void setColumn_194(String column_194) {
			Column_194 = column_194;
		}
		public String getColumn_195() {
			return Column_195;
		}
		public void setColumn_195(String column_195) {
			Column_195 = column_195;
		}
		public String getColumn_196() {
			return Column_196;
		}
		public void setColumn_196(String column_196) {
			Column_196 = column_196;
		}
		public String getColumn_197() {
			return Column_197;
		}
		public void setColumn_197(String column_197) {
			Column_197 = column_197;
		}
		public String getColumn_198() {
			return Column_198;
		}
		public void setColumn_198(String column_198) {
			Column_198 = column_198;
		}
		public String getColumn_199() {
			return Column_199;
		}
		public void setColumn_199(String column_199) {
			Column_199 = column_199;
		}
		public String getColumn_200() {
			return Column_200;
		}
		public void setColumn_200(String column_200) {
			Column_200 = column_200;
		}
		public String getColumn_201() {
			return Column_201;
		}
		public void setColumn_201(String column_201) {
			Column_201 = column_201;
		}
		public String getColumn_202() {
			return Column_202;
		}
		public void setColumn_202(String column_202) {
			Column_202 = column_202;
		}
		public String getColumn_203() {
			return Column_203;
		}
		public void setColumn_203(String column_203) {
			Column_203 = column_203;
		}
		public String getColumn_204() {
			return Column_204;
		}
		public void setColumn_204(String column_204) {
			Column_204 = column_204;
		}
		public String getColumn_205() {
			return Column_205;
		}
		public void setColumn_205(String column_205) {
			Column_205 = column_205;
		}
		public String getColumn_206() {
			return Column_206;
		}
		public void setColumn_206(String column_206) {
			Column_206 = column_206;
		}
		public String getColumn_207() {
			return Column_207;
		}
		public void setColumn_207(String column_207) {
			Column_207 = column_207;
		}
		public String getColumn_208() {
			return Column_208;
		}
		public void setColumn_208(String column_208) {
			Column_208 = column_208;
		}
		public String getColumn_209() {
			return Column_209;
		}
		public void setColumn_209(String column_209) {
			Column_209 = column_209;
		}
		public String getColumn_210() {
			return Column_210;
		}
		public void setColumn_210(String column_210) {
			Column_210 = column_210;
		}
		public String getColumn_211() {
			return Column_211;
		}
		public void setColumn_211(String column_211) {
			Column_211 = column_211;
		}
		public String getColumn_212() {
			return Column_212;
		}
		public void setColumn_212(String column_212) {
			Column_212 = column_212;
		}
		public String getColumn_213() {
			return Column_213;
		}
		public void setColumn_213(String column_213) {
			Column_213 = column_213;
		}
		public String getColumn_214() {
			return Column_214;
		}
		public void setColumn_214(String column_214) {
			Column_214 = column_214;
		}
		public String getColumn_215() {
			return Column_215;
		}
		public void setColumn_215(String column_215) {
			Column_215 = column_215;
		}
		public String getColumn_216() {
			return Column_216;
		}
		public void setColumn_216(String column_216) {
			Column_216 = column_216;
		}
		public String getColumn_217() {
			return Column_217;
		}
		public void setColumn_217(String column_217) {
			Column_217 = column_217;
		}
		public String getColumn_218() {
			return Column_218;
		}
		public void setColumn_218(String column_218) {
			Column_218 = column_218;
		}
		public String getColumn_219() {
			return Column_219;
		}
		public void setColumn_219(String column_219) {
			Column_219 = column_219;
		}
		public String getColumn_220() {
			return Column_220;
		}
		public void setColumn_220(String column_220) {
			Column_220 = column_220;
		}
		public String getColumn_221() {
			return Column_221;
		}
		public void setColumn_221(String column_221) {
			Column_221 = column_221;
		}
		public String getColumn_222() {
			return Column_222;
		}
		public void setColumn_222(String column_222) {
			Column_222 = column_222;
		}
		public String getColumn_223() {
			return Column_223;
		}
		public void setColumn_223(String column_223) {
			Column_223 = column_223;
		}
		public String getColumn_224() {
			return Column_224;
		}
		public void setColumn_224(String column_224) {
			Column_224 = column_224;
		}
		public String getColumn_225() {
			return Column_225;
		}
		public void setColumn_225(String column_225) {
			Column_225 = column_225;
		}
		public String getColumn_226() {
			return Column_226;
		}
		public void setColumn_226(String column_226) {
			Column_226 = column_226;
		}
		public String getColumn_227() {
			return Column_227;
		}
		public void setColumn_227(String column_227) {
			Column_227 = column_227;
		}
		public String getColumn_228() {
			return Column_228;
		}
		public void setColumn_228(String column_228) {
			Column_228 = column_228;
		}
		public String getColumn_229() {
			return Column_229;
		}
		public void setColumn_229(String column_229) {
			Column_229 = column_229;
		}
		public String getColumn_230() {
			return Column_230;
		}
		public void setColumn_230(String column_230) {
			Column_230 = column_230;
		}
		public String getColumn_231() {
			return Column_231;
		}
		public void setColumn_231(String column_231) {
			Column_231 = column_231;
		}
		public String getColumn_232() {
			return Column_232;
		}
		public void setColumn_232(String column_232) {
			Column_232 = column_232;
		}
		public String getColumn_233() {
			return Column_233;
		}
		public void setColumn_233(String column_233) {
			Column_233 = column_233;
		}
		public String getColumn_234() {
			return Column_234;
		}
		public void setColumn_234(String column_234) {
			Column_234 = column_234;
		}
		public String getColumn_235() {
			return Column_235;
		}
		public void setColumn_235(String column_235) {
			Column_235 = column_235;
		}
		public String getColumn_236() {
			return Column_236;
		}
		public void setColumn_236(String column_236) {
			Column_236 = column_236;
		}
		public String getColumn_237() {
			return Column_237;
		}
		public void setColumn_237(String column_237) {
			Column_237 = column_237;
		}
		public String getColumn_238() {
			return Column_238;
		}
		public void setColumn_238(String column_238) {
			Column_238 = column_238;
		}
		public String getColumn_239() {
			return Column_239;
		}
		public void setColumn_239(String column_239) {
			Column_239 = column_239;
		}
		public String getColumn_240() {
			return Column_240;
		}
		public void setColumn_240(String column_240) {
			Column_240 = column_240;
		}
		public String getColumn_241() {
			return Column_241;
		}
		public void setColumn_241(String column_241) {
			Column_241 = column_241;
		}
		public String getColumn_242() {
			return Column_242;
		}
		public void setColumn_242(String column_242) {
			Column_242 = column_242;
		}
		public String getColumn_243() {
			return Column_243;
		}
		public void setColumn_243(String column_243) {
			Column_243 = column_243;
		}
		public String getColumn_244() {
			return Column_244;
		}
		public void setColumn_244(String column_244) {
			Column_244 = column_244;
		}
		public String getColumn_245() {
			return Column_245;
		}
		public void setColumn_245(String column_245) {
			Column_245 = column_245;
		}
		public String getColumn_246() {
			return Column_246;
		}
		public void setColumn_246(String column_246) {
			Column_246 = column_246;
		}
		public String getColumn_247() {
			return Column_247;
		}
		public void setColumn_247(String column_247) {
			Column_247 = column_247;
		}
		public String getColumn_248() {
			return Column_248;
		}
		public void setColumn_248(String column_248) {
			Column_248 = column_248;
		}
		public String getColumn_249() {
			return Column_249;
		}
		public void setColumn_249(String column_249) {
			Column_249 = column_249;
		}
		/**
		 * Reached from getColumn(250). If setColumnValue(250, null) ran earlier, this returns null
		 * and getColumn converts it to "".
		 */
		public String getColumn_250() {
			return Column_250;
		}
		public void setColumn_250(String column_250) {
			Column_250 = column_250;
		}
		public String getColumn_251() {
			return Column_251;
		}
		public void setColumn_251(String column_251) {
			Column_251 = column_251;
		}
		public String getColumn_252() {
			return Column_252;
		}
		public void setColumn_252(String column_252) {
			Column_252 = column_252;
		}
		public String getColumn_253() {
			return Column_253;
		}
		public void setColumn_253(String column_253) {
			Column_253 = column_253;
		}
		public String getColumn_254() {
			return Column_254;
		}
		public void setColumn_254(String column_254) {
			Column_254 = column_254;
		}
		public String getColumn_255() {
			return Column_255;
		}
		public void setColumn_255(String column_255) {
			Column_255 = column_255;
		}
		public String getColumn_256() {
			return Column_256;
		}
		public void setColumn_256(String column_256) {
			Column_256 = column_256;
		}
		public String getColumn_257() {
			return Column_257;
		}
		public void setColumn_257(String column_257) {
			Column_257 = column_257;
		}
		public String getColumn_258() {
			return Column_258;
		}
		public void setColumn_258(String column_258) {
			Column_258 = column_258;
		}
		public String getColumn_259() {
			return Column_259;
		}
		public void setColumn_259(String column_259) {
			Column_259 = column_259;
		}
		public String getColumn_260() {
			return Column_260;
		}
		public void setColumn_260(String column_260) {
			Column_260 = column_260;
		}
		public String getColumn_261() {
			return Column_261;
		}
		public void setColumn_261(String column_261) {
			Column_261 = column_261;
		}
		public String getColumn_262() {
			return Column_262;
		}
		public void setColumn_262(String column_262) {
			Column_262 = column_262;
		}
		public String getColumn_263() {
			return Column_263;
		}
		public void setColumn_263(String column_263) {
			Column_263 = column_263;
		}
		public String getColumn_264() {
			return Column_264;
		}
		public void setColumn_264(String column_264) {
			Column_264 = column_264;
		}
		public String getColumn_265() {
			return Column_265;
		}
		public void setColumn_265(String column_265) {
			Column_265 = column_265;
		}
		public String getColumn_266() {
			return Column_266;
		}
		public void setColumn_266(String column_266) {
			Column_266 = column_266;
		}
		public String getColumn_267() {
			return Column_267;
		}
		public void setColumn_267(String column_267) {
			Column_267 = column_267;
		}
		public String getColumn_268() {
			return Column_268;
		}
		public void setColumn_268(String column_268) {
			Column_268 = column_268;
		}
		public String getColumn_269() {
			return Column_269;
		}
		public void setColumn_269(String column_269) {
			Column_269 = column_269;
		}
		public String getColumn_270() {
			return Column_270;
		}
		public void setColumn_270(String column_270) {
			Column_270 = column_270;
		}
		public String getColumn_271() {
			return Column_271;
		}
		public void setColumn_271(String column_271) {
			Column_271 = column_271;
		}
		public String getColumn_272() {
			return Column_272;
		}
		public void setColumn_272(String column_272) {
			Column_272 = column_272;
		}
		public String getColumn_273() {
			return Column_273;
		}
		public void setColumn_273(String column_273) {
			Column_273 = column_273;
		}
		public String getColumn_274() {
			return Column_274;
		}
		public void setColumn_274(String column_274) {
			Column_274 = column_274;
		}
		public String getColumn_275() {
			return Column_275;
		}
		public void setColumn_275(String column_275) {
			Column_275 = column_275;
		}
		public String getColumn_276() {
			return Column_276;
		}
		public void setColumn_276(String column_276) {
			Column_276 = column_276;
		}
		public String getColumn_277() {
			return Column_277;
		}
		public void setColumn_277(String column_277) {
			Column_277 = column_277;
		}
		public String getColumn_278() {
			return Column_278;
		}
		public void setColumn_278(String column_278) {
			Column_278 = column_278;
		}
		public String getColumn_279() {
			return Column_279;
		}
		public void setColumn_279(String column_279) {
			Column_279 = column_279;
		}
		public String getColumn_280() {
			return Column_280;
		}
		public void setColumn_280(String column_280) {
			Column_280 = column_280;
		}
		public String getColumn_281() {
			return Column_281;
		}
		public void setColumn_281(String column_281) {
			Column_281 = column_281;
		}
		public String getColumn_282() {
			return Column_282;
		}
		public void setColumn_282(String column_282) {
			Column_282 = column_282;
		}
		public String getColumn_283() {
			return Column_283;
		}
		public void setColumn_283(String column_283) {
			Column_283 = column_283;
		}
		public String getColumn_284() {
			return Column_284;
		}
		public void setColumn_284(String column_284) {
			Column_284 = column_284;
		}
		public String getColumn_285() {
			return Column_285;
		}
		public void setColumn_285(String column_285) {
			Column_285 = column_285;
		}
		public String getColumn_286() {
			return Column_286;
		}
		public void setColumn_286(String column_286) {
			Column_286 = column_286;
		}
		public String getColumn_287() {
			return Column_287;
		}
		public void setColumn_287(String column_287) {
			Column_287 = column_287;
		}
		public String getColumn_288() {
			return Column_288;
		}
		public void setColumn_288(String column_288) {
			Column_288 = column_288;
		}
		public String getColumn_289() {
			return Column_289;
		}
		public void setColumn_289(String column_289) {
			Column_289 = column_289;
		}
		public String getColumn_290() {
			return Column_290;
		}
		public void setColumn_290(String column_290) {
			Column_290 = column_290;
		}
		public String getColumn_291() {
			return Column_291;
		}
		public void setColumn_291(String column_291) {
			Column_291 = column_291;
		}
		public String getColumn_292() {
			return Column_292;
		}
		public void setColumn_292(String column_292) {
			Column_292 = column_292;
		}
		public String getColumn_293() {
			return Column_293;
		}
		public void setColumn_293(String column_293) {
			Column_293 = column_293;
		}
		public String getColumn_294() {
			return Column_294;
		}
		public void setColumn_294(String column_294) {
			Column_294 = column_294;
		}
		public String getColumn_295() {
			return Column_295;
		}
		public void setColumn_295(String column_295) {
			Column_295 = column_295;
		}
		public String getColumn_296() {
			return Column_296;
		}
		public void setColumn_296(String column_296) {
			Column_296 = column_296;
		}
		public String getColumn_297() {
			return Column_297;
		}
		public void setColumn_297(String column_297) {
			Column_297 = column_297;
		}
		public String getColumn_298() {
			return Column_298;
		}
		public void setColumn_298(String column_298) {
			Column_298 = column_298;
		}
		public String getColumn_299() {
			return Column_299;
		}
		public void setColumn_299(String column_299) {
			Column_299 = column_299;
		}
		/**
		 * Reached from getColumn(300), the highest case in that switch.
		 */
		public String getColumn_300() {
			return Column_300;
		}
		/**
		 * Reached from setColumnValue(300, value), the last case that stores anything.
		 */
		public void setColumn_300(String column_300) {
			Column_300 = column_300;
		}	
	
	
		
		/**
		 * Reads the field TeamId. Although this accessor spells ID in capitals, it does not touch
		 * any other field.
		 */
		public String getTeamID() {
			return TeamId;
		}
		public void setTeamID(String teamID) {
			TeamId = teamID;
		}
		/**
		 * Returns the value Gson fills from the JSON key "TeamType", or whatever setCorporation
		 * last stored.
		 */
		public String getCorporation() {
			return Corporation;
		}
		public void setCorporation(String corporation) {
			Corporation = corporation;
		}
		/**
		 * Returns Id as stored. It is unrelated to LocalId, ServerId and MasterID.
		 */
		public String getId() {
			return Id;
		}
		public void setId(String id) {
			Id = id;
		}
		
		/**
		 * Reads ServerId despite the capitalised "ID" in the method name.
		 */
		public String getServerID() {
			return ServerId;
		}
		public void setServerID(String serverID) {
			ServerId = serverID;
		}
		/**
		 * Returns UpdateStatus unchanged. No method here sets it as a side effect of other
		 * updates.
		 */
		public String getUpdateStatus() {
			return UpdateStatus;
		}
		public void setUpdateStatus(String updateStatus) {
			UpdateStatus = updateStatus;
		}
		
		/**
		 * Returns MasterID, and setMasterID below writes only that field.
		 */
		public String getMasterID() {
			return MasterID;
		}
		public void setMasterID(String masterID) {
			MasterID = masterID;
		}
		
		/**
		 * Returns LocalId, which the constructors leave null.
		 */
		public String getLocalId() {
			return LocalId;
		}
		public void setLocalId(String localId) {
			LocalId = localId;
		}
		
		/**
		 * Its setter, setRelatedTo, appears a few methods later, after the Error and NoData
		 * accessors.
		 */
		public String getRelatedTo() {
			return RelatedTo;
		}
		/**
		 * Returns Error as stored. Null and "" are both possible and are not told apart here.
		 */
		public String getError() {
			return Error;
		}
		public void setError(String error) {
			Error = error;
		}
		/**
		 * Returns NoData as stored, with no conversion to a boolean.
		 */
		public String getNoData() {
			return NoData;
		}
		public void setNoData(String noData) {
			NoData = noData;
		}
		public void setRelatedTo(String relatedTo) {
			RelatedTo = relatedTo;
		}
		
		/**
		 * Returns ReportID, which the ten-argument constructor sets from reportID.
		 */
		public String getReportID() {
			return ReportID;
		}
		public void setReportID(String reportID) {
			ReportID = reportID;
		}
		
		/**
		 * The capitalised "ID" in this name matches the field fieldsID.
		 */
		public String getFieldsID() {
			return fieldsID;
		}
		public void setFieldsID(String fieldsID) {
			this.fieldsID = fieldsID;
		}
		
		/**
		 * Returns Cycle_Type, set by the ten-argument constructor or by setCycle_Type.
		 */
		public String getCycle_Type() {
			return Cycle_Type;
		}
		public void setCycle_Type(String cycle_Type) {
			Cycle_Type = cycle_Type;
		}
		public String getRelated_Name() {
			return Related_Name;
		}
		public void setRelated_Name(String related_Name) {
			Related_Name = related_Name;
		}
		public String getRelated_Id() {
			return Related_Id;
		}
		public void setRelated_Id(String related_Id) {
			Related_Id = related_Id;
		}
		/**
		 * Returns the date text unparsed, in whatever layout the producer used.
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
		 * Returns fieldstype. It has no link to the numbered slots or to fieldsID.
		 */
		public String getFieldstype() {
			return fieldstype;
		}
		public void setFieldstype(String fieldstype) {
			this.fieldstype = fieldstype;
		}
		/**
		 * Returns IEMI, set by the ten-argument constructor from iEMI.
		 */
		public String getIEMI() {
			return IEMI;
		}
		public void setIEMI(String iEMI) {
			IEMI = iEMI;
		}
		/**
		 * State, District and Taluka each have a plain getter and setter with no cross-checks.
		 */
		public String getState() {
			return State;
		}
		public void setState(String state) {
			State = state;
		}
		public String getDistrict() {
			return District;
		}
		public void setDistrict(String district) {
			District = district;
		}
		public String getTaluka() {
			return Taluka;
		}
		public void setTaluka(String taluka) {
			Taluka = taluka;
		}
		/**
		 * Returns ParentTrail_Id without resolving it.
		 */
		public String getParentTrail_Id() {
			return ParentTrail_Id;
		}
		public void setParentTrail_Id(String parentTrail_Id) {
			ParentTrail_Id = parentTrail_Id;
		}
		/**
		 * Returns OfficeCode, which no constructor sets.
		 */
		public String getOfficeCode() {
			return OfficeCode;
		}
		public void setOfficeCode(String officeCode) {
			OfficeCode = officeCode;
		}
		/**
		 * Reads CreatedBy, not created_by. getCreated_by returns the field that the ten-argument
		 * constructor fills.
		 */
		public String getCreatedBy() {
			return CreatedBy;
		}
		public void setCreatedBy(String createdBy) {
			CreatedBy = createdBy;
		}
		/**
		 * Reads CreatedDate. It is separate from created_date, which getCreated_date returns.
		 */
		public String getCreatedDate() {
			return CreatedDate;
		}
		public void setCreatedDate(String createdDate) {
			CreatedDate = createdDate;
		}
		/**
		 * Returns ModifyDate as stored, with no parsing.
		 */
		public String getModifyDate() {
			return ModifyDate;
		}
		public void setModifyDate(String modifyDate) {
			ModifyDate = modifyDate;
		}
		/**
		 * Returns ModifyBy. No method updates it automatically.
		 */
		public String getModifyBy() {
			return ModifyBy;
		}
		public void setModifyBy(String modifyBy) {
			ModifyBy = modifyBy;
		}
		/**
		 * Returns datetime unchanged.
		 */
		public String getDatetime() {
			return datetime;
		}
		public void setDatetime(String datetime) {
			this.datetime = datetime;
		}
		/**
		 * Reads the ImageId field, and setMageId writes it. Code looking for getImageId will not
		 * find these methods.
		 */
		public String getMageId() {
			return ImageId;
		}
		public void setMageId(String mageId) {
			ImageId = mageId;
		}
		/**
		 * Returns status. It is unrelated to UpdateStatus, even though the two names look alike.
		 */
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		/**
		 * Returns the public receiver_name field.
		 */
		public String getReceiver_name() {
			return receiver_name;
		}
		public void setReceiver_name(String receiver_name) {
			this.receiver_name = receiver_name;
		}
		
		/**
		 * Returns the field of the same name. It is false until setSelected(true) is called, and
		 * no other method here changes it.
		 */
		public boolean isSelected() {
			return isSelected;
		}
		public void setSelected(boolean isSelected) {
			this.isSelected = isSelected;
		}
		
		/**
		 * Gives other classes their only accessor-based access to the private receiver_id.
		 */
		public String getReceiver_id() {
			return receiver_id;
		}
		public void setReceiver_id(String receiver_id) {
			this.receiver_id = receiver_id;
		}
		/**
		 * The only accessor for the private sender_id.
		 */
		public String getSender_id() {
			return sender_id;
		}
		public void setSender_id(String sender_id) {
			this.sender_id = sender_id;
		}
		/**
		 * The only accessor for the private sender_name. The matching receiver_name is public and
		 * can be reached directly.
		 */
		public String getSender_name() {
			return sender_name;
		}
		public void setSender_name(String sender_name) {
			this.sender_name = sender_name;
		}
	    /**
	     * created_by and created_date, declared here after most methods, are the fields the
	     * ten-argument constructor writes. They are separate from CreatedBy and CreatedDate, and
	     * Gson maps them to the keys "created_by" and "created_date".
	     */
	    public String created_by;
		
	    public String created_date;
				
		/**
		 * Returns the value passed as created_by to the ten-argument constructor, or whatever
		 * setCreated_by last stored.
		 */
		public String getCreated_by() {
			return created_by;
		}
		public void setCreated_by(String created_by) {
			this.created_by = created_by;
		}
		/**
		 * Returns created_date. getCreatedDate reads a different field.
		 */
		public String getCreated_date() {
			return created_date;
		}
		/**
		 * Writes created_date only. CreatedDate stays unchanged.
		 */
		public void setCreated_date(String created_date) {
			this.created_date = created_date;
		}

		
		
}
