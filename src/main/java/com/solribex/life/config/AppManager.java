package com.solribex.life.config;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities. Activities are held weakly, as nothing removes them.
 */
public class AppManager {
    public static final AppManager instance = new AppManager();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }
}
