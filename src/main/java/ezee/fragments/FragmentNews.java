/*
 * Shows news entries stored in the local database in a vertical RecyclerView. onCreateView
 * inflates the layout, initUi creates the database helper and finds the list view, and getAllNews
 * loads the rows and attaches the adapter. The list is loaded once each time the view is created;
 * onResume does not reload it.
 */
package ezee.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.R;
import ezee.adapters.NewsAndTestimonialAdapter;
import ezee.bean.DownloadNewsDetailsResult;
import ezee.bean.NewsBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class FragmentNews extends Fragment {


    private RecyclerView recyclerView;

    View view;
    private Handler handler;
    private ArrayList<DownloadNewsDetailsResult> results = new ArrayList<>();
    private NewsAndTestimonialAdapter mAdapter;
    private DatabaseHelper db;
    private boolean noMoreRecord = false;

    ArrayList<NewsBean> arrayList; CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    String type;

    private String state;
    private String district;
    private String udscode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view= inflater.inflate(R.layout.fragment_fragment_testimonial_vedio, container, false);

        // initUi must come before getAllNews, which uses db and recyclerView.
        initUi();

        getAllNews();
        return  view;
    }



    public  void initUi(){

        db = new DatabaseHelper(getContext());
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(getContext());
        recyclerView=view.findViewById(R.id.recyclerviewNewsAndTestimonial);
        arrayList=new ArrayList<>();
    }

    public  void getAllNews(){

        // Replaces the list with the rows returned for "2", and the adapter is built from that
        // list.
        arrayList =db.getNewsDetails("2");

        NewsAndTestimonialAdapter newsAndTestimonialAdapter=new NewsAndTestimonialAdapter(arrayList,getActivity());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // A linear manager lays items out in a single vertical column, while the default animator
        // animates item changes.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(newsAndTestimonialAdapter);
    }





    @Override
    public void onResume() {
        super.onResume();
    }
}
