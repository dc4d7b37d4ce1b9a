// Stand-in for a third-party SDK's configuration: there is no SDK behind it, so settings change nothing.
package thirdparty.sdk;

import android.content.Context;

public class SdkConfig {

    public enum LogLevel {
        VERBOSE,
        NONE
    }

    public static void setLogLevel(LogLevel debug, LogLevel release) {
    }

    public static void init(Context context) {
    }

    public static void setAppId(String id) {
    }
}
