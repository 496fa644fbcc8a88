/*
 * Binds a contributor row layout: a ConstraintLayout root with an avatar image, a contribution
 * value text, a crown image and a name text. bind resolves the four children by id in that order
 * and stops at the first one that is absent, throwing a NullPointerException whose message ends
 * with that id's resource name. Otherwise it returns a binding whose fields are all non-null.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.account.impl.R;

import app.strings.NativeHelper;

public final class ItemContributorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView contributionValue;

  @NonNull
  public final AppCompatImageView itemContributorsCrown;

  @NonNull
  public final AppCompatTextView name;

  public ItemContributorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatTextView contributionValue,
      @NonNull AppCompatImageView crown, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contributionValue = contributionValue;
    // The crown parameter is stored under itemContributorsCrown, so callers read it by that field
    // name.
    this.itemContributorsCrown = crown;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_contributors_avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_contributors_contribution_value;
      AppCompatTextView contributionValue = ViewBindings.findChildViewById(rootView, id);
      if (contributionValue == null) {
        break missingId;
      }

      id = R.id.item_contributors_crown;
      AppCompatImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.item_contributors_name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemContributorBinding((ConstraintLayout) rootView, avatar, contributionValue,
          crown, name);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns it into the package:type/entry form, for example a name ending in
    // id/item_contributors_name when only the name lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(24428).concat(missingId));
  }
}
