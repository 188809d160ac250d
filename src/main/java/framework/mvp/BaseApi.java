package framework.mvp;

import com.jess.arms.mvp.IModel;

/** The model contracts of the app's screens (a model answers them through the Retrofit services). */
public interface BaseApi extends IModel {
}
