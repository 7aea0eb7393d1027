/*
 * Hosts the record detail screen: it reads four string extras from the launching Intent and passes
 * them to TrainingRecordDetailFragment.newInstance, while setTitle supplies the title array for
 * the top bar.
 */
package com.drabera.skyplumage.training.record.detail;

import android.support.annotation.ArrayRes;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;

public class TrainingRecordDetailActivity extends TopBarActivity {

    /**
     * Keys that callers must use when starting this activity. Their values match the fragment's
     * own argument keys, but the two sets are separate constants.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_LEASE_FILE_ID = "leaseFileId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TIME = "time";

    @Override
    @ArrayRes
    public int setTitle() {
        return R.array.title_training_record_detail;
    }

    @Override
    public Fragment setContent() {
        return TrainingRecordDetailFragment.newInstance(
                getIntent().getStringExtra(EXTRA_ID),
                getIntent().getStringExtra(EXTRA_LEASE_FILE_ID),
                getIntent().getStringExtra(EXTRA_TITLE),
                getIntent().getStringExtra(EXTRA_TIME));
    }

}
