/*
 * Binds the gift-card list layout, whose root is a HeaderRecyclerConstraintLayout, to its single
 * ComposeView child. inflate builds R.layout.activity_gift_card_list, optionally attaches it to a
 * parent, and passes the root to bind, which fails with a NullPointerException naming
 * add_gift_card if that view is absent.
 */
package com.jalbenex.feature.giftcard.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.feature.giftcard.impl.R;

import app.strings.NativeHelper;

public final class ActivityGiftCardListBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  @NonNull
  public final ComposeView addGiftCard;

  public ActivityGiftCardListBinding(@NonNull HeaderRecyclerConstraintLayout rootView,
      @NonNull ComposeView addGiftCard) {
    // The parameters are stored unchecked, so only bind ensures that addGiftCard exists.
    this.rootView = rootView;
    this.addGiftCard = addGiftCard;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the layout's own root is returned, and
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gift_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardListBinding bind(@NonNull View rootView) {
    // With only one required view, the missing case is handled inline rather than through a
    // labelled block.
    int id = R.id.add_gift_card;
    ComposeView addGiftCard = ViewBindings.findChildViewById(rootView, id);
    if (addGiftCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.getString(2462).concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a HeaderRecyclerConstraintLayout.
    return new ActivityGiftCardListBinding((HeaderRecyclerConstraintLayout) rootView, addGiftCard);
  }
}
