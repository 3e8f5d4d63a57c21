package ezee.database.classdb;

import android.content.Context;

/**
 * Copies the prebuilt SDT database (states, districts, talukas read by DBCityAdaptor) from the
 * assets into the app's database folder.
 */
public class CopySDTFile {

    private final Context context;

    public CopySDTFile(Context context) {
        this.context = context;
    }

    public void copyFile() {
        CopyeZeeFormDetails.copyAsset(context, "SDT");
    }
}
