package app.common.core.mvp.adapter.delegate.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CollectionItem;

/**
 * One item of the information collection form: inflates its layout into the form's container and
 * shows the item's title in the layout's tv_title. Subclasses bind the rest to the item.
 */
public abstract class ItemHolder {
    private final View itemRootView;
    private final CollectionItem item;

    public ItemHolder(LinearLayout parent, CollectionItem item) {
        this.item = item;
        itemRootView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        TextView title = itemRootView.findViewById(R.id.tv_title);
        if (title != null) title.setText(item.getTitle());
        parent.addView(itemRootView);
    }

    public abstract int getLayoutId();

    public View getItemRootView() {
        return itemRootView;
    }

    public CollectionItem getItem() {
        return item;
    }
}
