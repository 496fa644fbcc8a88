/*
 * Binds an already-inflated fragment view whose ConstraintLayout root holds a ViewPager2 under the
 * credit_line_acpr_view_pager id. Only bind is offered, so the caller must create the view tree
 * first and pass its root in.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class FragmentCreditLineAcprBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCreditLineAcprBinding(@NonNull ConstraintLayout root,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCreditLineAcprBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.credit_line_acpr_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; when the pager is absent, execution
      // breaks out before the cast and throws a NullPointerException naming the id.
      return new FragmentCreditLineAcprBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23905).concat(missingId));
  }
}
