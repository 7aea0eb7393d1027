/*
 * Holds the main menu's fixed entries as three parallel arrays that share an entry number: the
 * screen to open, a string-array resource of titles, and an icon. Entry i in each array belongs
 * together, so adding or reordering an entry means changing all three at the same index. The
 * mutable menuCount tells the adapter how many entries are shown and is set by
 * MainPresenter.start.
 */
package com.drabera.skyplumage.main;

import android.content.Context;
import android.support.annotation.NonNull;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.e_learning.TheoryLearnActivity;
import com.drabera.skyplumage.guide.GuideActivity;
import com.drabera.skyplumage.logistic.LogisticListActivity;
import com.drabera.skyplumage.me.MeActivity;
import com.drabera.skyplumage.partybuild.PartyBuildActivity;
import com.drabera.skyplumage.questionnaire.QuestionListActivity;
import com.drabera.skyplumage.settings.SettingsActivity;
import com.drabera.skyplumage.training.plan.TrainingAllInfoActivty;
import com.drabera.skyplumage.training.plan.TrainingPlanWithTabActivity;
import com.drabera.skyplumage.training.record.TrainingRecordListActivity;

class MenuConfig {
    /**
     * Starts at 10 but is overwritten with 10 or 9 depending on the isShow preference.
     */
    public static int menuCount = 10;

    @NonNull
    static String[] getTitles(Context context, int position) {
        // Returns a whole string array for each entry, which MultiLanguageTextView.setTexts
        // receives; an index outside 0–9 throws ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(titleResIds[position]);
    }

    static int getIcon(int position) {
        return iconResIds[position];
    }

    static Class getActivityClass(int position) {
        return activityClasses[position];
    }

    /**
     * Index 8 is the entry left out when isShow is not 1; MainPresenter.openItem shifts positions
     * 8 and above by one to reach index 9.
     */
    private static Class[] activityClasses = {
            TrainingPlanWithTabActivity.class,
            LogisticListActivity.class,
            TheoryLearnActivity.class,
            TrainingRecordListActivity.class,
            QuestionListActivity.class,
            MeActivity.class,
            SettingsActivity.class,
            GuideActivity.class,
            TrainingAllInfoActivty.class,
            PartyBuildActivity.class
    };
    private static int[] titleResIds = {
            R.array.item_main_plan,
            R.array.item_main_logistic,
            R.array.title_theory_learning,
            R.array.item_main_upload,
            R.array.item_main_questionnaire,
            R.array.item_main_me,
            R.array.item_main_settings,
            R.array.item_main_guide,
            R.array.item_plan_all,
            R.array.item_party_build
    };
    private static int[] iconResIds = {
            R.mipmap.icon_training_plan,
            R.mipmap.icon_logistics_support,
            R.mipmap.icon_e_learning,
            R.mipmap.icon_training_record,
            R.mipmap.icon_questionnaire,
            R.mipmap.icon_me,
            R.mipmap.icon_settings,
            R.mipmap.icon_guide,
            R.mipmap.icon_all_plan,
            R.mipmap.icon_party_build
    };

}
