/*
 * Gson model of the category reply, whose data is a list of tabs. Each tab's id is passed to
 * loadNotices when that tab is selected.
 */
package com.drabera.skyplumage.partybuild;

import java.io.Serializable;
import java.util.ArrayList;

import com.drabera.skyplumage.base.BaseResponse;

public class PartyBuildTabResponse extends BaseResponse<ArrayList<PartyBuildTabResponse.PartyBuildTab>> {
    public class PartyBuildTab implements Serializable {
        public String id;
        public String menuName;
    }
}
