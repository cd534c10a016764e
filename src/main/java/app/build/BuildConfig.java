package app.build;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.google.firebase.dynamiclinks.ktx";
    public static final String VERSION_NAME = "21.1.0";
}
