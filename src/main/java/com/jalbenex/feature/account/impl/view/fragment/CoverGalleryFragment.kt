/*
 * Shows cover picture categories as a row of chips linked to a ViewPager2 that has one page
 * fragment per category. The list comes from a view model shared with the host activity. Each
 * emission is stored in the observable categories property, whose change handler redraws the chips
 * and notifies the pager adapter. That handler uses the adapter, so onViewCreated must create the
 * adapter before it starts observing.
 */
package com.jalbenex.feature.account.impl.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.textOf
import com.jalbenex.core.platform.view.chip.DefaultBlueChip
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.databinding.FragmentCoverGalleryBinding
import com.jalbenex.feature.account.impl.viewmodel.CoverGalleryViewModel
import com.jalbenex.feature.account.model.CoverPictureCategory
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class CoverGalleryFragment : Hilt_CoverGalleryFragment() {

    private val viewModel: CoverGalleryViewModel by activityViewModels()

    private lateinit var binding: FragmentCoverGalleryBinding
    lateinit var adapter: FragmentStateAdapter

    // Refreshes the chips and the pager pages whenever the category list changes.
    private var categories: List<CoverPictureCategory> by Delegates.observable(emptyList()) { _, old, new ->
        if (old != new) {
            renderChips(new)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cover_gallery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Positions index straight into categories, so the page count and order follow the
                // list.
                return CoverGalleryPageFragment.newInstance(categories[position])
            }

            override fun getItemCount(): Int = categories.size

            // Ids come from each category's hashCode, and containsItem checks the same value, so
            // the adapter can match kept page fragments to categories after a list change; two
            // equal categories get the same id.
            override fun getItemId(position: Int): Long = categories[position].hashCode().toLong()

            override fun containsItem(itemId: Long): Boolean =
                categories.any { it.hashCode().toLong() == itemId }
        }
        binding = FragmentCoverGalleryBinding.bind(view)

        binding.chipsLayout.setViewPager(binding.viewPager)
        binding.viewPager.adapter = adapter
        // Draws chips from the value already held, if any, so they show before the observer first
        // delivers.
        viewModel.pictures.value?.let { renderChips(it) }
        observe(viewModel.pictures) { categories = it }
    }

    private fun renderChips(categories: List<CoverPictureCategory>) {
        binding.chipsLayout.setChips(categories.map { DefaultBlueChip(textOf(it.title)) })
        binding.root.syncScrollPadding()
    }
}
