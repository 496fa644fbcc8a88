/*
 * A search screen for addresses: it has a text field and a list of results. Each text change goes
 * to the view model's search. The collected UI state becomes adapter items: shimmer placeholders
 * while loading, then the results, with a single entry built from the typed text when nothing
 * matches. Tapping a row or pressing the editor action passes an AddressResult to a callback. The
 * companion's show adds the fragment to the back stack, filling in the starting query and the
 * callback before commit.
 */
package com.jalbenex.feature.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.R
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.getDimension
import com.jalbenex.core.extension.setPaddingBottom
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.domain.model.AddressSearchState
import com.jalbenex.feature.address.impl.R as AddressR
import com.jalbenex.feature.address.impl.databinding.FragmentSearchAddressBinding
import com.jalbenex.feature.address.ui.adapter.AddressAdapter
import com.jalbenex.feature.address.ui.viewmodel.AddressSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressSearchFragment : Hilt_AddressSearchFragment() {

    private val viewModel: AddressSearchViewModel by viewModels()

    private val binding by fragmentViewBinding(FragmentSearchAddressBinding::bind)

    @Inject
    lateinit var addressAdapter: AddressAdapter

    /**
     * Set only by show. If it is null, selections do nothing because of the safe calls below.
     */
    private var onAddressSelected: ((AddressResult) -> Unit)? = null

    /**
     * Text to put into the field once the view is ready. Null leaves the field empty.
     */
    private var query: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(AddressR.layout.fragment_search_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping a result row hides the keyboard, then passes that row's AddressResult to the
        // callback.
        addressAdapter.setClickListener(AddressResult::class) { searchResult ->
            KeyboardUtil.hideKeyboard(activity)
            onAddressSelected?.invoke(searchResult)
        }
        setupRecyclerView()

        // The editor action submits the typed text as a free-text AddressResult, even when it
        // matches no result. Returning true marks the action as handled.
        binding.fragmentSearchAddressEdit.setOnEditorActionListener {
            onAddressSelected?.invoke(buildSearchResult())
            KeyboardUtil.hideKeyboard(activity)
            true
        }

        binding.fragmentSearchAddressEdit.binding.searchField.hint =
            requireContext().getString(AddressR.string.address_search_field_hint)

        // Every text change starts a search, including the change made when the saved query is
        // restored below.
        binding.fragmentSearchAddressEdit.binding.searchField.addOnTextChangedListener { query ->
            viewModel.search(query)
        }

        KeyboardUtil.showKeyboardWithRetry(binding.fragmentSearchAddressEdit)

        // Collection runs only while the view is at least STARTED and stops when the view
        // lifecycle ends, so state updates never reach a released binding.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.uiState.collect { state ->
            val items =
                when (state) {
                    is AddressSearchState.Loading -> {
                        // While loading, the list holds DEFAULT_SIZE (5) shimmers with the
                        // typed-text entry inserted at index 0, giving 6 items. An empty Success
                        // result falls back to that one typed-text entry, so the user can still
                        // pick what they typed.
                        MutableList<Any>(DEFAULT_SIZE) { AddressAdapter.AddressShimmer }.apply {
                            add(0, buildSearchResult())
                        }
                    }
                    is AddressSearchState.Success -> state.addresses.ifEmpty { listOf(buildSearchResult()) }
                }
            // Suppress the adapter's own refresh while swapping items, then dispatch a diff instead
            val adapter: RecyclerMultipleAdapter = addressAdapter
            // Copy the current items before setItems replaces them, because the diff compares the
            // old list with the new one.
            val oldItems = ArrayList<Any>().apply { addAll(adapter.items) }
            // Keep the caller's flag so an outer suppression is restored rather than cleared.
            val skipNotify = adapter.skipNotify
            adapter.skipNotify = true
            addressAdapter.setItems(items)
            adapter.skipNotify = skipNotify
            // Dispatch the diff only when notifications were not already suppressed before this
            // update.
            if (!skipNotify) {
                DiffUtil.calculateDiff(adapter.TypeBinderDiffUtil(oldItems, adapter.items))
                    .dispatchUpdatesTo(adapter)
            }
        } } }

        // This runs after the text listener is attached, so restoring the query also starts a
        // search. The cursor is moved to the end of the text.
        query?.let {
            binding.fragmentSearchAddressEdit.binding.searchField.apply {
                setText(it)
                text?.length?.let { len -> setSelection(len) }
            }
        }
    }

    private fun setupRecyclerView() {
        // The bottom padding is spacer_l, or 0 when there is no context.
        binding.fragmentSearchAddressRecycler.apply {
            (context?.getDimension(DesignR.dimen.spacer_l)?.toInt() ?: 0).let { bottom ->
                setPaddingBottom(bottom)
            }
            adapter = addressAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * Only the name is filled in, taken from the field's current text. An empty field gives an
     * empty name.
     */
    private fun buildSearchResult(): AddressResult =
        AddressResult(name = binding.fragmentSearchAddressEdit.binding.searchField.text.toString())

    companion object {

        private const val DEFAULT_SIZE = 5

        fun show(
            fragmentManager: FragmentManager,
            container: ViewGroup,
            query: String?,
            onAddressSelected: (AddressResult) -> Unit,
        ) {
            // The fragment is added over the container rather than replacing it, and the
            // transaction goes on the back stack so that Back removes the screen.
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.animation_translate_up,
                    R.anim.animation_translate_down,
                ).add(
                    container.id,
                    AddressSearchFragment().apply {
                        // Both fields are set before commit, so they are in place by the time
                        // onViewCreated runs.
                        this.query = query
                        // The wrapped callback pops this transaction first, then forwards the
                        // result to the caller.
                        this.onAddressSelected = { result ->
                            fragmentManager.popBackStack()
                            onAddressSelected.invoke(result)
                        }
                    },
                ).addToBackStack("AddressSearchFragment")
                .commit()
        }
    }
}
