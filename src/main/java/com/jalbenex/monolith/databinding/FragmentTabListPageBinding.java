/*
 * Binds a tab list page whose FrameLayout root contains a RecyclerView, a shimmer container, a
 * NestedScrollView and an included tool card. It also holds a card carousel: a ViewPager2 inside a
 * NestedScrollableHost, plus a button. bind resolves these children by id in a fixed order, wraps
 * the tool card view in a FragmentCardBinding and then constructs the instance; the fields only
 * hold those references. There is no inflate method, so callers must supply a view that is already
 * inflated.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.core.platform.view.recycler.NestedScrollableHost;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentTabListPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView carouselButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final NestedScrollableHost viewPagerWrapper;

  /**
   * Filled from the constructor's scrollView parameter, which bind finds under root_scroll.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  /**
   * Nested binding over the view found under tool_card, rather than the raw view.
   */
  @NonNull
  public final FragmentCardBinding toolCard;

  public FragmentTabListPageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView carouselButton,
      @NonNull ViewPager2 viewPager, @NonNull NestedScrollableHost viewPagerWrapper,
      @NonNull NestedScrollView scrollView, @NonNull FragmentCardBinding toolCard) {
    this.rootView = rootView;
    this.list = list;
    this.shimmerContainer = shimmerContainer;
    this.carouselButton = carouselButton;
    this.viewPager = viewPager;
    this.viewPagerWrapper = viewPagerWrapper;
    this.rootScroll = scrollView;
    this.toolCard = toolCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabListPageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // The seven lookups run in declaration order. For example, if the list exists but
    // payment_source_shimmer_tool_card does not, id holds that shimmer id when the block is left,
    // and the later lookups are skipped.
    missingId: {
      id = R.ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.ViewIds.payment_source_shimmer_tool_card;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.pcards_carousel_button;
      TextView carouselButton = ViewBindings.findChildViewById(rootView, id);
      if (carouselButton == null) {
        break missingId;
      }

      id = R.ViewIds.pcards_viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.ViewIds.pcards_viewpager_wrapper;
      NestedScrollableHost viewPagerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.root_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.tool_card;
      View toolCard = ViewBindings.findChildViewById(rootView, id);
      if (toolCard == null) {
        break missingId;
      }
      // Runs only once tool_card is known to be present; failures inside FragmentCardBinding.bind
      // surface from that call.
      FragmentCardBinding binding_toolCard = FragmentCardBinding.bind(toolCard);

      // Casting the root throws ClassCastException unless it is a FrameLayout.
      return new FragmentTabListPageBinding((FrameLayout) rootView, list, shimmerContainer,
          carouselButton, viewPager, viewPagerWrapper, scrollView, binding_toolCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(248).concat(missingId));
  }
}
