/*
 * Response body describing an app version: its version string, name, update time, url and an
 * integer upgrade mode.
 */
package com.drabera.skyplumage.me;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;

public class VersionResponse extends BaseResponse<VersionResponse.VersionInfo> {

    public class VersionInfo implements Serializable {
        public String updateOn, version, applyName, url;
        public int upgradeMode;
    }
}
