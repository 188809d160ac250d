/*
 * Builds and shows the app's pop-ups from one shared instance. The PopupWindow overlays (exam
 * grid, time list, three-level category filter, pay confirmation, looping video) are kept in
 * popupWindow. The Dialog sheets (addresses, lessons, comments, confirmations, share, coupons,
 * option pickers, clock actions, examples, patients) are kept in dialog, and a BottomSheetDialog
 * serves themes. Most show methods first clear the previous popup or dialog through closePopup or
 * closeDialog, inflate a layout, bind any list through ViewUtils.setupRecyclerView with a map from
 * item class to delegate, and show the result. Choices reach the caller through ItemClickListener,
 * PopuWindowCallBack, PopuWindowBtnBack or OnDialogActionListener. Adapters, selectPosition, url
 * and the filter's ids, names and positions are instance fields, so a later show call replaces
 * state an earlier one relied on.
 */
package com.app.hongxinglin.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.clock.multitype.ClockThemeSelectItemType;
import com.app.hongxinglin.mvp.medical.multitype.MedicalPatientItemType;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.ExamBean;
import com.app.hongxinglin.mvp.model.entity.MassageOptionsBean;
import com.app.hongxinglin.mvp.model.entity.MassageSelectBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.AddressItemSelectType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDialogListItemType;
import com.app.hongxinglin.mvp.ui.channeltype.CouponItemType;
import com.app.hongxinglin.mvp.ui.channeltype.ExamSelectItemType;
import com.app.hongxinglin.mvp.ui.channeltype.MassageMoreType;
import com.app.hongxinglin.mvp.ui.channeltype.SortAllItemType;
import com.app.hongxinglin.mvp.ui.channeltype.SortAllItemType1;
import com.app.hongxinglin.mvp.ui.channeltype.SortAllItemType2;
import com.app.hongxinglin.mvp.ui.channeltype.SortTimeItemType;
import com.app.hongxinglin.mvp.ui.person.activity.AddressModifyActivity;
import com.app.hongxinglin.view.address.AddressPickerDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.callback.OnDialogActionListener;
import app.callback.ItemClickHelper;
import app.callback.ItemClickListener;
import app.callback.ThemeSelectListener;
import app.util.SpUtils;
import app.util.ViewUtils;
import app.util.ClipboardUtils;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.ListUtils;
import app.util.ToastUtils;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;
import com.jess.arms.integration.AppManager;

/**
 * Suppresses the lint warning for inflating layouts without a parent view, which every show method
 * here does because each layout becomes popup or dialog content rather than a child of an existing
 * view group.
 */
@SuppressLint("InflateParams")
public class MyPopuWindow {


    /**
     * The Dialog opened by the private showDialog helper; closeDialog dismisses it and sets it
     * back to null. Only one is tracked, so each Dialog-based show method calls closeDialog before
     * creating the next one.
     */
    private Dialog dialog;
    /**
     * Current overlay for the PopupWindow-based methods; public, and also returned by
     * showPayComfirmDialog. closePopup dismisses it and resets it to null, and isShowing reads it.
     */
    public PopupWindow popupWindow = null;

    private CouponItemType couponItemType;
    /**
     * Delegates for the first, second and third filter levels, kept in fields so the selection and
     * reset handlers can clear each level's highlight without rebuilding the lists.
     */
    private SortAllItemType sortAllItemType;
    private SortAllItemType1 sortAllItemType1;
    private SortAllItemType2 sortAllItemType2;
    /**
     * Shared adapters. multiTypeAdapter is the filter's first level but is also overwritten by the
     * address, coupon, option and patient dialogs; multiTypeAdapter1 is the filter's second level
     * and also the exam grid; multiTypeAdapter2 is the filter's third level. Click handlers read
     * these fields when a tap arrives, so they act on whatever adapter was stored last.
     */
    private MultiTypeAdapter multiTypeAdapter, multiTypeAdapter1, multiTypeAdapter2;
    /**
     * Ids chosen at the first, second and third filter levels; -1 means nothing is chosen at that
     * level, and onPopupOkClick reports the deepest level that is not -1.
     */
    private int sourceId = -1, sourceId1 = -1, sourceId2 = -1;


    /**
     * Indexes of the open filter branch: position1 into the top list, position2 into that item's
     * children, position3 into the grandchildren. The handlers reach the second and third lists
     * through position1 and position2, so these must stay valid indexes for the current data.
     */
    private int position1 = 0;
    private int position2 = 0;
    private int position3 = 0;

    /**
     * Names reported with the chosen id at each level; reset sets them to empty strings, not null.
     */
    private String name, name1, name2;

    /**
     * The one instance handed out by getInstance, created on the first call.
     */
    private static MyPopuWindow myPopupWindow;//单例对象

    /**
     * Index chosen in the address, coupon or patient dialog, one field shared by all three; -1
     * means no selection.
     */
    private int selectPosition = -1;
    private int lastFilterPosition = 0;

    /**
     * Returns the shared instance, constructing it on first use, so every caller works on the same
     * popupWindow, dialog and selection fields.
     */
    public static MyPopuWindow getInstance() {
        if (myPopupWindow == null) {
            myPopupWindow = new MyPopuWindow();
        }
        return myPopupWindow;
    }

    /**
     * Result of the category filter: id and name from the deepest chosen level (id -1 when nothing
     * was chosen), the category list as passed in, and position1 and position2 so the caller can
     * reopen the filter on the same branch.
     */
    public interface PopuWindowCallBack {
        void onPopuWindowOkListener(int id, List<ClassifyDataBean> data, String name, int position1, int position2);
    }


    /**
     * Adapter of the theme sheet. It is assigned after its delegate is built; the delegate's click
     * handler reads it only when a row is tapped, by which time showThemeDialog has stored it.
     */
    private MultiTypeAdapter multiTypeAdapter3 = null;

    /**
     * Generic result callback: the tapped view (null from the address list), the chosen object or
     * null, the backing list or null, and a position that is -1 when nothing is selected.
     */
    public interface PopuWindowBtnBack {
        void onPopuWindowViewClick(View view, Object object, List list, int position);
    }


    /**
     * Closes both kinds of overlay. The PopupWindow is dismissed if showing and forgotten, then
     * closeDialog handles the Dialog, so the PopupWindow-based show methods that call this also
     * clear any open dialog. Exceptions are printed and swallowed.
     */
    public void closePopup() {
        try {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow = null;
            }
            closeDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports only the PopupWindow; an open Dialog or theme sheet does not count as showing.
     */
    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * Full-screen drop-down below parentView with the exams in a grid. Tapping a cell closes the
     * popup and passes the cell's index to onItemClickListener; the close icon only closes.
     */
    public void showExamSelect(Context context, View parentView, List<ExamBean> examTypeBeans, ItemClickListener onItemClickListener) {
        closePopup();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_layout_exam_select, null, true);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View ivClose = layout.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this::onExamCloseClick);
        RecyclerView timeRecyclerView = layout.findViewById(R.id.recyclerView);
        // Maps each item class to the delegate that binds it; setupRecyclerView uses the map to
        // choose how each item is bound.
        Map<Class, AdapterDelegate> mTypes = new HashMap<>();
        mTypes.put(ExamBean.class, new ExamSelectItemType(context, new ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Closing before forwarding lets the listener open another popup from this same
                // instance without that popup being dismissed right after.
                closePopup();
                onItemClickListener.onItemClick(pos);
            }

            // The remaining listener methods are handed to ItemClickHelper along with this
            // listener, so only the single-index click has behaviour of its own here.
            @Override
            public void onBack() {
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onItemClick(View view, Object o, int i) {
                ItemClickHelper.onItemClick(this, view, o, i);
            }

            @Override
            public void onItemClick(Object o, int i, int i1) {
                ItemClickHelper.onItemClick(this, o, i, i1);
            }

            public void onItemClick(Object o, int i, int i1, int i2, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, i2, b1);
            }

            @Override
            public void onItemClick(Object o, int i, int i1, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, b1);
            }

            @Override
            public void onItemDeleteClick(int i) {
                ItemClickHelper.onItemDeleteClick(this, i);
            }

