/*
 * Holds the views of a contact option row. inflate builds the row from its layout resource,
 * optionally adds it to a parent, and hands it to bind. bind looks up the icon, the option
 * container and the title by resource ID in that order. A failed lookup stops the search and
 * throws a NullPointerException carrying the missing resource name, so a returned binding always
 * has all three views.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class ItemHumanBankingContactOptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout optionItem;

  @NonNull
  public final TextView title;

  public ItemHumanBankingContactOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull FrameLayout optionItem, @NonNull TextView title) {
    this.root = rootView;
    this.icon = icon;
    this.optionItem = optionItem;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHumanBankingContactOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, while
    // adding the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.item_human_banking_contact_option_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHumanBankingContactOptionItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contact_option_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.contact_option_item;
      FrameLayout optionItem = ViewBindings.findChildViewById(rootView, id);
      if (optionItem == null) {
        break missingId;
      }

      id = R.id.option_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHumanBankingContactOptionItemBinding((ConstraintLayout) rootView, icon, optionItem, title);
    }
    // id holds the lookup that failed, so the message names the first absent view, for example
    // contact_option_item when the icon exists but the container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(5259).concat(missingId));
  }
}
