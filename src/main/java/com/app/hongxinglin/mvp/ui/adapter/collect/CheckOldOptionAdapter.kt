/*
 * Supplies the CheckOldHolder flow layout with one TextView per CollectionOption, each showing the
 * option's lable. Views are inflated against binding.fcOptions for layout params without
 * attaching, and the parent argument goes unused.
 */
package com.app.hongxinglin.mvp.ui.adapter.collect

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoCheckOldBinding
import com.app.hongxinglin.mvp.model.entity.CollectionOption
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CheckOldOptionAdapter constructor(
    private val binding: ItemCollectInfoCheckOldBinding,
    list: List<CollectionOption>?
): TagAdapter<CollectionOption>(list) {
    override fun getView(parent: FlowLayout, childPosition: Int, option: CollectionOption): View {
        val view = LayoutInflater.from(binding.fcOptions.context)
                .inflate(R.layout.item_collect_info_check_old_right, binding.fcOptions, false)
        (view as TextView).text = option.lable
        return view
    }
}
