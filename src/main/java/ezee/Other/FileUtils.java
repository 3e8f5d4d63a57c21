package ezee.Other;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the CSV exports and imports.
 */
public class FileUtils {

    /** Folder of the app's exported files, in the app's external files dir (a FileProvider root). */
    public static String directory(Context context) {
        return new File(context.getExternalFilesDir(null), "eZee Forms").getPath();
    }

    /** Copies a picked document into the app's cache folder and returns the copy. */
    public static File createDocFile3(Uri uri, Context context) throws IOException {
        String name = "picked_file.csv";
        Cursor c = context.getContentResolver().query(uri, null, null, null, null);
        if (c != null) {
            int col = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (c.moveToFirst() && col >= 0 && c.getString(col) != null) {
                name = new File(c.getString(col)).getName();
            }
            c.close();
        }
        File file = new File(context.getCacheDir(), name);
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot open " + uri);
        try (InputStream is = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) out.write(buf, 0, n);
        }
        return file;
    }
}
