/*
 * Handles the upload response for a card-photo row. On a success code it stores the returned file
 * path in the item, shows the image and clears the upload icon and tips. A response without a
 * success code changes nothing. Stream errors are handed to the RxErrorHandler given to
 * ErrorHandleSubscriber.
 */
package com.app.hongxinglin.mvp.ui.adapter.collect

import android.view.View
import android.widget.LinearLayout
import app.util.ImageLoader
import com.app.hongxinglin.databinding.ItemCollectInfoCardUploadBinding
import com.app.hongxinglin.mvp.model.entity.BaseResponse
import com.app.hongxinglin.mvp.model.entity.CollectionItem
import com.app.hongxinglin.mvp.model.entity.UploadImageBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CardUploadSubscriber(
    private val item: CollectionItem,
    private val layout: LinearLayout,
    private val binding: ItemCollectInfoCardUploadBinding,
    handler: RxErrorHandler
): ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(handler) {
    override fun onNext(resp: BaseResponse<UploadImageBean>) {
        if (resp.isCodeSuccess) {
            item.submitValue = resp.data.filePath
            // The label is set to the same file path, so anything that displays submitLable shows
            // the path.
            item.submitLable = item.submitValue
            ImageLoader.loadImage(layout.context, item.submitValue, binding.imageCard)
            binding.ivUpload.visibility = View.GONE
            binding.tvUploadTips.text = ""
        }
    }
}
