/*
 * Holds typed references to a layout whose root is a HeaderConstraintLayout containing a
 * CustomProgressButton and a RecyclerView. bind looks up each child by id in a fixed order and
 * stops at the first miss with a NullPointerException naming that id, so a binding it returns
 * never has a null field.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.account.impl.R;

import app.strings.NativeHelper;

public final class FragmentCoverPreviewBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCoverPreviewBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomProgressButton confirmButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path: each break leaves id set to
    // the view that was not found. For example, if confirm_button is found but recyclerview is
    // not, id is R.id.recyclerview when the block exits.
    missingId: {
      id = R.id.confirm_button;
      CustomProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCoverPreviewBinding((HeaderConstraintLayout) rootView, 
          confirmButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(24844).concat(missingId));
  }
}
