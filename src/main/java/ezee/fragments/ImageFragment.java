/*
 * Lists the NewsBean records that DatabaseHelper returns for the key "1" in a vertical
 * RecyclerView. onCreateView inflates the layout first, then initUi builds the helper and finds
 * the list inside it, and getAllNews queries the rows and attaches a NewsAndTestimonialAdapter
 * with a linear layout manager.
 */
package ezee.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.R;
import ezee.adapters.NewsAndTestimonialAdapter;
import ezee.bean.NewsBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class ImageFragment extends Fragment {

    View view;
    private RecyclerView recyclerView;
    ArrayList<NewsBean> arrayList;
    private DatabaseHelper db;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Stored in a field because initUi reads it to find the RecyclerView.
        view=inflater.inflate(R.layout.fragment_image, container, false);

        initUi();
        // Depends on initUi having set db and recyclerView; reversing these two calls leaves both
        // null.
        getAllNews();
        return view;
    }

    public void initUi() {

        db = new DatabaseHelper(getContext());
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(getContext());
        recyclerView = view.findViewById(R.id.recyclerviewNewsAndTestimonial);
        arrayList = new ArrayList<>();

    }

    public  void getAllNews(){
        // Overwrites the empty list from initUi with a fresh query result on every onCreateView.
        arrayList = db.getNewsDetails("1");

        NewsAndTestimonialAdapter adapter = new NewsAndTestimonialAdapter(arrayList, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

}
