/*
 * Gson target for the image-list reply. The base response's data holds TrainingRecordImage
 * entries, whose id, wetLeaseFileid, path and examinestatus the fragment copies into
 * TrainingRecordItem.
 */
package com.drabera.skyplumage.training.record.detail;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

class TrainingRecordListResponse extends BaseResponse<ArrayList<TrainingRecordListResponse.TrainingRecordImage>> {

    class TrainingRecordImage implements Serializable {
        String id;

        String wetLeaseFileid;

        String path;

        int status;

        String updateByName;

        String updateOn;

        String examinestatus;
    }

}
