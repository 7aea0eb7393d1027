/*
 * Routes the source dialog's choice to ImagePicker: index 0 opens the gallery and index 1 the
 * camera, matching the item order in showSourceDialog.
 */
package app.security;

import android.content.DialogInterface;

class PickerClickListener implements DialogInterface.OnClickListener {

    final ImagePicker owner;

    PickerClickListener(ImagePicker owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0)
            owner.openGallery();
        else if (i == 1)
            owner.openCamera();
    }
}
