/*
 * Process-wide singleton list of activities, used to close the whole app from one place. Callers
 * add an activity when it is created and remove it when it is destroyed.
 */
package app.security;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已创建且未销毁的Activity
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束所有Activity，退出应用
     */
    public void finishAll() {
        // Iterates over a copy because a finishing activity may call removeActivity and change the
        // list mid-loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
