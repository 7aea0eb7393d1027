/*
 * Callback that BaseApplication passes to QbSdk.initX5Environment; it keeps the application, and
 * both completion hooks are empty.
 */
package com.drabera.skyplumage.base;

import com.tencent.smtt.sdk.QbSdk;

class X5InitCallback implements QbSdk.PreInitCallback {

    final BaseApplication application;

    X5InitCallback(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onViewInitFinished(boolean b) {
        // 内核初始化完成
    }

    @Override
    public void onCoreInitFinished() {
        //x5內核初始化接口
    }
}
