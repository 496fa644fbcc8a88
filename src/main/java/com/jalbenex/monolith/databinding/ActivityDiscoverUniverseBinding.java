/*
 * Binds the discover universe screen. inflate builds R.layout.activity_discover_universe, and bind
 * wraps its root, an item container and an included header. The root, a
 * HeaderBackgroundConstraintLayout, fills both rootView and backgroundLayout. The header view is
 * bound through DiscoverUniverseHeaderBinding.bind and kept as a nested binding rather than a
 * plain view.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderBackgroundConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityDiscoverUniverseBinding implements ViewBinding {
  @NonNull
  public final HeaderBackgroundConstraintLayout rootView;

  @NonNull
  public final HeaderBackgroundConstraintLayout backgroundLayout;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Nested binding for the included header, built from the child view found under universe_header.
   */
  @NonNull
  public final DiscoverUniverseHeaderBinding universeHeader;

  public ActivityDiscoverUniverseBinding(@NonNull HeaderBackgroundConstraintLayout rootView,
      @NonNull HeaderBackgroundConstraintLayout backgroundLayout,
      @NonNull LinearLayout itemContainer,
      @NonNull DiscoverUniverseHeaderBinding universeHeader) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.itemContainer = itemContainer;
    this.universeHeader = universeHeader;
  }

  @Override
  @NonNull
  public HeaderBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverUniverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discover_universe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverUniverseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and has no id, so a root of another type throws ClassCastException
      // before any lookup; id is still assigned on every path that reaches the throw below.
      HeaderBackgroundConstraintLayout backgroundLayout = (HeaderBackgroundConstraintLayout) rootView;

      id = R.ViewIds.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.ViewIds.universe_header;
      View universeHeader = ViewBindings.findChildViewById(rootView, id);
      if (universeHeader == null) {
        break missingId;
      }
      // The header's presence is checked above; its own children are then resolved by
      // DiscoverUniverseHeaderBinding.bind, and whatever that call throws is not caught here and
      // passes straight to the caller.
      DiscoverUniverseHeaderBinding binding_universeHeader = DiscoverUniverseHeaderBinding.bind(universeHeader);

      return new ActivityDiscoverUniverseBinding(backgroundLayout, backgroundLayout, itemContainer, binding_universeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(20721).concat(missingId));
  }
}
