package cn.drametro.droid.app;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
