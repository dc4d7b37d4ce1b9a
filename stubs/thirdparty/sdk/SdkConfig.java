// Stand-in for a third-party SDK's configuration: there is no SDK behind it, so settings are only kept.
package thirdparty.sdk;

import android.content.Context;

public class SdkConfig {

    public enum LogLevel {
        VERBOSE,
        NONE
    }

    private static LogLevel debugLevel = LogLevel.NONE;
    private static LogLevel releaseLevel = LogLevel.NONE;
    private static String appId;

    public static void setLogLevel(LogLevel debug, LogLevel release) {
        debugLevel = debug;
        releaseLevel = release;
    }

    public static void init(Context context) {
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
