package com.app.hongxinglin;

/** The ids as the view bindings' annotations name them: this app's own. */
public final class R2 {
    public static final class id extends R.id {
    }
}
