/*
 * Lists four loading states: loading, loaded, load error, tip.
 */
package com.app.hongxinglin.mvp.model;

public enum LoadingMenu {
    STATUS_LOADING,
    STATUS_LOADED,
    STATUS_LOADERROR,
    STATUS_TIP
}
