/*
 * Screen that hosts the PDF learning view, with a LearningFragment as its content and the
 * e-learning title.
 */
package com.drabera.skyplumage.e_learning.learning;

import android.support.annotation.ArrayRes;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;

public class Learning extends TopBarActivity {


    @Override
    public Fragment setContent() {
        return LearningFragment.newInstance();
    }

    /**
     * Returns an array resource rather than a single string, as the base activity's setTitle
     * contract requires.
     */
    @ArrayRes
    @Override
    public int setTitle() {
        return R.array.title_e_learning;
    }
}
