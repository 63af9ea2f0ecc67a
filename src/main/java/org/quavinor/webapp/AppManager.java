/*
 * Keeps one shared stack of registered activities so exitApp can finish them all, newest first.
 */
package org.quavinor.webapp;

import android.app.Activity;

import java.util.Stack;

public class AppManager {

    private static final AppManager appManager = new AppManager();

    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getAppManager() {
        return appManager;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void exitApp() {
        while (!activities.isEmpty()) {
            // Popping before finish empties the stack, so a repeated call finishes nothing.
            activities.pop().finish();
        }
    }
}
