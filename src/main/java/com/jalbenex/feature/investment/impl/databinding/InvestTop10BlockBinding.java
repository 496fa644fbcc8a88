/*
 * Binds a ConstraintLayout block made of a RecyclerView and a title TextView. bind finds the list
 * first and the title second under the root. It either returns a binding that holds both views and
 * the cast root, or throws a NullPointerException naming the first id that was not found.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestTop10BlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView top10RecyclerView;

  @NonNull
  public final TextView title;

  public InvestTop10BlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    // The constructor parameter recyclerView is stored in the public field top10RecyclerView, the
    // name callers use.
    this.top10RecyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestTop10BlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked before the title, so when both are missing the error names the
      // recycler view's id.
      id = R.id.top_10_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_10_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new InvestTop10BlockBinding((ConstraintLayout) rootView, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(18630).concat(missingId));
  }
}
