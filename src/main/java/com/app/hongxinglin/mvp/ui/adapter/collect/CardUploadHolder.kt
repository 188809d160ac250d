/*
 * Renders one identity-card photo row of the collect-info form and runs its upload. At
 * construction the row shows either a placeholder card picture or the image already in
 * item.submitValue. Tapping upload hides the keyboard, asks for storage and camera permissions,
 * then opens MultiImageSelectorActivity for a single picture. The first returned path goes to
 * presenter.uploadImage, and CardUploadSubscriber writes the result back into the item and this
 * row's views. The top activity must be a FragmentActivity both when the holder is built and when
 * the button is tapped, or the casts throw.
 */
package com.app.hongxinglin.mvp.ui.adapter.collect

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.common.core.mvp.adapter.delegate.holder.ItemHolder
import app.util.ImageLoader
import app.util.ToastUtils
import app.util.hide
import app.util.hideKeyboard
import app.util.show
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoCardUploadBinding
import com.app.hongxinglin.mvp.model.entity.CollectionItem
import com.app.hongxinglin.mvp.presenter.CollectInfoPresenter
import com.app.hongxinglin.util.IntentRequest
import com.app.hongxinglin.view.multiImageSelect.MultiImageSelectorActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.jess.arms.integration.AppManager

@SuppressLint("CheckResult")
class CardUploadHolder constructor(
        rootView: LinearLayout,
        item: CollectionItem,
        presenter: CollectInfoPresenter
): ItemHolder(rootView, item) {
    /**
     * Built once, bound to whichever activity is on top at construction time. The picker is
     * configured to show the camera, allow at most one image and use select mode 1.
     */
    private val request = IntentRequest(AppManager.getAppManager().getTopActivity() as FragmentActivity).apply {
        putBoolean("show_camera", true)
        putInt("max_select_count", 1)
        putInt("select_count_mode", 1)
        setClass(packageName, MultiImageSelectorActivity::class.java)
    }

    /**
     * Must match ItemCollectInfoCardUploadBinding, which init binds onto itemRootView.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_card_upload
    }

    init {
        val binding = ItemCollectInfoCardUploadBinding.bind(itemRootView)
        // A null or empty value means nothing has been uploaded yet. Titles containing the
        // front-photo marker get img_idcard, and all others get img_idcard_back.
        if (item.submitValue.isNullOrEmpty()) {
            binding.apply {
                imageCard.setImageResource(
                        if (item.title.contains("正面照")) R.mipmap.img_idcard else R.mipmap.img_idcard_back)
                tvUploadTips.text = item.config.defaultTips
                ivUpload.show()
            }
        } else {
            binding.apply {
                ivUpload.hide()
                ImageLoader.loadImage(rootView.context, item.submitValue, imageCard)
                tvUploadTips.text = ""
            }
        }
        binding.tvUpload.setOnClickListener { view ->
            view.hideKeyboard()
            RxPermissions(AppManager.getAppManager().getTopActivity() as FragmentActivity)
                    .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .subscribe { success ->
                        if (success) {
                            request.startForResult { resultCode, data ->
                                if (resultCode != Activity.RESULT_OK || data?.hasExtra("select_result") != true) return@startForResult
                                val pathList = data.getStringArrayListExtra("select_result") ?: return@startForResult
                                if (!pathList.isNullOrEmpty()) {
                                    // Only the first path is sent, which matches max_select_count
                                    // of 1. Upload errors go to the app component's RxErrorHandler
                                    // through the subscriber.
                                    presenter.uploadImage(pathList[0]).subscribe(
                                            CardUploadSubscriber(
                                                    item,
                                                    rootView,
                                                    binding,
                                                    com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(rootView.context).rxErrorHandler()))
                                }
                            }
                        }
                    }
        }
    }
}
