/*
 * Gson target for a simulator plan's member list; data holds one Data per participant, whose type
 * name, name and mobile the presenter prints one per line.
 */
package com.drabera.skyplumage.training.plan.detail;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

class SimulateMember extends BaseResponse<ArrayList<SimulateMember.Data>> {

    class Data implements Serializable {
        Integer memberType;
        String memberTypeName;
        String memberName;
        String memberMobile;
        String trainingplanId;
        String memberId;

    }
}
