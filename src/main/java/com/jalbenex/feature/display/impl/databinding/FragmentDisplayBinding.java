/*
 * View binding for the fragment_display layout: bind resolves three children of a ScrollView root,
 * a ComposeView, a RecyclerView and a BlockView, and returns them together in one object, while
 * getRoot gives back the ScrollView. The caller supplies an already inflated root, and the lookups
 * run in a fixed order that stops at the first child not found.
 */
package com.jalbenex.feature.display.impl.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;

import com.jalbenex.core.platform.view.section.BlockView;
import com.jalbenex.feature.display.impl.R;

public final class FragmentDisplayBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ComposeView appIconsComposeView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final BlockView membershipIconBlock;

  public FragmentDisplayBinding(@NonNull ScrollView rootView,
      @NonNull ComposeView appIconsComposeView, @NonNull RecyclerView contentRecyclerView,
      @NonNull BlockView membershipIconBlock) {
    this.rootView = rootView;
    this.appIconsComposeView = appIconsComposeView;
    this.contentRecyclerView = contentRecyclerView;
    this.membershipIconBlock = membershipIconBlock;
  }

  @NonNull
  public static FragmentDisplayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a child is absent the break carries out the id
    // of that child; for example, if the compose and recycler views are found but the block view
    // is not, the error names the membership_icon_block resource.
    missingId: {
      id = R.id.app_icons_compose_view;
      ComposeView appIconsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (appIconsComposeView == null) {
        break missingId;
      }

      id = R.id.content_recycler_view;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.membership_icon_block;
      BlockView membershipIconBlock = ViewBindings.findChildViewById(rootView, id);
      if (membershipIconBlock == null) {
        break missingId;
      }

      return new FragmentDisplayBinding((ScrollView) rootView, appIconsComposeView,
          contentRecyclerView, membershipIconBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(14357).concat(missingId));
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
