package app.analytics;

/**
 * 分析（Analytics）模块的构建时配置常量。
 */
public final class AnalyticsBuildConfig {

    /**
     * 是否为调试模式。
     */
    public static final boolean DEBUG = false;

    /**
     * 应用的包名（Application ID）。
     */
    public static final String APPLICATION_ID = "com.telvinia.analytics";

    /**
     * 当前构建类型。
     */
    public static final String BUILD_TYPE = "release";
}
