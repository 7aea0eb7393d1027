/*
 * Handles the delete and modify taps that the detail adapter reports for one image, acting on the
 * fragment's shared imageItems list. An item is found by its server imageId when it has one, and
 * otherwise by its local path. A delete removes an item that has not been uploaded, or flags an
 * uploaded one as TYPE_DEL with needUpdate; refreshList then hides it from the grid. A modify
 * opens the picker with request code 100 plus the item's index, which the fragment's
 * onActivityResult decodes to find the item to replace.
 */
package com.drabera.skyplumage.training.record.detail;

import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class AdapterImageListener implements TrainingRecordDetailAdapter.ImageActionListener {

    /**
     * Owner of imageItems, saveDirectory and refreshList; both handlers change its state directly.
     */
    final TrainingRecordDetailFragment fragment;

    AdapterImageListener(TrainingRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deleteImage(String imageId, String path) {
        if (TextUtils.isEmpty(imageId)) {
            // Not uploaded yet: drop the item from the list.
            for (TrainingRecordItem item : fragment.imageItems) {
                if (TextUtils.equals(path, item.path)) {
                    // Removing inside the loop works because CopyOnWriteArrayList iterates over a
                    // snapshot, and break stops after the first match.
                    fragment.imageItems.remove(item);
                    break;
                }
            }
        } else {
            // Already uploaded: mark the item for deletion on save.
            for (TrainingRecordItem item : fragment.imageItems) {
                if (TextUtils.equals(imageId, item.imageId)) {
                    // The item stays in the list so the save request still sends it; refreshList
                    // leaves it out of the display.
                    item.type = TrainingRecordItem.TYPE_DEL;
                    item.needUpdate = true;
                    break;
                }
            }
        }
        fragment.refreshList();
    }

    @Override
    public void modifyImage(String imageId, String path) {
        int index = -1;
        if (TextUtils.isEmpty(imageId)) {
            for (TrainingRecordItem item : fragment.imageItems) {
                if (TextUtils.equals(path, item.path)) {
                    index = fragment.imageItems.indexOf(item);
                    break;
                }
            }
        } else {
            for (TrainingRecordItem item : fragment.imageItems) {
                if (TextUtils.equals(imageId, item.imageId)) {
                    index = fragment.imageItems.indexOf(item);
                    break;
                }
            }
        }
        // The request code carries the index of the item to replace.
        int rtn = 100;
        // Example: an item at index 2 yields request code 102.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.JPEG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath(fragment.saveDirectory)
                .enableCrop(false)
                .compress(true)
                .isGif(false)
                .compressSavePath(fragment.saveDirectory)
                .previewEggs(false)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(rtn + index);
    }
}
