/*
 * Shows a list of ProductQuestionBean entries, each row giving the question text, its number and
 * whether it is mandatory or optional. Each row's edit and delete icons report the adapter's
 * recycler id and the row position to the two listeners given to the constructor. The edit flag
 * decides whether those icons are shown at all.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.Interfaces.OnEditButtonClickListener;
import ezee.abhinav.formsapp.R;
import ezee.bean.ProductQuestionBean;

import java.util.ArrayList;

public class AdapterQuestions extends RecyclerView.Adapter<AdapterQuestions.DataHolder> {
    private Activity context;
    private ArrayList<ProductQuestionBean> al_questions;
    OnEditButtonClickListener edit_listener;
    OnDeleteClicked delete_listener;
    /**
     * When false, the edit and delete icons are hidden on every row, so neither listener can be
     * reached by a tap.
     */
    boolean edit;
    private int recycler_id;

    public AdapterQuestions(ArrayList<ProductQuestionBean> al_questions, Activity context, OnEditButtonClickListener edit_listener, OnDeleteClicked delete_listener, boolean edit, int recycler_id) {
        this.context = context;
        this.al_questions = al_questions;
        this.edit_listener = edit_listener;
        this.delete_listener = delete_listener;
        this.edit = edit;
        this.recycler_id = recycler_id;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_questions, parent, false);
        return new AdapterQuestions.DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        // Only a mandatory flag of "2" reads Optional; any other value shows Mandatory.
        String flag = "Mandatory";
        if (al_questions.get(position).getMandatory_flag().equals("2"))
            flag = "Optional";
        holder.textView_question.setText(al_questions.get(position).getQuestion());
        holder.textView_mandatory.setText(flag);
        holder.textView_no.setText("Question No. :" + al_questions.get(position).getQuestion_no());

        // Listeners receive the position, not the bean, so the handler has to index the same list
        // that backs this adapter.
        holder.imgv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_listener.onEditButtonClicked(recycler_id, position);
            }
        });

        holder.imgv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete_listener.onDeleteClicked(recycler_id, position);
            }
        });

        // The flag is fixed at construction, so every row shows the same icons.
        if (edit) {
            holder.imgv_edit.setVisibility(View.VISIBLE);
            holder.imgv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.imgv_edit.setVisibility(View.GONE);
            holder.imgv_delete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return al_questions.size();
    }

    /**
     * Caches the row's text and icon views, found once by id when the row is inflated.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        TextView textView_question, textView_mandatory, textView_no;
        ImageView imgv_edit, imgv_delete;

        public DataHolder(View itemView) {
            super(itemView);
            textView_question = itemView.findViewById(R.id.textView_question);
            textView_mandatory = itemView.findViewById(R.id.textView_mandatory);
            textView_no = itemView.findViewById(R.id.textView_no);
            imgv_edit = itemView.findViewById(R.id.imgv_edit);
            imgv_delete = itemView.findViewById(R.id.imgv_delete);
        }
    }
}
