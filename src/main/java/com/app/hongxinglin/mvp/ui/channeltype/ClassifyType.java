/*
 * Shows a recommended-category block as a four-column grid nested inside an outer list. Each bind
 * takes the RecommendClassifyBean's TypeRecommentDataBean list and makes sure it ends with the
 * all-courses entry. It then hands the list to a nested RecyclerView, where ClassifyItemType draws
 * the items through the class-to-delegate map.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import com.app.hongxinglin.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.RecommendClassifyBean;
import com.app.hongxinglin.mvp.model.entity.TypeRecommentDataBean;

import java.util.HashMap;
import java.util.Map;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

public class ClassifyType extends AdapterDelegate<ClassifyType.ViewHolder> {

  /**
   * The Context.
   */
  public Context context;
  /**
   * The Item types.
   */
  public Map itemTypes = new HashMap();

  /**
   * Instantiates a new Classify type.
   *
   * @param context the context
   */
  public ClassifyType(Context context) {
    this.context = context;
    // Registers ClassifyItemType as the delegate for TypeRecommentDataBean items in the nested
    // grid.
    itemTypes.put(TypeRecommentDataBean.class, new ClassifyItemType(context));
  }

  /**
   * There is one all-courses instance per ClassifyType, and the initializer block creates it
   * before the constructor body runs.
   */
  public final TypeRecommentDataBean allCoursesItem;

  {
    allCoursesItem = new TypeRecommentDataBean();
  }

  @Override
  public void bind(RecyclerView.ViewHolder holder, Object item) {
    ViewHolder viewHolder = (ViewHolder) holder;
    RecommendClassifyBean recommendClassifyBean = (RecommendClassifyBean) item;
    // The list must not be empty, because its last element is read. If that element is not a
    // showType -1 entry, the sentinel is appended to the bean's own list, so rebinding the same
    // bean does not add it twice; for example, 7 categories become 8 cells, or two rows of 4.
    TypeRecommentDataBean typeRecommentDataBean = recommendClassifyBean.getTypeRecommentDataBeans()
        .get(recommendClassifyBean.getTypeRecommentDataBeans().size() - 1);
    if (typeRecommentDataBean.getShowType() != -1) {
      allCoursesItem.setShowType(-1);
      recommendClassifyBean.getTypeRecommentDataBeans().add(allCoursesItem);
    }
    ViewUtils.setupRecycler(viewHolder.recyclerView, recommendClassifyBean.getTypeRecommentDataBeans(), itemTypes,
            new GridLayoutManager(context, 4));
  }

  @Override
  public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_classify_grid, parent, false);
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.recycler_classify_grid)
    public RecyclerView recyclerView;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
