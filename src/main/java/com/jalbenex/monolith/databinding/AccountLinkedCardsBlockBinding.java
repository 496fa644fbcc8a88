/*
 * Wraps a ConstraintLayout root that holds a BlockView and a LinearLayout, and gives typed access
 * to both. bind looks up each child by id in a fixed order and builds the binding from the root
 * and both children. If a child is missing, it stops at that child and throws.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.section.BlockView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class AccountLinkedCardsBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BlockView blockView;

  @NonNull
  public final LinearLayout list;

  public AccountLinkedCardsBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockView blockView, @NonNull LinearLayout list) {
    this.rootLayout = rootView;
    this.blockView = blockView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountLinkedCardsBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if block_view is found but list is not, id still holds R.ViewIds.list when the
    // break runs, so the error names list.
    missingId: {
      id = R.ViewIds.block_view;
      BlockView blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.ViewIds.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new AccountLinkedCardsBlockBinding((ConstraintLayout) rootView, blockView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(8950).concat(missingId));
  }
}
