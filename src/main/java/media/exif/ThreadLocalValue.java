/*
 * ThreadLocal whose per-thread starting value is picked by classId. The options are fixed-pattern
 * date formats, a coroutine dispatcher for the calling thread's looper, a Random, an HTTP-style
 * date format in UTC, or a frame-clock context. Each thread builds its own instance, so one
 * SimpleDateFormat is never shared across threads.
 */
package media.exif;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import app.chat.ui.ChatUiKt;
import frames.FrameClock;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import okhttp3.internal.Util;

public final class ThreadLocalValue extends ThreadLocal {
    public final int classId;

    public ThreadLocalValue(int classId) {
        super();
        this.classId = classId;
    }

    @Override  // java.lang.ThreadLocal
    public final Object initialValue() {
        switch(this.classId) {
            case 0: {
                // Locale.US keeps the output digits and separators the same whatever the device
                // locale is.
                return new SimpleDateFormat("yyyy:MM:dd", Locale.US);
            }
            case 1: {
                return new SimpleDateFormat("HH:mm:ss", Locale.US);
            }
            case 2: {
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
            }
            case 3: {
                // The main thread gets the Main dispatcher, other looper threads get a dispatcher
                // over a Handler on their own looper, and threads without a looper get null.
                if(Looper.myLooper() == Looper.getMainLooper()) {
                    return Dispatchers.getMain();
                }

                if(Looper.myLooper() != null) {
                    return HandlerDispatcherKt.from(new Handler(Looper.myLooper()));
                }

                return null;
            }
            case 4: {
                return new Random();
            }
            case 5: {
                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss \'GMT\'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                // rolling them over; GMT is a literal matched to the UTC time zone.
                format.setLenient(false);
                format.setTimeZone(Util.UTC);
                return format;
            }
            default: {
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                if(looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }

                // Needs a looper on the calling thread. Handler.createAsync posts asynchronous
                // messages, which are not held back by synchronization barriers.
                FrameClock frameClock = new FrameClock(choreographer, Handler.createAsync(looper));
                return ChatUiKt.plusContext(frameClock, frameClock.context);
            }
        }
    }
}
