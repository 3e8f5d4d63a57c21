/*
 * Lets the user pick a survey of the active group and fetch school-wise counts for an entered
 * UDISE code. onCreate opens the database and loads the active group, then fills the survey
 * spinner from it. The download button builds a one-element JSON array from fixed report, field
 * and option ids plus the UDISE code, and hands it to DownloadSAMMAMCount. That service reports
 * back through the listener methods at the end of the class. downloadReportCountComplete copies
 * the first report's totals and per-field counts into the form.
 */
package ezee.report

import android.os.Bundle
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import ezee.abhinav.formsapp.databinding.ActivitySchoolWiseReportBinding
import ezee.adapters.AdapterSurveySpinnerList
import ezee.bean.JoinedGroups
import ezee.bean.Survey
import ezee.database.classdb.DatabaseHelper
import ezee.helpline.BaseActivity
import ezee.report.WebServices.DownloadSAMMAMCount
import ezee.report.beans.SAMMAMCountReport
import java.util.ArrayList

class ActivitySchoolWiseReport : BaseActivity("0", "School Wise Report"),
    DownloadSAMMAMCount.OnReportCountDownloadComplete {
    lateinit var binding: ActivitySchoolWiseReportBinding
    private lateinit var db: DatabaseHelper
    private lateinit var activeJoinedGroups: JoinedGroups
    /**
     * Filled by setReportAdapter; spinner positions index straight into this list, so the list and
     * the adapter must stay in step.
     */
    private lateinit var al_survey: ArrayList<Survey>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySchoolWiseReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        db = DatabaseHelper(this)
        // Must be loaded before setReportAdapter, which reads its grp_code.
        activeJoinedGroups = db.activeGroupDetails
        setReportAdapter()

        binding.btnDownload.setOnClickListener {
            downloadFirstReport()
        }
    }

    private fun setReportAdapter() {
        al_survey = db.getSurveysListByGroupCode(activeJoinedGroups.grp_code)
        val adapterSurveySpinnerList = AdapterSurveySpinnerList(this, al_survey)
        binding.spinnerReportName.adapter = adapterSurveySpinnerList
    }

    private fun submitData() {
        // The spinner adapter was built from al_survey, so the selected position maps to the same
        // survey; with an empty list this lookup throws.
        val reportId = al_survey[binding.spinnerReportName.selectedItemPosition].serverId

        val editRegisteredChild = binding.editRegisteredChild.text.toString()
        val editScreeningCheckedChild = binding.editScreeningCheckedChild.text.toString()
        val editOnThePot = binding.editOnThePotTreated.text.toString()
        val editReferredToHospital = binding.editReferredToHospital.text.toString()
        val editSam = binding.editSam.text.toString()
        val editMam = binding.editMam.text.toString()
        val editBmi = binding.editBmi.text.toString()

    }

    // Requests counts for the entered school using fixed server-side report, field and option ids
    private fun downloadFirstReport() {
        val udisecode = binding.editSchoolUdise.text.toString()
        val report_id: String = "6637"
        val GroupId: String = "RBSK_MAHA"
        val refered_to_expert: String = "22915"
        val refered_to_expert_value: String = "52879"
        val refered_to_expert_report_id: String = "6652"
        val sam: String = "22302"
        val sam_value: String = "51448"
        val sam_report_id: String = "6637"
        val mam: String = "22302"
        val mam_value: String = "51449"
        val mam_report_id: String = "6637"

        // Three conditions on field 21942 of report 6637 that differ only in field_value2; the SAM
        // and MAM entries both use this same array.
        var jsonArrayGender = JsonArray()
        var genderMale = JsonObject()
        genderMale.addProperty("field_id2", "21942")
        genderMale.addProperty("field_value2", "3096")
        genderMale.addProperty("report_id", "6637")

        var genderfeMale = JsonObject()
        genderfeMale.addProperty("field_id2", "21942")
        genderfeMale.addProperty("field_value2", "3097")
        genderfeMale.addProperty("report_id", "6637")

        var genderother = JsonObject()
        genderother.addProperty("field_id2", "21942")
        genderother.addProperty("field_value2", "3098")
        genderother.addProperty("report_id", "6637")

        jsonArrayGender.add(genderMale)
        jsonArrayGender.add(genderfeMale)
        jsonArrayGender.add(genderother)

        // The same three field_value2 values, but on field 22557 of report 6652 to match the
        // referred-to-expert entry.
        var jsonArrayGender2 = JsonArray()
        var genderMale2 = JsonObject()
        genderMale2.addProperty("field_id2", "22557")
        genderMale2.addProperty("field_value2", "3096")
        genderMale2.addProperty("report_id", "6652")

        var genderfeMale2 = JsonObject()
        genderfeMale2.addProperty("field_id2", "22557")
        genderfeMale2.addProperty("field_value2", "3097")
        genderfeMale2.addProperty("report_id", "6652")

        var genderother2 = JsonObject()
        genderother2.addProperty("field_id2", "22557")
        genderother2.addProperty("field_value2", "3098")
        genderother2.addProperty("report_id", "6652")

        jsonArrayGender2.add(genderMale2)
        jsonArrayGender2.add(genderfeMale2)
        jsonArrayGender2.add(genderother2)

        // The top-level array holds one object carrying group_code, report_id, udisecode and the
        // field_wise_count list.
        var jsonArray = JsonArray()
        var obj = JsonObject()
        obj.addProperty("group_code", GroupId)
        obj.addProperty("report_id", report_id)
        obj.addProperty("udisecode", udisecode)

        var jsonArray1 = JsonArray()
        var obj1 = JsonObject()

        // Entry order in field_wise_count is referred-to-expert, SAM, MAM;
        // downloadReportCountComplete reads the counts back by index 0, 1 and 2, so reordering
        // these entries swaps the displayed values.
        obj1.addProperty("field_id", refered_to_expert)
        obj1.addProperty("field_value", refered_to_expert_value)
        obj1.addProperty("udisecode", udisecode)
        obj1.addProperty("report_id", refered_to_expert_report_id)

        obj1.add("genderCondition", jsonArrayGender2)
        jsonArray1.add(obj1)

        val obj2 = JsonObject()
        obj2.addProperty("field_id", sam)
        obj2.addProperty("field_value", sam_value)
        obj2.addProperty("udisecode", udisecode)
        obj2.addProperty("report_id", sam_report_id)
        obj2.add("genderCondition", jsonArrayGender)
        jsonArray1.add(obj2)

        val obj3 = JsonObject()
        // Uses the same field id as SAM, with a different option value, so the two entries count
        // different answers to one field.
        obj3.addProperty("field_id", mam)
        obj3.addProperty("field_value", mam_value)
        obj3.addProperty("udisecode", udisecode)
        obj3.addProperty("report_id", mam_report_id)
        obj3.add("genderCondition", jsonArrayGender)
        jsonArray1.add(obj3)
        obj.add("field_wise_count", jsonArray1)

        jsonArray.add(obj)


        // The activity is passed twice, together with the progress bar, and the result arrives
        // through the listener methods below.
        DownloadSAMMAMCount(
            this, this,
            binding.progressBartotalChildrenCount
        ).uploadReportCount(
            jsonArray
        )
    }


    override fun downloadReportCountComplete(al_details: ArrayList<SAMMAMCountReport>?) {
        // Only the first report is used: a null list fails on !!, and an empty list fails on the
        // index.
        val samMamCountReport: SAMMAMCountReport = al_details!![0]
        // Screening-checked takes the total form count, and registered takes the total beneficiary
        // count.
        binding.editScreeningCheckedChild.setText(samMamCountReport.getTotalFormCount())
        binding.editRegisteredChild.setText(samMamCountReport.getTotalBeneficieryCount())

        // Relies on the response keeping the request order: index 0 is referred-to-expert, 1 is
        // SAM and 2 is MAM.
        binding.editReferredToHospital.setText(samMamCountReport.field_wise_count.get(0).count)
        binding.editSam.setText(samMamCountReport.field_wise_count.get(1).count)
        binding.editMam.setText(samMamCountReport.field_wise_count.get(2).count)
    }

    /**
     * Required by the listener interface; no form field is updated for the second report or for an
     * empty download.
     */
    override fun downloadSecondReportCountComplete(al_details: ArrayList<SAMMAMCountReport>?) {

    }

    override fun onNothingDownloaded() {
    }
}
