package ezee.database.classdb;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the prebuilt ezee_form_extra.db (growth reference tables read by EZeeFormAdapter) from
 * the assets into the app's database folder.
 */
public class CopyeZeeFormDetails {

    private final Context context;

    public CopyeZeeFormDetails(Context context) {
        this.context = context;
    }

    public void copyFile() {
        copyAsset(context, "ezee_form_extra.db");
    }

    /** Copies the asset of that name over the database of the same name. */
    static void copyAsset(Context context, String name) {
        File db = context.getDatabasePath(name);
        db.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(db)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy is removed, so the callers' exists() check finds it missing and copies again.
            db.delete();
        }
    }
}
