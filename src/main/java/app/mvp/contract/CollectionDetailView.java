/*
 * Callbacks a presenter uses to show one collection detail, report a finished save and reach the
 * hosting Activity.
 */
package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.jess.arms.mvp.IView;

public interface CollectionDetailView extends IView {
    Activity getActivity();

    void onCollectionSaved();

    void showCollectionDetail(CollectionDetail collectionDetail);
}
