/*
 * Shows a one-card preview of the account and cover picture chosen in the activity-scoped
 * CoverGalleryViewModel. The adapter is built in onCreate and outlives any single view.
 * onViewCreated attaches the adapter to the RecyclerView, forwards the confirm button, and turns
 * each new account and picture pair into a non-interactive card that is submitted as a one-element
 * list. onDestroyView detaches the adapter again.
 */
package com.jalbenex.feature.account.impl.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.databinding.FragmentCoverPreviewBinding
import com.jalbenex.feature.account.impl.viewmodel.CoverGalleryViewModel
import com.jalbenex.feature.account.model.CoverPicture
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.view.adapter.AccountCardAdapter
import com.jalbenex.feature.account.view.adapter.item.AccountViewItem
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.adapter.item.PendingAccountViewItem
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint
internal class CoverPreviewFragment : Hilt_CoverPreviewFragment() {
    /**
     * activityViewModels gives every fragment of the host activity the same instance, so a
     * selection made elsewhere in the activity shows up here, and confirmSelection acts on that
     * shared selection.
     */
    private val viewModel: CoverGalleryViewModel by activityViewModels()

    @Inject
    lateinit var flippingState: FlippingState
    @Inject
    lateinit var prefs: SharedPreferencesManager

    lateinit var accountAdapter: AccountCardAdapter

    /**
     * Holds the last pair rendered and is null until the first emission. As a fragment field it
     * survives view recreation along with the adapter, which keeps the list it was given.
     */
    private var selection: Pair<AccountV2?, CoverPicture?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both AtomicBoolean arguments start as false, and nothing in this class changes them.
        accountAdapter = AccountCardAdapter(
            flippingState = flippingState,
            horizontalLayoutEnabled = AtomicBoolean(false),
            layoutManagerStyle = AccountCardAdapter.LayoutManagerStyle.HORIZONTAL,
            isAmountHiddenN = AtomicBoolean(false),
            prefs = prefs,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_cover_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCoverPreviewBinding.bind(view)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = accountAdapter

        // Forward clicks on the confirm button to the view model.
        binding.confirmButton.setOnClickListener {
            viewModel.confirmSelection()
        }

        // Observe the selected account and picture and show the preview in the RecyclerView.
        observe(viewModel.accountAndPicture) { accountAndPicture: Pair<AccountV2?, CoverPicture?> ->
            if (selection != accountAndPicture) {
                selection = accountAndPicture

                val accountViewItem = accountAndPicture.first?.homeAccountViewItem
                // Use the selected picture, or keep the account's current one when none is selected.
                val pictureUrl = accountAndPicture.second?.pictureUrl ?: accountViewItem?.description

                // The when has no else branch, so it only compiles while these branches cover
                // every possible value of the item; a new item subtype would need its own branch
                // here.
                val account: AccountViewItem? = when (accountViewItem) {
                    is DefaultAccountViewItem -> accountViewItem.copy(
                        description = pictureUrl,
                        isClickable = false,
                        isSelectable = false,
                        showActions = false,
                    )
                    is PendingAccountViewItem -> accountViewItem.copy(
                        description = pictureUrl,
                        isClickable = false,
                    )
                    null -> null
                }

                // When there is no account this submits listOf(null), which is a list with one
                // null entry rather than an empty list.
                accountAdapter.submitList(listOf(account))
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detach it from the RecyclerView being destroyed; no
        // binding is kept, so the destroyed views are not held.
        FragmentCoverPreviewBinding.bind(requireView()).recyclerView.adapter = null
        super.onDestroyView()
    }
}
