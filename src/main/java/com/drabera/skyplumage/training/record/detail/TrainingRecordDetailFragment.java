/*
 * Drives the record detail screen and keeps the editable image list in imageItems, with its
 * entries that are not deleted shown in the grid. When the view is created it asks the presenter
 * to load the record's images, and showImages rebuilds imageItems from the server's list. Picker
 * results either append TYPE_ADD items or, for request codes of 100 and up, turn an existing item
 * into TYPE_MOD; AdapterImageListener marks deletions, and each of these paths ends in
 * refreshList. Save sends only items flagged needUpdate, and the presenter's success callback
 * closes the screen.
 */
package com.drabera.skyplumage.training.record.detail;

import app.api.NetworkUtils;

import app.security.Logger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrainingRecordDetailFragment extends BaseFragment<TrainingRecordDetailContract.TrainingRecordDetailPresenterContract> implements TrainingRecordDetailContract.TrainingRecordDetailViewContract {

    /**
     * Argument keys for the Bundle built in newInstance and read back in onCreate.
     */
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_LEASE_FILE_ID = "leaseFileId";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_TIME = "time";

    /**
     * Request code for adding images. Replacement requests use 100 plus an item index, so these
     * codes must stay below 100.
     */
    private static final int REQUEST_CODE_ADD = 11;
    private static final int REQUEST_CODE_PICK = 22;

    @BindView(R.id.tv_training_record_name)
    TextView tvName;
    @BindView(R.id.tv_training_record_time)
    TextView tvTime;
    @BindView(R.id.rv_training_record)
    RecyclerView rv;

    /**
     * Filled from the arguments in onCreate: id goes to saveImages, leaseFileId to loadImages, and
     * title and time to the header text views.
     */
    private String id, leaseFileId, title, time;

    /**
     * Absolute path of an app folder under the public Pictures directory. It is set in
     * onCreateView, and both picker requests use it for camera output and compressed files.
     */
    String saveDirectory;

    /**
     * Every known item, including those flagged TYPE_DEL. It is package-visible so
     * AdapterImageListener can search and edit it, and a CopyOnWriteArrayList so items can be
     * removed while it is being iterated.
     */
    CopyOnWriteArrayList<TrainingRecordItem> imageItems;

    private TrainingRecordDetailAdapter adapter;

    public static TrainingRecordDetailFragment newInstance(String id, String leaseFileId, String title, String time) {
        TrainingRecordDetailFragment fragment = new TrainingRecordDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ID, id);
        bundle.putString(EXTRA_LEASE_FILE_ID, leaseFileId);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_TIME, time);
        fragment.setArguments(bundle);
        return fragment;
    }

    public TrainingRecordDetailContract.TrainingRecordDetailPresenterContract newPresenter() {
        return new TrainingRecordDetailPresenter(this);
    }

    @Override
    public TrainingRecordDetailContract.TrainingRecordDetailPresenterContract createPresenter() {
        return newPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_training_record_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all four fields stay null, and loadImages is then called with a null
        // leaseFileId.
        if (null != getArguments()) {
            id = getArguments().getString(EXTRA_ID);
            leaseFileId = getArguments().getString(EXTRA_LEASE_FILE_ID);
            title = getArguments().getString(EXTRA_TITLE);
            time = getArguments().getString(EXTRA_TIME);
        }
        // Created here so the list exists before any callback or picker result touches it;
        // showImages later replaces it entirely.
        imageItems = new CopyOnWriteArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);

        tvName.setText(title);
        tvTime.setText(time);

        // The listener gets this fragment so its delete and modify handlers can edit imageItems
        // and call refreshList.
        adapter = new TrainingRecordDetailAdapter(new AdapterImageListener(this));
        rv.setAdapter(adapter);

        saveDirectory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/ExampleApp";

        File saveDir = new File(saveDirectory);
        // mkdirs also creates any missing parent folders before the picker writes camera shots and
        // compressed files here.
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        // Loading starts only after the adapter is attached, because the success path ends in
        // refreshList, which calls adapter.setData.
        mPresenter.loadImages(leaseFileId);
        return view;
    }

    @OnClick({R.id.tv_training_record_detail_add, R.id.tv_training_record_detail_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_training_record_detail_add: // Choose the picture from gallery or take picture by camera.
                // Up to nine JPEG images, camera allowed, compressed into saveDirectory; results
                // return to onActivityResult under REQUEST_CODE_ADD.
                PictureSelector.create(this)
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
                        .setOutputCameraPath(saveDirectory)
                        .enableCrop(false)
                        .compress(true)
                        .isGif(false)
                        .compressSavePath(saveDirectory)
                        .previewEggs(false)
                        .cropCompressQuality(30)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .forResult(REQUEST_CODE_ADD);
                break;
            case R.id.tv_training_record_detail_save: // Save the picture.
                // Collects new items, replaced items and flagged deletions. Server items that were
                // never touched are skipped, and an empty list is still passed on.
                ArrayList<TrainingRecordItem> attach = new ArrayList<>();
                for (TrainingRecordItem item : imageItems) {
                    if (item.needUpdate) {
                        attach.add(item);
                    }
                }
                mPresenter.saveImages(id, attach);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing.
        if (Activity.RESULT_OK == resultCode) {
            // Request codes from 100 up replace the item at (requestCode - 100).
            if (100 <= requestCode) {
                // Example: request code 102 writes the returned compressed path and its base64
                // text into imageItems.get(2). The index counts TYPE_DEL items too, because
                // modifyImage computed it from the same list.
                for (LocalMedia local : PictureSelector.obtainMultipleResult(data)) {
                    String path = local.getCompressPath();
                    Logger.debug("PhotoSelector -> ", path);
                    String base64 = NetworkUtils.imagePathToBase64(path);
                    TrainingRecordItem item = imageItems.get(requestCode - 100);
                    item.needUpdate = true;
                    item.type = TrainingRecordItem.TYPE_MOD;
                    item.base64 = base64;
                    item.path = path;
                }
                refreshList();
            }
            // Codes of 100 and above fall through to default here, so the two blocks never both
            // act on one result.
            switch (requestCode) {
                case REQUEST_CODE_ADD:
                    for (LocalMedia local : PictureSelector.obtainMultipleResult(data)) {
                        // The compressed path is read because the request enabled compression.
                        // base64 stays on the item that save passes to uploadImages, and path
                        // feeds the grid thumbnail.
                        String path = local.getCompressPath();
                        Logger.debug("PhotoSelector -> ", path);
                        String base64 = NetworkUtils.imagePathToBase64(path);
                        TrainingRecordItem item = new TrainingRecordItem();
                        // New items have no imageId, so deleteImage removes them from the list
                        // outright instead of flagging them.
                        item.needUpdate = true;
                        item.type = TrainingRecordItem.TYPE_ADD;
                        item.base64 = base64;
                        item.path = path;
                        imageItems.add(item);
                    }
                    refreshList();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showImages(ArrayList<TrainingRecordListResponse.TrainingRecordImage> images) {
        // Replaces the whole list, so local edits made before the load finishes are dropped.
        imageItems = new CopyOnWriteArrayList<>();
        for (TrainingRecordListResponse.TrainingRecordImage image : images) {
            TrainingRecordItem item = new TrainingRecordItem();
            // Server items start unflagged and without a type: they are shown, and they are not
            // sent on save until edited.
            item.needUpdate = false;
            item.imageId = image.id;
            item.parentImageId = image.wetLeaseFileid;
            item.path = image.path;
            // The adapter compares this status with 3 to decide whether to hide the edit buttons.
            item.status = image.examinestatus;
            imageItems.add(item);
        }
        refreshList();
    }

    @Override
    public void close() {
        // Called after a successful save; finishing the host activity ends the screen.
        getActivity().finish();
    }

    final void refreshList() {
        // Builds a fresh list on each call, so the adapter never holds imageItems itself. TYPE_DEL
        // items stay in imageItems for saving but are left out here.
        CopyOnWriteArrayList<TrainingRecordItem> showAttachments = new CopyOnWriteArrayList<>();
        for (TrainingRecordItem item : imageItems) {
            if (!TextUtils.equals(item.type, TrainingRecordItem.TYPE_DEL)) {
                showAttachments.add(item);
            }
        }
        adapter.setData(showAttachments);
    }

}
