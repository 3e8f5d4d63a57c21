/*
 * A bottom sheet that offers call, text message and WhatsApp actions, hiding each action whose
 * flag is false. The host activity must implement BottomSheetListenerNumberActions, because
 * onAttach casts the context to it. Each tap reports the tapped layout's view id and then closes
 * the sheet. The host tells the actions apart by comparing that id with layout_call,
 * layout_message or layout_whatsapp_msg.
 */
package ezee.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ezee.abhinav.formsapp.R;

public class BottomSheetDialogCallActions  extends BottomSheetDialogFragment {

    private BottomSheetListenerNumberActions mListener;

    /**
     * All three flags are true by default, so the no-argument constructor shows every action.
     */
    boolean show_call=true,show_text_msg=true,show_whatsApp=true;

    public BottomSheetDialogCallActions() {
    }

    public BottomSheetDialogCallActions(boolean show_call, boolean show_text_msg, boolean show_whatsApp) {
        this.show_call=show_call;
        this.show_text_msg=show_text_msg;
        this.show_whatsApp=show_whatsApp;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v=inflater.inflate(R.layout.bottom_sheet_number_actions_layout,container,false);

        LinearLayout layout_call=(LinearLayout)v.findViewById(R.id.layout_call);
        LinearLayout layout_message=(LinearLayout)v.findViewById(R.id.layout_message);
        LinearLayout layout_whatsapp_msg=(LinearLayout)v.findViewById(R.id.layout_whatsapp_msg);

        layout_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The reported id is the clicked layout's own id, since the listener is set on the
                // layout itself.
                mListener.onButtonClicked(view.getId());
                dismiss();
            }
        });

        layout_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onButtonClicked(view.getId());
                dismiss();
            }
        });

        layout_whatsapp_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onButtonClicked(view.getId());
                dismiss();
            }
        });

        // Each of the three flags hides its action when false.
        if(!show_call){
            layout_call.setVisibility(View.GONE);
        }
        if(!show_text_msg){
            layout_message.setVisibility(View.GONE);
        }
        if(!show_whatsApp){
            layout_whatsapp_msg.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the interface fails when the sheet attaches, with a
        // message naming the context, rather than on the first tap.
        try {
            mListener=(BottomSheetListenerNumberActions)context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString()+"must implement bottom sheet listener");
        }
    }

    public interface BottomSheetListenerNumberActions{
        void onButtonClicked(int viewID);
    }
}
