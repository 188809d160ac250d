// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.mvp.BaseModel.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Unlike MVPArms's BaseModel, this stub is no LifecycleObserver.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
