/*
 * Wraps an inflated activity_electrum_popup layout and exposes typed references to its compose
 * view, five design-system buttons and a linear layout. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. getRoot returns the same
 * root view that bind received, cast to HeaderConstraintLayout.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

/**
 * Holds only the final view references captured at construction, so calling bind twice on one root
 * gives two objects that point at the same views.
 */
public final class ActivityElectrumPopupBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Button fullIconButton;

  @NonNull
  public final Button fullIllustrationButton;

  @NonNull
  public final Button simpleComposeButton;

  @NonNull
  public final Button xmlFullButton;

  @NonNull
  public final Button xmlSimpleButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Stores its arguments as given with no null check; bind calls this only after every lookup has
   * returned a view.
   */
  public ActivityElectrumPopupBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull Button fullIconButton,
      @NonNull Button fullIllustrationButton, @NonNull Button simpleComposeButton,
      @NonNull Button xmlFullButton, @NonNull Button xmlSimpleButton,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.fullIconButton = fullIconButton;
    this.fullIllustrationButton = fullIllustrationButton;
    this.simpleComposeButton = simpleComposeButton;
    this.xmlFullButton = xmlFullButton;
    this.xmlSimpleButton = xmlSimpleButton;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater then returns the layout's own root
    // instead of the parent, and bind needs that root to cast it; parent still supplies layout
    // params. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_electrum_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed; the block itself ends in a return, so control reaches the code
    // after it only through a break.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.electrum_popup_compose_full_icon;
      Button fullIconButton = ViewBindings.findChildViewById(rootView, id);
      if (fullIconButton == null) {
        break missingId;
      }

      id = R.id.electrum_popup_compose_full_illustration;
      Button fullIllustrationButton = ViewBindings.findChildViewById(rootView, id);
      if (fullIllustrationButton == null) {
        break missingId;
      }

      id = R.id.electrum_popup_compose_simple;
      Button simpleComposeButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleComposeButton == null) {
        break missingId;
      }

      id = R.id.electrum_popup_xml_full;
      Button xmlFullButton = ViewBindings.findChildViewById(rootView, id);
      if (xmlFullButton == null) {
        break missingId;
      }

      id = R.id.electrum_popup_xml_simple;
      Button xmlSimpleButton = ViewBindings.findChildViewById(rootView, id);
      if (xmlSimpleButton == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a HeaderConstraintLayout.
      return new ActivityElectrumPopupBinding((HeaderConstraintLayout) rootView, composeView,
          fullIconButton, fullIllustrationButton, simpleComposeButton, xmlFullButton,
          xmlSimpleButton, linearLayout);
    }
    // Example: if compose_view is found but electrum_popup_compose_full_icon is not, id holds that
    // second id and getResourceName gives its name in package:id/entry form, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a string from NativeHelper followed by the resource name.
    throw new NullPointerException(NativeHelper.getString(6370).concat(missingId));
  }
}
