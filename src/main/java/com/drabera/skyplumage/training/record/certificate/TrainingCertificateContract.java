/*
 * Pairs the certificate view and presenter interfaces, so the fragment and the presenter refer to
 * each other only through these types.
 */
package com.drabera.skyplumage.training.record.certificate;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

class TrainingCertificateContract {

    interface TrainingCertificateViewContract extends BaseView<TrainingCertificatePresenterContract> {
    }

    interface TrainingCertificatePresenterContract extends Presenter {
    }

}
