/*
 * Backs the list of courses on a live-broadcast screen. onCreateViewHolder inflates one row per
 * item, and onBindViewHolder passes the LiveCurriculumData to the holder. The holder fills in the
 * cover, name, price and a sign-up badge. Tapping a row opens CurriculumDetailActivity with that
 * course's code plus the adapter-wide curriculumCode. When the host activity is locked to
 * landscape, the tap also sends back to it twice.
 */
package com.app.hongxinglin.mvp.ui.adapter

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.util.ImageLoader
import com.app.hongxinglin.R
import com.app.hongxinglin.base.BaseRecyclerAdapter
import com.app.hongxinglin.base.BaseRecyclerHolder
import com.app.hongxinglin.databinding.ItemBuyCurriculumLiveBinding
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity
import com.jess.arms.utils.ArmsUtils

class LiveBuyCurriculumAdapter : BaseRecyclerAdapter<LiveBuyCurriculumAdapter.BuyCurriculumHolder>() {

    /**
     * Starts as an empty string, not null. Every row tap reads it at click time, not bind time, so
     * callers must set it before the list can be tapped.
     */
    private var curriculumCode: String? = ""

    fun getCurriculumCode(): String? {
        return curriculumCode
    }

    fun setCurriculumCode(curriculumCode: String?) {
        this.curriculumCode = curriculumCode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyCurriculumHolder {
        val inflate: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_buy_curriculum_live, parent, false)
        return BuyCurriculumHolder(inflate)
    }

    override fun onBindViewHolder(holder: BuyCurriculumHolder, pos: Int) {
        // A null item returns early, so a recycled row keeps whatever content it showed last.
        val data = getItem(pos) as LiveCurriculumData?
        data ?: return
        holder.bindHolderData(data)
    }

    inner class BuyCurriculumHolder(itemView: View) : BaseRecyclerHolder(itemView) {
        private var binding: ItemBuyCurriculumLiveBinding = ItemBuyCurriculumLiveBinding.bind(itemView)
        /**
         * The type parameter gives no safety: any argument that is not a LiveCurriculumData throws
         * ClassCastException on the next line.
         */
        fun <D> bindHolderData(data: D) {
            data as LiveCurriculumData
            ImageLoader.loadImage(binding.ivCover.context, data.curriculumCover, binding.ivCover)
            binding.tvName.text = data.curriculumName
            // Only a positive sellPrice shows a price, for example 9.9 gives "￥9.9". Zero or a
            // negative value shows the fixed free label.
            binding.tvPrice.text = if (data.sellPrice > 0) "￥${data.sellPrice}" else "免费"
            // Only isBuy == 1 selects the signed-up text, the clicked background and dark text.
            // Any other value shows the purchase prompt with a white label.
            binding.tvSign.text = if (data.isBuy == 1) "已报名" else "去抢购"
            binding.tvSign.setBackgroundResource(if (data.isBuy == 1) R.drawable.bg_universal_btn_clicked else  R.drawable.bg_universal_btn)
            binding.tvSign.setTextColor(ContextCompat.getColor(binding.tvSign.context, if (data.isBuy == 1) R.color.color_333333 else R.color.color_FFFFFF))

        // The listener is replaced on every bind, so it always captures the data of the row's
        // current item.
        itemView.setOnClickListener {
            val intent = Intent(binding.tvSign.context, CurriculumDetailActivity::class.java)
            val curriculumData = data as LiveCurriculumData
            intent.putExtra("id", curriculumData.curriculumCode)
            intent.putExtra("isFromLive", true)
            intent.putExtra("liveBroadcastGoodsId", curriculumData.liveBroadcastGoodsId)
            intent.putExtra("liveCurriculumCode", curriculumCode)
            ArmsUtils.startActivity(intent)

            //当前为全屏模式，跳转到详情页需退出全屏
            val context = itemView.context
            if (context is Activity) {
                val orientation = context.requestedOrientation
                // Only the exact SCREEN_ORIENTATION_LANDSCAPE value matches. Sensor or reverse
                // landscape values skip this branch. The two back presses are dispatched after the
                // detail activity has already been started.
                if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    context.onBackPressed()
                    context.onBackPressed()
                }
            }
        }
        }
    }
}
