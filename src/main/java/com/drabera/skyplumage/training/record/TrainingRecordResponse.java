package com.drabera.skyplumage.training.record;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the parsed list response, with the records as data. Each record keeps every field as a
 * string, including the status code the adapter parses as an integer and the time texts it splits.
 */
public class TrainingRecordResponse extends BaseResponse<ArrayList<TrainingRecordResponse.TrainingRecord>> {
    public class TrainingRecord implements Serializable {
        String id;
        String examinestatus;
        String modelType;
        String trainingTypeName;
        String trainingDate;
        String trainingStartTime;
        String trainingEndTime;
        String leaseFileId;
    }
}
