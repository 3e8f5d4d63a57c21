/*
 * Bottom sheet with camera, gallery and remove-photo image buttons whose choice is reported back
 * to the host. onAttach casts the hosting Context to BottomSheetListenerThree and keeps it. Each
 * image's click handler passes that image's own view id to the listener and then dismisses the
 * sheet, so the host tells the three actions apart by resource id. The sheet must be attached to a
 * context that implements the interface, or attaching throws.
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

public class BottomSheetDialogThree extends BottomSheetDialogFragment {


    /**
     * Host callback stored by onAttach; the click handlers call it without a null check, so they
     * depend on onAttach having run before any tap.
     */
    private BottomSheetListenerThree mListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_three_layout, container, false);

        ImageView imgv_camera = (ImageView) v.findViewById(R.id.imgv_camera);

        ImageView imgv_gallery = (ImageView) v.findViewById(R.id.imgv_gallery);
        ImageView imgv_remove_photo = (ImageView) v.findViewById(R.id.imgv_remove_photo);

        // Both layouts are looked up but get no listeners; only the three images respond to taps.
        LinearLayout layout1 = (LinearLayout) v.findViewById(R.id.layout_camera);
        LinearLayout layout2 = (LinearLayout) v.findViewById(R.id.layout_gallery);


        imgv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // view.getId() here is R.id.imgv_camera, so the host compares the received id
                // against the image ids.
                mListener.onButtonClicked(view.getId());
                dismiss();
            }
        });

        imgv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onButtonClicked(view.getId());
                dismiss();
            }
        });

        imgv_remove_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onButtonClicked(view.getId());
                dismiss();
            }
        });

        return v;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A failed cast is rethrown with the context's description so the host lacking the
        // interface is named at attach time.
        try {
            mListener = (BottomSheetListenerThree) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement bottom sheet listener");
        }
    }

    /**
     * Implemented by the host; viewId is one of imgv_camera, imgv_gallery or imgv_remove_photo.
     */
    public interface BottomSheetListenerThree {
        void onButtonClicked(int viewId);
    }

}
