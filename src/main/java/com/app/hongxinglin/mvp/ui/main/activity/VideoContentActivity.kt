/*
 * Plays one video lesson of a curriculum and shows the lesson's details, a discussion pane, and
 * share and catalog popups around it. The intent supplies the curriculum and content codes.
 * initData asks the presenter for the curriculum, showCurriculum picks the matching content, and
 * showContentDetails fills the header and hands the content file back to the presenter. Sign data
 * arriving in showVideoSign is turned into a SuperPlayerModel, which goes either through
 * requestPlay or straight to playModel. curriculumInfo and curContent are the shared state that
 * every later step checks, and onSuperStart and onSuperStop record the play's start time and
 * position.
 */
package com.app.hongxinglin.mvp.ui.main.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.AppActivityCurriculumVideoDetailBinding
import com.app.hongxinglin.mvp.model.LoadingMenu
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean
import com.app.hongxinglin.mvp.model.entity.FragParamData
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean
import com.app.hongxinglin.mvp.model.entity.StudyRecordParams
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment
import com.app.hongxinglin.view.MyPopuWindow
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerVideoId
import com.tencent.liteav.demo.play.SuperPlayerView
import com.app.hongxinglin.app.ApiConfig
import app.di.component.DaggerColumnComponent
import app.event.AppEvents
import app.event.StudyRecordEvent
import app.callback.ErrorHandler
import app.callback.ItemClickListener
import app.callback.OnDialogActionListener
import app.mvp.contract.LivePlayView
import app.mvp.contract.LivePlayerHelper
import app.mvp.tab.host.ListHostHelper
import lib.app.core.mvp.ui.module.live.helper.LiveJumper
import app.util.ImageLoader
import app.util.ListUtils
import app.util.PlayRecordUtils
import app.util.ShareUtils
import app.util.TimeUtils
import com.jess.arms.di.component.AppComponent

/**
 * Serves as the LivePlayView of the injected ColumnSuggestPresenter, as the listener for the
 * player's callbacks, and as the click handler for the header and bottom-bar buttons.
 */
class VideoContentActivity: BaseAppActivity<ColumnSuggestPresenter>(), LivePlayView, SuperPlayerView.OnSuperPlayerViewCallback, SuperPlayerView.OnSuperPlayerStatuChangeCallBack, View.OnClickListener {
    /**
     * List hosting is delegated to ListHostHelper, with this activity passed as the host.
     */
    override fun setItems(items: List<*>?) {
        ListHostHelper.populate(this, items)
    }

    override fun getAdapter(): MultiTypeAdapter {
        return ListHostHelper.adapterOf(this)
    }

    override fun showLiveEnded() {
        LivePlayerHelper.startPlay(this)
    }

    override fun onError(error: Throwable?) {
        ErrorHandler.handle(this, error)
    }

    override fun showError() {
        LivePlayerHelper.pausePlay(this)
    }

    override fun showProgress(progress: Int) {
        // The lesson goes on from the second that the user's last play of it reached.
        binding.playerView.seek(progress)
    }

