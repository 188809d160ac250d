/*
 * Declares the injector for UriDispatchActivity; its Builder takes an AppComponent and a
 * MessageView before build.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.webview.UriDispatchActivity;

import app.mvp.contract.MessageView;
import com.jess.arms.di.component.AppComponent;

public interface UriDispatchComponent {
    void injectUriDispatchActivity(UriDispatchActivity activity);

    interface Builder{
        UriDispatchComponent build();
        Builder setAppComponent(AppComponent appComponent);
        Builder setUriDispatchModule(MessageView module);
    }
}
