/*
 * Shows one cover picture category as a two-column staggered grid of pictures, optionally followed
 * by a full-width credit row. newInstance puts the category into the fragment arguments, and
 * onCreate reads it back and fills the adapter before any view exists. onViewCreated then attaches
 * the layout manager and that adapter. Tapping a picture stores it in the activity-scoped view
 * model and navigates to the preview.
 */
package com.jalbenex.feature.account.impl.view.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.viewTypeBinder
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.databinding.FragmentCoverGalleryPageBinding
import com.jalbenex.feature.account.impl.viewmodel.CoverGalleryViewModel
import com.jalbenex.feature.account.model.CoverPicture
import com.jalbenex.feature.account.model.CoverPictureCategory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoverGalleryPageFragment : Hilt_CoverGalleryPageFragment() {

    companion object {
        @JvmStatic
        fun newInstance(category: CoverPictureCategory) = CoverGalleryPageFragment().apply {
            arguments = bundleOf(
                "params:category" to category
            )
        }
    }

    private val viewModel by activityViewModels<CoverGalleryViewModel>()

    private lateinit var binding: FragmentCoverGalleryPageBinding
    private lateinit var category: CoverPictureCategory

    /**
     * Items are matched to a binder by type: CoverPicture items become picture cells, and String
     * items become credit rows. onCoverSelected is only read when a cell is bound.
     */
    private val adapter = object : RecyclerMultipleAdapter() {

        override fun getPayloads(): List<ViewTypeBinder<*, *>> = binders

        private val binders: List<ViewTypeBinder<*, *>> = listOf(
            viewTypeBinder<CoverPicture, CoverPictureViewHolder>(
                layout = R.layout.item_cover_gallery_page
            ) { entity, holder ->
                holder.bind(entity, onCoverSelected)
            },
            viewTypeBinder<String, CoverCreditViewHolder>(
                layout = R.layout.item_cover_gallery_page_credit
            ) { entity, holder ->
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                    true

                holder.bind(entity)
            }
        )
    }

    /**
     * The picture is handed to the view model before navigation starts, so it is already held
     * there when the preview is opened.
     */
    private val onCoverSelected = { picture: CoverPicture ->
        viewModel.selectPicture(picture)

        findNavController().navigate(R.id.action_gallery_to_preview)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the entry is missing or is not a CoverPictureCategory, the !! or the cast throws
        // instead of showing an empty grid.
        category = requireArguments().getParcelable<Parcelable>(app.strings.O.a(25496))!! as CoverPictureCategory

        // The credit line, when present, is shown after the pictures
        category.credit
            .takeIf { !it.isNullOrBlank() }
            ?.let {
                // For example, three pictures plus a credit give four items with the credit last.
                // A null or blank credit gives just the three pictures.
                adapter.setItems(category.pictures + it)
            } ?: adapter.setItems(category.pictures)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_cover_gallery_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_CoverGalleryPageFragment>.onViewCreated(view, savedInstanceState)
        binding = FragmentCoverGalleryPageBinding.bind(view)

        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.recyclerView.adapter = adapter
    }
}
