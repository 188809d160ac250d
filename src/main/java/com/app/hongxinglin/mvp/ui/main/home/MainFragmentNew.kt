/*
 * Home fragment that stacks seven independent section components into one container and
 * coordinates them. initView(view) creates the components and wires the search box and
 * pull-to-refresh. initData attaches each component to binding.container, because attaching needs
 * the lateinit fields that initView set. A pull-to-refresh asks every section to reload, then
 * closes the spinner on a fixed timer. Two app-wide event streams feed back in: study-record
 * events are uploaded through the presenter, and certain pay events reload the course
 * recommendations.
 */
package com.app.hongxinglin.mvp.ui.main.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.hongxinglin.app.guide.GuideManager
import com.app.hongxinglin.databinding.FragmentMainNewBinding
import com.app.hongxinglin.mvp.model.LoadingMenu
import com.app.hongxinglin.mvp.presenter.MainPresenter
import com.app.hongxinglin.mvp.ui.base.BaseAppFragment
import com.app.hongxinglin.mvp.ui.main.activity.SearchSecondActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.di.component.DaggerMainComponent as MainComponentFactory
import app.event.AppEvents
import app.event.ClockEvent
import app.event.StudyRecordEvent
import app.mvp.contract.MainView
import com.app.hongxinglin.mvp.ui.main.home.AdvertComponent
import com.app.hongxinglin.mvp.ui.main.home.ClassifyComponent
import com.app.hongxinglin.mvp.ui.main.home.LiveComponent
import com.app.hongxinglin.mvp.ui.main.home.NearStudyComponent
import com.app.hongxinglin.mvp.ui.main.home.RecomLabelComponent
import com.app.hongxinglin.mvp.ui.main.home.SnapeComponent
import app.util.SpUtils
import app.util.StatusBarUtils
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.di.component.AppComponent

/**
 * 首页
 */
class MainFragmentNew : BaseAppFragment<MainPresenter>(), MainView {
    /**
     * Each of these fields is set once in initView(view), and every later use assumes that has
     * already happened.
     */
    lateinit var binding: FragmentMainNewBinding
    lateinit var bannerComponent: BannerComponent
    lateinit var advertComponent: AdvertComponent
    lateinit var classifyComponent: ClassifyComponent
    lateinit var snapeComponent: SnapeComponent
    lateinit var liveComponent: LiveComponent
    lateinit var recomLabelComponent: RecomLabelComponent
    lateinit var nearStudyComponent: NearStudyComponent

    private fun onStudyRecordEvent(studyRecordEvent: StudyRecordEvent) {
        val params = studyRecordEvent.params
        // Events without params are dropped, and a null presenter also skips the upload.
        if (params != null) {
            presenter?.uploadStudyRecord(params)
        }
    }

    private fun onIntegerEvent(integerEvent: ClockEvent) {
        val first = integerEvent.value
        // Only the values 100 and 10 reload the recommendations, and all other values are ignored.
        if (first == 100 || first == 10) {
            recomLabelComponent.refresh()
        }
    }

    private fun onSearchClicked(it: View?) {
        ArmsUtils.startActivity(Intent(mContext, SearchSecondActivity::class.java))
    }

    private fun onRefresh(it: RefreshLayout) {
        //执行刷新操作
        bannerComponent.register()
        advertComponent.refresh()
        classifyComponent.refresh()
        snapeComponent.refresh()
        liveComponent.refresh()
        recomLabelComponent.refresh()
        nearStudyComponent.refresh()
        // The spinner closes 1500 ms after the pull whether or not the sections have finished
        // loading.
        binding.smartRefreshLayout.postDelayed({ finishRefreshing() }, 1500)
    }

    private fun finishRefreshing() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns binding.root itself.
        binding = FragmentMainNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Every section goes into the same container, and the order of these calls sets their
        // order there.
        bannerComponent.attachTo(binding.container)
        classifyComponent.attachTo(binding.container)
        nearStudyComponent.attachTo(binding.container)
        snapeComponent.attachTo(binding.container)
        advertComponent.attachTo(binding.container)
        //直播
        liveComponent.attachTo(binding.container)
        //课程推荐
        recomLabelComponent.attachTo(binding.container)

        // The guide shows only while SpUtils reports a first run.
        if (SpUtils.getInstance().isFirstRun) {
            GuideManager.show(this@MainFragmentNew)
        }
        // Observers are tied to this fragment's lifecycle, so events stop arriving once it is
        // destroyed.
        AppEvents.recordStudyEvents().observe(this) { onStudyRecordEvent(it) }
        AppEvents.paySuccessEvents().observe(this) { onIntegerEvent(it) }
    }

    override fun initView(view: View?) {
        super.initView(view)
        // White is set here and again in onHiddenChanged, because showing a hidden fragment does
        // not run initView again.
        StatusBarUtils.setStatusBarColor(activity , Color.WHITE)
        binding.textView.setOnClickListener(this::onSearchClicked)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh)
        // BannerComponent casts this context to LifecycleOwner, so mContext has to be one.
        bannerComponent = BannerComponent(mContext)
        // Only NearStudyComponent is given the presenter.
        nearStudyComponent = NearStudyComponent(mContext, presenter)
        classifyComponent = ClassifyComponent(mContext)
        snapeComponent = SnapeComponent(mContext)
        liveComponent = LiveComponent(mContext)
        recomLabelComponent = RecomLabelComponent(mContext)
        advertComponent = AdvertComponent(mContext)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(activity , Color.WHITE)
        }
    }

    /**
     * Builds the Dagger component with the app component and this view as the main module, then
     * injects this fragment's dependencies.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        val builder = MainComponentFactory.builder()
        builder.setAppComponent(appComponent)
        builder.setMainModule(this)
        val mainComponent = builder.build()
        mainComponent.injectMainFragmentNew(this)
    }


    /**
     * The presenter's empty-state callback only reloads the near-study section.
     */
    override fun showEmpty() {
        nearStudyComponent.refresh()
    }


    override fun showLoadingMenu(bean: LoadingMenu?) {
    }
}
