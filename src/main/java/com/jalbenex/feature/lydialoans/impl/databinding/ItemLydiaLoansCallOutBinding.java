package com.jalbenex.feature.lydialoans.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;

import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.feature.lydialoans.impl.R;

public final class ItemLydiaLoansCallOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ElectrumCallout callOut;

  public ItemLydiaLoansCallOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElectrumCallout callOut) {
    this.rootView = rootView;
    this.callOut = callOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLydiaLoansCallOutBinding bind(@NonNull View rootView) {
    int id;
    // If call_out is not found, control leaves the block and the exception carries that id's
    // resource name.
    missingId: {
      id = R.Id.call_out;
      ElectrumCallout callOut = ViewBindings.findChildViewById(rootView, id);
      if (callOut == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout.
      return new ItemLydiaLoansCallOutBinding((ConstraintLayout) rootView, callOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(19847).concat(missingId));
  }
}
