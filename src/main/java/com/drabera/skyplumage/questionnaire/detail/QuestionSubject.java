/*
 * One question shown by the detail screen, with its id, text, kind and option list; the
 * constructor starts the option list empty, so it is not null on a new instance.
 */
package com.drabera.skyplumage.questionnaire.detail;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 调查问卷 每一个题目
 */
public class QuestionSubject implements Serializable {

    public String subjectID;
    public String subject;
    public int type; // 1为填空题，2为选择题，3为多选题

    public static final int TYPE_FILL = 1;
    public static final int TYPE_CHOICE = 2;
    public static final int TYPE_MULTI = 3;

    /**
     * Copied unchanged into the submitted question's questionType.
     */
    public int qType;

    public ArrayList<SubjectAnswer> answers;

    public QuestionSubject() {
        this.answers = new ArrayList<>();
    }

    public class SubjectAnswer implements Serializable {
        public String id;
        public boolean selected;
        public String content;
    }
}
