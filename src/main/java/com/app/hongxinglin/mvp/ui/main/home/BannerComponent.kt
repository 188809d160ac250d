/*
 * Builds the home screen's advert carousel: attachTo inflates the banner layout into a parent,
 * sets up an adapter, indicator and click routing, then calls register, which hands this component
 * to an AdvertLoader. The BaseComponent callbacks then drive visibility: a non-empty list fills
 * and starts the carousel, while an empty list or an error hides the whole section. Clicks pick a
 * destination screen from each item's advertType. The binding exists only after attachTo, so every
 * callback that touches it needs attachTo to have run first.
 */
package com.app.hongxinglin.mvp.ui.main.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.app.hongxinglin.databinding.TypeBannerItemBinding
import com.app.hongxinglin.mvp.model.entity.AdvertBean
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyListActivity
import com.app.hongxinglin.mvp.ui.webview.UriDispatchActivity
import app.util.gone
import app.util.visible
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.app.hongxinglin.mvp.ui.main.home.AdvertLoader
import com.app.hongxinglin.mvp.ui.main.home.BaseComponent
import lib.app.core.mvp.ui.module.live.helper.LiveJumper
import app.util.ImageLoader

class BannerComponent(val context: Context) : BaseComponent<List<AdvertBean>>() {
    /**
     * Assigned only in attachTo, so onData or onError arriving earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TypeBannerItemBinding
    private val advertLoader = AdvertLoader()
    fun attachTo(parent: ViewGroup) {
        binding = TypeBannerItemBinding.inflate(LayoutInflater.from(context), parent, true)
        // The adapter starts with an empty list that onData later replaces, and context must be a
        // LifecycleOwner, such as an activity, or this cast throws.
        binding.banner.setAdapter(BannerAdp(ArrayList<AdvertBean>())).addBannerLifecycleObserver(context as LifecycleOwner)
            .setIndicator(CircleIndicator(context))
            .setOnBannerListener(object : OnBannerListener<AdvertBean> {
                override fun OnBannerClick(data: AdvertBean, i: Int) {
                    // Types 1, 2 and 3 each open a different screen, and any other advertType
                    // makes the click do nothing.
                    if (data.advertType == 1) { //广告
                        val intent = Intent(context, UriDispatchActivity::class.java)
                        intent.putExtra("url", data.advertLink)
                        context.startActivity(intent)
                    } else if (data.advertType == 2) { //课程大类
                        val intent = Intent(context, ClassifyListActivity::class.java)
                        intent.putExtra("sourceId", data.typeId)
                        // ClassifyListActivity always gets source 1 from this path, together with
                        // the advert's typeId.
                        intent.putExtra("source", 1)
                        context.startActivity(intent)
                    } else if (data.advertType == 3) {//直播广告
                        // A live advert without a currCode is ignored instead of being passed to
                        // LiveJumper.
                        if (data.currCode != null) {
                            val currCode = data.currCode
                            LiveJumper.jump(context, currCode, data.whenCurrTypes)
                        }
                    }
                }
            })
        // Registration comes last so the loader is handed a component whose binding and banner are
        // already set up.
        register()
    }

    override fun onData(data: List<AdvertBean>?) {
        // Null and empty are treated alike, so a list of three adverts shows and starts the
        // carousel, while an empty list hides the section.
        if (!data.isNullOrEmpty()) {
            visible(binding.root)
            binding.banner.setDatas(data)
            binding.banner.start()
        } else {
            gone(binding.root)
        }
    }

    override fun onLoading() {
    }

    override fun onComplete() {
    }

    override fun onError(code: Int, msg: String?) {
        gone(binding.root)
    }

    /**
     * Public so the fragment's pull-to-refresh can bind this component to the loader again.
     */
    fun register() {
        advertLoader.bind(this)
    }

    class BannerAdp(mData: List<AdvertBean>) : BannerImageAdapter<AdvertBean>(mData) {

        override fun onBindView(
            holder: BannerImageHolder, data: AdvertBean, position: Int, size: Int
        ) {
            // Assumes the holder's itemView is an ImageView, or the cast throws.
            ImageLoader.load(holder.itemView.context, data.advertImg, holder.itemView as ImageView)
        }
    }
}
