/*
 * Renders a collect-info row whose options are tags in a flow layout. It restores the selection
 * from item.submitValue, read as comma-separated option keys. On every selection change it
 * rewrites submitValue and submitLable from the chosen positions, joined with commas.
 */
package com.app.hongxinglin.mvp.ui.adapter.collect

import android.widget.LinearLayout
import app.common.core.mvp.adapter.delegate.holder.ItemHolder
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoCheckOldBinding
import com.app.hongxinglin.mvp.model.entity.CollectionItem

class CheckOldHolder constructor(
        parentView: LinearLayout,
        item: CollectionItem
): ItemHolder(parentView, item) {
    override fun getLayoutId(): Int {
        return R.layout.item_collect_info_check_old
    }

    init {
        val binding = ItemCollectInfoCheckOldBinding.bind(itemRootView)
        val adapter = CheckOldOptionAdapter(binding, item.config.options)
        val usedKey = hashSetOf<Int>()
        // For example, submitValue "a,c" with option keys a, b, c preselects indices {0, 2}. Null
        // options or a null submitValue leave nothing selected.
        item.config.options?.forEachIndexed { index, option ->
            if (item.submitValue?.split(",")?.contains(option.key) == true) {
                usedKey.add(index)
            }
        }
        adapter.setSelectedList(usedKey)
        binding.apply {
            fcOptions.adapter = adapter
            // The "radio" subtype caps selection at one. Every other subtype passes -1.
            fcOptions.setMaxSelectCount(if ("radio" == item.config.subtype) 1 else -1)
        }
        binding.fcOptions.setOnSelectListener { selectPosSet: Set<Int> ->
            item.submitValue = selectPosSet.joinToString(separator = ",") { item.config.options?.get(it)?.key ?: "null" }
            item.submitLable = selectPosSet.joinToString(separator = ",") { item.config.options?.get(it)?.lable ?: "null" }
        }
    }
}
