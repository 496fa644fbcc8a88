/*
 * Binds a layout whose HeaderConstraintLayout root holds a tab pager layout with id
 * tab_pager_layout. bind finds that child under the root and builds the binding. If the child is
 * absent, it throws a NullPointerException whose message ends with the missing resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.tablayout.LydiaTabPagerLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentHomeCardsv2Binding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LydiaTabPagerLayout tabPagerLayout;

  public FragmentHomeCardsv2Binding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LydiaTabPagerLayout tabPagerLayout) {
    this.rootView = rootView;
    this.tabPagerLayout = tabPagerLayout;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCardsv2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.ViewIds.tab_pager_layout;
      // The found view is assigned through an unchecked generic return, so a view with this id of
      // another class throws ClassCastException here rather than reaching the missing-id message.
      LydiaTabPagerLayout tabPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabPagerLayout == null) {
        break missingId;
      }

      // The root must be a HeaderConstraintLayout. The cast is unchecked, so a root of any other
      // class throws ClassCastException after the child was found.
      return new FragmentHomeCardsv2Binding((HeaderConstraintLayout) rootView, tabPagerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(5587).concat(missingId));
  }
}
