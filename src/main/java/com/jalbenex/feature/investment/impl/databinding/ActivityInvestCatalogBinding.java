/*
 * Wraps the catalog activity layout with typed references to its root and to the single
 * FrameLayout child found by id. Both inflate overloads create the layout and pass the root to
 * bind. bind throws a NullPointerException naming the id if that child is missing.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ActivityInvestCatalogBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final FrameLayout catalogFragmentContainer;

  public ActivityInvestCatalogBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull FrameLayout catalogFragmentContainer) {
    this.rootView = rootView;
    this.catalogFragmentContainer = catalogFragmentContainer;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than parent. Attaching,
    // when requested, happens afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invest_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestCatalogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // With only one lookup, catalog_fragment_container is the only id a break can leave behind for
    // the error message.
    missingId: {
      id = R.id.catalog_fragment_container;
      FrameLayout catalogFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogFragmentContainer == null) {
        break missingId;
      }

      // The root is cast, not checked: a root that isn't a HeaderConstraintLayout throws
      // ClassCastException here.
      return new ActivityInvestCatalogBinding((HeaderConstraintLayout) rootView,
          catalogFragmentContainer);
    }
    // Runs only after the break; the message is a NativeHelper string followed by the full
    // resource name of the missing container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(4144).concat(missingId));
  }
}
