/*
 * Fills a ListView with file entries. Each row shows a PDF preview bitmap from Utilities, the file
 * name, the size in readable units and the last-modified date as day/month/year. Rows reuse
 * convertView when the list supplies one, but look up the child views and rebuild the preview on
 * every getView call. The caller's list is kept by reference and read only.
 */
package ezee.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.FileDetails;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AdapterFileDetails extends BaseAdapter {
    private Activity activity;
    private ArrayList<FileDetails> al_fileDetails;

    public AdapterFileDetails(Activity activity, ArrayList<FileDetails> al_fileDetails) {
        this.activity = activity;
        this.al_fileDetails = al_fileDetails;
    }

    @Override
    public int getCount() {
        return al_fileDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return al_fileDetails.get(position);
    }

    /**
     * The row index serves as the id, so ids are not stable if the list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as-is, and every child below is overwritten, so no old content
        // shows through.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_file_details, parent, false);
        }

        TextView txtv_fileName = (TextView) convertView.findViewById(R.id.txtv_fileName);
        TextView txtv_fileSize = (TextView) convertView.findViewById(R.id.txtv_fileSize);
        TextView txtv_lastModified = (TextView) convertView.findViewById(R.id.txtv_lastModified);
        ImageView imgv_preview = (ImageView) convertView.findViewById(R.id.imgv_preview);

        // The preview is produced on every getView call for the visible row, with no caching here.
        Bitmap bm = Utilities.getPDFPreview(al_fileDetails.get(position).getFile());

        imgv_preview.setImageBitmap(bm);

        txtv_fileName.setText(al_fileDetails.get(position).getFile_name());
        // Formatter turns the byte count into a short readable size with units such as kB or MB.
        txtv_fileSize.setText(Formatter.formatShortFileSize(activity, al_fileDetails.get(position).getFile_size()));
        // Date(long) reads the value as milliseconds since the epoch, and Calendar.getInstance
        // uses the device's default time zone.
        Date lastModDate = new Date(al_fileDetails.get(position).getLast_modified());
        Calendar c = Calendar.getInstance();
        c.setTime(lastModDate);
        // Calendar.MONTH counts from zero, hence the +1, and nothing is zero-padded. For example,
        // day 5 with month index 2 shows "5/3/" followed by the year.
        String date = c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
        txtv_lastModified.setText(date);
        return convertView;
    }
}
