/*
 * Presenter for the certificate screen; it hands its view to the base presenter, and start
 * performs no work.
 */
package com.drabera.skyplumage.training.record.certificate;

import com.drabera.skyplumage.base.BasePresenter;

public class TrainingCertificatePresenter extends BasePresenter<TrainingCertificateContract.TrainingCertificateViewContract> implements TrainingCertificateContract.TrainingCertificatePresenterContract {

    public TrainingCertificatePresenter(TrainingCertificateContract.TrainingCertificateViewContract view) {
        super(view);
    }

    @Override
    public void start() {

    }

}
