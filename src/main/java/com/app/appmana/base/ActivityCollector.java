/*
 * Keeps one static list of registered screens for the whole process. addActivity adds a screen,
 * and the first call also hooks lifecycle callbacks into the application, so a screen drops out of
 * the list when it is destroyed. finishAll and finishActivitys finish the listed screens and take
 * them out of the list. The list and the flag are shared static state with no locking.
 */
package com.app.appmana.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Screens of one flow (membership, resume editing) register here so that the flow can close all
 * of them, or those of some classes, at once.
 */
public class ActivityCollector {

    /**
     * Screens stay in the order they were added, with no duplicates, and are held until they are
     * destroyed or one of the finish methods takes them out.
     */
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Static, so the callbacks are registered once per process, on the application of the first
     * screen added.
     */
    private static boolean callbacksRegistered;

    /**
     * Only the destroy callback acts. Removing a screen that was never added, or was already
     * removed, leaves the list unchanged.
     */
    private static final Application.ActivityLifecycleCallbacks callbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    activities.remove(activity);
                }
            };

    public static void addActivity(Activity activity) {
        if (!callbacksRegistered) {
            // Hooks into the application of whichever screen comes first; later calls skip this.
            activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
            callbacksRegistered = true;
        }
        // Adding the same screen twice keeps a single entry.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void finishAll() {
        // finish() only asks for the screen to close; its destroy callback arrives later and then
        // finds the list already cleared. Clearing after the loop instead of removing inside it
        // keeps the for-each iterator valid.
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Finishes the registered screens whose class is in classes.
     */
    public static void finishActivitys(List<Class> classes) {
        // The explicit iterator lets entries be removed during the walk without a
        // ConcurrentModificationException.
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // The class must match exactly: with classes = [A.class], a screen of a subclass of A
            // is neither finished nor removed.
            if (classes.contains(activity.getClass())) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                iterator.remove();
            }
        }
    }
}
