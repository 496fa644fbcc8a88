/*
 * Binds a gallery credit item whose ConstraintLayout root holds one TextView; with a single child
 * there is no labeled block, so bind checks the lookup inline.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.account.impl.R;

import app.strings.NativeHelper;

public final class ItemCoverGalleryPageCreditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView credit;

  public ItemCoverGalleryPageCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView credit) {
    this.rootView = rootView;
    this.credit = credit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverGalleryPageCreditBinding bind(@NonNull View rootView) {
    int id = R.id.credit;
    TextView credit = ViewBindings.findChildViewById(rootView, id);
    if (credit == null) {
      // The message is the string from NativeHelper.decode followed by the resource name of
      // R.id.credit, the only id this binding can report.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.decode(22103).concat(missingId));
    }

    return new ItemCoverGalleryPageCreditBinding((ConstraintLayout) rootView, credit);
  }
}
