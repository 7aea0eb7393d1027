/*
 * What BaseActivity.onCreate asks a host for: its layout, a container ID, and the fragment that is
 * added there when that ID is nonzero.
 */
package com.drabera.skyplumage.base;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;

public interface ContentHost {
    /**
     * 默认content的布局
     *
     * @return
     */
    @LayoutRes
    int setLayout();

    /**
     * content 外部容器的ID
     *
     * @return
     */
    @IdRes
    int setContentID();

    Fragment setContent();
}
