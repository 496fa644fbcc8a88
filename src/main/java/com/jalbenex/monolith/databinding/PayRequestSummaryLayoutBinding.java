/*
 * Holds typed references to a summary screen's views under a ConstraintLayout root: a nested toast
 * binding, two FrameLayout containers, a debug view, a SummaryLayout and a ScrollView. bind finds
 * the six children by id in a fixed order and stops at the first one that is absent. It builds the
 * binding only when all six are present, and the constructor just stores what it is given.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.databinding.DarkToastBinding;
import com.jalbenex.feature.payment.summary.view.layout.SummaryLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/** A view binding for layout {@code pay_request_summary_layout.xml}. */
public final class PayRequestSummaryLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind fills it with the view it was passed, cast to
   * ConstraintLayout.
   */
  @NonNull public final ConstraintLayout root;

  /** {@code dark_toast}. */
  @NonNull public final DarkToastBinding darkToast;

  /** {@code summary_custom_bottom_element_container}. */
  @NonNull public final FrameLayout bottomElementContainer;

  /** {@code summary_custom_element_container}. */
  @NonNull public final FrameLayout elementContainer;

  /** {@code summary_debug_button}. */
  @NonNull public final View debugButton;

  /** {@code summary_layout}. */
  @NonNull public final SummaryLayout summaryLayout;

  /** {@code summary_layout_scroll}. */
  @NonNull public final ScrollView scrollView;

  public PayRequestSummaryLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull DarkToastBinding darkToast, @NonNull FrameLayout bottomElementContainer,
      @NonNull FrameLayout elementContainer, @NonNull View debugButton,
      @NonNull SummaryLayout summaryLayout, @NonNull ScrollView scrollView) {
    this.root = root;
    this.darkToast = darkToast;
    this.bottomElementContainer = bottomElementContainer;
    this.elementContainer = elementContainer;
    this.debugButton = debugButton;
    this.summaryLayout = summaryLayout;
    this.scrollView = scrollView;
  }

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /** Create a binding for the given root view; throws if a child view is missing. */
  @NonNull
  public static PayRequestSummaryLayoutBinding bind(@NonNull View view) {
    // id always holds the id of the lookup in progress, so a failure at any depth leaves it
    // pointing at the missing child for the exception at the end.
    int id;
    id = R.ViewIds.dark_toast;
    View darkToast = ViewBindings.findChildViewById(view, id);
    if (darkToast != null) {
      // The toast child is wrapped in its own DarkToastBinding as soon as it is found, before the
      // other lookups, so the darkToast field stores that nested binding rather than the raw view.
      DarkToastBinding binding_darkToast = DarkToastBinding.bind(darkToast);
      id = R.ViewIds.summary_custom_bottom_element_container;
      FrameLayout bottomElementContainer = ViewBindings.findChildViewById(view, id);
      if (bottomElementContainer != null) {
        id = R.ViewIds.summary_custom_element_container;
        FrameLayout elementContainer = ViewBindings.findChildViewById(view, id);
        if (elementContainer != null) {
          id = R.ViewIds.summary_debug_button;
          View debugButton = ViewBindings.findChildViewById(view, id);
          if (debugButton != null) {
            id = R.ViewIds.summary_layout;
            SummaryLayout summaryLayout = ViewBindings.findChildViewById(view, id);
            if (summaryLayout != null) {
              id = R.ViewIds.summary_layout_scroll;
              ScrollView scrollView = ViewBindings.findChildViewById(view, id);
              if (scrollView != null) {
                // Reached only after all six lookups succeed; the given view itself becomes the
                // root, so it must be a ConstraintLayout or the cast throws.
                return new PayRequestSummaryLayoutBinding((ConstraintLayout) view,
                    binding_darkToast, bottomElementContainer, elementContainer, debugButton,
                    summaryLayout, scrollView);
              }
            }
          }
        }
      }
    }
    // For example, if summary_layout is absent, the lookups from dark_toast through
    // summary_debug_button succeed, id was last set to summary_layout, and the message ends with
    // that resource name.
    throw new NullPointerException(NativeHelper.getString(20002).concat(view.getResources().getResourceName(id)));
  }
}