            @Override
            public void onLongClick(int i) {
                ItemClickHelper.onLongClick(this, i);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object o, int i, int i1) {
                ItemClickHelper.onPlay(this, view, o, i, i1);
            }
        }));

        // Five columns per row; the returned adapter is kept in multiTypeAdapter1, the same field
        // the filter's second level uses.
        multiTypeAdapter1 = ViewUtils.setupRecyclerView(timeRecyclerView, examTypeBeans, mTypes, new GridLayoutManager(context, 5));
        try {
            // Outside touches dismiss the popup. On older Android releases PopupWindow only
            // handles outside touches and the back key when a background drawable is set, which is
            // what the empty BitmapDrawable provides.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Goes through the helper below, which on newer platforms limits the height to the
            // space under the anchor.
            showAsDropDown(popupWindow, parentView, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onExamCloseClick(View view) {
        closePopup();
    }

    /**
     * Same full-screen drop-down as the exam picker, but with a vertical list of strings. A tap
     * passes the row index to the caller and then closes; the adapter is not stored in any field.
     */
    public void showTimePopu(Context context, View parentView, List<String> dataList, final ItemClickListener onItemClickListener) {
        closePopup();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_layout_time_select, null, true);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View btnClose = layout.findViewById(R.id.tv_close);
        RecyclerView timeRecyclerView = layout.findViewById(R.id.recyclerView);
        Map<Class, AdapterDelegate> mTypes = new HashMap<>();
        mTypes.put(String.class, new SortTimeItemType(context, new ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The caller is told first and the popup closed afterwards, the reverse of the
                // exam picker's order.
                onItemClickListener.onItemClick(pos);
                closePopup();
            }

            @Override
            public void onBack() {
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onItemClick(View view, Object o, int i) {
                ItemClickHelper.onItemClick(this, view, o, i);
            }

            @Override
            public void onItemClick(Object o, int i, int i1) {
                ItemClickHelper.onItemClick(this, o, i, i1);
            }

            public void onItemClick(Object o, int i, int i1, int i2, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, i2, b1);
            }

            @Override
            public void onItemClick(Object o, int i, int i1, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, b1);
            }

            @Override
            public void onItemDeleteClick(int i) {
                ItemClickHelper.onItemDeleteClick(this, i);
            }

            @Override
            public void onLongClick(int i) {
                ItemClickHelper.onLongClick(this, i);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object o, int i, int i1) {
                ItemClickHelper.onPlay(this, view, o, i, i1);
            }
        }));

        ViewUtils.setupRecyclerView(timeRecyclerView, dataList, mTypes, new LinearLayoutManager(context));
        btnClose.setOnClickListener(this::onPopupCloseClick);
        try {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            showAsDropDown(popupWindow, parentView, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPopupCloseClick(View view) {
        closePopup();
    }

    // 排序弹窗
    public void showAllPopu(Context context, View parentView, List<ClassifyDataBean> listBean, PopuWindowCallBack callBack, int position1, int position2) {
        // Ids are cleared so OK reports -1 until a row is tapped, while the caller's position1 and
        // position2 choose which branch the second and third lists open on. For example, position1
        // 2 and position2 1 show the children of listBean[2] and the children of its second child.
        // position1 must index listBean, and position2 must index its children when it has any.
        closePopup();
        this.sourceId = -1;
        this.sourceId1 = -1;
        this.sourceId2 = -1;
        this.position1 = position1;
        this.position2 = position2;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_dialog_sortall, null, true);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tvOk = layout.findViewById(R.id.btn_ok);
        View btnClose = layout.findViewById(R.id.tv_close);
        TextView tvReset = layout.findViewById(R.id.tv_reset);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerViewFirst);
        RecyclerView recyclerViews = layout.findViewById(R.id.recyclerViews);
        RecyclerView recyclerViewss = layout.findViewById(R.id.recyclerViewss);

        // All three item types are registered under the same key, ClassifyDataBean.class, so each
        // list gets its own map holding only its level's item type.
        Map<Class, AdapterDelegate> mTypes = new HashMap<>();
        // Each level's handler receives two indexes: the row to uncheck first and the newly tapped
        // row that becomes the selection.
        sortAllItemType = new SortAllItemType(context, (bear, pos) -> {
            onFirstLevelSelected(listBean, bear, pos);
        });
        mTypes.put(ClassifyDataBean.class, sortAllItemType);
        sortAllItemType1 = new SortAllItemType1(context, (bear, pos) -> {
            onSecondLevelSelected(listBean, bear, pos);
        });
        Map<Class, AdapterDelegate> mTypes1 = new HashMap<>();
        mTypes1.put(ClassifyDataBean.class, sortAllItemType1);
        sortAllItemType2 = new SortAllItemType2(context, (bear, pos) -> {
            onThirdLevelSelected(listBean, bear, pos);
        });
        Map<Class, AdapterDelegate> mTypes2 = new HashMap<>();
        mTypes2.put(ClassifyDataBean.class, sortAllItemType2);
        // The top level lists every category; its adapter goes into the shared multiTypeAdapter.
        multiTypeAdapter = ViewUtils.setupRecyclerView(recyclerView, listBean, mTypes, new LinearLayoutManager(context));
        // The second and third lists are built only when there are categories; with an empty list,
        // multiTypeAdapter1 and multiTypeAdapter2 keep whatever an earlier call stored.
        if (listBean.size() > 0) {
            multiTypeAdapter1 = ViewUtils.setupRecyclerView(recyclerViews,
                    listBean.get(position1).getChildren(), mTypes1, new LinearLayoutManager(context));
        }
        // When the open first-level item has no children, the third list is bound to an empty
        // list, so multiTypeAdapter2 still exists for this popup's later refreshes.
        if (listBean.size() > 0) {
            // 检查子列表是否为空
            if (listBean.get(position1).getChildren() != null && listBean.get(position1).getChildren().size() != 0) {
                // 如果不为空，设置RecyclerView
                multiTypeAdapter2 = ViewUtils.setupRecyclerView(recyclerViewss,
                        listBean.get(position1).getChildren().get(position2).getChildren(), mTypes2, new LinearLayoutManager(context));
            } else {
                // 如果为空，设置一个空的适配器
                multiTypeAdapter2 = ViewUtils.setupRecyclerView(recyclerViewss,
                        new ArrayList<>(),  // 设置一个空的列表
                        mTypes2, new LinearLayoutManager(context));
            }
        }

        tvOk.setOnClickListener(view -> {
            onPopupOkClick(callBack, listBean, view);
        });
        btnClose.setOnClickListener(view -> {
            onAllPopupCloseClick(view);
        });
        tvReset.setOnClickListener(view -> {
            onFilterResetClick(listBean, view);
        });
        try {
            popupWindow.setOutsideTouchable(true);
            // An empty BitmapDrawable built through the two-argument constructor; it fills the
            // same outside-touch role as the background in the other drop-downs.
            popupWindow.setBackgroundDrawable(new BitmapDrawable((Resources) null, (Bitmap) null));
            showAsDropDown(popupWindow, parentView, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAllPopupCloseClick(View view) {
        closePopup();
    }

    /**
     * Picks the deepest chosen level. Example: first level id 10, second id 25 and no third choice
     * give sourceId2 -1 and sourceId1 25, so the caller gets 25 with name1; with nothing chosen it
     * gets sourceId, which is -1.
     */
    private void onPopupOkClick(MyPopuWindow.PopuWindowCallBack callBack, List listBean, View view) {
        // 优先取最深一级的选中项
        int getId;
        String getName;
        if (sourceId2 != -1) {
            getId = sourceId2;
            getName = name2;
        } else if (sourceId1 != -1) {
            getId = sourceId1;
            getName = name1;
        } else {
            getId = sourceId;
            getName = name;
        }
        // The caller receives the same listBean, whose checked flags now mark the chosen path,
        // plus position1 and position2 for reopening.
        callBack.onPopuWindowOkListener(getId, listBean, getName, position1, position2);
        closePopup();
    }

    /**
     * Clears every selection: the delegates lose their highlight, ids return to -1, names to empty
     * strings and positions to 0, then all three levels of listBean are unchecked. The lists are
     * only redrawn with notifyDataSetChanged; their data is not replaced.
     */
    private void onFilterResetClick(List listBean, View view) {
        sortAllItemType.resetSelection();
        sortAllItemType1.resetSelection();
        sortAllItemType2.clearSelection();
        name = "";
        name2 = "";
        name1 = "";
        sourceId = -1;
        sourceId1 = -1;
        sourceId2 = -1;
        position1 = 0;
        position2 = 0;
        // Walks three levels and skips null or empty child lists, so the cleared flags carry into
        // the next showAllPopu call made with the same list.
        for (int i = 0; i < listBean.size(); i++) {
            ClassifyDataBean firstBean = (ClassifyDataBean) listBean.get(i);
            firstBean.setChecked(false);
            if (firstBean.getChildren() != null && firstBean.getChildren().size() > 0) {
                for (int j = 0; j < firstBean.getChildren().size(); j++) {
                    ClassifyDataBean secondBean = firstBean.getChildren().get(j);
                    secondBean.setChecked(false);
                    if (secondBean.getChildren() != null && secondBean.getChildren().size() > 0) {
                        for (ClassifyDataBean thirdBean : secondBean.getChildren()) {
                            thirdBean.setChecked(false);
                        }
                    }
                }
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
        // multiTypeAdapter1 and multiTypeAdapter2 are created together in showAllPopu, so one null
        // check covers both.
        if (multiTypeAdapter1 != null) {
            multiTypeAdapter1.notifyDataSetChanged();
            multiTypeAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Unchecks the items of a list and their direct children; used on the second level so a new
     * first-level choice starts with nothing checked below it. Null child lists are skipped, but
     * the list itself must not be null.
     */
    private void reset1(List<ClassifyDataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
            if (list.get(i).getChildren() != null) {
                for (ClassifyDataBean bean : list.get(i).getChildren()) {
                    bean.setChecked(false);
                }
            }
        }
    }

    /**
     * Unchecks one level only; the list must not be null.
     */
    private void reset2(List<ClassifyDataBean> list) {
        for (ClassifyDataBean bean : list) {
            bean.setChecked(false);
        }
    }

    /**
     * Second-level tap. position2 becomes pos, any third-level choice is dropped, the previous row
     * bear is unchecked, and the parent and the new row are checked; the new row's children are
     * then unchecked and shown in the third list. Example: under top item 2, moving from child 0
     * to child 1 unchecks children[0], checks children[1], and shows children[1]'s children, all
     * unchecked.
     */
    private void onSecondLevelSelected(List listBean, int bear, int pos) {
        position2 = pos;
        sourceId2 = -1;
        sortAllItemType2.clearSelection();
        ((ClassifyDataBean) ((ClassifyDataBean) listBean.get(position1)).getChildren().get(bear)).setChecked(false);
        ((ClassifyDataBean) listBean.get(position1)).setChecked(true);
        ((ClassifyDataBean) ((ClassifyDataBean) listBean.get(position1)).getChildren().get(position2)).setChecked(true);
        // Only the previous row is redrawn at this point.
        multiTypeAdapter1.notifyItemChanged(bear);
        // The new child's own child list must not be null, since reset2 iterates it.
        reset2(((ClassifyDataBean) ((ClassifyDataBean) listBean.get(position1)).getChildren().get(position2)).getChildren());

        ClassifyDataBean bean = (ClassifyDataBean) ((ClassifyDataBean) listBean.get(position1)).getChildren().get(position2);
        // The second-level id and name now stand as the deepest choice until a third-level row is
        // tapped.
        sourceId1 = bean.getId();
        name1 = bean.getTypeName();
        // 如果选中类别的名称是"全部"
        if (name1.equals("全部")) {
            // 则将选中类别的名称设置为"类别说明"
            name1 = ((ClassifyDataBean) ((ClassifyDataBean) listBean.get(position1))
                    .getChildren().get(position2)).getTypeExplain();
        }
        Timber.v("position1:" + position1 + " position2:" + position2);
        // Null only when no earlier showAllPopu built the third list; otherwise that list is
        // rebound to the new branch.
        if (multiTypeAdapter2 != null) {
            multiTypeAdapter2.refreshData(((ClassifyDataBean) ((ClassifyDataBean) listBean.get(position1))
                    .getChildren().get(position2)).getChildren());
        }


    }

    /**
     * First-level tap. position1 becomes pos and position2 falls back to 0, deeper ids and
     * highlights are cleared, the previous row pos3 is unchecked and the new one checked, and its
     * id and name become the choice, with no 全部 replacement at this level. Example: moving from
     * row 0 to row 3 shows listBean[3]'s children in the second list and the children of its first
     * child in the third.
     */
    private void onFirstLevelSelected(List listBean, int pos3, int pos) {
        position1 = pos;
        position2 = 0;
        sourceId1 = -1;
        sourceId2 = -1;
        sortAllItemType1.resetSelection();
        sortAllItemType2.clearSelection();
        ((ClassifyDataBean) listBean.get(pos3)).setChecked(false);
        ((ClassifyDataBean) listBean.get(position1)).setChecked(true);
        multiTypeAdapter.notifyItemChanged(pos3);
        sourceId = ((ClassifyDataBean) listBean.get(position1)).getId();
        name = ((ClassifyDataBean) listBean.get(position1)).getTypeName();
        // Every check under the new item is cleared so its branch opens with nothing selected.
        if (((ClassifyDataBean) listBean.get(position1)).getChildren() != null) {
            reset1(((ClassifyDataBean) listBean.get(position1)).getChildren());
        }
        // The second list is rebound even when the new item's children are null.
        multiTypeAdapter1.refreshData(((ClassifyDataBean) listBean.get(position1)).getChildren());
        // 检查子列表是否为空
        if (((ClassifyDataBean) listBean.get(position1)).getChildren() != null
                && ((ClassifyDataBean) listBean.get(position1)).getChildren().size() > 0) {
            // The third list follows position2, which was reset to 0 above, so it shows the first
            // child's children, or an empty list when there is no second level.
            if (multiTypeAdapter2 != null) {
                multiTypeAdapter2.refreshData(((ClassifyDataBean) ((ClassifyDataBean) listBean.get(position1))
                        .getChildren().get(0)).getChildren());
            }
        } else {
            if (multiTypeAdapter2 != null) {
                // 如果二级列表为空，则清空三级列表
                multiTypeAdapter2.refreshData(new ArrayList<ClassifyDataBean>());
            }
        }

    }

    /**
     * Third-level tap. Rows are addressed through the current position1 and position2; the
     * previous row bear is unchecked and pos checked. Both ancestors are also checked, so a
     * third-level pick made straight after a first-level tap still marks the path through child 0.
     * sourceId2 then outranks the other levels in onPopupOkClick.
     */
    private void onThirdLevelSelected(List listBean, int bear, int pos) {
        position3 = pos;
        Timber.v("position1:" + position1 + " position2:" + position2);
        if (multiTypeAdapter2 != null) {
            multiTypeAdapter2.notifyItemChanged(bear);
        }
        ((ClassifyDataBean) listBean.get(position1)).setChecked(true);
        ((ClassifyDataBean) ((ClassifyDataBean) listBean.get(position1)).getChildren().get(position2)).setChecked(true);
        ((ClassifyDataBean) ((ClassifyDataBean) ((ClassifyDataBean) listBean.get(position1))
                .getChildren().get(position2)).getChildren().get(bear)).setChecked(false);
        ((ClassifyDataBean) ((ClassifyDataBean) ((ClassifyDataBean) listBean.get(position1))
                .getChildren().get(position2)).getChildren().get(position3)).setChecked(true);
        ClassifyDataBean bean = (ClassifyDataBean) ((ClassifyDataBean) ((ClassifyDataBean)
                listBean.get(position1)).getChildren().get(position2)).getChildren().get(position3);
        sourceId2 = bean.getId();
        name2 = bean.getTypeName();
        // 检查"类别"是否为"全部"
        if (name2.equals("全部")) {
            // 如果是"全部"，则设置为"类别说明"
            name2 = ((ClassifyDataBean) ((ClassifyDataBean) ((ClassifyDataBean) listBean.get(position1))
                    .getChildren().get(position2)).getChildren().get(position3)).getTypeExplain();
        }
    }

    private void onAddressDialogCloseClick(View view) {
        closeDialog();
    }

    private void printParentView(View parentView) {
    }

    //显示地址选择
    public void showAddressSelectPopup(Context context, List<UserAddressBean> list, int selectPosition, final PopuWindowBtnBack onBtnOkClickListener) {
        // Bottom sheet listing the user's addresses; the delegate receives the caller's
        // selectPosition to mark the current one. A tap reports the tapped address, or null with
        // -1 when the tap deselects, and closes the sheet; the modify link opens the address
        // editor. Only the dialog is closed first, so an open PopupWindow stays up.
        closeDialog();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_dialog_address_select, null, true);
        // Change animations are turned off on the next line so rows refreshed after a tap redraw
        // without RecyclerView's change cross-fade.
        RecyclerView timeRecyclerView = layout.findViewById(R.id.recyclerView);
        ((SimpleItemAnimator) timeRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        Map<Class, AdapterDelegate> mTypes = new HashMap<>();
        mTypes.put(UserAddressBean.class, new AddressItemSelectType(context, new ItemClickListener() {
            @Override
            public void onItemClick(Object object, int id, int pos, Boolean isSelect) {
                // The list is redrawn through the shared multiTypeAdapter field, which this method
                // sets below.
                multiTypeAdapter.refreshData(list);
                // The qualified name reaches the field, because the method's selectPosition
                // parameter shadows it. Example: selecting row 2 stores 2 and reports list[2];
                // deselecting stores -1 and reports null.
                MyPopuWindow.this.selectPosition = isSelect ? pos : -1;
                // The range check keeps a position outside the list from reaching get.
                if (MyPopuWindow.this.selectPosition >= 0 && MyPopuWindow.this.selectPosition < list.size()) {
                    onBtnOkClickListener.onPopuWindowViewClick(null, list.get(MyPopuWindow.this.selectPosition), list, MyPopuWindow.this.selectPosition);
                } else {
                    onBtnOkClickListener.onPopuWindowViewClick(null, null, list, MyPopuWindow.this.selectPosition);
                }
                closeDialog();
            }

            @Override
            public void onBack() {
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onItemClick(int i) {
                ItemClickHelper.onItemClick(this, i);
            }

            @Override
            public void onItemClick(View view, Object o, int i) {
                ItemClickHelper.onItemClick(this, view, o, i);
            }

            @Override
            public void onItemClick(Object o, int i, int i1) {
                ItemClickHelper.onItemClick(this, o, i, i1);
            }

            public void onItemClick(Object o, int i, int i1, int i2, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, i2, b1);
            }

            @Override
            public void onItemDeleteClick(int i) {
                ItemClickHelper.onItemDeleteClick(this, i);
            }

            @Override
            public void onLongClick(int i) {
                ItemClickHelper.onLongClick(this, i);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object o, int i, int i1) {
                ItemClickHelper.onPlay(this, view, o, i, i1);
            }
        }, selectPosition));
        multiTypeAdapter = ViewUtils.setupRecyclerView(timeRecyclerView, list, mTypes, new LinearLayoutManager(context));
        ImageView ivClose = layout.findViewById(R.id.iv_close);
        TextView tvModify = layout.findViewById(R.id.tv_modify);
        ivClose.setOnClickListener(this::onSelectCloseClick);
        tvModify.setOnClickListener(view -> onAddressModifyClick(context, view));
        showDialog(context, layout, R.style.theme_dialog_full, Gravity.BOTTOM, true, true, true);
    }

    private void onSelectCloseClick(View view) {
        closeDialog();
    }

    /**
     * Opens AddressModifyActivity from the activity AppManager reports as current, with request
     * code 1, so the result arrives in that activity's onActivityResult; context only builds the
     * intent. The sheet closes right after.
     */
    private void onAddressModifyClick(Context context, View view) {
        Intent intent = new Intent(context, AddressModifyActivity.class);
        AppManager.getAppManager().getCurrentActivity().startActivityForResult(intent, 1);
        closeDialog();
    }

    //显示地址添加
    public void showAddressAddPopup(final Context context, final PopuWindowBtnBack onBtnOkClickListener) {
        // Bottom-sheet form for a new address. Name, phone and street are checked as the user
        // types and again on OK, the region comes from an AddressPickerDialog, and a valid form
        // goes to the caller as a UserAddressBean with the OK button as the view. OK does not
        // close the sheet; the close icon, another show call or closePopup does.
        closeDialog();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_dialog_address_modify, null, true);
        TextInputLayout tilName = layout.findViewById(R.id.til_name);
        TextInputEditText tieName = layout.findViewById(R.id.tie_name);
        TextInputLayout tilPhone = layout.findViewById(R.id.til_phone);
        TextInputEditText tiePhone = layout.findViewById(R.id.tie_phone);
        LinearLayout llRegionSelect = layout.findViewById(R.id.ll_region_select);
        TextView tvRegion = layout.findViewById(R.id.tv_region);
        TextView tvRegionError = layout.findViewById(R.id.tv_region_error);
        TextInputLayout tilAddress = layout.findViewById(R.id.til_address);
        TextInputEditText tieAddress = layout.findViewById(R.id.tie_address);
        ImageView ivClose = layout.findViewById(R.id.iv_close);
        Button tvOk = layout.findViewById(R.id.btn_ok);
        // StringBuilders act as mutable holders because the picker and OK lambdas can only capture
        // effectively final locals; they stay empty until a region is picked.
        StringBuilder strProvince = new StringBuilder();
        StringBuilder strCity = new StringBuilder();
        StringBuilder strArea = new StringBuilder();
        AddressPickerDialog addressPickerDialog = new AddressPickerDialog.AddressPickerDialogBuilder()
                .addressPickerListener((provinceEntity, cityEntity, areaEntity) -> {
                    // Each pick clears the old text first, so a second pick replaces the first
                    // instead of appending to it.
                    strProvince.setLength(0);
                    strProvince.append(provinceEntity.getName());
                    strCity.setLength(0);
                    strCity.append(cityEntity.getName());
                    strArea.setLength(0);
                    strArea.append(areaEntity.getName());
                    // The region text joins province, city and area with no separator, so names A,
                    // B and C show as ABC. Setting it fires the region watcher, and the error text
                    // is cleared.
                    tvRegion.setText(strProvince.toString() + strCity + strArea);
                    tvRegionError.setText(null);
                }).build(AppManager.getAppManager().getCurrentActivity());


        ivClose.setOnClickListener(view -> onAddressDialogCloseClick(view));
        llRegionSelect.setOnClickListener(v -> addressPickerDialog.show());
        // Each watcher shows the field's hint as its error while the field is empty and clears the
        // error once text appears.
        tieName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                tilName.setError(TextUtils.isEmpty(s.toString()) ? tieName.getHint() : null);
            }
        });
        tiePhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                tilPhone.setError(TextUtils.isEmpty(s.toString()) ? tiePhone.getHint() : null);
            }
        });
        tvRegion.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                // The region watcher uses setError on the separate error view, while OK writes the
                // hint into that view's text instead.
                tvRegionError.setError(TextUtils.isEmpty(s.toString()) ? tvRegion.getHint() : null);
            }
        });
        tieAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                tilAddress.setError(TextUtils.isEmpty(s.toString()) ? DensityUtils.getString(R.string.hint_address) : null);
            }
        });
        // Checks run in the order name, phone, region, address and stop at the first empty one,
        // showing that field's hint as its error; each field that passes has its error cleared.
        tvOk.setOnClickListener(view -> {
            if (TextUtils.isEmpty(tieName.getText())) {
                tilName.setError(tieName.getHint());
                return;
            }
            tilName.setError(null);
            if (TextUtils.isEmpty(tiePhone.getText())) {
                tilPhone.setError(tiePhone.getHint());
                return;
            }
            tilPhone.setError(null);
            if (TextUtils.isEmpty(tvRegion.getText())) {
                tvRegionError.setText(tvRegion.getHint());
                return;
            }
            tvRegionError.setText(null);
            // Line breaks are removed before the check, so an address made only of newlines, such
            // as two presses of Enter, counts as empty; spaces still count as text.
            if (TextUtils.isEmpty(tieAddress.getText().toString().replace("\n", ""))) {
                tilAddress.setError(DensityUtils.getString(R.string.hint_address));
                return;
            }
            tilAddress.setError(null);
            // isDefault is 0 for every new address, and the user id comes from the stored user in
            // SpUtils, which must be present.
            UserAddressBean bean = new UserAddressBean();
            bean.setConsignee(tieName.getText().toString());
            bean.setAddress(tieAddress.getText().toString());
            bean.setArea(strArea.toString());
            bean.setCity(strCity.toString());
            bean.setIsDefault(0);
            bean.setPhone(tiePhone.getText().toString());
            bean.setProvince(strProvince.toString());
            bean.setUserId(SpUtils.getInstance().getUser().getId());
            // The list argument is null and the position 0; the caller tells this result apart by
            // the OK view passed first.
            onBtnOkClickListener.onPopuWindowViewClick(tvOk, bean, null, 0);
        });
        showDialog(context, layout, R.style.theme_dialog_full, Gravity.BOTTOM, true, true, true);
    }

    //显示支付确认
    public PopupWindow showPayComfirmDialog(Context context, View parentView, OnDialogActionListener listener) {
        // Centred full-screen confirmation with an enter and exit animation; the popup is returned
        // to the caller as well as kept in popupWindow. Confirm and cancel both close it and then
        // call the listener, and both ignore rapid repeat taps.
        closePopup();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.item_order_pay_layout, null, true);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Overrides the true passed to the constructor, so the popup does not take focus from the
        // window behind it.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        TextView tvOk = layout.findViewById(R.id.tv_ok);
        TextView tvCancel = layout.findViewById(R.id.tv_cancel);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        // The layout is made focusable so this listener can receive keys; returning true consumes
        // every key event it gets, and each one shows a toast.
        layout.setOnKeyListener((v, keyCode, event) -> {
            ToastUtils.showToast(context, "777");
            if (event.getAction() == 4) {
                ToastUtils.showToast(context, "777");
            }
            return true;
        });
        tvCancel.setOnClickListener(view -> onPayCancelClick(listener, view));
        tvOk.setOnClickListener(view -> onPayConfirmClick(listener, view));
        try {
            // This later call replaces the false set earlier, so outside touches do reach the
            // popup.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.pop_window_anim);
            // Placed at the centre of parentView's window rather than dropped below an anchor;
            // update applies the settings to the showing window.
            popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
            popupWindow.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popupWindow;
    }

    /**
     * isFastClick filters a second tap that arrives too soon. The popup closes before the listener
     * runs, so a popup the listener opens stays up.
     */
    private void onPayConfirmClick(OnDialogActionListener listener, View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        closePopup();
        listener.onConfirm();
    }

    private void onPayCancelClick(OnDialogActionListener listener, View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        closePopup();
        listener.onConfirm();
    }


    /**
     * Bottom sheet of lesson items. The course list first goes through ListUtils.removeIf with a
     * predicate that is true for any content type other than 3, and that same list object is then
     * bound. A tap passes the item and index to the caller, if one was given, and closes the
     * sheet; the cancel text and close icon also close it.
     */
    public void showColumnPop(Context context, List<CurriculumContentsBean> course, ItemClickListener onItemClickListener) {
        closePopup();
        ListUtils.removeIf(course, new Function1<CurriculumContentsBean, Boolean>() {
            @Override
            public Boolean invoke(CurriculumContentsBean curriculumContentsBean) {
                return curriculumContentsBean.getContentType() != 3;
            }
        });
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot false matches the null parent; the view becomes the dialog's content later.
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_lesson, null, false);
        layout.findViewById(R.id.tv_lesson_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopup();
            }
        });
        layout.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopup();
            }
        });
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        Map<Class, AdapterDelegate> mTypes = new HashMap<>();
        mTypes.put(CurriculumContentsBean.class, new ColumnDialogListItemType(context, new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int pos) {
                // The caller's three-argument click receives a null view.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, o, pos);
                }
                closeDialog();
            }

            @Override
            public void onBack() {
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onItemClick(int i) {
                ItemClickHelper.onItemClick(this, i);
            }

            @Override
            public void onItemClick(Object o, int i, int i1) {
                ItemClickHelper.onItemClick(this, o, i, i1);
            }

            public void onItemClick(Object o, int i, int i1, int i2, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, i2, b1);
            }

            @Override
            public void onItemClick(Object o, int i, int i1, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, b1);
            }

            @Override
            public void onItemDeleteClick(int i) {
                ItemClickHelper.onItemDeleteClick(this, i);
            }

            @Override
            public void onLongClick(int i) {
                ItemClickHelper.onLongClick(this, i);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object o, int i, int i1) {
                ItemClickHelper.onPlay(this, view, o, i, i1);
            }
        }));
        ViewUtils.setupRecyclerView(recyclerView, course, mTypes, new LinearLayoutManager(context));
        showDialog(context, layout, R.style.theme_dialog_full, Gravity.BOTTOM, true, true, true);
    }


    /**
     * Theme chooser in a BottomSheetDialog held only in a local variable, not in the dialog field,
     * so closeDialog and closePopup never dismiss it, and no earlier overlay is closed first. The
     * delegate gets selectId to mark the current theme; a tap redraws the tapped row, reports the
     * theme and its index, then cancels the sheet.
     */
    @SuppressLint("ResourceType")
    public void showThemeDialog(Context context, List<ClockThemeBean> clockThemeBeanList, int selectId, ThemeSelectListener onThemeSelectListener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_theme, null);
        RecyclerView rootRecyclerView = dialogView.findViewById(R.id.recyclerView);
        Map<Class, AdapterDelegate> classMap = new HashMap<>();
        classMap.put(ClockThemeBean.class, new ClockThemeSelectItemType(context, new ItemClickListener() {
            @Override
            public void onItemClick(Object object, int pos, int pos1, Boolean isSelect) {
                // pos1 must be a valid index into clockThemeBeanList; pos is the row redrawn.
                ClockThemeBean dataBean = clockThemeBeanList.get(pos1);
                multiTypeAdapter3.notifyItemChanged(pos);
                onThemeSelectListener.onThemeSelected(dataBean, pos1);
                dialog.cancel();
            }

            @Override
            public void onBack() {
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onItemClick(int i) {
                ItemClickHelper.onItemClick(this, i);
            }

            @Override
            public void onItemClick(View view, Object o, int i) {
                ItemClickHelper.onItemClick(this, view, o, i);
            }

            @Override
            public void onItemClick(Object o, int i, int i1) {
                ItemClickHelper.onItemClick(this, o, i, i1);
            }

            public void onItemClick(Object o, int i, int i1, int i2, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, i2, b1);
            }

            @Override
            public void onItemDeleteClick(int i) {
                ItemClickHelper.onItemDeleteClick(this, i);
            }

            @Override
            public void onLongClick(int i) {
                ItemClickHelper.onLongClick(this, i);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object o, int i, int i1) {
                ItemClickHelper.onPlay(this, view, o, i, i1);
            }
        }, selectId));
        multiTypeAdapter3 = ViewUtils.setupRecyclerView(rootRecyclerView, clockThemeBeanList, classMap, new LinearLayoutManager(context));
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Image URL of the option entry that was checked just before the latest tap in the option
     * dialogs; their cancel handlers re-check entries whose imgUrl equals it.
     */
    private String url;


    /**
     * Centred full-screen video overlay with a fixed title. The VideoView plays the given Uri on a
     * loop once prepared; the cancel area closes the overlay, and the OK image calls onConfirm
     * without closing it. The Uri parameter url shadows the String field of the same name, which
     * stays untouched here.
     */
    public void showVideoPopu(final Context context, View parentView, final Uri url, OnDialogActionListener listener) {
        closePopup();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.item_video_layout, null, true);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tvTitle = layout.findViewById(R.id.tv_video_title);
        FrameLayout tvCancel = layout.findViewById(R.id.fl_cancel);
        ImageView tvOk = layout.findViewById(R.id.iv_ok);
        VideoView videoView = layout.findViewById(R.id.videoView);
        tvTitle.setText("示例学堂");
        tvCancel.setOnClickListener(this::onPopupDismissClick);
        videoView.setVideoURI(url);
        // Looping and playback wait for the prepared callback because a MediaPlayer cannot start
        // before its source is prepared.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                //视频循环播放
                mp.setLooping(true);
                //播放视频
                mp.start();
            }
        });

        tvOk.setOnClickListener((view) -> {
            listener.onConfirm();
        });

        try {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.pop_window_anim);
            popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
            popupWindow.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPopupDismissClick(View view) {
        closePopup();
    }

    /**
     * Comment sheet. Submit needs non-empty text, then hands the EditText itself to onAction so
     * the caller reads the text, and closes the sheet; a back press or outside tap dismisses it
     * without a callback.
     */
    public void showClockEvaluatePop(final Context context, final OnDialogActionListener onDialogActionListener) {
        closeDialog();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_dialog_clock_evaluate_layout, null);
        TextView tvOk = layout.findViewById(R.id.tv_submit);
        EditText etContent = layout.findViewById(R.id.et_content);

        tvOk.setOnClickListener(view -> onEvaluateConfirmClick(etContent, context, onDialogActionListener, view));
        showDialog(context, layout, R.style.theme_dialog_comment, Gravity.BOTTOM, true, true, true);
    }

    private void onEvaluateConfirmClick(EditText etContent, Context context, OnDialogActionListener onDialogActionListener, View view) {

        // TextUtils.isEmpty only rejects zero length, so text made only of spaces is accepted.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtils.showToast(context, DensityUtils.getString(R.string.mis_content));
            return;
        }
        onDialogActionListener.onAction(etContent);
        closeDialog();

    }


    /**
     * Passing a null title keeps the confirm view's text from the layout.
     */
    public void showDialog(Context context, View parentView, String hint, final OnDialogActionListener onDialogActionListener) {
        showDialog(context, parentView, hint, null, onDialogActionListener);
    }

    /**
     * Centred confirmation dialog. The hint fills the message, a non-empty title replaces the
     * confirm view's text, confirm calls onConfirm after closing, and the cancel text and close
     * icon only close.
     */
    public void showDialog(Context context, View parentView, String hint, String title, final OnDialogActionListener onDialogActionListener) {
        printParentView(parentView);
        closeDialog();

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_dialog, null);
        TextView tvTitle = layout.findViewById(R.id.tv_ok);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        TextView tvTitleClick = layout.findViewById(R.id.tv_cancel);
        TextView tvHint = layout.findViewById(R.id.tv_hint);
        ImageView ivClose = layout.findViewById(R.id.iv_close);
        tvHint.setText(hint);
        tvTitleClick.setOnClickListener(view -> onDialogCloseClick(view));
        ivClose.setOnClickListener(view -> onDialogCancelClick(view));
        tvTitle.setOnClickListener(view -> onDialogConfirmClick(onDialogActionListener, view));
        showDialog(context, layout);
    }

    /**
     * Rapid repeat taps are ignored. The dialog is closed before onConfirm, so a dialog opened
     * from onConfirm is not dismissed by this close.
     */
    private void onDialogConfirmClick(OnDialogActionListener onDialogActionListener, View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        closeDialog();
        onDialogActionListener.onConfirm();
    }

    private void onDialogCancelClick(View view) {
        closeDialog();
    }

    private void onDialogCloseClick(View view) {
        closeDialog();
    }

    /**
     * Centred variant: statusBarDark false leaves the window attributes as the theme sets them, so
     * the gravity argument has no effect here.
     */
    private void showDialog(Context context, ViewGroup layout) {
        showDialog(context, layout, R.style.theme_dialog, Gravity.CENTER, true, true, false);
    }

    /**
     * Creates the Dialog with the given theme and stores it in dialog for closeDialog, replacing
     * any earlier reference, which is why callers close first. cancelTouchOut and cancelable
     * control dismissal by outside touch and by back; statusBarDark only decides whether the
     * window is widened to full width and placed with gravity.
     */
    private void showDialog(final Context context, ViewGroup layout, @StyleRes int resId, int gravity, boolean cancelTouchOut, boolean cancelable, boolean statusBarDark) {
        dialog = new Dialog(context, resId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelTouchOut);
        // requestFeature must come before setContentView; Android throws if a window feature is
        // requested after content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With the flag false, the gravity argument is ignored and the theme's size and position
        // remain.
        if (statusBarDark) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = gravity;
        }
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Dismisses the tracked dialog when it is showing. A failed dismissal is reported through
     * CrashReport, and the finally block forgets the dialog either way, so the next show starts
     * from null.
     */
    private void closeDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        } finally {
            dialog = null;
        }
    }

    /**
     * On API 24 and above, the popup's height is set to the distance from the anchor's visible
     * bottom to the screen bottom, so a MATCH_PARENT popup begins under the anchor and ends at the
     * screen edge. Example: a 2000-pixel screen with the anchor's bottom at 300 gives a height of
     * 1700. Older versions keep the height passed to the constructor.
     */
    public void showAsDropDown(PopupWindow mPopup, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            mPopup.setHeight(height);
            mPopup.showAsDropDown(anchor, xoff, yoff);
        } else {
            mPopup.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Bottom sheet with two actions and a cancel. Both actions pass the tapped view to onAction,
     * so the caller tells them apart by view id, and then the sheet closes.
     */
    public void showSelectPopu(Context context, View parentView, OnDialogActionListener onDialogActionListener) {
        printParentView(parentView);
        closeDialog();

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_select, null, true);
        TextView tvCancel = layout.findViewById(R.id.tv_pop_cancel);
        TextView tvTransmit = layout.findViewById(R.id.tv_transmit);
        TextView tvDownload = layout.findViewById(R.id.tv_download);


        // Cancel reuses the address sheet's close handler, which only calls closeDialog.
        tvCancel.setOnClickListener(view -> onSelectCloseClick(view));
        tvTransmit.setOnClickListener(view -> onSelectFirstClick(onDialogActionListener, view));
        tvDownload.setOnClickListener(view -> onSelectSecondClick(onDialogActionListener, view));
        showDialog(context, layout, R.style.theme_dialog_full, Gravity.BOTTOM, true, true, true);
    }

    private void onSelectSecondClick(OnDialogActionListener onDialogActionListener, View view) {
        onDialogActionListener.onAction(view);
        closeDialog();
    }

    private void onSelectFirstClick(OnDialogActionListener onDialogActionListener, View view) {
        onDialogActionListener.onAction(view);
        closeDialog();
    }


    /**
     * Share sheet laid out like showSelectPopu: the two actions report their own view through
     * onAction and then close, and cancel only closes.
     */
    public void showSharePopu(Context context, View parentView, OnDialogActionListener onDialogActionListener) {
        printParentView(parentView);
        closeDialog();

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_share, null);
        TextView tvCancel = layout.findViewById(R.id.tv_pop_cancel);
        TextView tvFirst = layout.findViewById(R.id.tv_first);
        TextView tvSecond = layout.findViewById(R.id.tv_second);

        tvCancel.setOnClickListener(view -> onShareCloseClick(view));
        tvFirst.setOnClickListener(view -> onShareFirstClick(onDialogActionListener, view));
        tvSecond.setOnClickListener(view -> onShareSecondClick(onDialogActionListener, view));
        showDialog(context, layout, R.style.theme_dialog_comment, Gravity.BOTTOM, true, true, true);
    }

    private void onShareFirstClick(OnDialogActionListener onDialogActionListener, View view) {
        onDialogActionListener.onAction(view);
        closeDialog();
    }

    private void onShareCloseClick(View view) {
        closeDialog();
    }

    private void onShareSecondClick(OnDialogActionListener onDialogActionListener, View view) {
        onDialogActionListener.onAction(view);
        closeDialog();
    }

    /**
     * Sheet showing a code and its QR image from dataBean. Copy puts the label's current text on
     * the clipboard, and save downloads the QR image and writes it to storage.
     */
    public void showTaDialog(Context context, View parentView, CurriculumInfosBean dataBean) {
        printParentView(parentView);
        closeDialog();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_talk_layout, null, true);
        TextView tvLabel = layout.findViewById(R.id.tv_label);
        TextView tvCopy = layout.findViewById(R.id.tv_copy);
        ImageView ivContent = layout.findViewById(R.id.iv_content);
        TextView tvSave = layout.findViewById(R.id.tv_save);
        tvLabel.setText(dataBean.getWechatCode());
        String qrcode = dataBean.getQrcode();
        ImageLoader.loadImage(context, qrcode, ivContent);
        tvCopy.setOnClickListener(view -> ClipboardUtils.copyText(context, tvLabel.getText().toString()));
        tvSave.setOnClickListener(view -> onSaveImageClick(qrcode, tvSave, context, view));
        showDialog(context, layout, R.style.theme_dialog_full, Gravity.BOTTOM, true, true, true);
    }

    /**
     * An empty URL shows a toast and stops. A path without http gets the stored base URL in front,
     * so /img/q.png becomes the base URL followed by /img/q.png; any string containing http
     * anywhere is loaded as given. Glide decodes the image to a Bitmap asynchronously, and the
     * static saver writes it when ready.
     */
    private void onSaveImageClick(String qrcode, TextView tvSave, Context context, View view) {
        if (TextUtils.isEmpty(qrcode)) {
            ToastUtils.showToast(tvSave.getContext(), "图片地址异常");
            return;
        }
        if (!qrcode.contains("http")) {
            qrcode = SpUtils.getInstance().getBaseUrl() + qrcode;
        }
        Glide.with(context)
                .asBitmap()
                .load(qrcode)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveImageToGallery(context, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Writes the bitmap as a quality-80 JPEG into a fixed folder at the external storage root,
     * named by the current time in milliseconds, then asks the media scanner to index the file.
     * Returns the result of compress, with a toast only on success, and false on IOException; the
     * scan broadcast is sent before the result is checked.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片

        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "示例学堂";

        File appDir = new File(storePath);

        // mkdir creates only the last directory, so the storage root must already exist.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Millisecond names keep two saves apart unless both land in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            //通知系统相册刷新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                ToastUtils.showToast(context,"保存成功");
                return true;
            } else {
                return false;

            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Coupon sheet. The delegate gets activityId and totalPrice, taps only record the selection in
     * selectPosition, and confirm reports the chosen coupon or null before closing; the close icon
     * only closes.
     */
    public void showCouponPopu(Context context, int activityId, List<CouponBean> coupons, double totalPrice, PopuWindowBtnBack onClickListener) {
        closeDialog();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_dialog_coupon_select, null, true);
        RecyclerView timeRecyclerView = layout.findViewById(R.id.recyclerView);
        ((SimpleItemAnimator) timeRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        Map<Class, AdapterDelegate> mTypes = new HashMap<>();
        CouponItemType couponType = new CouponItemType(context, new ItemClickListener() {
            @Override
            public void onItemClick(Object object, int position, int pos, Boolean isSelect) {
                // The list is redrawn through the shared multiTypeAdapter, then selectPosition
                // becomes the tapped index, or -1 on deselect.
                multiTypeAdapter.refreshData(coupons);
                selectPosition = isSelect ? pos : -1;
            }

            @Override
            public void onBack() {
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onItemClick(int i) {
                ItemClickHelper.onItemClick(this, i);
            }

            @Override
            public void onItemClick(View view, Object o, int i) {
                ItemClickHelper.onItemClick(this, view, o, i);
            }

            @Override
            public void onItemClick(Object o, int i, int i1) {
                ItemClickHelper.onItemClick(this, o, i, i1);
            }

            public void onItemClick(Object o, int i, int i1, int i2, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, i2, b1);
            }

            @Override
            public void onItemDeleteClick(int i) {
                ItemClickHelper.onItemDeleteClick(this, i);
            }

            @Override
            public void onLongClick(int i) {
                ItemClickHelper.onLongClick(this, i);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object o, int i, int i1) {
                ItemClickHelper.onPlay(this, view, o, i, i1);
            }
        }, activityId, totalPrice);
        mTypes.put(CouponBean.class, couponType);
        multiTypeAdapter = ViewUtils.setupRecyclerView(timeRecyclerView, coupons, mTypes, new LinearLayoutManager(context));
        ImageView ivClose = layout.findViewById(R.id.iv_close);
        TextView tvOk = layout.findViewById(R.id.tv_confirm);
        ivClose.setOnClickListener(this::onCouponCloseClick);
        tvOk.setOnClickListener(view -> confirmSelectedItem(coupons, onClickListener, view));
        showDialog(context, layout, R.style.theme_dialog_full, Gravity.BOTTOM, true, true, true);
    }

    /**
     * 在优惠券列表对话框点击确定后，处理选中项或无选中项的情况。
     *
     * @param list 列表数据，用于传递给回调。
     * @param back 处理确认操作后的回调接口。
     * @param view 触发确认操作的视图，传递给回调。
     */
    private void confirmSelectedItem(List list, PopuWindowBtnBack back, View view) {
        // 如果存在选中的项，则处理选中项; 否则，处理无选中项的情况。
        if (selectPosition >= 0 && selectPosition < list.size()) {
            // Example: with three coupons and selectPosition 1, the caller gets coupons[1] and 1;
            // with -1 it gets null and -1.
            back.onPopuWindowViewClick(view, list.get(selectPosition), list, selectPosition);
        } else {
            back.onPopuWindowViewClick(view, null, list, selectPosition);
        }
        closeDialog(); // 关闭对话框
    }


    private void onCouponCloseClick(View view) {
        closeDialog();
    }

    //显示信息选项弹窗
    public void showSelectMessagePopu(Context context, View parentView, List<MassageOptionsBean> optionsBean, String title, PopuWindowBtnBack onBtnOkClickListener) {
        // Bottom sheet of option groups in which one entry across all groups can be checked; the
        // title labels the confirm view. A tap moves the single check to the tapped entry and
        // copies the group's key id and name and the entry's image URL into massageOptionsBean.
        // Confirm closes and reports that holder, which stays unfilled if nothing was tapped;
        // cancel restores the earlier check and closes.
        printParentView(parentView);
        closeDialog();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_dialog_massage, null);
        TextView tvOk = layout.findViewById(R.id.tv_ok);
        tvOk.setText(title);
        TextView tvCancel = layout.findViewById(R.id.tv_cancel);

        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        Map<Class, AdapterDelegate> mTypes = new HashMap<>();
        // One holder per call, captured by both the tap handler and the confirm handler.
        MassageOptionsBean massageOptionsBean = new MassageOptionsBean();
        mTypes.put(MassageOptionsBean.class, new MassageMoreType(context, new ItemClickListener() {
            @Override
            public void onItemClick(Object object, int pos, int childPos) {
                // Before clearing, the URL of the currently checked entry is saved in url; if
                // several entries were checked, the last one found wins.
                for (MassageOptionsBean optionBean : optionsBean) {
                    for (MassageSelectBean selectBean : optionBean.getMessageSelectBeanList()) {
                        if (selectBean.isCheck) {
                            url = selectBean.imgUrl;
                        }
                        selectBean.isCheck = false;
                    }
                }

                // pos indexes the groups, and childPos indexes the entries of that group.
                optionsBean.get(pos).getMessageSelectBeanList().get(childPos).isCheck = true;

                massageOptionsBean.setKeyId(optionsBean.get(pos).getKeyId());
                massageOptionsBean.setImgUrl(optionsBean.get(pos).getMessageSelectBeanList().get(childPos).imgUrl);
                massageOptionsBean.setName(optionsBean.get(pos).getName());

                multiTypeAdapter.refreshData(optionsBean);

            }

            @Override
            public void onBack() {
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onItemClick(int i) {
                ItemClickHelper.onItemClick(this, i);
            }

            @Override
            public void onItemClick(View view, Object o, int i) {
                ItemClickHelper.onItemClick(this, view, o, i);
            }

            public void onItemClick(Object o, int i, int i1, int i2, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, i2, b1);
            }

            @Override
            public void onItemClick(Object o, int i, int i1, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, b1);
            }

            @Override
            public void onItemDeleteClick(int i) {
                ItemClickHelper.onItemDeleteClick(this, i);
            }

            @Override
            public void onLongClick(int i) {
                ItemClickHelper.onLongClick(this, i);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object o, int i, int i1) {
                ItemClickHelper.onPlay(this, view, o, i, i1);
            }
        }));
        multiTypeAdapter = ViewUtils.setupRecyclerView(recyclerView, optionsBean, mTypes, new LinearLayoutManager(context));
        tvCancel.setOnClickListener(view -> onOptionsCancelClick(optionsBean, view));
        tvOk.setOnClickListener(view -> onOptionsOkClick(onBtnOkClickListener, massageOptionsBean, optionsBean, view));
        showDialog(context, layout, R.style.theme_dialog_comment, Gravity.BOTTOM, true, true, true);
    }

    /**
     * Closes first, then reports the holder, the list with its current checks, and position 0.
     */
    private void onOptionsOkClick(PopuWindowBtnBack onBtnOkClickListener, MassageOptionsBean massageOptionsBean, List<MassageOptionsBean> optionsBean, View view) {
        closeDialog();
        onBtnOkClickListener.onPopuWindowViewClick(view, massageOptionsBean, optionsBean, 0);
    }

    /**
     * Cancel undoes only the latest tap: it unchecks everything and re-checks entries whose imgUrl
     * equals url. Example: taps on A then B leave url at A, so cancel shows A checked. imgUrl must
     * be non-null for the equals call.
     */
    private void onOptionsCancelClick(List<MassageOptionsBean> optionsBean, View view) {
        for (int i = 0; i < optionsBean.size(); i++) {
            List<MassageSelectBean> list = optionsBean.get(i).getMessageSelectBeanList();
            for (MassageSelectBean bean : list) {
                bean.isCheck = false;
                if (bean.imgUrl.equals(url)) {
                    bean.isCheck = true;
                }
            }
        }
        closeDialog();
    }

    //   优惠券选择弹窗
    public void showCouponSelectDig(Context context, View parentView, List<MassageOptionsBean> optionsBean, String title, PopuWindowBtnBack onBtnOkClickListener) {
        // Same option-picking sheet as showSelectMessagePopu, on the same layout with the same
        // handler logic, and sharing the url field with it.
        printParentView(parentView);
        closeDialog();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_dialog_massage, null);
        TextView tvOk = layout.findViewById(R.id.tv_ok);
        tvOk.setText(title);
        TextView tvCancel = layout.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        Map<Class, AdapterDelegate> mTypes = new HashMap<>();
        MassageOptionsBean massageOptionsBean = new MassageOptionsBean();
        mTypes.put(MassageOptionsBean.class, new MassageMoreType(context, new ItemClickListener() {
            @Override
            public void onItemClick(Object object, int pos, int childPos) {
                for (MassageOptionsBean optionBean : optionsBean) {
                    for (MassageSelectBean selectBean : optionBean.getMessageSelectBeanList()) {
                        if (selectBean.isCheck) {
                            url = selectBean.imgUrl;
                        }
                        selectBean.isCheck = false;
                    }
                }

                optionsBean.get(pos).getMessageSelectBeanList().get(childPos).isCheck = true;

                massageOptionsBean.setKeyId(optionsBean.get(pos).getKeyId());
                massageOptionsBean.setImgUrl(optionsBean.get(pos).getMessageSelectBeanList().get(childPos).imgUrl);
                massageOptionsBean.setName(optionsBean.get(pos).getName());

                multiTypeAdapter.refreshData(optionsBean);

            }

            @Override
            public void onBack() {
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onItemClick(int i) {
                ItemClickHelper.onItemClick(this, i);
            }

            @Override
            public void onItemClick(View view, Object o, int i) {
                ItemClickHelper.onItemClick(this, view, o, i);
            }

            public void onItemClick(Object o, int i, int i1, int i2, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, i2, b1);
            }

            @Override
            public void onItemClick(Object o, int i, int i1, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, b1);
            }

            @Override
            public void onItemDeleteClick(int i) {
                ItemClickHelper.onItemDeleteClick(this, i);
            }

            @Override
            public void onLongClick(int i) {
                ItemClickHelper.onLongClick(this, i);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object o, int i, int i1) {
                ItemClickHelper.onPlay(this, view, o, i, i1);
            }
        }));
        multiTypeAdapter = ViewUtils.setupRecyclerView(recyclerView, optionsBean, mTypes, new LinearLayoutManager(context));
        tvCancel.setOnClickListener(view -> onCouponOptionCancelClick(optionsBean, view));
        tvOk.setOnClickListener(view -> onOptionOkClick(onBtnOkClickListener, massageOptionsBean, optionsBean, view));
        showDialog(context, layout, R.style.theme_dialog_comment, Gravity.BOTTOM, true, true, true);
    }

    /**
     * Same as onOptionsOkClick: closes, then reports the holder, the list and 0.
     */
    private void onOptionOkClick(PopuWindowBtnBack onBtnOkClickListener, MassageOptionsBean massageOptionsBean, List<MassageOptionsBean> optionsBean, View view) {
        closeDialog();
        onBtnOkClickListener.onPopuWindowViewClick(view, massageOptionsBean, optionsBean, 0);
    }

    /**
     * Same restore-on-cancel as onOptionsCancelClick, reading the shared url field.
     */
    private void onCouponOptionCancelClick(List<MassageOptionsBean> optionsBean, View view) {
        for (int i = 0; i < optionsBean.size(); i++) {
            List<MassageSelectBean> list = optionsBean.get(i).getMessageSelectBeanList();
            for (MassageSelectBean bean : list) {
                bean.isCheck = false;
                if (bean.imgUrl.equals(url)) {
                    bean.isCheck = true;
                }
            }
        }
        closeDialog();
    }

    /**
     * Clock action sheet. The close text closes; confirm calls onAction with its view and closes;
     * the delete text asks through an IssueDialog and, once confirmed, calls onAction with the
     * delete view, leaving this sheet open.
     */
    public void showSelectClock(Context context, View parentView, OnDialogActionListener listener) {
        printParentView(parentView);
        closeDialog();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_dialog_clock, null, true);
        TextView tvTitle = layout.findViewById(R.id.tv_clock_close);
        TextView tvHint = layout.findViewById(R.id.tv_clock_delete);
        TextView tvOk = layout.findViewById(R.id.tv_clock_ok);
        tvTitle.setOnClickListener(this::onClockCloseClick);
        tvOk.setOnClickListener(view -> onClockConfirmClick(listener, view));
        tvHint.setOnClickListener(view -> {
            // This local dialog shadows the dialog field, so closeDialog does not track the
            // confirmation.
            IssueDialog dialog = new IssueDialog(view.getContext());
            dialog.setMessage("是否删除打卡内容？");
            dialog.setOnConfirmListener(view1 -> {
                if (listener != null) {
                    // view is the delete text from the outer lambda, not the confirm button view1,
                    // so the caller sees the delete control's id.
                    listener.onAction(view);
                }
            });
            dialog.show();
        });
        showDialog(context, layout, R.style.theme_dialog_full, Gravity.BOTTOM, true, true, true);
    }

    private void onClockConfirmClick(OnDialogActionListener dialogActionListener, View view) {
        if (dialogActionListener != null) {
            dialogActionListener.onAction(view);
        }
        closeDialog();
    }

    private void onClockCloseClick(View view) {
        closeDialog();
    }


    /**
     * Centred information dialog with a close icon; it uses the default centred showDialog, so the
     * full-width settings are not applied.
     */
    public void showExampleDialog(Context context, View parentView, String title, String hint) {
        printParentView(parentView);
        closeDialog();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_dialog_example, null, true);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        TextView tvHint = layout.findViewById(R.id.tv_hint);
        ImageView ivClose = layout.findViewById(R.id.iv_close);
        tvHint.setText(title);
        tvTitle.setText(hint);
        ivClose.setOnClickListener(view -> onExampleCloseClick(view));
        showDialog(context, layout);
    }

    private void onExampleCloseClick(View view) {
        closeDialog();
    }

    private void onMedicalCloseClick(View view) {
        closeDialog();
    }


    /**
     * Patient chooser sheet. Tapping a row checks only that patient, remembers it and its index,
     * and redraws; confirm reports the remembered patient, the list and selectPosition, then
     * closes. The iv_add view and the tv_empty_add text both report a null object and list, so the
     * caller separates them by view id. With an empty list the ll_et layout and tv_empty_add show
     * and confirm is hidden.
     */
    public void showMedicalPopu(final Context context, List mData, View parentView, int selectPosition, final PopuWindowBtnBack onBtnOkClickListener) {

        printParentView(parentView);
        closeDialog();
        // A one-element array lets the tap handler set the chosen patient that the confirm handler
        // later reads; it stays null until a row is tapped.
        final PatientInfoBean[] patientInfoBean = new PatientInfoBean[1];
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) mLayoutInflater.inflate(R.layout.pop_dialog_medical, null, true);
        TextView ivAdd = layout.findViewById(R.id.iv_add);
        TextView tvTitle = layout.findViewById(R.id.tv_empty_add);
        TextView ivCancel = layout.findViewById(R.id.tv_cancel);
        LinearLayout llEt = layout.findViewById(R.id.ll_et);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        Map<Class, AdapterDelegate> mTypes = new HashMap<>();
        mTypes.put(PatientInfoBean.class, new MedicalPatientItemType(context, new ItemClickListener() {
            @Override
            public void onItemClick(Object object, int pos, int pos1, Boolean isSelect) {
                // pos names a previously checked row; -1 or an out-of-range value skips this step,
                // and the loop below clears every row anyway.
                if (pos != -1 && pos < mData.size()) {
                    ((PatientInfoBean) mData.get(pos)).setCheck(false);

                }
                // 遍历mData,确保列表中所有项都设置为未选中状态
                for (int i = 0; i < mData.size(); i++) {
                    ((PatientInfoBean) mData.get(i)).setCheck(false);
                }
                // Qualified because the method's selectPosition parameter shadows the field; pos1
                // must index mData.
                MyPopuWindow.this.selectPosition = pos1;
                patientInfoBean[0] = (PatientInfoBean) mData.get(pos1);
                ((PatientInfoBean) mData.get(pos1)).setCheck(true); // 将当前项设为选中
                multiTypeAdapter.refreshData(mData); // 更新适配器显示

            }

            @Override
            public void onBack() {
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onItemClick(int i) {
                ItemClickHelper.onItemClick(this, i);
            }

            @Override
            public void onItemClick(View view, Object o, int i) {
                ItemClickHelper.onItemClick(this, view, o, i);
            }

            @Override
            public void onItemClick(Object o, int i, int i1) {
                ItemClickHelper.onItemClick(this, o, i, i1);
            }

            public void onItemClick(Object o, int i, int i1, int i2, Boolean b1) {
                ItemClickHelper.onItemClick(this, o, i, i1, i2, b1);
            }

            @Override
            public void onItemDeleteClick(int i) {
                ItemClickHelper.onItemDeleteClick(this, i);
            }

            @Override
            public void onLongClick(int i) {
                ItemClickHelper.onLongClick(this, i);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onPlay(View view, Object o, int i, int i1) {
                ItemClickHelper.onPlay(this, view, o, i, i1);
            }
        }, selectPosition));
        multiTypeAdapter = ViewUtils.setupRecyclerView(recyclerView, mData, mTypes, new LinearLayoutManager(context));
        TextView tvOk = layout.findViewById(R.id.tv_confirm);
        // An empty list changes which controls show; a non-empty one hides ll_et and keeps
        // confirm.
        if (mData != null && mData.size() > 0) {
            llEt.setVisibility(View.GONE);
        } else {
            llEt.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.GONE);
        }
        ivCancel.setOnClickListener(view -> onMedicalCloseClick(view));
        tvOk.setOnClickListener(view -> onPatientConfirmClick(onBtnOkClickListener, patientInfoBean, mData, view));
        ivAdd.setOnClickListener(view -> onAddPatientClick(onBtnOkClickListener, view));
        tvTitle.setOnClickListener(view -> onCancelPatientClick(onBtnOkClickListener, view));
        showDialog(context, layout, R.style.theme_dialog_full, Gravity.BOTTOM, true, true, true);
    }

    // 选择就诊人
    private void onPatientConfirmClick(final PopuWindowBtnBack onBtnOkClickListener, PatientInfoBean[] patientInfoBean, List mData, View view) {
        // Rapid repeat taps are ignored; the caller is told before the sheet closes.
        if (ViewUtils.isFastClick()) {
            return;
        }
        onBtnOkClickListener.onPopuWindowViewClick(view, patientInfoBean[0], mData, selectPosition);
        closeDialog();
    }

    /**
     * Reports the add view with no object or list, passing the current selectPosition, then
     * closes.
     */
    private void onAddPatientClick(final PopuWindowBtnBack onBtnOkClickListener, View view) {
        onBtnOkClickListener.onPopuWindowViewClick(view, null, null, selectPosition);
        closeDialog();
    }

    private void onCancelPatientClick(final PopuWindowBtnBack onBtnOkClickListener, View view) {
        onBtnOkClickListener.onPopuWindowViewClick(view, null, null, selectPosition);
        closeDialog();
    }

}
