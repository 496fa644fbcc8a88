/*
 * Holds typed references to the views of an investment catalog screen rooted in a
 * ConstraintLayout, and is normally built by bind. bind searches the given root for sixteen ids in
 * a fixed order and then calls the constructor with what it found. Two of those ids, search_layout
 * and time_range, are included layouts: the View found for each is passed to its own binding's
 * bind, so those fields hold nested bindings rather than raw views. The first id that finds no
 * view ends the search with a NullPointerException naming that resource, so bind never returns a
 * partly filled binding.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.databinding.SearchLayoutBinding;
import com.jalbenex.designsystem.electrum.molecules.chip.LydiaChip;
import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.error.InvestmentErrorBlockView;

import app.strings.NativeHelper;

public final class FragmentInvestmentCatalogBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView catalogStartRegistration;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView emptyStateDescription;

  /**
   * Chip views are looked up separately from the filters row, by their own ids, so each one's id
   * must exist somewhere under the root or bind fails.
   */
  @NonNull
  public final LydiaChip filterChipEarnDividends;

  @NonNull
  public final LydiaChip filterChipFavorites;

  @NonNull
  public final LydiaChip filterChipFrench;

  @NonNull
  public final LydiaChip filterChipOwnedAssets;

  @NonNull
  public final LydiaChip filterChipSorting;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final RecyclerView investSearchRecycler;

  @NonNull
  public final InvestmentErrorBlockView networkErrorBlock;

  /**
   * Nested binding made by SearchLayoutBinding.bind from the view found under search_layout; the
   * views inside the included layout are reached through it, not through fields of this class.
   */
  @NonNull
  public final SearchLayoutBinding searchLayout;

  /**
   * Nested binding made by InvestTimeRangeLayoutBinding.bind from the view found under time_range;
   * it is separate from timeRangeFrameLayout, which is looked up later under its own id.
   */
  @NonNull
  public final InvestTimeRangeLayoutBinding timeRange;

  @NonNull
  public final FrameLayout timeRangeFrameLayout;

  /**
   * Stores every argument as given, with no checks of its own; the null checks happen in bind
   * before this is called, so a direct caller gets none of them.
   */
  public FragmentInvestmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView catalogStartRegistration, @NonNull RecyclerView categoryRecycler,
      @NonNull LinearLayout emptyState, @NonNull TextView emptyStateDescription,
      @NonNull LydiaChip filterChipEarnDividends, @NonNull LydiaChip filterChipFavorites,
      @NonNull LydiaChip filterChipFrench, @NonNull LydiaChip filterChipOwnedAssets,
      @NonNull LydiaChip filterChipSorting, @NonNull LinearLayout filters,
      @NonNull ConstraintLayout headerContainer, @NonNull RecyclerView investSearchRecycler,
      @NonNull InvestmentErrorBlockView networkErrorBlock, @NonNull SearchLayoutBinding searchLayout,
      @NonNull InvestTimeRangeLayoutBinding timeRange, @NonNull FrameLayout timeRangeFrameLayout) {
    this.rootView = rootView;
    this.catalogStartRegistration = catalogStartRegistration;
    this.categoryRecycler = categoryRecycler;
    this.emptyState = emptyState;
    this.emptyStateDescription = emptyStateDescription;
    this.filterChipEarnDividends = filterChipEarnDividends;
    this.filterChipFavorites = filterChipFavorites;
    this.filterChipFrench = filterChipFrench;
    this.filterChipOwnedAssets = filterChipOwnedAssets;
    this.filterChipSorting = filterChipSorting;
    this.filters = filters;
    this.headerContainer = headerContainer;
    this.investSearchRecycler = investSearchRecycler;
    this.networkErrorBlock = networkErrorBlock;
    this.searchLayout = searchLayout;
    this.timeRange = timeRange;
    this.timeRangeFrameLayout = timeRangeFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs the lookups in the order of the fields and returns a binding only when every one
   * succeeds. The root is cast to ConstraintLayout only at the very end, so a root of another type
   * passes all the child lookups and then fails with ClassCastException.
   */
  @NonNull
  public static FragmentInvestmentCatalogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path
    // below, with id still set to the resource that was not found.
    missingId: {
      id = R.id.catalog_start_registration;
      TextView catalogStartRegistration = ViewBindings.findChildViewById(rootView, id);
      if (catalogStartRegistration == null) {
        break missingId;
      }

      id = R.id.category_recycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_state_description;
      TextView emptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescription == null) {
        break missingId;
      }

      id = R.id.filter_chip_earn_dividends;
      LydiaChip filterChipEarnDividends = ViewBindings.findChildViewById(rootView, id);
      if (filterChipEarnDividends == null) {
        break missingId;
      }

      id = R.id.filter_chip_favorites;
      LydiaChip filterChipFavorites = ViewBindings.findChildViewById(rootView, id);
      if (filterChipFavorites == null) {
        break missingId;
      }

      id = R.id.filter_chip_french;
      LydiaChip filterChipFrench = ViewBindings.findChildViewById(rootView, id);
      if (filterChipFrench == null) {
        break missingId;
      }

      id = R.id.filter_chip_owned_assets;
      LydiaChip filterChipOwnedAssets = ViewBindings.findChildViewById(rootView, id);
      if (filterChipOwnedAssets == null) {
        break missingId;
      }

      id = R.id.filter_chip_sorting;
      LydiaChip filterChipSorting = ViewBindings.findChildViewById(rootView, id);
      if (filterChipSorting == null) {
        break missingId;
      }

      id = R.id.filters;
      LinearLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.invest_search_recycler;
      RecyclerView investSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (investSearchRecycler == null) {
        break missingId;
      }

      id = R.id.network_error_block;
      InvestmentErrorBlockView networkErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorBlock == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include is found, before time_range and the later ids
      // are looked up, so any exception it raises comes ahead of theirs.
      SearchLayoutBinding binding_searchLayout = SearchLayoutBinding.bind(searchLayout);

      id = R.id.time_range;
      View timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }
      InvestTimeRangeLayoutBinding binding_timeRange = InvestTimeRangeLayoutBinding.bind(timeRange);

      id = R.id.time_range_frame_layout;
      FrameLayout timeRangeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeFrameLayout == null) {
        break missingId;
      }

      return new FragmentInvestmentCatalogBinding((ConstraintLayout) rootView,
          catalogStartRegistration, categoryRecycler, emptyState, emptyStateDescription,
          filterChipEarnDividends, filterChipFavorites, filterChipFrench, filterChipOwnedAssets,
          filterChipSorting, filters, headerContainer, investSearchRecycler, networkErrorBlock,
          binding_searchLayout, binding_timeRange, timeRangeFrameLayout);
    }
    // id still holds the last value assigned in the block, which is the lookup that returned null;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, in keeping with the NonNull return; the message is the
    // string NativeHelper.get returns for this key, followed by the missing resource name.
    throw new NullPointerException(NativeHelper.get(25338).concat(missingId));
  }
}
