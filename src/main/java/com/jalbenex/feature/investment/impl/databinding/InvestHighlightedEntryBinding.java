/*
 * Binds the invest_highlighted_entry layout, a FrameLayout root with an ImageView child under id
 * rounded_view. inflate creates the layout, optionally adds it to a parent and then passes the new
 * root to bind.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestHighlightedEntryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView roundedView;

  public InvestHighlightedEntryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView roundedView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.roundedView = roundedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestHighlightedEntryBinding bind(@NonNull View rootView) {
    // frameContainer is the root itself cast, not a child lookup. frameContainer and rootView
    // therefore end up as the same object, and a non-FrameLayout root fails here before
    // rounded_view is searched.
    FrameLayout frameContainer = (FrameLayout) rootView;

    // Breaks out with the id of the child view if it is missing.
    int id;
    missingId: {
      id = R.id.rounded_view;
      ImageView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

      return new InvestHighlightedEntryBinding((FrameLayout) rootView, frameContainer, roundedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(17802).concat(missingId));
  }

  @NonNull
  public static InvestHighlightedEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. Adding is done just below, only when asked.
    View root = inflater.inflate(R.layout.invest_highlighted_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
