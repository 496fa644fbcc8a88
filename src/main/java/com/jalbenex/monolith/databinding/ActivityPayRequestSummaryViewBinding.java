/*
 * Binds the pay-request summary layout, rooted in a header layout, to its fragment container, tab
 * pager, fees text and confirm button. inflate creates the tree and passes the root to bind, which
 * resolves the four children in order. bind constructs the holder only when all four exist,
 * otherwise throwing a NullPointerException that names the first missing resource.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.tablayout.LydiaTabPagerLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityPayRequestSummaryViewBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * The binding keeps the container view itself and adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LydiaTabPagerLayout payRequestPager;

  @NonNull
  public final TextView requestFeesText;

  @NonNull
  public final CustomProgressButton summaryConfirmButton;

  public ActivityPayRequestSummaryViewBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull LydiaTabPagerLayout payRequestPager, @NonNull TextView requestFeesText,
      @NonNull CustomProgressButton summaryConfirmButton) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.payRequestPager = payRequestPager;
    this.requestFeesText = requestFeesText;
    this.summaryConfirmButton = summaryConfirmButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRequestSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRequestSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach; a non-null parent only provides layout params, and
    // addView below does the attaching, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.activity_pay_request_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRequestSummaryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Checks run in field order; if both the pager and the confirm button are absent, the error
      // names pay_request_pager.
      id = R.ViewIds.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.ViewIds.pay_request_pager;
      LydiaTabPagerLayout payRequestPager = ViewBindings.findChildViewById(rootView, id);
      if (payRequestPager == null) {
        break missingId;
      }

      id = R.ViewIds.request_fees_text;
      TextView requestFeesText = ViewBindings.findChildViewById(rootView, id);
      if (requestFeesText == null) {
        break missingId;
      }

      id = R.ViewIds.summary_confirm_button;
      CustomProgressButton summaryConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryConfirmButton == null) {
        break missingId;
      }

      // The root cast runs last, after all four children are found, so a root of another type
      // throws ClassCastException here.
      return new ActivityPayRequestSummaryViewBinding((HeaderConstraintLayout) rootView,
          fragmentContainerView, payRequestPager, requestFeesText, summaryConfirmButton);
    }
    // id still holds the failed lookup's value, and its resource name is appended to a
    // NativeHelper text to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(1649).concat(missingId));
  }
}
