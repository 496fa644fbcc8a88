/*
 * Binds a header layout that holds a content container, a CustomNestedScrollView and an included
 * toolbar. bind finds the container, the scroll view and the toolbar view by id, wraps the toolbar
 * in a ToolbarBinding, and passes them with the root to the constructor. If any of the three is
 * missing, bind throws and names the first absent id.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.scroll.CustomNestedScrollView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class HeaderFadeConstraintLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View, and bind never casts it, so the root may be any view type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  public HeaderFadeConstraintLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull CustomNestedScrollView scrollView,
      @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFadeConstraintLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Order matters for the message: the first missing view among container, scroll view and
    // toolbar is the one named.
    missingId: {
      id = R.ViewIds.header_constraint_layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.ViewIds.header_constraint_layout_scroll;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.header_constraint_toolbar;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Reached only once the toolbar view exists; the nested binding wraps that child view rather
      // than the root.
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      return new HeaderFadeConstraintLayoutBinding(rootView, layoutContainer, scrollView,
          binding_toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id's resource name is appended to a prefix from NativeHelper.decode.
    throw new NullPointerException(NativeHelper.decode(15635).concat(missingId));
  }
}
