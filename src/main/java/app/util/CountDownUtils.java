/*
 * Emits a once-a-second countdown built on RxJava's interval, with the first value emitted at
 * once.
 */
package app.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public final class CountDownUtils {
    private CountDownUtils() {
    }

    /** The seconds left, one a second: seconds, seconds - 1, ... 0. */
    public static Observable<Integer> countdown(int seconds) {
        int from = Math.max(0, seconds);
        // For seconds 3, ticks 0 to 3 pass take(4) and map to 3, 2, 1, 0; a negative input is
        // clamped to 0 and gives just 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS).take(from + 1).map(tick -> from - tick.intValue());
    }
}
