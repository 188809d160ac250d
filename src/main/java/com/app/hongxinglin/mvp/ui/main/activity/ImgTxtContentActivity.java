/*
 * Shows one image-and-text item of a curriculum as a list and wires up the comment, catalog and
 * share buttons. handleIntentExtras stores the curriculum and content codes. initData asks the
 * presenter for the curriculum detail only when both codes are non-empty. showCurriculum receives
 * that detail, picks the matching content, fills the shared items list and then passes parameters
 * to the discussion fragment that onStart looked up. Sharing and the catalog popup both read
 * curriculumInfo and currentContent, so they do nothing until a detail has been accepted.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityImagetextDetailBinding;
import com.app.hongxinglin.mvp.model.entity.ClassDescBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.FragParamData;
import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.channeltype.ImageTextTitleItemType;
import com.app.hongxinglin.mvp.ui.channeltype.SystemClassWebType;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ItemClickListener;
import app.callback.OnDialogActionListener;
import com.app.hongxinglin.app.ApiConfig;
import app.di.component.DaggerSystemClassDetailComponent;
import app.mvp.contract.OrderView2;
import app.mvp.adapter.delegate.AdapterDelegate;
import lib.app.core.mvp.ui.module.live.helper.LiveJumper;
import app.util.ShareUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class ImgTxtContentActivity extends BaseAppActivity<SystemClassDetailPresenter>
        implements OrderView2, View.OnClickListener {

    public DiscussListFragment discussFragment;
    public CurriculumInfosBean curriculumInfo;
    public CurriculumContentsBean currentContent;


    /**
     * Raw list backing the recycler adapter; it holds both CurriculumContentsBean and
     * ClassDescBean entries, and each type is drawn by the delegate registered for its class in
     * setupRecycler.
     */
    public List items = new ArrayList<>();


    public String curriculumCode;
    public String contentCode;
    public ActivityImagetextDetailBinding binding;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // showCurriculum later calls contentCode.equals, which relies on contentCode being
        // non-null for any detail requested from here.
        if (!TextUtils.isEmpty(contentCode) && !TextUtils.isEmpty(curriculumCode)) {
            mPresenter.getCurriculumDetail(curriculumCode);
        } else {
            showMessage(getString(R.string.data_exception));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityImagetextDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content view is set here through the binding, and 0 is returned in place of a layout
        // resource id.
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSystemClassDetailComponent.builder()
                .appComponent(appComponent)
                .curriculumModule(this)
                .build()
                .inject(this);
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setTitle(getString(R.string.text_graphic_details));
        binding.titleBar.btnRight.setVisibility(View.GONE);
        binding.bottomBar.btnComment.setOnClickListener(this);
        binding.bottomBar.btnCatalog.setOnClickListener(this);
        binding.titleBar.btnShare.setOnClickListener(this);
        setupRecycler();
    }

    public final void setupRecycler() {
        // Delegates are keyed by item class: a content bean renders as a title item and a
        // ClassDescBean as a web item.
        Map<Class, AdapterDelegate> delegates = new HashMap<>();
        delegates.put(CurriculumContentsBean.class, new ImageTextTitleItemType(getActivity()));
        delegates.put(ClassDescBean.class, new SystemClassWebType(getActivity(),true));
        ViewUtils.setupRecyclerView(binding.recyclerView, items, delegates, new LinearLayoutManager(this));
    }

    public final void share(int shareChannel) {
        // Sharing needs both the curriculum and the selected content
        if (curriculumInfo != null && currentContent != null) {
            // The link is the base URL plus the curriculum and content codes, e.g. codes C1 and K7
            // give base + "/specialDetails?code=C1&content=K7&isExternal=1". The title is the
            // content name and the image is the curriculum cover.
            ShareUtils.share(this, currentContent.getContentName(), ApiConfig.getBaseUrl() + "/specialDetails?code=" + curriculumInfo.getCurriculumCode() + "&content=" + currentContent.getContentCode() + "&isExternal=1", curriculumInfo.getCurriculumCover(), getString(R.string.contact_content), shareChannel);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_comment) {
            // The fragment exists only after onStart has found it, and isAdded guards against
            // calling into a detached fragment.
            if (discussFragment != null && discussFragment.isAdded()) {
                discussFragment.showCommentDialog();
            }
        } else if (id == R.id.btn_catalog) {
            if (curriculumInfo != null && curriculumInfo.getCurriculumContents() != null) {
                MyPopuWindow.getInstance().showColumnPop(this, curriculumInfo.getCurriculumContents(), new ItemClickListener() {
                    @Override
                    public void onItemClick(View sharedView, Object item, int position) {
                        if (item instanceof CurriculumContentsBean) {
                            CurriculumContentsBean content = (CurriculumContentsBean) item;
                            // The picked catalog entry opens through LiveJumper as a trial only
                            // when its isTry value is exactly 1; this activity is left open.
                            LiveJumper.instance.jumpToContent(ImgTxtContentActivity.this, content.getContentCode(), curriculumInfo.getCurriculumCode(), content.getIsTry() == 1);
                        }
                    }
                });
            }
        } else if (id == R.id.btn_share) {
            MyPopuWindow.getInstance().showSharePopu(this, binding.titleBar.btnShare, new OnDialogActionListener() {
                @Override
                public void onAction(View view) {
                    // The first popup option shares on channel 0 and the second on channel 1; any
                    // other view id is ignored.
                    switch (view.getId()) {
                        case R.id.tv_first:
                            share(0);
                            break;
                        case R.id.tv_second:
                            share(1);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The lookup is repeated on every onStart, so discussFragment stays null before the first
        // start, and the comment button and updateDiscussFragment skip it until then.
        discussFragment = (DiscussListFragment) getSupportFragmentManager().findFragmentById(R.id.frag_discuss);
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        super.handleIntentExtras(extras);
        if (extras != null) {
            curriculumCode = extras.getString("curriculumCode");
            contentCode = extras.getString("contentCode");
        }
    }

    @Override
    public void showCurriculum(CurriculumInfosBean detailInfo) {
        if (detailInfo != null) {
            curriculumInfo = detailInfo;
            if (curriculumInfo.getCurriculumContents() != null) {
                for (CurriculumContentsBean content : curriculumInfo.getCurriculumContents()) {
                    // Entries with a null content code never match. The first entry
                    // whose code equals contentCode is chosen.
                    if (contentCode.equals(content.getContentCode())) {
                        currentContent = content;
                        break;
                    }
                }
            }
            // currentContent stays null when the detail has no contents or no entry matches, so
            // the screen reports the error and closes. A null detail skips this block, and
            // addContentToList then fails its own check and finishes.
            if (currentContent == null) {
                showMessage("图文数据异常...");
                finish();
                return;
            }
        }
        addContentToList();
        updateDiscussFragment();
    }

    public final void addContentToList() {
        if (curriculumInfo != null && currentContent != null && currentContent.getContentCode() != null) {
            // The curriculum cover is copied onto the content so the title item can show it.
            currentContent.setCover(curriculumInfo.getCurriculumCover());
            items.add(currentContent);
            // A web description row is added only for a non-empty detail URL, so each call appends
            // one or two rows. A second call would append them again.
            if (!TextUtils.isEmpty(currentContent.getContentDtail())) {
                ClassDescBean desc = new ClassDescBean();
                desc.webUrl = currentContent.getContentDtail();
                desc.isStart = true;
                items.add(desc);
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            showMessage(getString(R.string.data_exception));
            finish();
        }
    }


    public final void updateDiscussFragment() {
        if (discussFragment != null && discussFragment.isAdded()) {
            // The fragment receives four values in this order: integer 2, boolean false, the
            // content code when present, and then the curriculum bean.
            discussFragment.handleData(new FragParamData("key_integer", 2));
            discussFragment.handleData(new FragParamData("key_boolean", false));
            if (currentContent != null) {
                discussFragment.handleData(new FragParamData("key_string", currentContent.getContentCode()));
            }
            discussFragment.handleData(curriculumInfo);
        }
    }
}
