/*
 * Shows one plan's details, either as finished text from the presenter or by building text and a
 * trainee list itself from a course object. ButterKnife binds tvDetail and layoutTeachStus, and
 * the presenter created here decides which show method runs. Tapping a trainee's phone number
 * opens the dialer with that number.
 */
package com.drabera.skyplumage.training.plan.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;

public class TrainingPlanDetailFragment extends BaseFragment<TrainingPlanDetailContract.Presenter> implements TrainingPlanDetailContract.View {

    @BindView(R.id.tv_training_plan_detail)
    TextView tvDetail;
    @BindView(R.id.layout_teach_stus)
    LinearLayout layoutTeachStus;

    public static TrainingPlanDetailFragment newInstance() {
        return new TrainingPlanDetailFragment();
    }

    @Override
    public TrainingPlanDetailContract.Presenter createPresenter() {
        return new TrainingPlanDetailPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_training_plan_detail;
    }

    @Override
    public void showContent(String content) {
        tvDetail.setText(content);
    }

    @Override
    public void showTeachContent(TheoryDetail.Data data) {
        // Subject and content default to empty so that a missing one leaves no blank line; when
        // present, each carries its own trailing newline.
        String courseName = "";
        String theory = "";
        if (data.trainSubject != null && !data.trainSubject.isEmpty()) {
            courseName = data.trainSubject + "\n";
        }
        if (data.teachContent != null && !data.teachContent.isEmpty()) {
            theory = data.teachContent + "\n";
        }
        String content = parseFullDate(data.courseDate) + " " + parseFullTime(data.beginTime, data.endTime) + "\n"
                + data.roomLocation + "\n理论课程 " + data.planeType + "\n" +
                courseName + theory;
        // Trainee rows go into layoutTeachStus, while tvDetail only gets the label. Each row is
        // added after whatever the layout already holds.
        if (data.teachTrainStuList != null && data.teachTrainStuList.size() > 0) {

            content += "学员：";
            // one row per trainee, tapping the phone number opens the dialer
            for (TheoryDetail.TeachTrainStuEntity item : data.teachTrainStuList) {
                View stuView = LayoutInflater.from(getActivity()).inflate(R.layout.item_teach_stu, null);
                TextView tvName = (TextView) stuView.findViewById(R.id.text_teachStu_name);
                TextView tvPhone = (TextView) stuView.findViewById(R.id.text_teachStu_phone);
                TextView tvCompany = (TextView) stuView.findViewById(R.id.text_teachStu_company);
                tvName.setText(item.stuName);
                tvPhone.setText(item.tel);
                tvCompany.setText(item.company);
                // The lambda captures this iteration's item, so each row dials its own trainee's
                // number.
                tvPhone.setOnClickListener(v -> callPhone(getActivity(), item.tel));
                layoutTeachStus.addView(stuView);
            }
        }
        tvDetail.setText(content);
    }

    // inputs are "date time" strings; keeps only the time parts
    private String parseFullTime(String start, String end) {
        // Each input must contain a space, or split returns one element and index 1 throws
        // ArrayIndexOutOfBoundsException; "X 09:00" and "X 11:30" give "09:00-11:30".
        String s = start.split(" ")[1];
        String e = end.split(" ")[1];
        return s + "-" + e;
    }

    private String parseFullDate(String date) {
        // Keeps the text before the first space; a string with no space comes back whole.
        return date.split(" ")[0];
    }

    private void callPhone(Context context, String number) {
        Uri uri = Uri.parse("tel:" + number);
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        context.startActivity(intent);
    }
}
