/*
 * Keeps a static list of the recruitment flow's activities. addActivity first drops entries
 * already finishing or destroyed, walking backwards so that each removal leaves the unvisited
 * indices in place, then appends. finishAll finishes each live entry and empties the list.
 */
package com.app.appmana.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens of the recruitment flow, so that finishing a publish closes them together.
 */
public class ActivityRecruitCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity old = activities.get(i);
            if (old.isFinishing() || old.isDestroyed()) {
                activities.remove(i);
            }
        }
        activities.add(activity);
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
