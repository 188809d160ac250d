package app.mvp.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.CollectionDetail;

public interface CollectionDetailView extends k.n.a.e.d {
    Activity getActivity();

    void onCollectionSaved();

    void showCollectionDetail(CollectionDetail collectionDetail);
}
