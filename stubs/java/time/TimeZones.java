// Stands for okhttp3.internal.Util's UTC time zone (GMT).
package time;

import java.util.TimeZone;

import okhttp3.internal.Util;

public final class TimeZones {
    public static final TimeZone GMT = Util.UTC;
}
