/*
 * Shows a searchable, filterable and paged list of investment assets, configured by a Params
 * object read from the fragment arguments. onViewCreated reads the params, then initFilters,
 * initCatalog, initCategories and initSearch wire up the chips, the recycler, the category row and
 * the search field. Every filter, category, sort or search change goes through resetCatalog, which
 * empties the adapter and calls loadPage(0). loadPage reads the current search text, category,
 * sort tag and chip selections and passes them to viewModel.postSearch. Results come back through
 * viewModel.itemViews into onSearchItems, and the registration state decides whether the time
 * range, the favorites chip and the registration button are shown.
 */
package com.jalbenex.feature.investment.view.catalog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.addAfterTextListener
import com.jalbenex.core.extension.addScrollListener
import com.jalbenex.core.extension.appCompatActivity
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.invisible
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.registerWithLifecycle
import com.jalbenex.core.extension.setVerticalPadding
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.circleHide
import com.jalbenex.core.platform.util.circleShow
import com.jalbenex.core.platform.util.toStringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButtonViewHolder
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.recycler.CategoriesRecyclerAdapter
import com.jalbenex.core.platform.view.recycler.EndlessRecyclerViewScrollListener
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.CategoryItem
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.isSucceeded
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.InvestmentRegistrationState
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager
import com.jalbenex.feature.investment.SyncReason
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.FragmentInvestmentCatalogBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.navigation.AssetDetailsNavigationParams
import com.jalbenex.feature.investment.registerInvestSync
import com.jalbenex.feature.investment.registrationCtaStringRes
import com.jalbenex.feature.investment.selectCurrentTimeRange
import com.jalbenex.feature.investment.setUpTimeRange
import com.jalbenex.feature.investment.usecase.ToggleInvestmentAssetFavorite
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import com.jalbenex.feature.investment.view.tracking.InvestTrackingEvent
import com.jalbenex.monolith.R as MonolithR
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class InvestmentCatalogFragment : Hilt_InvestmentCatalogFragment() {
    /**
     * Screen options, stored under the "PARAMS" argument key. pagingEnabled = false turns off
     * vertical scrolling and endless loading, and makes the recycler wrap its content. canSearch =
     * false hides the filter row and makes the search field a button that opens the filterable
     * catalog. pageSize is sent with every page request.
     */
    @Parcelize
    data class Params(
        val openKeyBoard: Boolean = false,
        val assetTypeFilter: InvestmentAsset.Type? = null,
        val canSearch: Boolean = true,
        val pageSize: Int = 30,
        val pagingEnabled: Boolean = true,
        val showTimeRange: Boolean = true,
        val isForGift: Boolean = false,
        val earnDividend: Boolean = false,
        val favoritesFilter: Boolean = false,
        val frenchFilter: Boolean = false,
    ) : Parcelable
    companion object {
        /**
         * The "PARAMS" key must match the one onViewCreated reads; a fragment built without it
         * fails there with "No params provided".
         */
        fun newInstance(params: Params): InvestmentCatalogFragment = InvestmentCatalogFragment().apply {
            arguments = bundleOf("PARAMS" to params)
        }
    }

    private val binding by fragmentViewBinding(FragmentInvestmentCatalogBinding::bind)
    private val viewModel by viewModels<InvestmentCatalogViewModel>()

    /**
     * Adapter shared by search results and shimmer placeholders; both onSearchItems and
     * onUnfollowedAsset change its items inside runOperation.
     */
    @Inject
    lateinit var searchAdapter: InvestCatalogAdapter

    @Inject
    lateinit var preferences: SharedPreferencesManager

    @Inject
    lateinit var investmentNavigator: InvestmentNavigatorImpl

    @Inject
    lateinit var investRegistrationStateManager: InvestmentRegistrationStateManager

    /**
     * Assigned in onViewCreated; reading it earlier, for example from an event handler, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: Params
    /**
     * Created in initCatalog and reset by resetCatalog, so initCatalog must run before anything
     * can trigger a reset.
     */
    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Starts as the category matching params.assetTypeFilter, or the first category, and is
     * replaced whenever the user taps another category.
     */
    private lateinit var selectedCategory: CategoryItem<InvestmentAsset.Type>

    /**
     * The active sort is kept as the sorting chip's tag. initFilters sets it to PERFORMANCE before
     * any page loads, and the bottom sheet replaces it.
     */
    private val selectedSort: InvestmentCatalogSort
        get() = binding.filterChipSorting.tag as InvestmentCatalogSort

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(
        R.layout.fragment_investment_catalog,
        container,
        false,
    )

    override fun onResume() {
        super.onResume()
        binding.timeRange.selectCurrentTimeRange()
    }

    /**
     * EventBus handler delivered on the main thread. It only acts while the visible favorites chip
     * is selected, so the list holds favorites only, and it removes the unfollowed asset locally
     * without a reload. For example, items [A, B, C] with B unfollowed become [A, C].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnfollowedAsset(unfollowedAssetEvent: ToggleInvestmentAssetFavorite.UnfollowedAssetEvent) {
        if (binding.filterChipFavorites.isSelected && binding.filterChipFavorites.isVisible) {
            searchAdapter.runOperation {
                val remainingItems = searchAdapter.items.toMutableList()
                remainingItems.removeIf { it is InvestmentAsset.ItemView && it.asset.id == unfollowedAssetEvent.assetId }
                searchAdapter.setItems(remainingItems)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerWithLifecycle()

        // The sorting chip always looks selected, because it opens the sort sheet rather than
        // toggling a filter.
        binding.filterChipSorting.isSelected = true

        params = checkNotNull(requireArguments().getParcelable<Params>("PARAMS")) { "No params provided" }

        // Opening straight into typing only happens when the caller asked for it, for example from
        // a search entry point.
        if (params.openKeyBoard) KeyboardUtil.showKeyboardWithRetry(binding.searchLayout.investSearch)

        // Order matters: the text listener set up in initSearch and the chip listeners can call
        // resetCatalog, which needs endlessScrollListener from initCatalog, selectedCategory from
        // initCategories and the sort tag from initFilters.
        initFilters()
        initCatalog()
        initCategories()
        initSearch()

        // itemViews feeds the list, ownedAssetsCount labels the owned-assets chip, and the
        // registration state toggles the time range and the registration button.
        observe(viewModel.itemViews, ::onSearchItems)
        observe(viewModel.ownedAssetsCount, ::onPortfolioAssetsCount)
        observe(investRegistrationStateManager.stateLiveData, ::onRegistrationState)

        // Only PERIOD_CHANGED is handled here. Placeholders are shown first, then the view model
        // syncs with that reason; other sync reasons are ignored by this callback.
        registerInvestSync(viewModel) { syncReason ->
            if (syncReason == SyncReason.PERIOD_CHANGED) {
                hideCatalogProgress()
                viewModel.sync(syncReason)
            }
        }
    }

    /**
     * Rebuilds the catalog from scratch by resetting the scroll listener,
     * hiding the empty state, clearing the adapter, and loading page 0.
     */
    private fun resetCatalog(notifyAdapter: Boolean) {
        endlessScrollListener.reset()
        binding.emptyState.isVisible = false
        // The text listener passes notifyAdapter = false, and every other caller passes true.
        searchAdapter.replaceItems(listOf(), notifyAdapter)
        loadPage(0)
    }

    /**
     * Offers the two sorts as radio rows in a bottom sheet. Tapping a row commits the sort at
     * once: it updates the chip tag and text, reloads page 0 and dismisses the sheet.
     */
    private fun displayFiltersBottomSheet() {
        val context = requireContext()
        // A safe cast, so a missing tag falls back to the first option below.
        val currentSort = binding.filterChipSorting.tag as? InvestmentCatalogSort

        val items = listOf(
            BottomSheetRadioButton(
                id = InvestmentCatalogSort.PERFORMANCE,
                title = R.string.invest_catalog_filter_performance_title.toStringOrRes(),
                description = R.string.invest_catalog_filter_performance_description.toStringOrRes(),
            ),
            BottomSheetRadioButton(
                id = InvestmentCatalogSort.ALPHABETICALLY,
                title = R.string.invest_catalog_filter_alphabeticaly_title.toStringOrRes(),
                description = R.string.invest_catalog_filter_alphabeticaly_description.toStringOrRes(),
            ),
        )

        val sheet = LydiaBottomSheet.create(context)
        val customItem = object : LydiaDialogItem.Custom(MonolithR.layout.bottom_sheet_radio_buttons_selection) {
            override fun onBindView(rootView: View?) {
                val container = rootView!!.findViewById<LinearLayout>(MonolithR.id.bs_radio_buttons_container)

                // Starts on the current sort, or on PERFORMANCE (items[0]) when no sort is set.
                var tempSelection: Any = currentSort ?: items[0].id
                // mutableMapOf keeps insertion order, so iterating holders follows the same order
                // as the inflated rows.
                val holders = mutableMapOf<BottomSheetRadioButton<InvestmentCatalogSort>, BottomSheetRadioButtonViewHolder>()

                val inflater = LayoutInflater.from(context)
                items.forEach { item ->
                    val itemView = inflater.inflate(MonolithR.layout.bottom_sheet_radio_buttons_selection_item, container, false)
                    holders[item] = BottomSheetRadioButtonViewHolder(itemView)
                    container.addView(itemView)
                }

                holders.forEach { (item, holder) ->
                    with(holder) {
                        title.text = (item.title).resolve(context)

                        var descriptionIsShown = false
                        item.description?.let {
                            description.text = it.resolve(context)
                            descriptionIsShown = true
                        }

                        if (!descriptionIsShown) {
                            // Without a description, only a vertical padding is kept on the card
                            background.setVerticalPadding(sheet.context.dpToPixelsInt(24))
                            description.hide()
                        }

                        // Checking one radio unchecks every other holder's radio. Any that were
                        // checked then get isChecked = false in their own listener and run
                        // circleHide on their background.
                        this.radio.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                tempSelection = item.id
                                circleShow(radio, background, 400, backgroundContainer)
                                holders.filterNot { (selectedItem) -> selectedItem.id == item.id }.forEach { (_, holder) ->
                                    holder.radio.isChecked = false
                                }
                            } else {
                                circleHide(radio, background, 300, backgroundContainer)
                            }
                        }

                        // Shared by the radio and the row background, so either tap applies the
                        // sort without using the confirm button.
                        val clickListener = View.OnClickListener {
                            val sort = item.id
                            binding.filterChipSorting.tag = sort
                            binding.filterChipSorting.setText(sort.chipName)
                            resetCatalog(true)
                            sheet.dismiss()
                        }

                        radio.setOnClickListener(clickListener)
                        background.setOnClickListener(clickListener)

                        // Rows other than the starting selection begin unchecked, with their
                        // highlight background invisible.
                        if (tempSelection != item.id) {
                            radio.isChecked = false
                            background.invisible()
                        }
                    }
                }

                // The shared sheet layout's confirm button is hidden and emptied here, because the
                // row click listener above already commits the choice.
                val confirmButton = rootView.findViewById<TextView>(MonolithR.id.bs_choose_lydia_offer_confirm_button)
                confirmButton.isVisible = false
                confirmButton.text = null
                confirmButton.setOnClickListener {
                    val sort = tempSelection as InvestmentCatalogSort
                    binding.filterChipSorting.tag = sort
                    binding.filterChipSorting.setText(sort.chipName)
                    resetCatalog(true)
                    sheet.dismiss()
                }
            }
        }
        sheet.addItem(customItem)
        // appCompatActivity?.isFinishing != true also holds when no activity is found (null !=
        // true), so the sheet is shown unless the activity is known to be finishing.
        if (context.appCompatActivity?.isFinishing != true) sheet.show()
    }

    /**
     * Fills the list with 8 shimmer placeholders; onSearchItems removes AssetShimmer items before
     * applying results.
     */
    private fun hideCatalogProgress() {
        searchAdapter.showShimmerPlaceholders(8)
    }

    private fun initCatalog() {
        // With paging disabled, the list cannot scroll on its own and is sized to its content by
        // the ConstraintSet below.
        val layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = params.pagingEnabled && super.canScrollVertically()
        }
        binding.investSearchRecycler.layoutManager = layoutManager
        binding.investSearchRecycler.adapter = searchAdapter

        // Let's hide the keyboard on scroll
        binding.investSearchRecycler.addScrollListener { _, _, newState ->
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                KeyboardUtil.hideKeyboard(requireActivity())
                binding.searchLayout.investSearch.clearFocus()
            }
        }

        // While the owned-assets chip is selected, further pages are not requested; that list
        // comes from page 0 only, and onSearchItems replaces rather than merges it.
        endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (!binding.filterChipOwnedAssets.isSelected)
                    loadPage(page)
            }
        }

        // Without the endless listener, only the page 0 request made by resetCatalog ever loads.
        if (params.pagingEnabled) {
            binding.investSearchRecycler.addOnScrollListener(endlessScrollListener)
        } else {
            binding.investSearchRecycler.setHasFixedSize(false)
            // Without paging, the recycler's constraints are changed on the root layout
            ConstraintSet().apply {
                clone(binding.root)
                // Dropping the bottom constraint and using WRAP_CONTENT lets the recycler grow
                // with its items instead of filling down to the parent's bottom.
                clear(R.id.invest_search_recycler, ConstraintSet.BOTTOM)
                constrainHeight(R.id.invest_search_recycler, ConstraintSet.WRAP_CONTENT)
                applyTo(binding.root)
            }
        }

        searchAdapter.shimmering = params.isForGift

        // Asset taps open the details screen. They are tracked as CATALOG when search is allowed
        // and as TOP_10 otherwise.
        searchAdapter.clickListeners[InvestmentAsset::class.java] =
            object : RecyclerMultipleAdapter.OnItemClickListener<InvestmentAsset> {
                override fun onItemClick(item: InvestmentAsset) {
                    val reason = if (params.canSearch) InvestTracker.Reason.CATALOG else InvestTracker.Reason.TOP_10
                    investmentNavigator.openAssetDetails(
                        requireContext(),
                        AssetDetailsNavigationParams.ParamsWithAsset(item, reason),
                    )
                }
            }
        // Retry reloads from page 0 with the current filters.
        binding.networkErrorBlock.setOnRetryListener { resetCatalog(true) }

        binding.timeRange.setUpTimeRange(viewModel, binding.investSearchRecycler)
    }

    private fun initCategories() {
        val elements: List<CategoryItem<InvestmentAsset.Type>> = InvestmentAsset.Type.categories

        // If assetTypeFilter is null or matches no category, find gives null and the first
        // category is used. For example, a filter absent from categories selects elements.first().
        selectedCategory = params.assetTypeFilter
            ?.let { filterType ->
                elements.find { it.item == filterType }
            } ?: elements.first()

        // Choosing a category resets the list and reloads page 0 with that category.
        val categoriesAdapter = CategoriesRecyclerAdapter<InvestmentAsset.Type> { assetCategory ->
            selectedCategory = assetCategory
            resetCatalog(true)
        }.apply {
            setItems(elements)
        }

        binding.categoryRecycler.itemAnimator = null
        categoriesAdapter.setUpWithRecycler(binding.categoryRecycler)

        // Marks the starting category in the adapter and the category recycler, so the highlighted
        // tab matches the category that loadPage will send.
        selectedCategory.item.let { id -> categoriesAdapter.selectCategory(id, binding.categoryRecycler) }
    }

    private fun initFilters() {
        // Chip selections come from params and are set before the listeners below are attached, so
        // these starting values do not call resetCatalog.
        binding.filters.isVisible = params.canSearch
        // The favorites chip starts visible only with favoritesFilter, but onRegistrationState can
        // later show or hide it.
        binding.filterChipFavorites.isVisible = params.favoritesFilter
        binding.filterChipFavorites.isSelected = params.favoritesFilter
        binding.filterChipEarnDividends.isSelected = params.earnDividend
        binding.filterChipFrench.isSelected = params.frenchFilter

        binding.filterChipSorting.setOnClickListener { displayFiltersBottomSheet() }

        // Selecting or deselecting any of these chips reloads the catalog from page 0.
        val onSelectedChanged = { _: Boolean -> resetCatalog(true) }
        binding.filterChipOwnedAssets.setOnSelectedChangedListener(onSelectedChanged)
        binding.filterChipEarnDividends.setOnSelectedChangedListener(onSelectedChanged)
        binding.filterChipFrench.setOnSelectedChangedListener(onSelectedChanged)
        binding.filterChipFavorites.setOnSelectedChangedListener(onSelectedChanged)

        binding.filterChipSorting.tag = InvestmentCatalogSort.PERFORMANCE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSearch() {
        // When searching is allowed, every text change reloads page 0, and the category row is
        // hidden while the text is not empty.
        if (params.canSearch) {
            binding.searchLayout.investSearch.addAfterTextListener { editable ->
                binding.categoryRecycler.isVisible = editable.toString().isEmpty()
                resetCatalog(notifyAdapter = false)
            }
        } else {
            // When searching is not allowed, the field cannot take focus or input, and a tap opens
            // the filterable catalog instead.
            binding.searchLayout.investSearch.apply {
                isFocusable = false
                inputType = InputType.TYPE_NULL
                isCursorVisible = false
                setOnClickListener {
                    investmentNavigator.openCatalogWithFilters(requireContext(), true)
                }
            }
        }
    }

    private fun loadPage(pageNumber: Int) {
        // On the first page, show placeholders unless the network error is displayed
        if (pageNumber == 0 && !binding.networkErrorBlock.isVisible) hideCatalogProgress()

        // Every filter is read from the views at call time, so each page request, including
        // endless-scroll ones, uses the current text, category, sort and chip states.
        viewModel.postSearch(
            search = binding.searchLayout.investSearch.text.toString(),
            page = pageNumber,
            pageSize = params.pageSize,
            assetType = selectedCategory.item,
            sorts = selectedSort,
            ownedAssets = binding.filterChipOwnedAssets.isSelected,
            onlyFavorites = binding.filterChipFavorites.isSelected,
            earnDividend = binding.filterChipEarnDividends.isSelected,
            onlyFrenchAssets = binding.filterChipFrench.isSelected,
        )
    }

    /**
     * The owned-assets chip stays hidden until a count arrives. It is then shown with the count,
     * for example 3, formatted into its label.
     */
    private fun onPortfolioAssetsCount(assetCount: Int) {
        binding.filterChipOwnedAssets.show()
        binding.filterChipOwnedAssets.setText(getString(R.string.invest_catalog_filter_owned_assets, assetCount))
    }

    private fun onRegistrationState(state: InvestmentRegistrationState) {
        // The time range only appears for registered users on screens with showTimeRange.
        if (params.showTimeRange && state == InvestmentRegistrationState.REGISTERED) {
            binding.timeRangeFrameLayout.show()
        } else {
            binding.timeRangeFrameLayout.hide()
        }

        // Non-paged screens and registered users get the favorites chip. Otherwise the chip is
        // hidden and the floating registration button is shown.
        if (!params.pagingEnabled || state == InvestmentRegistrationState.REGISTERED) {
            binding.filterChipFavorites.show()
            binding.catalogStartRegistration.hide()
        } else {
            binding.filterChipFavorites.hide()
            binding.catalogStartRegistration.show()
            // The 96dp bottom padding lets the last rows scroll clear of the floating registration
            // button.
            binding.investSearchRecycler.updatePadding(bottom = requireContext().dpToPixelsInt(96))
            // If the state has no call-to-action string, the button keeps its current text.
            state.registrationCtaStringRes()?.let {
                binding.catalogStartRegistration.setText(it)
            }
            binding.catalogStartRegistration.setOnClickListener {
                investmentNavigator.startRegistrationFlow(
                    requireContext(),
                    InvestTrackingEvent.StartRegistrationReason.FLOATING_BUTTON_CATALOG,
                )
            }
        }
    }

    /**
     * Shows the results of a catalog search, or clears the list on error.
     *
     * @param itemsResult A Result object containing either a list of InvestmentAsset.ItemView objects
     *                    or an error.
     */
    private fun onSearchItems(itemsResult: Result<List<InvestmentAsset.ItemView>>) {
        // Every result that is not a success shows the network error block. loadPage checks that
        // block to decide whether to show placeholders.
        binding.networkErrorBlock.isVisible = !itemsResult.isSucceeded()
        when (itemsResult) {
            is Result.Success -> {
                searchAdapter.runOperation {
                    // Placeholders are removed first, so the comparison below only sees real
                    // assets.
                    searchAdapter.items.removeAll { it is AssetShimmer }
                    if (!binding.filterChipOwnedAssets.isSelected) {
                        // Compares the first N stored assets with the N returned ones. With stored
                        // [A, B] and response [A, B], drop(2) + [A, B] gives [A, B]. With stored
                        // [A, B] and response [A, B, C], the ids differ and the list is replaced
                        // by [A, B, C].
                        val storedItems = searchAdapter.items.take(itemsResult.data.size)
                            .filterIsInstance<InvestmentAsset.ItemView>()
                        val storedIds = storedItems.map { it.asset.id }
                        val responseIds = itemsResult.data.map { it.asset.id }
                        if (storedIds == responseIds) {
                            searchAdapter.setItems(searchAdapter.items.drop(storedIds.size) + itemsResult.data)
                        } else {
                            searchAdapter.replaceItems(itemsResult.data, true)
                        }
                    } else {
                        // With the owned-assets chip selected, the response always replaces the
                        // list.
                        searchAdapter.setItems(itemsResult.data)
                    }
                }
                // The empty state follows the adapter content after the update, and its message
                // includes the current search text.
                binding.emptyState.isVisible = searchAdapter.items.isEmpty()
                binding.emptyStateDescription.text = requireContext().getString(
                R.string.invest_catalog_empty_state,
                binding.searchLayout.investSearch.text.toString(),
                )
            }
            is Result.Error -> {
                // On error, the list is emptied and the empty state hidden, leaving only the
                // network error block visible.
                binding.emptyState.isVisible = false
                searchAdapter.replaceItems(listOf(), true)
            }
            else -> Unit
        }
    }
}
