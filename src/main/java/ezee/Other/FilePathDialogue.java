/*
 * Shows a dialog with a message and the absolute path of a generated PDF. Its positive button
 * hands the file to any app that can view PDFs, and Close just dismisses it. The file is fixed in
 * the constructor, so showPopUp can be called more than once for the same PDF. From Android N on
 * the file goes out as a FileProvider content URI with a read grant; before N it goes out as a
 * plain file URI.
 */
package ezee.Other;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Tells where a generated PDF was saved and offers to open it.
 */
public class FilePathDialogue {
    private Activity activity;
    private String message, button_text;
    private File file;

    /** file_name is the PDF's name without ".pdf", as given to GeneralPdfFunctions.FileName. */
    public FilePathDialogue(Activity activity, String message, String button_text, String file_name) {
        this.activity = activity;
        this.message = message;
        this.button_text = button_text;
        // ".pdf" is appended here, so the name "report" resolves through FileName("report.pdf").
        this.file = new File(GeneralPdfFunctions.FileName(file_name + ".pdf"));
    }

    public void showPopUp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message + "\n\n" + file.getAbsolutePath());
        builder.setPositiveButton(button_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openPdf();
            }
        });
        builder.setNegativeButton("Close", null);
        builder.create().show();
    }

    private void openPdf() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".provider", which has to match a declared
            // FileProvider. getUriForFile throws IllegalArgumentException for a file outside that
            // provider's roots.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            // The grant lets the viewer app read the content URI without a storage permission of
            // its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/pdf");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app found to open PDF files", Toast.LENGTH_SHORT).show();
        }
    }
}
