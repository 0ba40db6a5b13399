/*
 * Builds a bottom sheet with camera, gallery and close entries. The camera and gallery taps are
 * passed to an optional listener, together with the dialog, so the listener decides whether to
 * close it. The close entry dismisses the dialog directly. Set the listener before build(), since
 * the click handlers read the field at tap time.
 */
package com.example.obs.player.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;

public class BottomGridPhotoDialogBuilder {
    public interface OnPhotoItemClickListener {
        void onCameraShareClick(BottomSheetGridDialog dialog);
        void onGalleryShareClick(BottomSheetGridDialog dialog);
    }
    /**
     * When this stays null, camera and gallery taps do nothing, and only the close entry reacts.
     */
    private OnPhotoItemClickListener onPhotoItemClickListener;
    private Context context;

    public BottomGridPhotoDialogBuilder(Context context) {
        this.context = context;
    }

    public BottomGridPhotoDialogBuilder setOnShareItemClickListener(OnPhotoItemClickListener onPhotoItemClickListener) {
        this.onPhotoItemClickListener = onPhotoItemClickListener;
        return this;
    }

    /**
     * Each call creates a new dialog with freshly inflated content, so calling it twice gives two
     * independent sheets.
     */
    public BottomSheetGridDialog build(){
        BottomSheetGridDialog announcementTypeDialog = new BottomSheetGridDialog(context);
        announcementTypeDialog.setContentView(buildViews(announcementTypeDialog));
        return announcementTypeDialog;
    }

    /**
     * The dialog is captured by each handler so that the close entry and the listener callbacks
     * act on the sheet that owns this view.
     */
    public View buildViews(final BottomSheetGridDialog dialog){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_photo, null);

        view.findViewById(R.id.dialog_bottom_photo_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onPhotoItemClickListener != null){
                    onPhotoItemClickListener.onCameraShareClick(dialog);
                }
            }
        });

        view.findViewById(R.id.dialog_bottom_photo_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onPhotoItemClickListener != null){
                    onPhotoItemClickListener.onGalleryShareClick(dialog);
                }
            }
        });

        view.findViewById(R.id.dialog_bottom_photo_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return view;
    }

}
