// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.base.App.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
