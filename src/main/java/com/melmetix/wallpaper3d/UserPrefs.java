/*
 * A single instance is kept per process and bound to the application context, so an activity and
 * the wallpaper service read and write the same preferences file, and the static field holds on to
 * no Activity.
 */
package com.melmetix.wallpaper3d;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences so that they last across restarts. MainActivity
 * stores the path of the saved grid here and Service reads it back.
 */
public class UserPrefs {

	private static final String PREFS_NAME = "user_prefs";
	private static final String KEY_PATH = "path";
	private static final String KEY_WALLPAPER_PATH = "wallpaper_path";

	private static UserPrefs sInstance;
	private final SharedPreferences mPrefs;

	private UserPrefs(Context context) {
		mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * This is synchronized so that two threads asking at the same time cannot each build a first
	 * instance.
	 */
	public static synchronized UserPrefs getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new UserPrefs(context.getApplicationContext());
		}
		return sInstance;
	}

	public void setPath(String path) {
		mPrefs.edit().putString(KEY_PATH, path).apply();
	}

	public void setWallpaperPath(String path) {
		// apply updates the in-memory values at once and writes to disk in the background, so a
		// getWallpaperPath call right after it in the same process already sees the new path.
		mPrefs.edit().putString(KEY_WALLPAPER_PATH, path).apply();
	}

	/** The picture the wallpaper shows, or null when nothing is stored. */
	public String getWallpaperPath() {
		return mPrefs.getString(KEY_WALLPAPER_PATH, null);
	}
}
