package com.melmetix.wallpaper3d;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
