/*
 * Binds a request-summary layout rooted at a ConstraintLayout to three typed children: an overlay
 * view, a summary layout and a confirm button. inflate loads the layout and passes its root to
 * bind. bind checks the three ids in order and either builds the binding or throws with the first
 * missing view's resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.overlay.OverlayHoleView;
import com.jalbenex.feature.payment.summary.view.newflow.RequestSummaryLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivitySummaryViewRequestV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OverlayHoleView amountOverlay;

  @NonNull
  public final RequestSummaryLayout requestSummaryLayout;

  @NonNull
  public final CustomProgressButton summaryConfirmButton;

  public ActivitySummaryViewRequestV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull OverlayHoleView amountOverlay, @NonNull RequestSummaryLayout requestSummaryLayout,
      @NonNull CustomProgressButton summaryConfirmButton) {
    this.rootView = rootView;
    this.amountOverlay = amountOverlay;
    this.requestSummaryLayout = requestSummaryLayout;
    this.summaryConfirmButton = summaryConfirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryViewRequestV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryViewRequestV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and attaching happens only through addView below. A true
    // flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_summary_view_request_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryViewRequestV2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that a break reports the right view. If amount_overlay
      // exists but request_summary_layout does not, the break leaves id at
      // R.ViewIds.request_summary_layout and summary_confirm_button is never checked.
      id = R.ViewIds.amount_overlay;
      OverlayHoleView amountOverlay = ViewBindings.findChildViewById(rootView, id);
      if (amountOverlay == null) {
        break missingId;
      }

      id = R.ViewIds.request_summary_layout;
      // A view under this id that is not a RequestSummaryLayout fails the assignment cast with
      // ClassCastException instead of returning null.
      RequestSummaryLayout requestSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestSummaryLayout == null) {
        break missingId;
      }

      id = R.ViewIds.summary_confirm_button;
      CustomProgressButton summaryConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryConfirmButton == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivitySummaryViewRequestV2Binding((ConstraintLayout) rootView, amountOverlay,
          requestSummaryLayout, summaryConfirmButton);
    }
    // getResourceName turns the id into its full package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is NativeHelper's string for index 16283 followed by the missing view's name,
    // thrown as an unchecked NullPointerException.
    throw new NullPointerException(NativeHelper.getString(16283).concat(missingId));
  }
}