    override fun showLiveStatus(status: LiveInfoStatusBean?) {
        LivePlayerHelper.showLiveStatus(this, status)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun stopLivePlay() {
        LivePlayerHelper.stopPlay(this)
    }

    override fun onPlayEnd() {

    }

    /**
     * Created in initView(Bundle); every other member reaches the views through it, so nothing may
     * use it before that call.
     */
    lateinit var binding: AppActivityCurriculumVideoDetailBinding

    /**
     * The entry of curriculumInfo.curriculumContents whose contentCode equals contentCode;
     * onDestroy clears it together with curriculumInfo.
     */
    private var curContent: CurriculumContentsBean? = null
    private var curriculumInfo: CurriculumInfosBean? = null
    private var curriculumCode: String? = null
    private var contentCode: String? = null
    private var discussFragment: DiscussListFragment? = null
    /**
     * Set by onSuperStart and null until playback has started; onSuperStop fills currentTime with
     * the player's position.
     */
    private var startTime: String? = null
    private var currentTime = 0

    /**
     * Sets the content view from the binding itself and returns 0 instead of a layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = AppActivityCurriculumVideoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerColumnComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainDiscussModule(this)
                .build()
                .injectVideoContent(this)
    }

    /**
     * Null extras leave both codes null, and initData then rejects them.
     */
    override fun handleIntentExtras(extras: Bundle?) {
        extras?.apply {
            curriculumCode = getString("curriculumCode")
            contentCode = getString("contentCode")
        }
    }

    override fun initView(view: View?) {
        title = getString(R.string.catalog)
        // Keeps the screen awake while the lesson is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.headerBinding.backButton.setOnClickListener(this)
        binding.headerBinding.shareButton.setOnClickListener(this)

        binding.headerBinding.headerText.visibility = View.GONE

        binding.playerView.setPlayerViewCallback(this)
        binding.playerView.setPlayerViewStatuChangeCallBack(this)

        binding.bottomBarBinding.discussButton.setOnClickListener(this)
        binding.bottomBarBinding.catalogButton.setOnClickListener(this)

        // Reflects only what curriculumInfo and curContent hold at this point; showContentDetails
        // repeats the same rule once the curriculum has been loaded.
        val isShowSignLayout = curriculumInfo?.isSign == 1 && ListUtils.isNotEmpty(curContent?.examInfoList)

        binding.apply {
            contentLayout.visibility = if (isShowSignLayout) View.VISIBLE else View.GONE
            countText.visibility = if (isShowSignLayout) View.VISIBLE else View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The screen closes here only when both codes are empty; with just a curriculum code it
        // still loads, and showCurriculum closes it if no content entry matches.
        if (TextUtils.isEmpty(curriculumCode) && TextUtils.isEmpty(contentCode)) {
            showMessage(getString(R.string.bad_curriculum_data))
            finish()
            return
        }
        mPresenter?.getCurriculumInfo(curriculumCode)
    }

    override fun showCurriculum(curriculum: CurriculumInfosBean?) {
        if (curriculum != null) {
            curriculumInfo = curriculum
            // If several entries share the code, the last one wins.
            curriculum.curriculumContents?.forEach {
                if (it.contentCode == contentCode) {
                    curContent = it
                }
            }
            if (curContent == null) {
                showMessage(getString(R.string.bad_curriculum_data))
                finish()
                return
            }
        }

        // A null curriculum skips the lookup, so on a first load showContentDetails finds
        // curriculumInfo null and closes the screen.
        showContentDetails()
        refreshDiscussFragment()
    }

    override fun showVideoSign(videoPSignBean: VideoPSignBean?) {
        // Drops sign data that arrives after the screen started finishing or before the curriculum
        // and content were chosen.
        if (videoPSignBean == null || curContent == null || curriculumInfo == null || isFinishing) return
        with(videoPSignBean) {
            // Inside the with block these writes go onto the sign bean, so this.contentCode below
            // reads the code just copied from curContent.
            isTry = curContent!!.isTry == 1
            contentCode = curContent!!.contentCode

            val model = SuperPlayerModel()
            model.appId = appID.toInt()

            val videoId = SuperPlayerVideoId()
            videoId.fileId = fileID
            model.videoId = videoId
            // pSign is set through model.videoId after assignment, so it lands on the same
            // SuperPlayerVideoId object.
            model.videoId.pSign = psign

            // Paid content needs the presenter to authorize playback; trial content plays directly
            if (!isTry) {
                mPresenter!!.requestPlay(this.contentCode, model, this@VideoContentActivity.curriculumCode)
            } else {
                playModel(model)
            }
        }
    }

    override fun playModel(model: SuperPlayerModel?) {
        // A null model is ignored; the start time is stamped right after playback begins, so a
        // later onSuperStop has a start to save.
        model?.let {
            binding.playerView.playWithModel(it)
            onSuperStart()
        }

    }

    override fun onBackPressed() {
        // While playMode is 2, back only switches the player's mode and keeps the screen open;
        // otherwise the study record is saved before the player is released.
        if (binding.playerView.playMode == 2) {
            binding.playerView.changePlayMode()
            return
        }
        onSuperStop()
        binding.playerView.release()
        // The reset is skipped when playMode is 3.
        if (binding.playerView.playMode != 3) {
            binding.playerView.resetPlayer()
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_button -> onBackPressed()
            // The catalog popup lists every content of the curriculum; picking one opens it
            // through LiveJumper with that entry's own trial flag (isTry == 1 gives true).
            R.id.bottom_catalog -> curriculumInfo?.curriculumContents?.let {
                MyPopuWindow.getInstance().showColumnPop(this, it, object : ItemClickListener<Any> {
                    override fun onItemClick(view: View?, data: Any?, position: Int) {
                        if (data is CurriculumContentsBean) {
                            LiveJumper.jump(this@VideoContentActivity, data.contentCode, curriculumInfo!!.curriculumCode, data.isTry == 1)
                        }
                    }
                })
            }
            // The share popup's first option shares with type 0, the second with type 1.
            R.id.share_button -> MyPopuWindow.getInstance().showSharePopu(this, binding.headerBinding.shareButton, object : OnDialogActionListener {
                override fun onAction(v: View) {
                    when (v.id) {
                        R.id.tv_first -> shareCourse(0)
                        R.id.tv_second -> shareCourse(1)
                    }
                }
            })
            R.id.bottom_discuss -> {
                // The comment dialog opens only when the discussion fragment is attached.
                if (discussFragment?.isAdded == true) {
                    discussFragment!!.showCommentDialog()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here as well as in onBackPressed, so leaving the screen any other
        // way still frees it.
        curContent = null
        curriculumInfo = null
        binding.playerView.release()
        if (binding.playerView.playMode != 3) {
            binding.playerView.resetPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.onActivityResume()
    }

    override fun onStart() {
        super.onStart()
        // The fragment is looked up on each start; until this has run, refreshDiscussFragment does
        // nothing.
        discussFragment = supportFragmentManager.findFragmentById(R.id.discussFragment) as DiscussListFragment?
    }

    override fun onStop() {
        binding.playerView.onPause()
        super.onStop()
    }

    override fun onStartFloatWindowPlay() {

    }

    override fun onStartFullScreenPlay() {
        // Full-screen play hides the header and the content below the player; onStopFullScreenPlay
        // shows both again.
        binding.headerBinding.root.visibility = View.GONE
        binding.coordinatorLayout.visibility = View.GONE
    }

    override fun onStopFullScreenPlay() {
        binding.headerBinding.root.visibility = View.VISIBLE
        binding.coordinatorLayout.visibility = View.VISIBLE
    }

    override fun onClickFloatCloseBtn() {

    }

    override fun onClickSmallReturnBtn() {

    }

    override fun onSuperStart() {
        startTime = TimeUtils.now()
    }

    override fun onSuperStop() {
        // The player's current position becomes the end point of the record.
        currentTime = binding.playerView.nowTime
        // Saved locally on every stop, including when startTime is still null.
        PlayRecordUtils.save(contentCode, curriculumCode, curriculumInfo?.curriculumName, startTime, currentTime)
        // The main screen uploads the play; a lesson that never began playing is not a study record.
        if (startTime != null) {
            AppEvents.recordStudyEvents().post(StudyRecordEvent(StudyRecordParams(curriculumCode, contentCode, startTime, currentTime)))
        }
    }

    override fun showLoadingMenu(menu: LoadingMenu?) {

    }

    private fun showContentDetails() {
        // A content entry without a code closes the screen the same way as missing data.
        if (curriculumInfo == null || curContent == null || curContent!!.contentCode == null) {
            showMessage(getString(R.string.bad_curriculum_data))
            finish()
            return
        }

        with(binding) {
            titleText.text = curContent!!.contentName
            // The author line and background image come from the first exam entry; a null or empty
            // list leaves both empty.
            authorText.text = curContent!!.examInfoList?.firstOrNull()?.examName
            ImageLoader.load(backImage.context, curContent!!.examInfoList?.firstOrNull()?.examImg, backImage)
            val isShowSignLayout = curriculumInfo?.isSign == 1 && ListUtils.isNotEmpty(curContent?.examInfoList)
            contentLayout.visibility = if (isShowSignLayout) View.VISIBLE else View.GONE
            countText.visibility = if (isShowSignLayout) View.VISIBLE else View.GONE
        }

        // The content file goes back to the presenter; playback itself starts later, from
        // showVideoSign.
        mPresenter?.loadContentFile(curContent!!.contentFile)
    }

    private fun refreshDiscussFragment() {
        discussFragment?.apply {
            // The fragment receives three values in order: the integer key with 2, the content
            // code under the string key (only when it is non-null), then the curriculum bean.
            handleData(FragParamData("key_integer", 2))
            curContent?.contentCode?.let { handleData(FragParamData("key_string", it)) }
            handleData(this@VideoContentActivity.curriculumInfo)
        }
    }


    private fun shareCourse(type: Int) {
        curriculumInfo?.let {
            val content = curContent
            val title = content?.contentName
            // For curriculum C1 and content K2 this gives base +
            // "/specialDetails?code=C1&content=K2&isExternal=1".
            val shareUrl = ApiConfig.getBaseUrl() + "/specialDetails?code=" + it.curriculumCode + "&content=" + content?.contentCode + "&isExternal=1"

            // The type (0 or 1) comes from the share popup, and the curriculum cover serves as the
            // share image.
            ShareUtils.share(this, title, shareUrl, it.curriculumCover, getString(R.string.content_share), type)
        }
    }

}
