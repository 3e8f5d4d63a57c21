/*
 * Shows the PDF files found in the folder named by the "folder_path" intent extra, opens a tapped
 * file in another app, and reorders the list from a sort popup. onCreate reads the path, initUI
 * wires the views, then getFileList fills al_fileDetails and binds the adapter. The three sort
 * methods reorder that same list in place, and onItemClick looks files up in it by row position,
 * so rows and list entries must stay in the same order.
 */
package ezee.abhinav.formsapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import ezee.Comparators.SortByLastModified;
import ezee.Comparators.SortByName;
import ezee.Comparators.SortBySize;
import ezee.adapters.AdapterFileDetails;
import ezee.bean.FileDetails;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FilesListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    String dir_path = null;
    File listFile[];
    ListView listv_files;
    ArrayList<FileDetails> al_fileDetails;
    AdapterFileDetails fileDtls_adapter;
    CardView cardv_sort;
    TextView txtv_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_files_list);
        // Read before getFileList, which builds a File from this path.
        dir_path = getIntent().getStringExtra("folder_path");
        initUI();
        txtv_path.setText(dir_path);
        getFileList();
    }

    public void initUI() {
        al_fileDetails = new ArrayList<>();
        txtv_path = findViewById(R.id.txtv_path);
        listv_files = findViewById(R.id.listv_files);
        listv_files.setOnItemClickListener(this);
        cardv_sort = findViewById(R.id.cardv_sort);
        cardv_sort.setOnClickListener(this);
    }

    /**
     * Rebuilds al_fileDetails from the folder's direct children; non-directory paths leave the
     * list empty.
     */
    public void getFileList() {
        File directory = new File(dir_path);
        if (directory.isDirectory()) {
            listFile = directory.listFiles();
            // Cleared first so that calling this again does not duplicate entries.
            al_fileDetails.clear();
            // listFiles returns null when the folder cannot be read, so that case is skipped.
            if (listFile != null) {
                for (int i = 0; i < listFile.length; i++) {
                    // The test matches ".pdf" anywhere in the absolute path, not only as the
                    // extension: "/docs/a.pdf.bak" is kept too.
                    if (listFile[i].getAbsolutePath().contains(".pdf")) {
                        String file_Name = listFile[i].getName();
                        String file_Path = listFile[i].getAbsolutePath();
                        FileDetails fileDetails = new FileDetails(file_Name, file_Path, listFile[i].lastModified(), listFile[i].length(), listFile[i]);
                        al_fileDetails.add(fileDetails);
                    }
                }
            }
        }

        // With no matches no adapter is created, so fileDtls_adapter stays null and the sort
        // methods must check for it.
        if (al_fileDetails.size() > 0) {
            fileDtls_adapter = new AdapterFileDetails(this, al_fileDetails);
            listv_files.setAdapter(fileDtls_adapter);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is used directly as an index into al_fileDetails.
        if (parent.getId() == R.id.listv_files) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri pdfUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pdfUri = FileProvider.getUriForFile(FilesListActivity.this, getApplicationContext().getPackageName() + ".provider", al_fileDetails.get(position).getFile());
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                pdfUri = Uri.fromFile(al_fileDetails.get(position).getFile());
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            }

            intent.setDataAndType(pdfUri, "application/pdf");
            // Without a PDF viewer installed, startActivity throws and the user gets a toast
            // instead of a crash.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No app found to open PDF files", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sorts the backing list in place and then asks the adapter to redraw, so rows and indexes
     * stay aligned.
     */
    public void sortByName() {
        Collections.sort(al_fileDetails, new SortByName());
        if (fileDtls_adapter != null) {
            fileDtls_adapter.notifyDataSetChanged();
        }
    }

    public void sortByLastModified() {
        Collections.sort(al_fileDetails, new SortByLastModified());
        if (fileDtls_adapter != null) {
            fileDtls_adapter.notifyDataSetChanged();
        }
    }

    public void sortByFileSize() {
        Collections.sort(al_fileDetails, new SortBySize());
        if (fileDtls_adapter != null) {
            fileDtls_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardv_sort) {
            // The popup is anchored to the sort card, so it appears next to it.
            PopupMenu popupMenu = new PopupMenu(FilesListActivity.this, cardv_sort);
            popupMenu.getMenuInflater().inflate(R.menu.menu_sort_options, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(this);
            popupMenu.show();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.by_name) {
            sortByName();
        } else if (itemId == R.id.by_size) {
            sortByFileSize();
        } else if (itemId == R.id.by_lastModified) {
            sortByLastModified();
        }
        // Returns true for any item, including unrecognised IDs, so every click counts as handled.
        return true;
    }
}
