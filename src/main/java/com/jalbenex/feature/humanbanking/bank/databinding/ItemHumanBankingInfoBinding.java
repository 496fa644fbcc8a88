/*
 * Holds the title, content and button TextViews of an info row. bind looks them up by resource ID
 * in the order button, content, title, and returns a binding only when all three exist. Otherwise
 * it throws a NullPointerException naming the first absent resource.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class ItemHumanBankingInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  public ItemHumanBankingInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull TextView content, @NonNull TextView title) {
    this.root = rootView;
    this.button = button;
    this.content = content;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * All three views are TextViews, so swapping arguments in the constructor call would still
   * compile; the call must keep the button, content, title order.
   */
  @NonNull
  public static ItemHumanBankingInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHumanBankingInfoBinding((ConstraintLayout) rootView, button, content, title);
    }
    // id names the first failed lookup: with both button and title absent, only button is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(17542).concat(missingId));
  }
}
