/*
 * Decorator for the material calendar view. It paints a cyan background on every day whose date,
 * formatted as yyyy-MM-dd, appears in the list given to setDates; with no list set, no day is
 * decorated.
 */
package app.security;

import android.graphics.Color;
import android.text.style.BackgroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;

public class CalendarDecorator implements DayViewDecorator {

  private ArrayList<String> selectedDates;

  @Override
  public boolean shouldDecorate(CalendarDay day) {
    //判断当前日期
    if(selectedDates == null) {
      return false;
    } else {
      String date = formatDate(day);
      return selectedDates.contains(date);
    }
  }

  private String formatDate(CalendarDay day) {
    String year = String.valueOf(day.getYear());
    // CalendarDay months count from 0, hence the +1. Month and day are zero-padded so they match
    // the list strings exactly: year Y with month index 2 and day 5 becomes Y-03-05.
    int iMonth = day.getMonth() + 1;
    String month = iMonth < 10 ? "0" + String.valueOf(iMonth) : String.valueOf(iMonth);
    int iDay = day.getDay();
    String date = iDay < 10 ? "0" + String.valueOf(iDay) : String.valueOf(iDay);
    return year + "-" + month + "-" + date;
  }


  @Override
  public void decorate(DayViewFacade view) {
    view.addSpan(new BackgroundColorSpan(Color.CYAN));
  }

  public void setDates(ArrayList<String> arrayList) {
    this.selectedDates = arrayList;
  }
}
