package com.drabera.skyplumage.training.record;

import android.content.Intent;

import com.drabera.skyplumage.training.record.certificate.TrainingCertificateActivity;
import com.drabera.skyplumage.training.record.detail.TrainingRecordDetailActivity;

/**
 * Handles taps from list rows by starting screens from the list activity. Certificate taps open
 * the certificate screen with no extras and ignore the position. Data taps open the detail screen
 * with the lease file id, record id, title and time span as string extras.
 */
class TrainingRecordNavigator implements TrainingRecordListAdapter.ItemActionListener {
    final TrainingRecordListActivity activity;

    TrainingRecordNavigator(TrainingRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCertClick(int position) {
        activity.startActivity(new Intent(activity, TrainingCertificateActivity.class));
    }

    @Override
    public void onDataClick(String id, String leaseFileId, String title, String time) {
        activity.startActivity(new Intent(activity, TrainingRecordDetailActivity.class)
                .putExtra("leaseFileId", leaseFileId)
                .putExtra("id", id)
                .putExtra("title", title)
                .putExtra("time", time)
        );
    }
}
