/*
 * Calendar view of training plans. A decorator marks the days that have a plan. Tapping a day
 * opens that day's plan directly if there is exactly one, and otherwise opens a list of that day's
 * plans. Plans arrive through showPlans from the shared presenter, possibly before the view
 * exists, so they are kept in a field and also applied in onCreateView. Two buttons ask the
 * presenter to switch to the list tab or to export plans to the calendar.
 */
package com.drabera.skyplumage.training.plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.security.CalendarDecorator;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;

public class TrainingPlanCalendarFragment extends BaseFragment<TrainingPlanContract.TrainingPlanPresenter> implements TrainingPlanContract.TrainingPlanView {

    @BindView(R.id.mcv_training_plan_calendar)
    MaterialCalendarView mcvCalendar;


    /**
     * Null until showPlans is first called. Marking and tap handling are skipped while it is null.
     */
    private ArrayList<TrainingPlan> plans;
    /**
     * Created in onCreateView. showPlans uses it only while the calendar view is bound.
     */
    private CalendarDecorator decorator;


    @Override
    public TrainingPlanContract.TrainingPlanPresenter createPresenter() {
        return newPresenter();
    }

    public static TrainingPlanCalendarFragment newInstance() {
        return new TrainingPlanCalendarFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mcvCalendar is dereferenced right after this call, so the base must already have bound
        // it.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        decorator = new CalendarDecorator();
        mcvCalendar.addDecorator(decorator);

        // Applies plans that arrived before the view was created.
        if (plans != null) {
            ArrayList<String> days = new ArrayList<>();
            for (TrainingPlan item : plans) {
                days.add(item.date);
            }
            decorator.setDates(days);
            mcvCalendar.invalidateDecorators();
        }

        mcvCalendar.setOnDateChangedListener((widget, date, selected) -> {
            // Clears the selection so the tapped day does not stay highlighted.
            widget.clearSelection();
            if (plans != null) {
                int showCount = 0;
                String planId = "";
                int planType = 0;
                ArrayList<TrainingPlan> dayPlans = new ArrayList<>();
                // Produces yyyy-MM-dd, which must match the plan date text exactly for
                // TextUtils.equals to match.
                String ymd = formatDate(date);
                for (TrainingPlan item : plans) {
                    if (TextUtils.equals(ymd, item.date)) {
                        dayPlans.add(item);

                        // planId and planType keep the last match, which is the only match when
                        // showCount is 1.
                        showCount++;
                        planId = item.id;
                        planType = item.type;
                    }
                }

                // Exactly one plan opens its detail. Zero or several plans open the list activity,
                // so tapping an unmarked day opens an empty list.
                if (showCount == 1) {
                    mPresenter.openPlanDetail(planId, planType);
                } else {
                    startActivity(new Intent(getActivity(), TrainingPlanListActivity.class).putParcelableArrayListExtra("trainingPlans", dayPlans));
                }
            }
        });
        return view;
    }

    public TrainingPlanContract.TrainingPlanPresenter newPresenter() {
        return TrainingPlanTabPresenter.getInstance();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_training_plan_calendar;
    }

    @OnClick({R.id.btn_training_plan_mode_list, R.id.btn_training_plan_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_training_plan_mode_list:
                mPresenter.showListTab();
                break;
            case R.id.btn_training_plan_export:
                mPresenter.exportToCalendar();
                break;
        }
    }

    @Override
    public void showPlans(ArrayList<TrainingPlan> list) {
        plans = list;
        // Before onCreateView, or after unbind, the calendar is null, so the marks are applied
        // later from the stored list.
        if (mcvCalendar != null) {
            ArrayList<String> days = new ArrayList<>();
            // list must not be null, or this loop throws.
            for (TrainingPlan item : plans) {
                days.add(item.date);
            }
            decorator.setDates(days);
            mcvCalendar.invalidateDecorators();
        }
    }

    private String formatDate(CalendarDay calendarDay) {
        String result = "";
        int month = calendarDay.getMonth() + 1; // 月份从0开始
        int day = calendarDay.getDay();

        result += String.valueOf(calendarDay.getYear());
        result += "-";
        // Pads month and day to two digits, so month index 2 and day 5 give "-03-05".
        result = result + (month < 10 ? "0" + String.valueOf(month) : String.valueOf(month));
        result += "-";
        return result + (day < 10 ? "0" + String.valueOf(day) : String.valueOf(day));
    }
}
