/*
 * Bottom sheet offering camera and optional gallery picks, reporting the tapped image's view id
 * back to its host activity. The gallery option is passed in the argument bundle, so it is read
 * back in onCreateView even after the framework recreates the fragment with the empty constructor.
 * The host is captured as the listener in onAttach, which must happen before any tap.
 */
package ezee.abhinav.formsapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Set in onAttach from the host context; both click handlers call it.
     */
    private BottomSheetListener mListener ;
    /**
     * This stays false when no arguments were set, so the gallery row is hidden by default.
     */
    private boolean show_gallery = false;

    /**
     * The framework uses this when recreating the fragment. show_gallery then comes back from the
     * arguments.
     */
    public BottomSheetDialog() {
        // Keep blank
    }

    /**
     * The flag goes into the argument bundle rather than only a field, so it survives recreation.
     */
    public BottomSheetDialog(boolean show_gallery ){
        Bundle args = new Bundle();
        args.putBoolean("show_gallery", show_gallery);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        if (getArguments() != null) {
            show_gallery = getArguments().getBoolean("show_gallery");
        }

        ImageView imgv_camera = v.findViewById(R.id.imgv_camera);
        ImageView imgv_gallery = v.findViewById(R.id.imgv_gallery);
        LinearLayout layout1 = v.findViewById(R.id.layout_camera);
        LinearLayout layout_gallery = v.findViewById(R.id.layout_gallery);

        imgv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host tells camera from gallery by the id passed here, then the sheet closes
                // itself.
                mListener.onButtonClicked(v.getId());
                dismiss();
            }
        });

        imgv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onButtonClicked(v.getId());
                dismiss();
            }
        });

        // Only the gallery row is toggled; the camera row is always shown.
        if(!show_gallery){
            layout_gallery.setVisibility(View.GONE);
        }else{
            layout_gallery.setVisibility(View.VISIBLE);
        }

        return v;
    }

    /**
     * The host must implement BottomSheetListener; otherwise the cast fails and is rethrown with a
     * message naming the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try{
            mListener = (BottomSheetListener)context ;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implement bottom sheet listener");
        }

    }

    /**
     * Callback through which the host receives the id of the image that was tapped.
     */
    public interface BottomSheetListener{
        void onButtonClicked(int view_id);
    }
}
