/*
 * Hosts the certificate screen: the top-bar base activity takes its body fragment from setContent
 * and its title array resource from setTitle.
 */
package com.drabera.skyplumage.training.record.certificate;

import android.support.annotation.ArrayRes;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.base.ui.TopBarActivity;

public class TrainingCertificateActivity extends TopBarActivity {

    @Override
    public Fragment setContent() {
        return TrainingCertificateFragment.newInstance();
    }

    @Override
    @ArrayRes
    public int setTitle() {
        return 0;
    }
}
