/*
 * Shows a paged, pull-to-refresh list of purchasable courses inside a panel, and rearranges the
 * panel's header when the screen turns. Dagger injects the presenter before initView inflates the
 * binding. initData then reads the two codes from the arguments and wires up the list, the refresh
 * layout and the loading frame. getData asks the presenter for the page held in setPageIndex. The
 * view callbacks showCurriculumList and showLoadError finish the refresh indicator and either
 * advance the index or keep it, and onResume starts again from page one.
 */
package com.app.hongxinglin.mvp.ui.live

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.hongxinglin.base.ViewBindingDelegate
import com.app.hongxinglin.databinding.FragmentLiveBuyCurriculumBinding
import app.di.component.LiveBuyCurriculumComponent as DaggerLiveBuyCurriculumComponent
import app.mvp.contract.LiveBuyCurriculumView
import com.app.hongxinglin.mvp.model.LoadingMenu
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData
import com.app.hongxinglin.mvp.model.entity.PageBean
import com.app.hongxinglin.mvp.presenter.LiveBuyCurriculumPresenter
import com.app.hongxinglin.mvp.ui.adapter.LiveBuyCurriculumAdapter
import com.app.hongxinglin.mvp.ui.person.activity.MyOrderActivity
import com.app.hongxinglin.view.LodingFrameLayout
import app.util.DensityUtils
import com.jess.arms.base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.di.component.AppComponent

