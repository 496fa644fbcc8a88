/*
 * Binds the callout layout's six required child views to typed fields and fails early when any of
 * them is absent. The inflate overloads build the view tree from the layout and pass it to bind.
 * bind looks up each child by ID in a fixed order and either returns a binding that holds all six
 * views or throws, naming the first ID it did not find.
 */
package com.jalbenex.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;

/**
 * Binding for layout electrum_callout: title and description texts, a trailing arrow or switch, and a link or button call to action.
 */
public final class ElectrumCalloutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionArrow;

  @NonNull
  public final SwitchCompat actionSwitch;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView ctaLink;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private ElectrumCalloutBinding(@NonNull View rootView, @NonNull ImageView actionArrow, @NonNull SwitchCompat actionSwitch, @NonNull Button ctaButton, @NonNull TextView ctaLink, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionArrow = actionArrow;
    this.actionSwitch = actionSwitch;
    this.ctaButton = ctaButton;
    this.ctaLink = ctaLink;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectrumCalloutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectrumCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater still takes layout params from parent
    // while the addView below does the attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.electrum_callout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectrumCalloutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id holding the ID of the
    // missing view for the error below.
    missingId: {
      id = R.id.action_arrow;
      ImageView actionArrow = ViewBindings.findChildViewById(rootView, id);
      if (actionArrow == null) {
        break missingId;
      }

      id = R.id.action_switch;
      SwitchCompat actionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (actionSwitch == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.cta_link;
      TextView ctaLink = ViewBindings.findChildViewById(rootView, id);
      if (ctaLink == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ElectrumCalloutBinding(rootView, actionArrow, actionSwitch, ctaButton, ctaLink, description, title);
    }
    // Turns the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
