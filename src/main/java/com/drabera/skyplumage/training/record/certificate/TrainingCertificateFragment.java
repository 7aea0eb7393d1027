package com.drabera.skyplumage.training.record.certificate;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;
import com.drabera.skyplumage.base.Presenter;

/**
 * Certificate screen with a fixed layout; its presenter does no work on start.
 */
public class TrainingCertificateFragment extends BaseFragment implements TrainingCertificateContract.TrainingCertificateViewContract {

    public static TrainingCertificateFragment newInstance() {
        return new TrainingCertificateFragment();
    }

    public TrainingCertificateContract.TrainingCertificatePresenterContract newPresenter() {
        return new TrainingCertificatePresenter(this);
    }

    /**
     * The base class takes the presenter built by newPresenter.
     */
    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_training_certificate;
    }

}
