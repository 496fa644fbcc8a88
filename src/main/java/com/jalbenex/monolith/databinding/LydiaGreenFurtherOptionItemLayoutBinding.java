/*
 * Binds a ConstraintLayout item wrapping a single BlockView. bind finds the view under the block
 * id and throws with that id's resource name if it is absent. Otherwise it returns a binding
 * holding the cast root and the block.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.section.BlockView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class LydiaGreenFurtherOptionItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlockView block;

  public LydiaGreenFurtherOptionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockView block) {
    this.rootView = rootView;
    this.block = block;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LydiaGreenFurtherOptionItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      // The generic lookup casts to BlockView, so the child with this id must be a BlockView or a
      // subclass.
      id = R.ViewIds.block;
      BlockView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LydiaGreenFurtherOptionItemLayoutBinding((ConstraintLayout) rootView, block);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id can fail here, so the message always ends with the resource name of block.
    throw new NullPointerException(NativeHelper.getString(5424).concat(missingId));
  }
}
