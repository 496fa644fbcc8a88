/*
 * Binds the discover_universe_item layout: a ConstraintLayout root with description, title and
 * tryCta TextViews and a logo ImageView. inflate creates the tree without attaching it, adds it to
 * parent when attachToParent is true, and passes the root to bind. bind resolves the four children
 * in order and returns a binding whose fields are all non-null, or throws naming the first child
 * missing.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class DiscoverUniverseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryCta;

  public DiscoverUniverseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView logo, @NonNull TextView title,
      @NonNull TextView tryCta) {
    this.rootView = rootView;
    this.description = description;
    this.logo = logo;
    this.title = title;
    this.tryCta = tryCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverUniverseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the layout root rather than the parent, which
    // is what bind needs. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.discover_universe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverUniverseItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is description, logo, title, try_cta; a null result breaks out with id left on
    // that view.
    missingId: {
      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.try_cta;
      TextView tryCta = ViewBindings.findChildViewById(rootView, id);
      if (tryCta == null) {
        break missingId;
      }

      return new DiscoverUniverseItemBinding((ConstraintLayout) rootView, description, logo, title,
          tryCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(10848).concat(missingId));
  }
}
