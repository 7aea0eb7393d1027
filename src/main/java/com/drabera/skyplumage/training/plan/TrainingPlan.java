/*
 * Parcelable training plan record. writeToParcel writes type and then seven strings in a fixed
 * order, and the Parcel constructor reads them back in the same order. A new field must be added
 * at the same position in both, or every field after it is read into the wrong slot.
 */
package com.drabera.skyplumage.training.plan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条训练计划：type 1 为模拟机训练，2 为理论课程。
 * 日历按 date 标记，列表显示 date、time、typeName、location、modelType、trainingTypeName。
 */
public class TrainingPlan implements Parcelable {

    /**
     * Android looks up CREATOR by name when unparcelling, so it must stay public, static and
     * final.
     */
    public static final Parcelable.Creator<TrainingPlan> CREATOR = new TrainingPlanCreator();

    int type;
    String id;
    String date;
    String time;
    String typeName;
    String location;
    String modelType;
    String trainingTypeName;

    TrainingPlan() {
    }

    TrainingPlan(Parcel in) {
        type = in.readInt();
        id = in.readString();
        date = in.readString();
        time = in.readString();
        typeName = in.readString();
        location = in.readString();
        modelType = in.readString();
        trainingTypeName = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(id);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(typeName);
        dest.writeString(location);
        dest.writeString(modelType);
        dest.writeString(trainingTypeName);
    }
}
