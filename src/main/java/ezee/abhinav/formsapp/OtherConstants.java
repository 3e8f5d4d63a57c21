package ezee.abhinav.formsapp;

import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

/**
 * Shared values: the folder of the form PDFs and the dialogs several handlers close.
 */
public class OtherConstants {

    public static final String PDF_DIR_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "eZeeData" + File.separator + "eZeeForms" + File.separator + "PDF";

    /** The info popup shown last by AdapterSurveyList. */
    public static AlertDialog dialog;

    /** The prompt to switch on automatic date and time, shown last. */
    public static AlertDialog dialog_auto_time_set;
}
