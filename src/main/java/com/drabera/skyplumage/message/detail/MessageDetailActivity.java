/*
 * Shows the detail of one message by giving the top-bar base screen a fragment that loads and
 * displays the message, and a title taken from a string-array resource.
 */
package com.drabera.skyplumage.message.detail;

import android.support.annotation.ArrayRes;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;

public class MessageDetailActivity extends TopBarActivity {
    @Override
    public Fragment setContent() {
        return MessageDetailFragment.newInstance();
    }

    @Override
    @ArrayRes
    public int setTitle() {
        return R.array.title_message_detail;
    }
}
