/*
 * Shows one section of a detail record, picked by a numeric type. newInstance packs type and
 * typeCode into the arguments, handleArguments reads them back, and initData asks the presenter
 * for the detail by typeCode. The presenter's reply arrives in showResult, which makes only the
 * matching block visible. The binding is created in initView and read later in showResult, so the
 * reply must come after the view exists. setupFragmentComponent injects the presenter that
 * initData calls.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.FragmentJingluoBinding;
import com.app.hongxinglin.mvp.model.entity.JingLuoDetailBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppFragment;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerFindComponent;
import app.di.component.DaggerFindComponent;
import app.mvp.contract.MassageView;
import app.util.ImageLoader;

public class JingLuoFragment extends BaseAppFragment<FindPresenter> implements MassageView {
    private FragmentJingluoBinding binding;
    private int type;
    private String typeCode;

    /**
     * Values go into a Bundle under the keys "type" and "typeCode"; handleArguments reads them
     * back under the same keys.
     */
    public static JingLuoFragment newInstance(int type, String typeCode) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("typeCode", typeCode);
        JingLuoFragment fragment = new JingLuoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentJingluoBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void handleArguments(@Nullable Bundle arguments) {
        super.handleArguments(arguments);
        // With no arguments, type stays 0 (the route section) and typeCode stays null, and the
        // null is passed to the presenter as it is.
        if (arguments != null) {
            type = arguments.getInt("type", 0);
            typeCode = arguments.getString("typeCode");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Needs typeCode from handleArguments; the answer comes back through showResult.
        mPresenter.getJingLuoDetail(typeCode);
    }

    // type 0 shows the route, 1 the symptoms, anything else the position song
    @Override
    public void showResult(Object o) {
        if (o != null) {
            // The cast assumes the presenter passes a JingLuoDetailBean here; a null result
            // changes nothing on screen.
            JingLuoDetailBean bean = (JingLuoDetailBean) o;
            if (type == 0) {
                binding.layoutTourRoute.setVisibility(View.VISIBLE);
                // An empty or missing image URL hides the image view, but the explanation text
                // below is still set.
                if (bean.getTourRouteImg() != null && !TextUtils.isEmpty(bean.getTourRouteImg())) {
                    ImageLoader.loadImage(mContext, bean.getTourRouteImg(), binding.ivTourRoute);
                } else {
                    binding.ivTourRoute.setVisibility(View.GONE);
                }
                binding.tvTourRouteExplain.setText(bean.getTourRouteExplain());
            } else if (type == 1) {
                binding.layoutSymptoms.setVisibility(View.VISIBLE);
                binding.tvMainSymptoms.setText(bean.getMainSymptoms());
                binding.tvMainGovernance.setText(bean.getMainGovernance());
            } else {
                binding.webPositionSong.setVisibility(View.VISIBLE);
                StringBuilder html = new StringBuilder();
                // A null or empty explanation becomes "", so the markup never holds the word null;
                // the text is wrapped in a centered div.
                html.append("<div style=\"text-align:center\">").append(TextUtils.isEmpty(bean.getPositionSongExplain()) ? "" : bean.getPositionSongExplain()).append("</div>");
                // The markup is loaded with no base URL and no history URL, declared as UTF-8
                // HTML.
                binding.webPositionSong.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
            }
        }

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Find component with this fragment as the module's view, then injects this
        // fragment.
        DaggerFindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.findModule(this);
        builder.build().injectJingLuoFragment(this);
    }
}
