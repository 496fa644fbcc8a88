/*
 * Binds a summary layout rooted at a HeaderConstraintLayout to eight typed children: buttons, two
 * frame containers, a vertical LinearLayout and an overlay view. inflate loads the layout and
 * hands its root to bind. bind finds each child in a fixed order, then either passes them with the
 * root to the constructor or throws with the resource name of the first one missing. Every field
 * is final and filled once, so a binding stays tied to the view tree it was created from.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.overlay.OverlayHoleView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivitySummaryViewV2Binding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton summaryConfirmButton;

  @NonNull
  public final FrameLayout summaryCustomBottomElementContainer;

  @NonNull
  public final FrameLayout summaryCustomElementContainer;

  /**
   * Declared as plain View, so bind accepts any view type under this id, and callers must cast to
   * reach type-specific methods.
   */
  @NonNull
  public final View summaryDebugButton;

  @NonNull
  public final LinearLayout summaryElementsVerticalLayout;

  @NonNull
  public final TextView summaryMoreInfoButton;

  @NonNull
  public final OverlayHoleView summaryOverlay;

  @NonNull
  public final TextView summarySecondOverlayButton;

  /**
   * Stores the arguments without checks. bind calls it only after all eight lookups returned
   * non-null views.
   */
  public ActivitySummaryViewV2Binding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomProgressButton summaryConfirmButton,
      @NonNull FrameLayout summaryCustomBottomElementContainer,
      @NonNull FrameLayout summaryCustomElementContainer, @NonNull View summaryDebugButton,
      @NonNull LinearLayout summaryElementsVerticalLayout, @NonNull TextView summaryMoreInfoButton,
      @NonNull OverlayHoleView summaryOverlay, @NonNull TextView summarySecondOverlayButton) {
    this.rootView = rootView;
    this.summaryConfirmButton = summaryConfirmButton;
    this.summaryCustomBottomElementContainer = summaryCustomBottomElementContainer;
    this.summaryCustomElementContainer = summaryCustomElementContainer;
    this.summaryDebugButton = summaryDebugButton;
    this.summaryElementsVerticalLayout = summaryElementsVerticalLayout;
    this.summaryMoreInfoButton = summaryMoreInfoButton;
    this.summaryOverlay = summaryOverlay;
    this.summarySecondOverlayButton = summarySecondOverlayButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    // Returns the HeaderConstraintLayout type, narrower than ViewBinding's View, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySummaryViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root takes its layout params only from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent serves only for layout params. Attaching
    // is done by addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_summary_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every child to exist and the root to be a HeaderConstraintLayout. Otherwise it throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static ActivitySummaryViewV2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block. Its only normal exit is the return at
    // the end.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view. For
      // example, if summary_debug_button is missing, the three lookups before it succeed, the
      // break happens with id equal to R.ViewIds.summary_debug_button, and the four later views
      // are never looked up.
      id = R.ViewIds.summary_confirm_button;
      CustomProgressButton summaryConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryConfirmButton == null) {
        break missingId;
      }

      id = R.ViewIds.summary_custom_bottom_element_container;
      FrameLayout summaryCustomBottomElementContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryCustomBottomElementContainer == null) {
        break missingId;
      }

      id = R.ViewIds.summary_custom_element_container;
      FrameLayout summaryCustomElementContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryCustomElementContainer == null) {
        break missingId;
      }

      id = R.ViewIds.summary_debug_button;
      // Because the type is plain View, any view with this id satisfies the lookup, and only its
      // absence sends control to the throw.
      View summaryDebugButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryDebugButton == null) {
        break missingId;
      }

      id = R.ViewIds.summary_elements_vertical_layout;
      LinearLayout summaryElementsVerticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryElementsVerticalLayout == null) {
        break missingId;
      }

      id = R.ViewIds.summary_more_info_button;
      TextView summaryMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryMoreInfoButton == null) {
        break missingId;
      }

      id = R.ViewIds.summary_overlay;
      // A view under this id that is not an OverlayHoleView fails the assignment cast with
      // ClassCastException rather than returning null.
      OverlayHoleView summaryOverlay = ViewBindings.findChildViewById(rootView, id);
      if (summaryOverlay == null) {
        break missingId;
      }

      id = R.ViewIds.summary_second_overlay_button;
      TextView summarySecondOverlayButton = ViewBindings.findChildViewById(rootView, id);
      if (summarySecondOverlayButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a HeaderConstraintLayout.
      return new ActivitySummaryViewV2Binding((HeaderConstraintLayout) rootView,
          summaryConfirmButton, summaryCustomBottomElementContainer, summaryCustomElementContainer,
          summaryDebugButton, summaryElementsVerticalLayout, summaryMoreInfoButton, summaryOverlay,
          summarySecondOverlayButton);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is NativeHelper's string for index 12384 with the missing view's name appended,
    // thrown as an unchecked NullPointerException.
    throw new NullPointerException(NativeHelper.getString(12384).concat(missingId));
  }
}
