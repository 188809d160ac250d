package app.util;

/**
 * Outcome of a presenter's check (permission, assistant) that the screen acts on: onSuccess when
 * it may go on, onFail otherwise. Both default to nothing.
 */
public interface ClockCallback {
    default void onSuccess() {
    }

    default void onFail() {
    }
}
