/*
 * Reads the item id and type from the hosting activity's intent, shows a progress message, and
 * starts the detail request that matches the type. Each detail handler then fills the view and
 * hides the progress.
 */
package com.drabera.skyplumage.logistic.detail;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;
import com.drabera.skyplumage.logistic.LogisticItem;
import com.drabera.skyplumage.logistic.LogisticRepository;

public class LogisticDetailPresenter extends BasePresenter<LogisticDetailContract.LogisticDetailView> implements LogisticDetailContract.DetailPresenter {
    /**
     * Intent extra keys; the screen that opens this one must put the id and type under these same
     * keys.
     */
    public static final String EXTRA_ID = "ID";
    public static final String EXTRA_TYPE = "type";

    public LogisticDetailPresenter(LogisticDetailContract.LogisticDetailView view) {
        super(view);
    }

    @Override
    public void start() {

        String id = mView.getActivity().getIntent().getStringExtra(EXTRA_ID);
        // A missing type gives -1, which matches no case and falls to default.
        int type = mView.getActivity().getIntent().getIntExtra(EXTRA_TYPE,-1);
        mView.showProgress(mView.getContext().getString(R.string.net_loading));
        switch (type)
        {
            case LogisticItem.TYPE_HOTEL:
                LogisticRepository.getHotelDetail(id,new HotelDetailHandler(this));
                break;
            case LogisticItem.TYPE_TRAFFIC:
                LogisticRepository.getTrafficDetail(id,new TrafficDetailHandler(this));
                break;
            case LogisticItem.TYPE_ENTRYANDEXIT:
                LogisticRepository.getEntryExitDetail(id,new EntryExitDetailHandler(this));
                break;
                // No request is sent for an unknown type, so the progress is hidden here at once
                // and a generic toast is shown.
                default:
                    mView.hideProgress();
                    mView.showToast("Error");
                    break;
        }
    }
}
