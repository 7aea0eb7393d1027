/*
 * Guide screen: a top-bar activity whose title comes from a string-array resource and whose body
 * is a fresh GuideFragment.
 */
package com.drabera.skyplumage.guide;

import android.support.annotation.ArrayRes;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;

public class GuideActivity extends TopBarActivity {
  @ArrayRes
  @Override
  public int setTitle() {
    return R.array.title_guide;
  }

  @Override
  public Fragment setContent() {
    return GuideFragment.newInstance();
  }

}
