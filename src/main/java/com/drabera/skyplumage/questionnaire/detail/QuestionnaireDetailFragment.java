/*
 * Shows one questionnaire as a vertical list of question widgets and submits the answers.
 * Arguments from newInstance are read in onCreate. onCreateView then resets the validator list and
 * asks the presenter to load the questionnaire, which calls back into showSubjects. For each
 * subject, showSubjects adds a fill, single-choice or multi-choice widget and registers a
 * validator tied to that subject's options. Pressing save runs every validator and, if all pass,
 * hands the same subject list and the extra data bundle to the presenter.
 */
package com.drabera.skyplumage.questionnaire.detail;

import app.security.PrefsHelper;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;
import com.drabera.skyplumage.view.QuestionnaireChoice;
import com.drabera.skyplumage.view.QuestionnaireFill;
import com.drabera.skyplumage.view.QuestionnaireMulti;

import java.util.ArrayList;

public class QuestionnaireDetailFragment extends BaseFragment<QuestionnaireDetailContract.QuestionnaireDetailPresenter> implements QuestionnaireDetailContract.QuestionnaireDetailView {

    private static final String ARG_EDIT = "edit";
    private static final String ARG_ID = "id";
    private static final String ARG_TITLE = "title";
    private static final String ARG_DATA = "data";

    @BindView(R.id.ll_questionnaire_detail)
    LinearLayout llDetail;
    @BindView(R.id.btn_questionnaire_save)
    Button btnSave;
    private boolean editable;
    private String questionnaireId;
    private String title;
    private Bundle dataBundle;
    /**
     * The same list passed to showSubjects; fill validators write answers into its options in
     * place, and save submits it.
     */
    private ArrayList<QuestionSubject> subjects;
    /**
     * One entry per shown subject, in display order; recreated on each view creation.
     */
    private ArrayList<Validator> validators;

    public QuestionnaireDetailFragment() {

    }

    /**
     * @param editable 是否可编辑
     * @param id       问卷ID / 培训计划ID
     * @param title    问卷标题
     * @param data     问卷答案提交需要的附加参数
     */
    public static QuestionnaireDetailFragment newInstance(boolean editable, String id, String title, Bundle data) {
        QuestionnaireDetailFragment fragment = new QuestionnaireDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_EDIT, editable);
        bundle.putSerializable(ARG_ID, id);
        bundle.putString(ARG_TITLE, title);
        bundle.putBundle(ARG_DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: not editable, with null id, title and
        // data.
        if (getArguments() != null) {
            this.editable = getArguments().getBoolean(ARG_EDIT);
            this.questionnaireId = getArguments().getString(ARG_ID);
            this.title = getArguments().getString(ARG_TITLE);
            this.dataBundle = getArguments().getBundle(ARG_DATA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must exist before the load starts, since showSubjects adds to it.
        validators = new ArrayList<>();
        String userId = PrefsHelper.getString("userID", "");
        mPresenter.loadQuestionnaire(userId, questionnaireId);
        return view;
    }

    @Override
    public QuestionnaireDetailContract.QuestionnaireDetailPresenter createPresenter() {
        return buildPresenter();
    }

    public QuestionnaireDetailContract.QuestionnaireDetailPresenter buildPresenter() {
        return new QuestionnaireDetailPresenterImpl(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_questionnaire_detail;
    }

    @Override
    public void showSubjects(ArrayList<QuestionSubject> subjects) {
        // Save shows only in edit mode; each widget also receives the editable flag.
        btnSave.setVisibility(editable ? View.VISIBLE : View.GONE);
        this.subjects = subjects;
        for (QuestionSubject qs : this.subjects) {
            switch (qs.type) {
                // Type 1, and any type other than 2 or 3, gets a fill-in widget.
                default:
                    QuestionnaireFill qf = new QuestionnaireFill(getContext());
                    qf.setEditable(editable);
                    qf.setSubject(qs.subject);
                    qf.setAnswer(qs.subjectID, qs.answers);
                    // Empty text fails; otherwise every option of the subject is marked selected
                    // with the typed text as its content, so a subject with two options later
                    // yields two answer records. A subject with no options passes without
                    // recording anything.
                    addValidator(() -> {
                        String w = qf.getAnswer();
                        if (TextUtils.isEmpty(w)) {
                            return false;
                        }
                        for (QuestionSubject.SubjectAnswer a : qs.answers) {
                            a.selected = true;
                            a.content = w;
                        }
                        return true;
                    });
                    llDetail.addView(qf);
                    break;
                case QuestionSubject.TYPE_CHOICE:
                    QuestionnaireChoice qc = new QuestionnaireChoice(getContext());
                    qc.setSubject(qs.subject);
                    qc.setAnswers(qs.answers);
                    qc.setEditable(editable);
                    // Passes this subject's options to the widget and uses its boolean result as
                    // the verdict.
                    addValidator(() -> qc.collectSelectedAnswers(qs.answers));
                    llDetail.addView(qc);
                    break;
                case QuestionSubject.TYPE_MULTI:
                    QuestionnaireMulti qm = new QuestionnaireMulti(getContext());
                    qm.setSubject(qs.subject);
                    qm.setAnswers(qs.answers);
                    qm.setEditable(editable);
                    addValidator(() -> qm.collectSelectedAnswers(qs.answers));
                    llDetail.addView(qm);
                    break;
            }
        }
    }

    @OnClick({R.id.btn_questionnaire_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_questionnaire_save:
                boolean validate = true;
                for (Validator validator : validators) {
                    // The non-short-circuit &= runs every validator even after one fails, so all
                    // fill answers are still copied; results false, true, true give false with all
                    // three run.
                    validate &= validator.validate();
                }
                if (validate) {
                    mPresenter.submitAnswers(subjects, dataBundle);
                } else {
                    showToast("请填写完整");
                }
                break;
        }
    }

    private void addValidator(Validator validator) {
        validators.add(validator);
    }

    /**
     * Returns false when its subject is not answered; a fill validator also updates the subject's
     * options as a side effect.
     */
    interface Validator {

        boolean validate();
    }
}
