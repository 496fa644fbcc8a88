/*
 * Shows a bottom-sheet dialog where the user types to filter a list of SearchAndPickText entries
 * and picks one, which is passed to a callback. The companion show() puts the texts and hint into
 * the arguments and keeps the callback on the instance. onCreateView forces the sheet to stay
 * fully expanded, and onViewCreated connects the adapter, the view model's UiState stream and the
 * search field. Each text change sends the query and the full list to the view model. Its states
 * switch between a "no results" message and the filtered items, and a click runs the callback,
 * hides the keyboard and dismisses.
 */
package com.jalbenex.core.platform.view.fragment.searchandpick

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.core.R
import com.jalbenex.core.databinding.FragmentSearchAndPickTextBinding
import com.jalbenex.core.extension.addAfterTextListener
import com.jalbenex.core.extension.getScreenHeight
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.fragment.searchandpick.SearchAndPickTextViewModel.UiState
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SearchAndPickTextFragment : Hilt_SearchAndPickTextFragment() {

	@Parcelize
	data class Params(
		val texts: List<SearchAndPickText>,
		@StringRes val hintText: Int,
	) : Parcelable

	companion object {
		fun show(
			fragmentManager: FragmentManager,
			texts: List<SearchAndPickText>,
			@StringRes hintText: Int = R.string.search_and_pick_text_default_hint,
			onItemChosen: (SearchAndPickText) -> Unit,
		) {
			SearchAndPickTextFragment().apply {
				// The "PARAMS" key must match the one the params getter reads, or that getter
				// fails.
				arguments = bundleOf("PARAMS" to Params(texts = texts, hintText = hintText))
				val transaction = fragmentManager
					.beginTransaction()
					.setCustomAnimations(R.anim.animation_translate_up, R.anim.animation_translate_down)
				// The callback lives only in this field, not in the arguments bundle.
				this.onItemChosen = onItemChosen
				show(transaction, SearchAndPickTextFragment::class.simpleName)
			}
		}
	}

	override fun getTheme() = R.style.CustomBottomSheetTheme_Rounded

	private val binding by fragmentViewBinding(FragmentSearchAndPickTextBinding::bind)
	private val viewModel by viewModels<SearchAndPickTextViewModel>()

	private var onItemChosen: ((SearchAndPickText) -> Unit)? = null

	private val adapter = SearchAndPickTextAdapter()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		val view = inflater.inflate(
			R.layout.fragment_search_and_pick_text,
			container,
			false,
		)
		// Keep the sheet fully expanded, leaving a small gap at the top of the screen
		val expandedOffset = requireContext().getScreenHeight() * 0.07
		(dialog as? BottomSheetDialog)?.behavior?.apply {
			// BottomSheetBehavior only applies expandedOffset when fit-to-contents is off.
			isFitToContents = false
			// For example, a 2400 px screen gives 0.07 × 2400 = 168.0, truncated to a 168 px gap.
			this.expandedOffset = expandedOffset.toInt()
			state = BottomSheetBehavior.STATE_EXPANDED
			// With collapsing skipped, dragging down hides the sheet instead of stopping at peek
			// height.
			skipCollapsed = true
		}
		return view
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)

		binding.recycler.layoutManager = LinearLayoutManager(requireContext())
		binding.recycler.adapter = adapter

		// Subscribing before the first search call lets the initial results reach the UI.
		observe(viewModel.uiState, ::onUiState)

		with(params.texts) {
			with(binding.searchInput.binding.searchField) {
				hint = getString(this@SearchAndPickTextFragment.params.hintText)
				// Every edit filters the original full list from the arguments, not the previously
				// shown results, so deleting characters widens the results again.
				addAfterTextListener { editable ->
					viewModel.search(
						query = editable.toString(),
						items = this@SearchAndPickTextFragment.params.texts,
					)
				}
			}

			// An empty query fills the list before the user types anything.
			viewModel.search(
				query = "",
				items = this,
			)

			// The adapter looks up listeners by item class, so only SearchAndPickText rows get
			// this handler.
			adapter.clickListeners[SearchAndPickText::class.java] = object : RecyclerMultipleAdapter.OnItemClickListener<SearchAndPickText> {
				override fun onItemClick(entity: SearchAndPickText) {
					onItemChosen?.invoke(entity)
					KeyboardUtil.hideKeyboard(requireContext())
					dismiss()
				}
			}

			KeyboardUtil.showKeyboard(binding.searchInput.binding.searchField)
		}

	}

	private fun onUiState(uiState: UiState) = with(binding) {
		when (uiState) {
			// Loading leaves the current list and message as they are.
			UiState.Loading -> Unit
			is UiState.NoResults -> {
				adapter.setItems(emptyList())
				// The current query is inserted into the message.
				noResults.text = getString(R.string.search_and_pick_text_no_results, uiState.query)
				noResults.show()
			}
			is UiState.Results -> {
				noResults.hide()
				// After each new result set, the list scrolls back to the first row.
				adapter.setItems(uiState.items)
				(recycler.layoutManager as LinearLayoutManager).scrollToPosition(/* position = */ 0)
			}
		}
	}

	private val params: Params
		get() {
			val bundle = requireArguments()
			// From API 33 the typed lookup is used; older versions use the deprecated untyped call
			// with a safe cast.
			val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				bundle.getParcelable("PARAMS", Params::class.java)
			} else {
				@Suppress("DEPRECATION")
				bundle.getParcelable<Parcelable>("PARAMS") as? Params
			}
			// This throws if the arguments lack "PARAMS" or hold another type.
			return parcelable!!
		}
}
