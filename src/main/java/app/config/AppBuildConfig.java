package app.config;

/**
 * 构建时配置常量。
 */
public final class AppBuildConfig {

    /**
     * 是否为调试模式。
     */
    public static final boolean DEBUG = false;

    /**
     * 应用的包名（Application ID）。
     */
    public static final String APPLICATION_ID = "ai.tabby.android";

    /**
     * 当前构建类型。
     */
    public static final String BUILD_TYPE = "release";
}
