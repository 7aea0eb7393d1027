package com.drabera.skyplumage.training.plan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw Parcelable.Creator, so the overrides return Object and delegate to the typed helpers.
 */
final class TrainingPlanCreator implements Parcelable.Creator {
  public TrainingPlan createPlan(Parcel paramParcel) {
    return new TrainingPlan(paramParcel);
  }

  @Override
  public Object createFromParcel(Parcel paramParcel) {
    return createPlan(paramParcel);
  }

  /**
   * Elements start as null; the caller fills them.
   */
  public TrainingPlan[] createPlanArray(int paramInt) {
    return new TrainingPlan[paramInt];
  }

  @Override
  public Object[] newArray(int paramInt) {
    return createPlanArray(paramInt);
  }
}
