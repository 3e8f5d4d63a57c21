// Method table and handlers of the stub server: what each web method the app calls stores and answers.
package stubserver;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Api {
	/*
	 * "name op kind options;" per method ("GET:name" for GETs only). Ops: U store the posted records and
	 * answer their ids; D answer the stored records matching the query; P as D, filtered by each posted
	 * record; X delete by the ServerId in the query; Y delete the posted ServerIds; C count (b group-by
	 * src:out, n count key, d distinct field); E count per posted record; V check an OTP (m mobile param,
	 * c code param, n answer key); S special. Options: r answer key, q param:field (empty: ignored; the
	 * field's last character may name the test, see Store.match), o answer fields (K:src, K=v, K, and
	 * K:src@kind.key=own: src of the kind's record whose key is this record's own), c linked counts of C and D
	 * (K@kind.key=own, or in C K@kind.key by the first b field), j linked counts also take the query,
	 * e extra upload-answer fields, i id field, k update key, u unique key (status 1), s status, m field whose
	 * mobile gets an OTP, f fields set on store, y fields that take the server id, l last only, g Gson shape
	 * (no Error/NoData), x the app's encrypted result fields, v one answer per field of each entry, h P:F=v
	 * only records with F=v when the parameter P is blank, z answer as a string, w answer unwrapped, p only
	 * records of paid users, t the nested records of that field get ids (ID) of their own. $X are the macros
	 * below. Kind "result" holds the uploaded entries, one multi-column record per filled form (see Store.onEntries).
	 */
	static final String TABLE = ""
			+ "AllEzeeFormsRegistration U reg k=mobileNo; UploadLogin U login k=MobileNo e=Error=null; UploadFcmRegDetails U fcm k=MobileNo e=Error=Error; "
			+ "DownloadRegistrationDetail D reg o=UserId:Id; CheckVerifiedUser D reg q=GroupCode: o=FirstName:firstName,LastName:lastName,Status; "
			+ "DownloadUserLogin D reg q=UserName:mobileNo,Password:passcode! o=Status; DownloadJsonSendOtp S - g; ResendAppOtp S; UploadAppUpdate S - z; "
			+ "UploadJoingroup1 S; UploadJoingroup4 S; DownloadJsonVerifyOTP V - m=UserMobile c=OTPValue n=Status f; "
			+ "DownloadCheckVerifiedOtp V - m=NewAdmin c=OTP n=Status; UploadOTPVerify V - m=MobileNo c=OTP n=VerifyOTP; UploadSignOTP U signotp m=MobileNo; "
			+ "UploadChangeAdminOTP U adminotp m=NewAdminMobile; UploadGroupAdminChange S; DownloadRechargeWalletDetails S - g; GenerateOrderId S; "
			+ "GenerateOrderTokenCode S; onlineMeetings S - w; meetings S - w; send S - w; DownloadReportMultipleRelationDataNew S - z $R; "
			+ "DownloadReportMultipleRelationDataNewForMultifield S - z $R; DownloadMutipleDynamicReportFormsAllData S - z q=mobileno:CreatedBy,$E; "
			+ "Uploadgraphcount S - $G; UploadgraphcountOnSDT S - $G; UploadgraphcountNewService S - $G; UploadDashboardcount S - $G; "
			+ "Uploadgroup U group u=groupCode; Downloadgroup D group o=GID:Id; "
			+ "DownloadCreatedBy D group q=Mobile:CreatedBy o=GID:Id; DownloadSearchName D group q=Name:meaning~; "
			+ "DownloadSDTWiseGroupCode D group o=GroupCode:groupCode,Meaning:meaning,State,District,Taluka; "
			+ "DownloadCreateGroupcode D group q=Mobile:CreatedBy o=ID:Id,CreatedDate; DownloadjoinNew1 D join q=Mobile:createdby; "
			+ "DownloadJoinGroupDetails D join q=Mobile:createdby o=level:Glevel,OfficeLevel,Staff_Type,In_Time,Out_Time,Working_Hours,Week_Off,Office_Server_Id:Office_server_id@junior.MobileNo=createdby,Lat,Long; "
			+ "DownloadGroupref D join q=ReferenceNo:ReferenceNo; DownloadGroupCode D join q=Mobile:ReferenceNo; DownloadReferenceNo D join; "
			+ "DownloadcompletetreeJoinGrupcode D join j q=ID: o=createddate:CreatedDate,Taluka:Taluka@reg.mobileNo=createdby,"
			+ "District:District@reg.mobileNo=createdby c=Resultform@result.CreatedBy=createdby; "
			+ "DownloadJuniorJoinGroupData D join q=MobileNo:ReferenceNo o=Name:UserName; "
			+ "DownloadJoinStafftree C join q=MobileNo:ReferenceNo b=createdby:ReferenceNo,UserName:UserName,groupCode:groupCode c=childnodecount@join.ReferenceNo; "
			+ "DownloadChildCount C join q=MobileNo:ReferenceNo b=createdby:createdby,UserName:UserName,groupCode:groupCode c=childnodecount@join.ReferenceNo; "
			+ "DownloadGroupJoincount C join q=MobileNo:createdby b=groupCode:groupCode c=JoinGrupcode@join.groupCode,Juniorjoin@junior.Gorupcode,"
			+ "ReportResult@result.GroupCode; "
			+ "DownloadMultipleJoinGrupcodemobile1 S; "
			+ "UploadSubgroup U subgroup; UpdateSubgroup U subgroup k=GroupCode+SubGroupCode; DownloadSubgroup D subgroup q=GroupCode:SubGroupCode; "
			+ "DownloadSubgroupdata D subgroup o=GID,SGID:Id,meaning,usedFor,Image,parentsGroupname,CreatedBy,AdminMobileNo; "
			+ "DownloadSubGroupCode D subgroup q=MobileNo:CreatedBy o=Id,Active=1,AdminMobileNo,CreatedBy,fName,lName,mobileNo; "
			+ "UploadJuniorjoin12 U junior k=MobileNo+Gorupcode f=Active:1; UploadJuniorjoinRole U junior; "
			+ "UploadDactiveJuniorjoinNew U junior e=Error=null f=Active:0; DownloadJuniorjoin D junior q=Mobile:CreatedBy o=ID:Id,In_Time,Out_Time,Office_Server_Id,FName:firstName@reg.mobileNo=MobileNo,LName:lastName@reg.mobileNo=MobileNo; "
			+ "DownloadJuniorjoinList D junior o=ID:Id,FName:firstName@reg.mobileNo=MobileNo,LName:lastName@reg.mobileNo=MobileNo; DownloadJuniorUnderReferenceNo D junior q=MobileNo:CreatedBy o=ID:Id,joiningmode:Active@join.createdby=MobileNo,FName:firstName@reg.mobileNo=MobileNo,LName:lastName@reg.mobileNo=MobileNo; "
			+ "DownloadSeniorUnderJuniorNo D junior o=ID:Id,joiningmode:Active@join.createdby=SrMobileNo; "
			+ "DownloadAddJuniourData D junior r=DownloadJuniorjoinDataResult o=UpdateBy,UpdateDate,Role_code:RoleCode,Code,ID:Id,ReferenceNo:CreatedBy,"
			+ "createddate:CreatedDate,FName:firstName@reg.mobileNo=MobileNo,LName:lastName@reg.mobileNo=MobileNo; "
			+ "DownloadJuniorAddData D junior q=MobileNo:CreatedBy o=Name:firstName@reg.mobileNo=MobileNo; DownloadRoleTeamNew D junior q=MobileNo:CreatedBy,SrMobileNo:MobileNo; "
			+ "DownloadJuniorjoinReport D junior o=JrName:firstName@reg.mobileNo=MobileNo,joiningmode:Active@join.createdby=MobileNo; DownloadAddJuniorDirectory D junior; "
			+ "DownloadAutoFillDetailsList D junior o=FirstName:FName,LastName:LName,EmailId,GroupCodeToJoin:Gorupcode,JoinUnderNumber:CreatedBy; "
			+ "UploadMasterUser5 U user i=ID u=UID; UpdateUDTYPE10 U user i=ID; UploadupdateMasterUserNew1 U user i=ID; UploadUpdateImage U user i=ID s=104; "
			+ "DeleteUserMasterData X user; DownloadMasterUser1 D user o=$F; DownloadMasterUserNew D user o=$F; "
			+ "DownloadUserMasteronClass D user q=Class:standard o=$F; DownloadBeneficieryMasterNew D user q=Class:standard o=$F; "
			+ "DownloadUserMasterServerId D user o=$F; UploadOfficeMaster6 U office i=ID u=OfficeCode y=OfficeCode; "
			+ "UploadupdateMasterOfficeNew U office i=ID y=OfficeCode; "
			+ "UploadOfficeMasterImage U office i=ID s=104; DeleteOfficeMasterData X office; DownloadMasterOffice2New D office; "
			+ "DownloadOfficeMasterOnUdiseCode D office; DownloadOfficeMaster D office q=Office_level:OfficeLevel; UploadMasterStaffNew U staff i=ID u=MobileNo; "
			+ "UploadupdateMasterStaffNew U staff i=ID; UpdateMasterStaffImage U staff i=ID s=104; DeleteStaffMasterData X staff; DownloadMasterStaff1 D staff; "
			+ "DownloadMasterDTcount1 C office q=Gorupcode:GroupCode! c=office@office,staffcount@staff,usercount@user; DownloadDashboardTypeCount E user n=ItemCount; "
			+ "DownloadMutipleAllBarFilcount1 S; "
			+ "DownloadAbstractReportcount S; "
			+ "UploadRoleDescription3 U role; DownloadRoleDescription D role; UploadOfficeLevel U level; DownloadOfficeLevel D level; "
			+ "UploadDashboardCountsfieldsdata U dashfield; DownloadDashboardCountsfields D dashfield; UploadNo_Details U nodetail; DownloadNo_Details D nodetail; "
			+ "UploadOther_Settings U othersetting; DownloadOther_Settings D othersetting; UploadMasterDashboard U masterdash i=ServerId; "
			+ "DownloadGroupcodeResult D masterdash o=GroupStatus:Status; UploadAbstractdetails U abstract i=ID; DownloadAbstractReport D abstract; "
			+ "UploadDynamicReportsFieldsNew U dynfield; DownloadDynamicReportsFields D dynfield; UploadDynamicReportsRelation U dynrel; "
			+ "DownloadDynamicReportsRelation D dynrel; UploadDynamicReportTitle U dyntitle; DownloadDynamicReportTitle D dyntitle o=ModifyBy; "
			+ "UploadCreateDynamicReportCountNew U counttitle; DownloadDynamicReportCount D counttitle o=CreateDate:CreatedDate; "
			+ "DeleteDynamicReportCount Y counttitle; UploadCreateDynamicReportRowCountNew U rowcol; DownloadDynamicRowColn D rowcol; "
			+ "UploadAddReportColumn_Name U colname; DownloadAddReportColumn_Name D colname; UploadReportDetails U reporttitle i=ID; "
			+ "DownloadReportDetails D reporttitle; DeleteReportDetails X reporttitle; UploadReportFilterStructure U filter i=ID; "
			+ "DownloadReportFilterStructure D filter; Uploadfielddefinationreport U fielddef g; Downloadfielddefinationreport D fielddef g; "
			+ "DownloadfielddefinationCreatedBy D fielddef g; UploadPaymentDefinition U paydef k=FormId; DownloadPaymentDefinition D paydef o=ModifiedBy,ModifiedDate; "
			+ "UploadPaymentDetailsNew1 U payment; UploadQuestionDetails U question; DownloadQuestionDetails D question; "
			+ "DownloadPaymentDetailsNew D payment q=ResultServerId:RelatedId p=CreatedBy; UploadImageTemplate U imgtpl; DownloadImageTemplate D imgtpl; "
			+ "UploadTemplateDefinition U tpldef; DownloadTemplateDefinition D tpldef q=TemplateId:TemplateServer_ID; UploadProfileDetails U profile k=MobileNo; "
			+ "DownloadProfile D profile; DownloadProfileSDTWise D profile; DownloadProfileNew D profile o=AadharCard,Address,DOB:DateOfBirth,GroupCode; "
			+ "DownloadProfileImage D profile; UploadAttendanceDetailsData U attendance; "
			+ "DownloadAttendanceDetails D attendance q=Createdby:CreatedBy o=ModifyBy,ModifyDate; "
			+ "DownloadAttendanceMobile D attendance q=Mobile:CreatedBy o=ModifyBy,ModifyDate; UploadJuniorAttendance U jratt; "
			+ "DownloadJuniorAttendance D jratt q=Mobile:MobileNo l; DownloadJuniorMobileNoAttendance D jratt o=ModifyBy,ModifyDate; "
			+ "DownloadJuniorDaywiseAttendance D jratt q=Date: o=Attendance=P,Name:firstName@reg.mobileNo=MobileNo; "
			+ "Downloadusermaster D jratt o=Createddate:CreatedDate,name,Mobile:MobileNo,attendance:Type; UploadMeetingParticipantDetails1 U meeting; "
			+ "DownloadMeetingDetails D meeting q=MobileNo:CreatedBy|Participants~ o=AppVersion,HostVideo,ParticipantVideo,JoinBeforeHost,MuteUponEntry,Password,UserId,ZoomId; "
			+ "DownloadMeetingDetailsParticipant S meeting; UploadMeetingJoinDetails U meetjoin; "
			+ "DownloadJoinDetails D meetjoin; UploadGroupWiseNotificationNew U notify e=Statas=1; UploadEmployyeTrackReportDetails U track; "
			+ "DownloadEmployyeTrackReportNew D track q=MobileNo:JuniorMobile; UploadVideodata U videomsg; "
			+ "DownloadVideomsgdata D videomsg q=MobileNo:UserMobileNo^,ID:MaxId; UploadStockItemMaster U stock i=ID; DownloadStockItemMaster D stock; "
			+ "UploadItemIssuedReceived U issued; UploadOpeningStockItemIssuedReceived U issued; DownloadItemIssuedReceived D issued q=MobileNo:CreatedBy; "
			+ "DownloadOpeningClosingStock D issued q=MobileNo:CreatedBy; DeleteItemIssuedReceived X issued; UploadTrailFormIssueMedicine U trail t=Item_Details; "
			+ "DownloadTrailFormIssueMedicine D trail q=MobileNo:CreatedBy; DownloadTrailFormStudentIssueRecived D trail; UploadReportMastrResultNew U master; "
			+ "UploadReportResultMultipleWiseTrailNew2 U fieldresult x e=FormActive=1,Status=,AadharServerId=; UploadReportResultMultipleWiseTrailNewService1 U result g k=ReportID+Related_Name+filled_for; "
			+ "UploadSubReportResult U subresult; DownloadSubReportResult D subresult; UploadMultiReportResult U multiresult; "
			+ "DownloadResultMutipleEntries D multiresult o=ModifyBy,ModifyDate; DownloadReportResultMutiple D result x v o=$V; "
			+ "DownloadReportResultDetailsNew P result x v q=Mobile:CreatedBy,$D o=$V; "
			+ "DownloadReportResultMultipleColumnNew P result x v q=$D o=$V; DownloadReportResultDetailsNewService P result g q=Mobile:CreatedBy,$D; "
			+ "downloadReportData P result g; DownloadReportResultDetailsonTeamId P result g q=ServerId:MaxId,$D; DownloadReportDataWiseDate P result g; "
			+ "UploadFormDataOnSDTDate P result g q=report_id:ReportID,group_code:GroupCode,teamid:TeamId,FromDate:filled_for_date>,toDate:filled_for_date<,"
			+ "created_by:CreatedBy; DownloadReportResultonNameReportId D result g q=Name:related_name~; DownloadReportResultDataRelatedId D result g; "
			+ "DownloadReportformsviewdataMaster D result v q=Mobileno:,MasterID:Id o=$V; "
			+ "DownloadReportformsviewdataImageMaster D fieldresult q=ID:ServerId; "
			+ "DownloadDynamicFormsData D result v q=ServerId:Id o=GroupCode:Grupcode@form.ServerId=ReportID,Heading:Heading@form.ServerId=ReportID,Value:value; "
			+ "DownloadTypeWiseValue P result o=related_id:Related_Id,related_name:Related_Name,filled_for; "
			+ "DownloadReportResultShow D result q=RelatedId:Related_Id o=related_name:Related_Name; "
			+ "DownloadReportsureveSDTwiseMasterNew D result q=Mobile:CreatedBy,formsname:ReportID,date:filled_for_date o=$M; "
			+ "DownloadReportsureveSDTwiseMaster D result q=Mobile:CreatedBy,formsname:ReportID,date:filled_for_date o=$M; "
			+ "DownloadReportResultNew D result q=MobileNo:CreatedBy o=$M; "
			+ "DownloadResultMultiple D result q=Fromdate:filled_for_date>,Todate:filled_for_date< o=Grupcode:Grupcode@form.ServerId=ReportID,"
			+ "Name:UserName@join.createdby=CreatedBy,SubGrupcode:SubGrupcode@form.ServerId=ReportID; "
			+ "DownloadMutipleReportResult D result o=MasterID:Id,Unique_Code,IEMI,Cycle_Type,RelatedTo,Related_Name,Related_Id,filled_for_date,filled_for; "
			+ "DownloadCreateFormCount C form j q=Date:filled_for_date>,ToDate:filled_for_date< b=ServerId:ServerId,Heading:Heading,SubGrupcode:SubGrupcode "
			+ "c=Count@result.ReportID; "
			+ "DownloadJuniorCount S - q=ReportId:ReportID,StartDate:filled_for_date>,EndDate:filled_for_date<; "
			+ "DownloadFormsDateWiseCount S - q=ReportId:ReportID,FromDate:filled_for_date>,ToDate:filled_for_date<,Difference:; DownloadformcountNew C result $T; "
			+ "DownloadFormCountWithYear C result $T; DownloadFormCountWithCreatedByReportId C result g n=Count; "
			+ "DownloadReportResultMultipleWiseTrailNewCount C result $W; DownloadReportResultCount C result $W; "
			+ "DownloadReportdashboardlesethanformscount S; "
			+ "DownloadTotalStaff C result q=Fromdate:filled_for_date>,todate:filled_for_date< b=CreatedBy:createdby n=FromsCount "
			+ "o=Name:UserName@join.createdby=CreatedBy c=Usercount@user.CreatedBy; DownloadReportCount C reg q=MobileNo:mobileNo b=mobileNo:MobileNo "
			+ "c=Grupcode@group.CreatedBy,JoinGrupcode@junior.CreatedBy,Juniorjoin@join.ReferenceNo,ReportResult@result.CreatedBy,SubGrupcode@subgroup.CreatedBy; "
			+ "DownloadDashboardCountNew C group q=MobileNo: b=groupCode:GroupCode c=BeneficieryMaster@user.GroupCode,OfficeMaster@office.GroupCode,"
			+ "Staffmaster@staff.GroupCode,TotalJoinGroup@join.groupCode; "
			+ "DownloadMultipleDashboardCountsReportIDfieldsID S; "
			+ "UploadMultipleDashboardCountsReportIDfieldsID S; "
			+ "UploadItemIdCount E result q=FromDate:filled_for_date>,ToDate:filled_for_date< n=Count; "
			+ "UploadDynamicReportCount E result q=formid:ReportID,reportid: n=Count; "
			+ "UploadDynamicReportCountNew E result q=formid:ReportID,reportid: n=Count; "
			+ "UploadMultiformCount E result q=formid:ReportID,type:,itemname: n=Count a=District,Team,itemname; "
			+ "DownloadSurveyList D form h=GroupId:Allow_form_publicaly=1; "
			+ "DownloadGroupcodewiseFormName D form o=GroupCode:Grupcode,ReportID:ServerId; DownloadReportValue D field o=ColumnType:DisplaySequence; DownloadReportItem_New D item; "
			+ "DownloadDependency D dependency; DownloadMutipleDynamicReportFormsData D field o=Reportheading,Reportsubheading,Field_ID:ServerId,FieldsType:FieldType,"
			+ "ColumnType:DisplaySequence; "
			+ "DownloadForAddRowColn D item o=Fieldname:FieldName@field.ServerId=FieldID,ItemID:ServerId; "
			+ "DownloadReportSubfieldValue D subfield; DownloadReportSubfieldItem_New D subitem q=FieldID:FormFieldID; "
			+ "DownloadReportSubfieldColumnItem D subcolumn; DownloadMultipleEntries D mfield q=MultipleEntries:FieldID; DownloadReportMultiple D mitem; "
			+ "DownloadFieldTypeRefer D refer; Downloadhelpkey D help q=KeyWord:,ID:Parent_Id; DownloadhelpImage D helpdesc q=ID:helpkeyID; DownloadVideoStriming D video q=date:; "
			+ "DownloadShortUrlDaata D shorturl q=Keyword:AppkeyWord; DownloadNewsDetails D news q=Id:; DownloadVillage D village; DownloadSupportMember D support; "
			+ "DownloadMasterItemNew D masteritem; DownloadExpoCode D expo g; DownloadBNFDataExpoCode D expo g; ";
	private static final String[] MACROS = {"$F", "FormFilledByName,FormFilledByMobile,FormStatus,flag",
			"$M", "MasterID:Id,related_id:Related_Id,related_name:Related_Name,createdby:CreatedBy,creareddate:CreatedDate",
			"$V", "cycle_type:Cycle_Type,Relatedto:RelatedTo,related_name:Related_Name,related_id:Related_Id,createdby:CreatedBy,"
					+ "creareddate:CreatedDate,MasterID:Id,IEMI,State,District,Taluka,ParentTrail_Id",
			"$D", "StartDate:filled_for_date>,EndDate:filled_for_date<", "$R", "q=FormId:ReportID,$E",
			"$E", "Fromdate:filled_for_date>,ToDate:filled_for_date<",
			"$G", "q=report_id:ReportID,group_code:GroupCode,teamid:TeamId,team:TeamId,udisecode:OfficeCode!",
			"$T", "q=TeamID:TeamId b=CreatedBy:CreatedBy,ReportID:ReportID n=Count o=TeamID:TeamId,District,RoleCode:RoleCode@junior.MobileNo=CreatedBy,"
					+ "StaffName:UserName@join.createdby=CreatedBy",
			"$W", "b=TeamId:TeamId,District:District n=Count"};
	private static final byte[] KEY = Arrays.copyOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".getBytes(StandardCharsets.UTF_8), 16);
	private static final List<String> X_IN = Arrays.asList("createdby", "IEMI", "MasterID", "ServerId"),
			X_OUT = Arrays.asList("createdby", "IEMI", "MasterID", "Id");
	private static final Map<String, Map<String, String>> M = new HashMap<>();
	private static final SecureRandom RND = new SecureRandom();

	static {
		for (String line : TABLE.split(";\\s*")) {
			for (int i = 0; i < MACROS.length; i += 2) line = line.replace(MACROS[i], MACROS[i + 1]);
			String[] w = line.trim().split(" +");
			Map<String, String> o = new HashMap<>();
			o.put("op", w[1]);
			o.put("kind", w.length > 2 ? w[2] : "-");
			for (int i = 3; i < w.length; i++) {
				int eq = w[i].indexOf('=');
				o.put(eq < 0 ? w[i] : w[i].substring(0, eq), eq < 0 ? "" : w[i].substring(eq + 1));
			}
			M.put(w[0].toLowerCase(), o);
		}
	}

	/** Answers one call; a method missing from the table is stored (POST) or looked up (GET) under its own name. */
	static String call(String name, String http, Map<String, String> q, String body) {
		Map<String, String> c = M.get((http + ":" + name).toLowerCase());
		if (c == null) c = M.get(name.toLowerCase());
		if (c == null) {
			c = new HashMap<>();
			c.put("op", http.equals("POST") ? "U" : "D");
			c.put("kind", name.toLowerCase());
		}
		JsonArray in = new JsonArray();
		try {
			JsonElement b = JsonParser.parseString(body);
			if (b.isJsonArray()) in = b.getAsJsonArray(); else if (b.isJsonObject()) in.add(b);
		} catch (Exception ignored) { }
		Map<String, String> all = new LinkedHashMap<>(q);
		if (in.size() > 0 && in.get(0).isJsonObject()) all.putAll(flat(in.get(0).getAsJsonObject()));
		String kind = c.get("kind"), op = c.get("op");
		Map<String, String> p = params(c, op.equals("D") || op.equals("X") ? q : all);
		JsonElement res;
		JsonArray a = new JsonArray();
		synchronized (Store.class) {
		switch (op) {
			case "U": res = upload(c, kind, in); break;
			case "D": case "P": res = download(c, kind, p, op.equals("P") ? in : new JsonArray()); break;
			case "X": res = arr(delete(kind, p.get("ServerId"), null)); break;
			case "Y": for (JsonElement e : in) a.add(delete(kind, Store.get(e.getAsJsonObject(), "ServerId"), e.getAsJsonObject()));
				res = a; break;
			case "C": res = count(c, kind, p); break;
			case "E": for (JsonElement e : in) a.add(echo(c, kind, e.getAsJsonObject()));
				res = a; break;
			case "V": res = arr(verify(c, all.get(c.get("m")), all.get(c.get("c")))); break;
			default: res = special(name.toLowerCase(), c, p, in);
		}
		}
		if (c.containsKey("w")) return res.toString();
		JsonObject o = new JsonObject();
		String key = c.getOrDefault("r", name + "Result");
		if (c.containsKey("z")) o.addProperty(key, res.toString()); else o.add(key, res);
		return o.toString();
	}

	/** Query or posted parameters, renamed to record fields by the "q" option. */
	static Map<String, String> params(Map<String, String> c, Map<String, String> in) {
		Map<String, String> al = new HashMap<>(), p = new LinkedHashMap<>();
		if (c.containsKey("q")) for (String it : c.get("q").split(",")) al.put(Store.n(it.split(":", -1)[0]), it.split(":", -1)[1]);
		for (Map.Entry<String, String> e : in.entrySet()) {
			String to = al.getOrDefault(Store.n(e.getKey()), e.getKey());
			if (!to.isEmpty()) p.put(to, e.getValue());
		}
		return p;
	}

	static Map<String, String> flat(JsonObject o) {
		Map<String, String> m = new LinkedHashMap<>();
		for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getValue().isJsonPrimitive()) m.put(e.getKey(), e.getValue().getAsString());
		return m;
	}

	static JsonArray arr(JsonElement... e) {
		JsonArray a = new JsonArray();
		for (JsonElement x : e) a.add(x);
		return a;
	}

	/** An object of the given key, value pairs. */
	static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(kv[i + 1])));
		return o;
	}

	static JsonObject row(Map<String, String> c, JsonObject o) {
		if (c.containsKey("g")) return o;
		if (!o.has("Error")) o.addProperty("Error", "0");
		o.addProperty("NoData", "0");
		o.addProperty("Available_Status", "YES");
		return o;
	}

	static JsonArray none(Map<String, String> c) {
		return arr(c.containsKey("g") ? obj("NoData", "107") : obj("Error", "0", "NoData", "107", "Available_Status", "NO"));
	}

	/**
	 * Adds answer fields: "K:src" copies src, "K=v" sets v ("null": JSON null), "K" copies K, "" if absent;
	 * "K:src@kind.key=own" copies src of the first record of kind whose key equals own of src's record.
	 */
	static void shape(JsonObject o, String spec, JsonObject src) {
		if (spec == null || spec.isEmpty()) return;
		for (String it : spec.split(",")) {
			int eq = it.indexOf('='), col = it.indexOf(':');
			if (it.contains("@")) {
				String[] w = it.split("[:@.=]");
				String own = Store.get(src, w[4]);
				List<JsonObject> hit = Store.blank(own) ? new ArrayList<>() : Store.find(w[2], Collections.singletonMap(w[3] + "!", own));
				o.addProperty(w[0], hit.isEmpty() || Store.get(hit.get(0), w[1]) == null ? "" : Store.get(hit.get(0), w[1]));
			} else if (eq > 0) o.add(it.substring(0, eq), it.endsWith("=null") ? JsonNull.INSTANCE : new JsonPrimitive(it.substring(eq + 1)));
			else {
				String v = Store.get(src, col > 0 ? it.substring(col + 1) : it);
				o.addProperty(col > 0 ? it.substring(0, col) : it, v == null ? "" : v);
			}
		}
	}

	static JsonArray download(Map<String, String> c, String kind, Map<String, String> p, JsonArray more) {
		List<JsonObject> rs = Store.find(kind, p);
		for (int i = 1; i < more.size(); i++) rs.retainAll(Store.find(kind, params(c, flat(more.get(i).getAsJsonObject()))));
		if (c.containsKey("p")) rs.removeIf(r -> !Store.PAID.contains(Store.get(r, c.get("p"))));
		if (c.containsKey("l") && rs.size() > 1) rs = rs.subList(rs.size() - 1, rs.size());
		if (c.containsKey("h")) {
			String[] w = c.get("h").split("[:=]");
			if (p.entrySet().stream().noneMatch(e -> Store.n(e.getKey()).equals(Store.n(w[0])) && !Store.blank(e.getValue())))
				rs.removeIf(r -> !w[2].equals(Store.get(r, w[1])));
		}
		JsonArray a = new JsonArray();
		for (JsonObject r : rs) for (JsonObject f : c.containsKey("v") ? fields(r) : Collections.singletonList(r)) {
			JsonObject o = f.deepCopy();
			shape(o, c.get("o"), f);
			links(c, p, o, f, null);
			if (c.containsKey("x")) for (String x : X_OUT) if (o.has(x)) o.addProperty(x, aes(o.get(x).getAsString(), true));
			a.add(row(c, o));
		}
		return a.size() == 0 ? none(c) : a;
	}

	/** One record per field of an entry's form: the entry without its columns, with the field and its column's value. */
	static List<JsonObject> fields(JsonObject r) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject f : Store.find("field", Collections.singletonMap("ReportID!", String.valueOf(Store.get(r, "ReportID"))))) {
			JsonObject o = r.deepCopy();
			for (String k : r.keySet()) if (k.startsWith("Column_")) o.remove(k);
			String v = Store.get(r, "Column_" + Store.get(f, "DisplaySequence"));
			shape(o, "fieldsID:ServerId,fieldstype:FieldType,FieldType,FieldName,FieldHint,PageNo,ColumnType:DisplaySequence", f);
			o.addProperty("value", v == null ? "" : v);
			out.add(o);
		}
		return out;
	}

	/** The "c" counts: K@kind.key=own counts the kind's records whose key is own of f (else dflt), with the query if "j". */
	static void links(Map<String, String> c, Map<String, String> p, JsonObject o, JsonObject f, String dflt) {
		if (c.containsKey("c")) for (String it : c.get("c").split(",")) {
			String[] w = it.split("[@.=]");
			if (w.length < 3) {
				o.addProperty(w[0], "" + Store.find(w[1], p).size());
				continue;
			}
			String v = w.length > 3 ? Store.get(f, w[3]) : dflt;
			Map<String, String> lp = c.containsKey("j") ? new LinkedHashMap<>(p) : new LinkedHashMap<>();
			lp.put(w[2], v);
			o.addProperty(w[0], "" + (Store.blank(v) ? 0 : Store.find(w[1], lp).size()));
		}
	}

	/** Stores each posted record under a server id (the id of the record it updates, if any) and answers the ids; a "g" service answers a no-data marker to an empty post. */
	static JsonArray upload(Map<String, String> c, String kind, JsonArray in) {
		JsonArray out = new JsonArray();
		if (in.size() == 0 && c.containsKey("g")) return arr(obj("NoData", "107"));
		for (JsonElement el : in) {
			if (!el.isJsonObject()) continue;
			JsonObject r = el.getAsJsonObject().deepCopy();
			if (c.containsKey("x")) for (String f : X_IN) if (r.has(f)) r.addProperty(f, aes(r.get(f).getAsString(), false));
			String idf = c.getOrDefault("i", r.has("ID") && !r.has("Id") ? "ID" : "Id");
			String local = first(r, "LocalId", "Local_Id", idf.equals("ServerId") ? "Id" : idf), status = c.getOrDefault("s", "0"), sid;
			synchronized (Store.class) {
				List<JsonObject> t = Store.t(kind);
				JsonObject old = null, dup = null;
				sid = Store.get(r, "ServerId");
				if (!Store.blank(sid)) for (JsonObject x : t) if (sid.equals(Store.get(x, "ServerId"))) old = x;
				if (old == null && c.containsKey("k")) old = same(t, r, c.get("k"));
				if (old == null && c.containsKey("u")) dup = same(t, r, c.get("u"));
				if (dup != null) {
					status = "1";
					sid = Store.get(dup, "ServerId");
				} else {
					if (old != null) {
						sid = Store.get(old, "ServerId");
						for (Map.Entry<String, JsonElement> e : r.entrySet()) old.add(e.getKey(), e.getValue());
						r = old;
					} else {
						sid = Store.id();
						if (Store.get(r, "CreatedDate") == null) r.addProperty("CreatedDate", Store.now("yyyy-MM-dd HH:mm:ss"));
						t.add(r);
					}
					for (String k : new ArrayList<>(r.keySet())) if (Store.n(k).equals(Store.n(idf))) r.remove(k);
					r.addProperty(idf, sid);
					r.addProperty("ServerId", sid);
					if (c.containsKey("y")) for (String it : c.get("y").split(",")) r.addProperty(it, sid);
					if (c.containsKey("t") && r.has(c.get("t"))) for (JsonElement it : r.getAsJsonArray(c.get("t"))) if (!it.getAsJsonObject().has("ID")) it.getAsJsonObject().addProperty("ID", Store.id());
					if (c.containsKey("f")) for (String it : c.get("f").split(",")) if (it.contains(":")) r.addProperty(it.split(":")[0], it.split(":")[1]);
					if (c.containsKey("m")) r.addProperty("OTP", otp(Store.get(r, c.get("m"))));
				}
			}
			JsonObject e = c.containsKey("g") ? obj("LocalId", local, "ServerId", sid)
					: obj("LocalId", local, "Local_Id", local, "ServerId", sid, "Error", "0", "NoData", "0", "status", status);
			shape(e, c.get("e"), r);
			out.add(e);
		}
		return out;
	}

	static String first(JsonObject r, String... keys) {
		for (String k : keys) if (r.has(k) && r.get(k).isJsonPrimitive()) return r.get(k).getAsString();
		return "0";
	}

	/** The stored record whose fields named in "a+b" equal the posted ones. */
	static JsonObject same(List<JsonObject> t, JsonObject r, String keys) {
		for (JsonObject x : t) {
			boolean eq = true;
			for (String k : keys.split("\\+")) eq &= !Store.blank(Store.get(r, k)) && Store.get(r, k).equalsIgnoreCase(Store.get(x, k));
			if (eq) return x;
		}
		return null;
	}

	static JsonObject delete(String kind, String sid, JsonObject posted) {
		boolean gone;
		synchronized (Store.class) {
			gone = !Store.blank(sid) && Store.t(kind).removeIf(r -> sid.equals(Store.get(r, "ServerId")));
		}
		JsonObject o = obj("ServerId", sid, "Status", gone ? "Success" : "Failed", "Error", "0", "NoData", gone ? "0" : "107");
		if (posted != null) o.addProperty("LocalId", first(posted, "LocalId", "Id", "ID"));
		return o;
	}

	/** Counts the matching records per group of the "b" fields, with the "c" counts of linked kinds. */
	static JsonArray count(Map<String, String> c, String kind, Map<String, String> p) {
		String[] b = c.containsKey("b") ? c.get("b").split(",") : new String[0];
		Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
		if (b.length == 0) groups.put("", new ArrayList<>());
		for (JsonObject r : Store.find(kind, p)) {
			StringBuilder k = new StringBuilder();
			for (String it : b) k.append(Store.get(r, it.split(":")[0])).append('\u0001');
			groups.computeIfAbsent(k.toString(), x -> new ArrayList<>()).add(r);
		}
		JsonArray a = new JsonArray();
		for (List<JsonObject> g : groups.values()) {
			JsonObject f = g.isEmpty() ? new JsonObject() : g.get(0), o = new JsonObject();
			for (String it : b) shape(o, it.split(":")[1] + ":" + it.split(":")[0], f);
			if (c.containsKey("n")) {
				Set<String> d = new HashSet<>();
				for (JsonObject r : g) d.add(Store.get(r, c.getOrDefault("d", "ServerId")));
				o.addProperty(c.get("n"), "" + d.size());
			}
			links(c, p, o, f, b.length > 0 ? Store.get(f, b[0].split(":")[0]) : "");
			shape(o, c.get("o"), f);
			a.add(row(c, o));
		}
		return a.size() == 0 ? none(c) : a;
	}

	/**
	 * A posted count request with its count of the records it asks for; of the uploaded entries (kind "result"),
	 * those of its form with each of its field/item pairs (FieldIdN/ItemIdN, fieldid/combinations lists,
	 * fieldid/itemid), and of a report filter (filterid) those of its state, district, taluka and month.
	 * With "a", the count is a list per team.
	 */
	static JsonObject echo(Map<String, String> c, String kind, JsonObject el) {
		Map<String, String> p = params(c, flat(el));
		for (JsonObject f : Store.find("filter", map("ServerId!", first(el, "filterid"))))
			p.putAll(map("State", Store.get(f, "state"), "District", Store.get(f, "district"), "Taluka", Store.get(f, "taluka"), "Month", Store.get(f, "months")));
		for (int i = 1; i <= 6; i++) p.put("F:" + first(el, "FieldId" + i), first(el, "ItemId" + i));
		String[] fs = first(el, "fieldid").split(","), vs = first(el, "combinations", "itemid").split(",");
		for (int i = 0; i < fs.length && i < vs.length; i++) p.put("F:" + fs[i].trim(), vs[i].trim());
		List<JsonObject> hit = Store.find(kind, p);
		JsonObject o = el.deepCopy();
		for (int i = 1; i <= 4; i++) if (!o.has("Fieldid" + i)) o.addProperty("Fieldid" + i, first(el, "FieldId" + i));
		o.addProperty("LocalId", first(el, "LocalId", "Id"));
		o.addProperty("ServerId", first(el, "ServerId"));
		if (c.containsKey("a")) {
			Map<String, Integer> teams = new LinkedHashMap<>();
			for (JsonObject r : hit) teams.merge(String.valueOf(Store.get(r, "TeamId")), 1, Integer::sum);
			JsonArray a = new JsonArray();
			for (Map.Entry<String, Integer> t : teams.entrySet()) {
				JsonObject in = obj("Count", t.getValue(), "Team", t.getKey());
				shape(in, "District,itemname", el);
				a.add(in);
			}
			o.add(c.get("n"), a);
		} else o.addProperty(c.get("n"), "" + hit.size());
		return row(c, o);
	}

	static String otp(String mobile) {
		String code = String.format("%06d", RND.nextInt(1000000));
		synchronized (Store.class) {
			Store.OTP.put(mobile == null ? "" : mobile.trim(), code);
		}
		return code;
	}

	/** Whether code is the last OTP made for mobile; "f" marks the registration of mobile verified. */
	static JsonObject verify(Map<String, String> c, String mobile, String code) {
		String m = mobile == null ? "" : mobile.trim();
		boolean ok;
		synchronized (Store.class) {
			ok = code != null && code.trim().equals(Store.OTP.get(m));
			JsonObject r = reg(m);
			if (ok && c.containsKey("f") && r != null) r.addProperty("Status", "1");
		}
		return obj("Error", "0", "NoData", "0", c.getOrDefault("n", "Status"), ok ? "1" : "0");
	}

	static JsonObject reg(String mobile) {
		for (JsonObject r : Store.t("reg")) if (mobile != null && mobile.trim().equals(Store.get(r, "mobileNo"))) return r;
		return null;
	}

	/** Sends a registration OTP: 1 sent, 2 already verified, 3 sent again, 4 wrong keyword. */
	static String sendOtp(String mobile, String keyword) {
		if (keyword != null && !keyword.equalsIgnoreCase("EZEEFORMS")) return "4";
		synchronized (Store.class) {
			JsonObject r = reg(mobile);
			if (r != null && "1".equals(Store.get(r, "Status"))) return "2";
			boolean again = Store.OTP.containsKey(mobile.trim());
			otp(mobile);
			return again ? "3" : "1";
		}
	}

	static String soap(String op, Map<String, String> p) {
		if (op.equalsIgnoreCase("InsertandSendOtp")) return sendOtp(p.getOrDefault("usrMobile", ""), p.get("appKeyword"));
		if (!op.equalsIgnoreCase("CheckAllAppOtp")) return null;
		return verify(Collections.singletonMap("f", ""), p.get("usrMobile"), p.get("otpValue")).get("Status").getAsString();
	}

	static JsonElement special(String name, Map<String, String> c, Map<String, String> p, JsonArray in) {
		JsonObject el = in.size() > 0 && in.get(0).isJsonObject() ? in.get(0).getAsJsonObject() : new JsonObject();
		String id = Store.id();
		switch (name) {
			case "downloadjsonsendotp":
				return arr(obj("Status", sendOtp(p.getOrDefault("UserMobile", ""), p.get("AppKeyword"))));
			case "resendappotp":
				otp(Store.get(el, "MobileNumber"));
				JsonObject r = reg(Store.get(el, "MobileNumber"));
				return arr(obj("ServerId", r == null ? id : Store.get(r, "ServerId"), "Error", "0"));
			case "uploadjoingroup1": case "uploadjoingroup4":
				JsonArray out = new JsonArray();
				for (JsonElement e : in) out.add(join(e.getAsJsonObject()));
				return out;
			case "uploadgroupadminchange":
				JsonObject g = group(Store.get(el, "GroupCode"));
				if (g != null) synchronized (Store.class) {
					g.addProperty("CreatedBy", Store.get(el, "MobileNo"));
				}
				return arr(obj("Error", "0", "NoData", g == null ? "107" : "0", "Status", g == null ? "0" : "1",
						"Message", g == null ? "Group not found" : "Group admin changed"));
			case "downloadrechargewalletdetails":
				String mob = p.getOrDefault("UserMobileNo", "");
				synchronized (Store.class) {
					if (!Store.PAID.contains(mob)) return none(c);
				}
				return arr(obj("Id", id, "ServerId", id, "UserMobile", mob, "Keyword", p.get("Keyword"), "PurchaseType", p.get("PurchaseType"),
						"PaymentStatus", "success", "TransactionDate", Store.now("yyyy-MM-dd HH:mm:ss"), "Period", "1"));
			case "generateorderid":
				return arr(obj("Error", "0", "OrderId", "ORD" + id));
			case "generateordertokencode":
				return arr(obj("Error", "0", "Status", "ERROR", "cftoken", "", "orderId", first(el, "orderId")));
			case "uploadappupdate":
				String latest = null;
				for (JsonObject x : Store.t("appversion")) if (String.valueOf(Store.get(x, "AppName")).equalsIgnoreCase(Store.get(el, "AppName"))) latest = Store.get(x, "AppVersion");
				JsonObject u = obj("Error", null);
				u.addProperty("status", latest == null || latest.equals(Store.get(el, "AppVersion")) ? 3 : 2);
				return arr(u);
			case "onlinemeetings": case "meetings": case "send":
				el.addProperty("ServerId", id);
				synchronized (Store.class) {
					Store.t(name).add(el);
				}
				String url = "https://webapi.surveyhub.example/meet/" + id;
				return name.equals("send") ? obj("multicast_id", id, "success", 1, "failure", 0)
						: obj("id", id, "joinWebUrl", url, "join_url", url, "start_url", url + "?host=1");
			case "downloadmeetingdetailsparticipant":
				JsonArray ps = new JsonArray();
				for (JsonObject m : Store.find("meeting", Collections.singletonMap("ServerId", p.get("MeetingId"))))
					for (JsonElement x : m.getAsJsonArray("Participants")) {
						JsonObject o = x.getAsJsonObject().deepCopy();
						shape(o, "MeetingId:ServerId,CreatedBy,IMEI,AppVersion,CreatedDate", m);
						o.addProperty("Id", Store.get(m, "ServerId") + ps.size());
						ps.add(row(c, o));
					}
				return ps.size() == 0 ? none(c) : ps;
			case "downloadreportmultiplerelationdatanew": case "downloadreportmultiplerelationdatanewformultifield":
				return pivot(c, in);
			case "downloadmutipledynamicreportformsalldata":
				return columns(p);
			default:
				JsonArray a = name.startsWith("upload") && !name.contains("dashboardcounts") ? graph(c, in) : counts(name, p, in);
				for (JsonElement e : a) row(c, e.getAsJsonObject());
				return a.size() == 0 ? none(c) : a;
		}
	}

	static Map<String, String> map(String... kv) {
		Map<String, String> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
		return m;
	}

	static int size(String kind, String... kv) {
		return Store.find(kind, map(kv)).size();
	}

	/** The field record of a field id (an empty one if none) and the column its value is uploaded in. */
	static JsonObject field(String id) {
		List<JsonObject> f = Store.find("field", map("ServerId!", String.valueOf(id).trim()));
		return f.isEmpty() ? new JsonObject() : f.get(0);
	}

	static String col(JsonObject field) {
		return "Column_" + Store.get(field, "DisplaySequence");
	}

	/** The count reports that S answers from the uploaded entries (kind "result") by group, member, day, field and office. */
	static JsonArray counts(String name, Map<String, String> p, JsonArray in) {
		JsonArray a = new JsonArray();
		String today = Store.now("yyyy-MM-dd"), g = p.getOrDefault("Gorupcode", p.getOrDefault("GroupCode", p.getOrDefault("groupCode", "")));
		switch (name) {
			case "downloadmultiplejoingrupcodemobile1": // one row per member who joined under the caller, each with the caller's own count and today's entries of the caller and all those members
				String me = p.getOrDefault("MobileNO", ""), team = me;
				List<JsonObject> under = new ArrayList<>();
				for (JsonObject j : Store.find("join", map("groupCode", g)))
					if (!me.equals(Store.get(j, "createdby")) && me.equals(Store.get(j, "ReferenceNo"))) {
						under.add(j);
						team += "," + Store.get(j, "createdby");
					}
				for (JsonObject j : under) {
					String m = Store.get(j, "createdby"), grp = Store.get(j, "groupCode");
					JsonObject o = obj("MobileNo", m, "Resultformself", size("result", "GroupCode", grp, "CreatedBy", me),
							"Resultformcount", size("result", "GroupCode", grp, "CreatedBy", m),
							"ResultCountFromDate", size("result", "GroupCode", grp, "CreatedBy", team, "filled_for_date>", today, "filled_for_date<", today),
							"JoinGrupcodecount", Store.find("join", map("groupCode", grp, "ReferenceNo", m)).stream().filter(x -> !m.equals(Store.get(x, "createdby"))).count());
					shape(o, "name:UserName,groupCode,groupname,ReferenceNo", j);
					a.add(o);
				}
				break;
			case "downloadmutipleallbarfilcount1": // the last seven days
				for (int i = 6; i >= 0; i--) {
					String d = java.time.LocalDate.now().minusDays(i).toString();
					List<JsonObject> done = Store.find("result", map("GroupCode", g, "filled_for_date>", d, "filled_for_date<", d));
					a.add(obj("Date1", d, "Reg", size("join", "groupCode", g, "CreatedDate>", d, "CreatedDate<", d), "ReportResult", done.size(),
							"UReg", size("user", "GroupCode", g, "CreatedDate>", d, "CreatedDate<", d),
							"OfficeCodeusercount", done.stream().filter(r -> !Store.blank(Store.get(r, "OfficeCode"))).count()));
				}
				break;
			case "downloadjuniorcount": // each member of the group with a role (if asked), counted if filled (CountFor 1) or not (0)
				String role = p.remove("Role"), want = p.remove("CountFor");
				p.remove("Ud_Type");
				for (JsonObject j : Store.find("join", map("groupCode", g))) {
					String m = Store.get(j, "createdby");
					if (!Store.blank(role) && size("junior", "MobileNo!", m, "Gorupcode", g, "Role_Id!", role) == 0) continue;
					Map<String, String> q = new LinkedHashMap<>(p);
					q.put("CreatedBy", m);
					int n = Store.find("result", q).size();
					if ("0".equals(want) == (n == 0)) a.add(obj("FullName", Store.get(j, "UserName"), "Mobile", m, "Count", n));
				}
				break;
			case "downloadreportdashboardlesethanformscount": // members who filled fewer than limit forms on the date
				for (JsonObject j : Store.find("join", map("groupCode", g))) {
					String m = Store.get(j, "createdby"), d = p.get("date");
					int n = size("result", "GroupCode", g, "CreatedBy", m, "filled_for_date>", d, "filled_for_date<", d, "State", p.get("State"),
							"District", p.get("District"));
					if (!p.getOrDefault("limit", "").matches("\\d+") || n < Integer.parseInt(p.get("limit")))
						a.add(obj("Mobileno", m, "Name", Store.get(j, "UserName"), "count1", n));
				}
				break;
			case "downloadformsdatewisecount": // per day, the entries of the form with each field filled
				Map<String, List<JsonObject>> days = new TreeMap<>();
				for (JsonObject r : Store.find("result", p)) days.computeIfAbsent(String.valueOf(Store.get(r, "filled_for_date")), k -> new ArrayList<>()).add(r);
				for (Map.Entry<String, List<JsonObject>> d : days.entrySet())
					for (JsonObject f : Store.find("field", map("ReportID!", String.valueOf(p.get("ReportID"))))) {
						JsonObject o = obj("Date", d.getKey(), "Count", d.getValue().stream().filter(r -> !Store.blank(Store.get(r, col(f)))).count());
						shape(o, "FieldId:ServerId,FieldName,FieldType,ColumnType:DisplaySequence", f);
						a.add(o);
					}
				break;
			case "downloadabstractreportcount": // per office of the level and field of the form: its users, its entries, those with the field filled
				String rep = p.getOrDefault("AbsReportId", "");
				for (JsonObject ofc : Store.find("office", map("GroupCode", g, "OfficeLevel", p.get("LevelId")))) {
					String code = String.valueOf(Store.get(ofc, "OfficeCode"));
					List<JsonObject> done = Store.find("result", map("ReportID", rep, "OfficeCode!", code, "filled_for_date>", p.get("fromdate"),
							"filled_for_date<", p.get("Todate")));
					for (JsonObject f : Store.find("field", map("ReportID!", rep))) {
						JsonObject o = obj("OfficeName", Store.get(ofc, "OfficeName"), "MasterCount", size("user", "OfficeCode!", code), "fromsCount", done.size(),
								"TotalCount", done.stream().filter(r -> !Store.blank(Store.get(r, col(f)))).count());
						shape(o, "FieldId:ServerId,FieldName", f);
						a.add(o);
					}
				}
				break;
			default: // per asked field, the entries of its form per value of its column
				boolean up = name.startsWith("upload");
				List<String> ids = new ArrayList<>(Arrays.asList(p.getOrDefault("fieldsID", "").split(",")));
				if (up) for (JsonElement e : in) ids.add(first(e.getAsJsonObject(), "FieldsId"));
				for (String id : ids) {
					JsonObject f = field(id);
					Map<String, Integer> by = new TreeMap<>();
					if (f.size() > 0) for (JsonObject r : Store.find("result", map("ReportID", Store.get(f, "ReportID"))))
						for (String v : String.valueOf(Store.get(r, col(f))).split("#")) if (!Store.blank(v)) by.merge(v, 1, Integer::sum);
					for (Map.Entry<String, Integer> v : by.entrySet()) {
						JsonObject o = up ? obj("FieldsId", id, "Value", v.getKey(), "Count1", v.getValue()) : obj("fieldsID", id, "value", v.getKey(), "Count1", v.getValue());
						if (up) shape(o, "FieldName:ItemName@item.ServerId=Value", o);
						a.add(o);
					}
				}
		}
		return a;
	}

	static JsonObject group(String code) {
		synchronized (Store.class) {
			for (JsonObject x : Store.t("group")) if (code != null && code.equalsIgnoreCase(Store.get(x, "groupCode"))) return x;
		}
		return null;
	}

	/** Joins a group by its code; a private group needs the mobile number of one of its members as reference. */
	static JsonObject join(JsonObject j) {
		String code = Store.get(j, "groupCode"), ref = String.valueOf(Store.get(j, "ReferenceNo")), me = Store.get(j, "createdby");
		JsonObject g = group(code), r = j.deepCopy();
		synchronized (Store.class) {
			boolean ok = g != null;
			if (ok && "1".equals(Store.get(g, "Type")) && "1".equals(Store.get(j, "joiningmode"))) {
				ok = ref.equals(Store.get(g, "CreatedBy"));
				for (JsonObject x : Store.t("join")) ok |= code.equalsIgnoreCase(Store.get(x, "groupCode")) && ref.equals(Store.get(x, "createdby"));
				for (JsonObject x : Store.t("junior")) ok |= code.equalsIgnoreCase(Store.get(x, "Gorupcode")) && ref.equals(Store.get(x, "MobileNo"));
			}
			if (!ok) return obj("LocalId", first(j, "Id"), "Error", "0", "status", "not authorized", "ServerId", "0");
			JsonObject u = reg(me);
			for (Map.Entry<String, JsonElement> e : obj("UserName", u == null ? "" : (Store.get(u, "firstName") + " " + Store.get(u, "lastName")).trim(),
					"GroupCreatedBy", Store.get(g, "CreatedBy"), "Image", Store.get(g, "Image"), "Active", "1", "status", "1",
					"groupCode", Store.get(g, "groupCode")).entrySet()) r.add(e.getKey(), e.getValue());
			JsonObject a = upload(Collections.singletonMap("k", "createdby+groupCode"), "join", arr(r)).get(0).getAsJsonObject();
			return obj("LocalId", first(j, "Id"), "Error", "0", "status", "1", "ServerId", a.get("ServerId").getAsString(), "level", Store.get(r, "Glevel"));
		}
	}

	/**
	 * Per posted report: its uploaded entries matching the posted group, form, place and team, the users of the
	 * group and place, and in "field_wise_count" a count per posted field/value pair (in the field's own form),
	 * all and of today.
	 */
	static JsonArray graph(Map<String, String> c, JsonArray in) {
		JsonArray a = new JsonArray();
		for (JsonElement e : in) {
			JsonObject el = e.getAsJsonObject();
			Map<String, String> p = params(c, flat(el));
			String forms = "" + Store.find("result", p).size(), today = Store.now("yyyy-MM-dd");
			JsonObject o = obj("TotalFormCount", forms, "TotalTeamWiseCount", forms, "TotalBeneficieryCount", Store.find("user", p).size());
			JsonArray fw = new JsonArray();
			for (JsonElement x : el.has("field_wise_count") ? el.getAsJsonArray("field_wise_count") : new JsonArray()) {
				JsonObject pair = x.getAsJsonObject();
				Map<String, String> pp = new LinkedHashMap<>(p);
				pp.putAll(params(c, flat(pair)));
				pp.remove("ReportID");
				pp.put("F:" + first(pair, "field_id"), first(pair, "field_value"));
				int n = Store.find("result", pp).size();
				pp.putAll(map("filled_for_date>", today, "filled_for_date<", today));
				fw.add(obj("Totalformfilledcount", n, "field_id", first(pair, "field_id"), "report_id", first(pair, "report_id"), "datecount", Store.find("result", pp).size()));
			}
			o.add("field_wise_count", fw);
			a.add(o);
		}
		return a;
	}

	/**
	 * The uploaded entries that meet every posted condition (form, place, dates, and the field's value
	 * =, !=, >, <, >= or <= RelationValue), each as the rows the app stores: Column_1 the entry's id,
	 * Column_8 its beneficiary, Column_18 its team, and from Column_24 the values of the form's fields
	 * in display order (of a dynamic report's chosen fields of the form, if it has any).
	 */
	static JsonArray pivot(Map<String, String> c, JsonArray in) {
		List<JsonObject> rs = null;
		for (JsonElement e : in) {
			JsonObject el = e.getAsJsonObject();
			Map<String, String> q = params(c, flat(el)), eq = new LinkedHashMap<>(q);
			String f = first(el, "FieldId"), rel = first(el, "RelationType").trim(), op = rel.replaceAll("[=!]", "");
			eq.put("F:" + f, first(el, "RelationValue"));
			if (!op.isEmpty()) q.put("F:" + f + op, first(el, "RelationValue"));
			List<JsonObject> hit = Store.find("result", rel.equals("=") ? eq : q);
			if (rel.equals(">") || rel.equals("<") || rel.equals("!=")) hit.removeAll(Store.find("result", eq));
			if (rs == null) rs = hit; else rs.retainAll(hit);
		}
		JsonObject el = in.size() > 0 ? in.get(0).getAsJsonObject() : new JsonObject();
		List<JsonObject> fs = Store.find("field", map("ReportID!", first(el, "FormId")));
		List<JsonObject> chosen = Store.find("dynfield", map("ReportTitleId!", first(el, "ReportTitleId"), "FormId!", first(el, "FormId")));
		if (!chosen.isEmpty()) fs.removeIf(f -> chosen.stream().noneMatch(d -> String.valueOf(Store.get(f, "ServerId")).equals(Store.get(d, "FieldId"))));
		JsonArray a = new JsonArray();
		for (JsonObject r : rs == null ? new ArrayList<JsonObject>() : rs) {
			JsonObject o = new JsonObject();
			for (int i = 1; i <= 256; i++) o.addProperty("Column_" + i, "");
			shape(o, "Column_1:Id,Column_8:Related_Id,Column_18:TeamId", r);
			for (int i = 0; i < fs.size(); i++) shape(o, "Column_" + (24 + i) + ":" + col(fs.get(i)), r);
			a.add(o);
		}
		return a.size() == 0 ? arr(obj("Column_1", "NoData_107")) : a;
	}

	/** The dynamic report: per uploaded entry its user, office, user name, birth date and id, then the asked columns. */
	static JsonArray columns(Map<String, String> p) {
		String[] cols = String.valueOf(p.remove("ColumnsId")).split(",");
		p.remove("FieldsType");
		JsonArray a = new JsonArray();
		for (JsonObject r : Store.find("result", p)) {
			JsonObject o = new JsonObject();
			shape(o, "Column_1:Related_Id,Column_2:OfficeCode,Column_3:Related_Name,Column_4:DOB@user.ServerId=Related_Id,Column_5:Id", r);
			for (int i = 0; i < cols.length; i++) shape(o, "Column_" + (i + 6) + ":Column_" + cols[i].trim(), r);
			a.add(o);
		}
		return a.size() == 0 ? arr(obj("Column_1", "NoData_107")) : a;
	}

	/** The app's AES/CBC scheme for some result fields (key and IV: the first 16 bytes of its key text). */
	static String aes(String s, boolean enc) {
		try {
			Cipher ci = Cipher.getInstance("AES/CBC/PKCS5Padding");
			ci.init(enc ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(KEY));
			return enc ? Base64.getEncoder().encodeToString(ci.doFinal(s.getBytes(StandardCharsets.UTF_8)))
					: new String(ci.doFinal(Base64.getMimeDecoder().decode(s)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return s;
		}
	}
}