class LiveBuyCurriculumFragment : BaseFragment<LiveBuyCurriculumPresenter>(),
        LiveBuyCurriculumView, LodingFrameLayout.OnLoadNetListener {
    val bindingDelegate = ViewBindingDelegate<FragmentLiveBuyCurriculumBinding>()
    private var binding by bindingDelegate
    /**
     * The page the next request asks for: it is reset to 1 on refresh and on resume, and it moves
     * up only after a non-empty page has been shown.
     */
    private var setPageIndex = 1
    private var contentCode = ""
    private var curriculumCode = ""
    private val adapter = LiveBuyCurriculumAdapter()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        val builder = DaggerLiveBuyCurriculumComponent.builder()
        builder.appComponent(appComponent)
        builder.view(this)
        builder.build().injectLiveBuyCurriculum(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveBuyCurriculumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(bundle: Bundle?) {
        // If the arguments or keys are missing, both codes become empty strings; curriculumCode
        // goes to the adapter, and contentCode goes with every list request.
        contentCode = arguments?.getString("contentCode", "") ?: ""
        curriculumCode = arguments?.getString("curriculumCode", "") ?: ""
        adapter.setCurriculumCode(curriculumCode)
        binding.imageView?.setOnClickListener { v: View -> onCloseClick(v) }
        binding.textView?.setOnClickListener { v: View -> onMyOrderClick(v) }
        val recyclerView = binding.recyclerView
        if (recyclerView != null) {
            recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()))
            recyclerView.setAdapter(adapter)
        }
        binding.smartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // refresh: restart from the first page
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setPageIndex = 1
                getData()
            }

            // load more: fetch the next page
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData()
            }
        })
        binding.loadingFrameLayout?.setOnLoadNetListener(this)
        // The loading frame starts in the loading state and stays there until showCurriculumList
        // or showLoadError changes it.
        binding.loadingFrameLayout?.setmCurrentStatus(LoadingMenu.STATUS_LOADING)
    }

    private fun onMyOrderClick(view: View) {
        ArmsUtils.startActivity(MyOrderActivity::class.java)
        val activity = activity
        // After the order screen is started, a host activity that requested landscape gets two
        // back presses in a row.
        if (activity != null && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.onBackPressed()
            activity.onBackPressed()
        }
    }

    /**
     * Only the container that holds this fragment's view is hidden; the fragment itself stays
     * attached and keeps its data.
     */
    fun onCloseClick(view: View) {
        (getView()?.getParent() as ViewGroup).setVisibility(View.GONE)
    }

    //    ビューの方向変化
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        binding.imageView?.setVisibility(if (isLandscape) View.GONE else View.VISIBLE)
        // Each branch removes the opposing rule before it adds its own, so the order link is never
        // aligned to both edges; landscape puts it at the end edge with a 10dp margin, portrait at
        // the start edge with none.
        val params2 = binding.textView?.layoutParams as RelativeLayout.LayoutParams
        if (isLandscape) {
            params2.removeRule(RelativeLayout.ALIGN_PARENT_START)
            params2.addRule(RelativeLayout.ALIGN_PARENT_END)
            params2.marginEnd = DensityUtils.dp2px(10f)
        } else {
            params2.removeRule(RelativeLayout.ALIGN_PARENT_END)
            params2.addRule(RelativeLayout.ALIGN_PARENT_START)
            params2.marginEnd = 0
        }
        // The count title is centered in portrait and vertically centered at the start edge in
        // landscape, again clearing the other orientation's rules first.
        val params3 = binding.textView2?.layoutParams as RelativeLayout.LayoutParams
        if (isLandscape) {
            params3.removeRule(RelativeLayout.CENTER_IN_PARENT)
            params3.addRule(RelativeLayout.CENTER_VERTICAL)
            params3.addRule(RelativeLayout.ALIGN_PARENT_START)
        } else {
            params3.removeRule(RelativeLayout.CENTER_VERTICAL)
            params3.removeRule(RelativeLayout.ALIGN_PARENT_START)
            params3.addRule(RelativeLayout.CENTER_IN_PARENT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.release()
    }

    override fun onResume() {
        super.onResume()
        setPageIndex = 1
        // Coming back with items already listed reloads page 1, which then replaces the list; with
        // an empty list the loading frame's show() is called instead of a request.
        if (adapter.itemCount > 0) {
            getData()
        } else {
            binding.loadingFrameLayout?.show()
        }
    }

    override fun setViewVisible(visible: Boolean) {
        binding.smartRefreshLayout?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun showCurriculumList(pageBean: PageBean<LiveCurriculumData>) {
        binding.loadingFrameLayout?.setmCurrentStatus(LoadingMenu.STATUS_LOADED)
        // A null or empty page ends the indicator, clears the list on refresh, and leaves the
        // title and page index as they are, so the next request asks for the same page again.
        if (pageBean.data == null || pageBean.data!!.isEmpty()) {
            if (setPageIndex == 1) {
                binding.smartRefreshLayout?.finishRefresh()
                if (pageBean.data != null) adapter.onBindData(pageBean.data)
            } else {
                binding.smartRefreshLayout?.finishLoadMore()
            }
            return
        }
        // The title shows the total count reported by the page, not the number of items loaded so
        // far.
        binding.textView2?.text = "商品（" + pageBean.total + "）"
        // Load-more stays enabled only when a page has at least 10 items; a page of 7, for
        // example, turns it off, so no further page is offered.
        binding.smartRefreshLayout?.setEnableLoadMore(pageBean.data!!.size >= 10)
        // Page 1 replaces the adapter's data and later pages are appended; after the first page
        // the index becomes 2, so the next load-more asks for page 2.
        if (setPageIndex == 1) {
            binding.smartRefreshLayout?.finishRefresh()
            adapter.onBindData(pageBean.data)
        } else {
            adapter.onAddData(pageBean.data)
            binding.smartRefreshLayout?.finishLoadMore()
        }
        setPageIndex++
    }

    override fun showLoadError() {
        // A failure on the first page puts the loading frame into its error state, while a later
        // page only stops the load-more spinner; the index is unchanged, so a retry asks for the
        // same page.
        if (setPageIndex == 1) {
            binding.smartRefreshLayout?.finishRefresh()
            binding.loadingFrameLayout?.setmCurrentStatus(LoadingMenu.STATUS_LOADERROR)
        } else {
            binding.smartRefreshLayout?.finishLoadMore()
        }
    }

    override fun getData() {
        // Nothing is requested while mPresenter is null.
        mPresenter?.loadCurriculumList(contentCode, setPageIndex)
    }
}
