/*
 * Parcelable creator that rebuilds a TrainingPlan from a parcel through its Parcel constructor and
 * makes TrainingPlan arrays of a given size.
 */
package com.drabera.skyplumage.training.plan;

import android.os.Parcel;
import android.os.Parcelable;

final class TrainingPlanCreator implements Parcelable.Creator<TrainingPlan> {
  @Override
  public TrainingPlan createFromParcel(Parcel in) {
    return new TrainingPlan(in);
  }

  @Override
  public TrainingPlan[] newArray(int size) {
    return new TrainingPlan[size];
  }
}
