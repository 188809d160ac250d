// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.integration.IRepositoryManager.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
