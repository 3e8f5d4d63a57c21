/*
 * Shows a bottom sheet that explains, in Hindi, Marathi or English, how to get an OTP, with three
 * buttons that share a fixed request text. The phone number, IMEI and support number are kept in
 * the fragment arguments. The shown message fills a language template with the registered mobile
 * number from the database, a fixed app keyword and the support number. It is rebuilt whenever the
 * language changes.
 */
package ezee.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ezee.abhinav.formsapp.R
import ezee.abhinav.formsapp.Utilities
import ezee.abhinav.formsapp.databinding.ShareDialogNewBinding
import ezee.bean.RegDetails
import ezee.database.classdb.DatabaseHelper

class ShareAppDialogNew() : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Set in onCreateView; as lateinit, reading it earlier, for example from getMessage, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedialogbinding: ShareDialogNewBinding

    /**
     * The values go into the arguments, so that a sheet the framework rebuilds has them too.
     */
    constructor(context1: Context, number1: String, imei1: String, supportno1: String) : this() {
        arguments = Bundle().apply {
            putString("number", number1)
            putString("imei", imei1)
            putString("supportno", supportno1)
        }
    }

    /**
     * requireContext throws IllegalStateException while the fragment is detached, so the database
     * and the share calls need an attached fragment.
     */
    val context1: Context get() = requireContext()
    /**
     * Registration details load once, when first read, from the database.
     */
    val dbAdapter: DatabaseHelper by lazy { DatabaseHelper(context1) }
    val reg: RegDetails by lazy { dbAdapter.appRegDetails }
    /**
     * The !! throws if the key is absent, and requireArguments throws if a sheet made with the
     * no-argument constructor never got arguments.
     */
    val number: String get() = requireArguments().getString("number")!!
    val imei: String get() = requireArguments().getString("imei")!!
    val supportno: String get() = requireArguments().getString("supportno")!!
    companion object {
        fun getInstance(
            context1: Context,
            url: String,
            number1: String,
            imei1: String,
            supportno1: String
        ): ShareAppDialogNew {

            val sadn = ShareAppDialogNew(context1, number1, imei1, supportno1)
            val bundle = Bundle()
            bundle.putString("url", url)
            return sadn
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.share_dialog_new, container, false)
        sharedialogbinding = binding as ShareDialogNewBinding
        return sharedialogbinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedialogbinding.allShare.setOnClickListener(this)
        sharedialogbinding.whatsappShare.setOnClickListener(this)
        sharedialogbinding.whatsappW4bShare.setOnClickListener(this)
        sharedialogbinding.txtvMsg.setText("Get OTP")
        sharedialogbinding.txtvMsg.setText(getMessage())

        // The lambda ignores group and checkedId because getMessage reads the checked id itself.
        sharedialogbinding.rdgLanguage.setOnCheckedChangeListener { group, checkedId ->
            sharedialogbinding.txtvMsg.setText(getMessage())
        }


    }

    fun getMessage(): String {
        var msg = ""

        // With nothing checked this is -1 (View.NO_ID), which matches no branch, so msg stays
        // empty and every replace below leaves it empty.
        val checkedRadioButtonId: Int = sharedialogbinding.rdgLanguage.getCheckedRadioButtonId()
        if (checkedRadioButtonId == sharedialogbinding.rdbHindi.id) {
            msg =
                "आप <ENTER_MOBILE_NO> नंबर से <APP_KEYWORD> ऐप इंस्टॉल कर रहे हैं।\n\n" +
                "OTP प्राप्त करने के लिए, आपको इसी नंबर से WhatsApp या WhatsApp Business पर सपोर्ट टीम के <ACTIVE_SUPPORT_NUMBER> नंबर पर मैसेज भेजना होगा। तभी आपको OTP प्राप्त होगा।\n\n" +
                "<ENTER_MOBILE_NO> नंबर के लिए WA या WB\u00a0पर\u00a0क्लिक\u00a0करें।\n"
        }
        else if (checkedRadioButtonId == sharedialogbinding.rdbMarathi.id) {
            msg =
                "आपण <ENTER_MOBILE_NO> या नंबर ने <APP_KEYWORD> हे \u0972प इंस्टॉल करत आहेत. \n\n" +
                "OTP मिळण्यासाठी याच नंबरच्या व्हॉट्स\u0972प अथवा व्हॉट्स\u0972प बिझनेस वरूनच सपोर्ट टीमच्या <ACTIVE_SUPPORT_NUMBER> ला मॅसेज पाठवावा, तरच तुम्हाला OTP प्राप्त होईल.\n\n" +
                "<ENTER_MOBILE_NO> या नंबरचे WA अथवा\u00a0WB\u00a0ला\u00a0क्लिक\u00a0करा\n"
        }
        else if (checkedRadioButtonId == sharedialogbinding.rdbEnglish.id) {
            msg = "You are installing the <APP_KEYWORD> app with the number <ENTER_MOBILE_NO>.\n\nTo receive the OTP, send a message to the support team at <ACTIVE_SUPPORT_NUMBER> from WhatsApp or WhatsApp Business using the same number. Only then you will receive the OTP.\n\nClick on WA or WB for the number <ENTER_MOBILE_NO>."
        }


        // Takes the mobile number from the stored registration, not the number argument; the first
        // call here triggers the lazy database read.
        var s1: String = reg.getMobileNo()
        msg = msg.replace("<ENTER_MOBILE_NO>", s1).replace("<APP_KEYWORD>", "EZEEFORMS")
        // The whole support string goes in, including any part after " /", while onClick uses only
        // the first part.
        msg = msg.replace("<ACTIVE_SUPPORT_NUMBER>", supportno)

        return msg
    }


    override fun onClick(v: View?) {
        // The shared text uses the number and imei arguments and is the same for every button and
        // language.
        val msg = ("GET OTP \nMobile No :" + this.number + "\nIMEI:" + this.imei +
                "\nAPP:EZEEFORMS")

        if (v == sharedialogbinding.whatsappShare) {
            // split(" /")[0] keeps the text before the first " /": "111 /222" gives "+91111", and
            // without " /" the whole string is used. The final 1 here and 2 below are the only
            // difference between the two WhatsApp buttons.
            Utilities.shareMsg(context1, msg, "+91" + supportno.split(" /")[0], 1)
        } else if (v == sharedialogbinding.whatsappW4bShare) {
            Utilities.shareMsg(context1, msg, "+91" + supportno.split(" /")[0], 2)
        } else if (v == sharedialogbinding.allShare) {
            // ACTION_SEND with text/plain and a null chooser title lets the user pick any app that
            // accepts text; no recipient is set.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, msg)
            context1.startActivity(Intent.createChooser(intent, null))
        }
    }
}
