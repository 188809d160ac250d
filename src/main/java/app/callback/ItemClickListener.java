package app.callback;

import android.view.View;

/**
 * Click callbacks of list rows and popups. Every method has an empty default, so a listener
 * overrides only the clicks its row sends.
 */
public interface ItemClickListener<T> {
    default void onItemClick(int position) {
    }

    default void onItemClick(View view, Object item, int position) {
    }

    default void onItemClick(Object item, int position, int type) {
    }

    default void onItemClick(Object item, int position, int type, Boolean checked) {
    }

    default void onItemClick(Object item, int outPosition, int inPosition, int type, Boolean checked) {
    }

    default void onItemDeleteClick(int position) {
    }

    default void onLongClick(int position) {
    }

    default void onPlay(View view, Object item, int position, int type) {
    }

    default void onNext() {
    }

    default void onBack() {
    }
}
