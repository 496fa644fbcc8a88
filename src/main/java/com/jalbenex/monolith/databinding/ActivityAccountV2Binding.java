/*
 * Binds the activity_account_v2 layout, a FrameLayout root, to its account block container,
 * callout and header views. inflate inflates the layout, optionally attaches it, then calls bind.
 * bind looks up the three children by id in order and throws on the first one that is missing.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderBackgroundConstraintLayout;
import com.jalbenex.core.platform.view.section.CalloutView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityAccountV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout accountBlockContainer;

  @NonNull
  public final CalloutView callOut;

  @NonNull
  public final HeaderBackgroundConstraintLayout activityAccountHeader;

  public ActivityAccountV2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accountBlockContainer, @NonNull CalloutView callOut,
      @NonNull HeaderBackgroundConstraintLayout header) {
    this.rootView = rootView;
    this.accountBlockContainer = accountBlockContainer;
    this.callOut = callOut;
    // The constructor's header parameter is stored under the field name activityAccountHeader.
    this.activityAccountHeader = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root itself. The root is added
   * to parent only on request, and in that case parent must be non-null.
   */
  @NonNull
  public static ActivityAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountV2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that view's id. For example, if the
    // container and callout are found but the header is not, the message names
    // activity_account_header.
    missingId: {
      id = R.id.account_block_container;
      LinearLayout accountBlockContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountBlockContainer == null) {
        break missingId;
      }

      id = R.id.activity_account_call_out;
      CalloutView callOut = ViewBindings.findChildViewById(rootView, id);
      if (callOut == null) {
        break missingId;
      }

      id = R.id.activity_account_header;
      HeaderBackgroundConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException after all three lookups have passed.
      return new ActivityAccountV2Binding((FrameLayout) rootView, accountBlockContainer, callOut,
          header);
    }
    // Builds the message from a NativeHelper string fetched by numeric key, followed by the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(2104).concat(missingId));
  }
}
