/*
 * Holds one person's answer to one survey subject as public serializable fields; answerTheAnswerId
 * defaults to null.
 */
package com.drabera.skyplumage.questionnaire.detail;

import java.io.Serializable;

public class AnswerRecord implements Serializable {
    public String id;
    public String trainingplanId;
    public String personId;
    public String personName;
    public String subjectId;
    public String personalInvestigation;//主观题
    public String subject;
    public String answerTheAnswer;
    public String answerTheAnswerId = null;//选择题的答案ID
}
