/*
 * Binds a FrameLayout-rooted layout holding a BlockView and a RecyclerView. bind() finds both by
 * id, in that order. It either returns a binding with the root cast to FrameLayout or throws
 * NullPointerException naming the first id it could not find.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;
import com.jalbenex.core.platform.view.section.BlockView;
import com.jalbenex.monolith.R;

public final class AccountCheckpointsBlockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final BlockView block;

  @NonNull
  public final RecyclerView checkpoints;

  public AccountCheckpointsBlockBinding(@NonNull FrameLayout rootLayout,
      @NonNull BlockView block, @NonNull RecyclerView checkpoints) {
    this.rootLayout = rootLayout;
    this.block = block;
    this.checkpoints = checkpoints;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * If both block and checkpoints are absent, only block is reported, since the search breaks out
   * at the first miss.
   */
  @NonNull
  public static AccountCheckpointsBlockBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.block;
      BlockView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.ViewIds.checkpoints;
      RecyclerView checkpoints = ViewBindings.findChildViewById(rootView, id);
      if (checkpoints == null) {
        break missingId;
      }

      return new AccountCheckpointsBlockBinding((FrameLayout) rootView, block, checkpoints);
    }
    // Only a break reaches this line, so id holds R.ViewIds.block or R.ViewIds.checkpoints,
    // whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(2968).concat(missingId));
  }
}
