/*
 * Keeps a process-wide list of activities in the order they were added, so the last element is
 * treated as the top of the stack. Callers add activities as they open and remove them as they
 * close. getInstance creates the single instance on first use, but the list is static, so every
 * instance shares it. The bulk-finish methods walk the list from the end, removing each activity
 * before finishing it.
 */
package com.pelrolio.library.base;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Activity管理
 */
public class AppManager {

	private static final String TAG = "c";
	/**
	 * Entries are appended, so index size-1 is the top; add does not check for duplicates.
	 */
	private static List<Activity> activityStack = new LinkedList<>();
	private volatile static AppManager instance;

	/**
	 * 获取AppManager单例对象
	 */
	public synchronized static AppManager getInstance() {
		synchronized (AppManager.class) {
			if (instance == null) {
				instance = new AppManager();
			}
		}
		return instance;
	}

	/**
	 * 添加Activity到堆栈
	 */
	public synchronized void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	/**
	 * 获取目前栈顶的Activity
	 */
	public synchronized Activity getTopActivity() {
		Activity activity = null;
		if (getActivityCount() > 0) {
			activity = activityStack.get(getActivityCount() - 1);
		}
		return activity;
	}

	/**
	 * 返回Activity的总量
	 */
	public int getActivityCount() {
		return activityStack.size();
	}

	/**
	 * 关闭所有Activity
	 */
	public synchronized void finishAllActivities() {
		// The size is read again after each removal, so the loop runs until the list is empty;
		// with one entry, count starts at 0 and one activity is finished.
		int count = activityStack.size() - 1;
		while (count > -1) {
			Activity activity = activityStack.get(count);
			removeActivity(activity);
			activity.finish();
			count = activityStack.size() - 1;
		}
	}

	/**
	 * 结束所有的Activity，栈顶的除外
	 */
	public synchronized void finishAllActivitiesExceptTop() {
		// This starts one below the top; with 3 entries it finishes index 1 and then index 0, and
		// stops when size-2 reaches -1 with only the top left.
		int count = activityStack.size() - 2;
		while (count > -1) {
			Activity activity = activityStack.get(count);
			removeActivity(activity);
			activity.finish();
			count = activityStack.size() - 1 - 1;
		}
	}

	/**
	 * 移除Activity
	 */
	public synchronized void removeActivity(Activity activity) {
		if (activityStack.contains(activity)) {
			activityStack.remove(activity);
		}
	}

	private AppManager() {

	}
}
