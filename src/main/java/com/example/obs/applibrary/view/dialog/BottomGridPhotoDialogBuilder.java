/*
 * Builds the photo-source bottom sheet. Each build() inflates a fresh view into a new
 * BottomSheetGridDialog. The click handlers read the listener field when clicked, so a listener
 * set after build() is still used.
 */
package com.example.obs.applibrary.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.obs.applibrary.R;

/** Builds the bottom sheet with camera, gallery and close entries; an entry closes the sheet and calls the listener. */
public class BottomGridPhotoDialogBuilder {
    private final Context context;
    /**
     * May be null; the camera and gallery entries still close the sheet.
     */
    private OnShareItemClickListener listener;

    public interface OnShareItemClickListener {
        void onPhotoCom();

        void onCamera();
    }

    public BottomGridPhotoDialogBuilder(Context context) {
        this.context = context;
    }

    public BottomGridPhotoDialogBuilder setOnShareItemClickListener(OnShareItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomSheetGridDialog build() {
        BottomSheetGridDialog dialog = new BottomSheetGridDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_photo, null);
        view.findViewById(R.id.dialog_bottom_photo_camera).setOnClickListener(v -> {
            // The sheet is dismissed before the listener runs, so it is already closed when the
            // camera or gallery is opened.
            dialog.dismiss();
            if (listener != null) listener.onCamera();
        });
        view.findViewById(R.id.dialog_bottom_photo_gallery).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onPhotoCom();
        });
        view.findViewById(R.id.dialog_bottom_photo_close).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        return dialog;
    }
}
