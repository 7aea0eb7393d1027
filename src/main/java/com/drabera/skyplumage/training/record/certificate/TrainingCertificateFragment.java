/*
 * Supplies the certificate screen's body: the base fragment uses the layout named by setLayout and
 * gets its presenter through createPresenter, which builds a presenter with this fragment as its
 * view.
 */
package com.drabera.skyplumage.training.record.certificate;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;

public class TrainingCertificateFragment extends BaseFragment<TrainingCertificateContract.TrainingCertificatePresenterContract> implements TrainingCertificateContract.TrainingCertificateViewContract {

    public static TrainingCertificateFragment newInstance() {
        return new TrainingCertificateFragment();
    }

    public TrainingCertificateContract.TrainingCertificatePresenterContract newPresenter() {
        return new TrainingCertificatePresenter(this);
    }

    @Override
    public TrainingCertificateContract.TrainingCertificatePresenterContract createPresenter() {
        // Delegates to newPresenter, so presenter construction lives in one public method.
        return newPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_training_certificate;
    }

}
