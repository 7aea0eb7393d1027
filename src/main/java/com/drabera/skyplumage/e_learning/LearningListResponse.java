/*
 * Gson target for the attachment list, with the rows held in the inherited data field.
 */
package com.drabera.skyplumage.e_learning;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * LearningListResponse 学习列表返回列表
 *
 */

public class LearningListResponse extends BaseResponse<ArrayList<LearningListResponse.LearningAttachment>> {
    /**
     * Gson fills these fields by name from the JSON keys, so renaming a field stops that value
     * from being parsed.
     */
    class LearningAttachment implements Serializable {

        // 学习资源ID
        String attachmentId;

        // 飞机机型
        String planeType;

        // 课程日期
        String courseDate;

        // 课程主题
        String trainSubject;

        // 学习百分比
        int learnPercent;

        // 文件路径
        String filePath;
    }
}
