/*
 * Holds the views of the item_invest_dividend layout so callers reach them without searching the
 * tree again. Both inflate methods end in bind, and a caller can also hand an already inflated
 * root straight to bind. bind looks up six children by id in a fixed order and throws at the first
 * one it cannot find. As a result, a binding returned from bind has every field filled.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ItemInvestDividendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dividendIcon;

  @NonNull
  public final View dividendIconContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View itemAssetsDot;

  @NonNull
  public final TextView itemInvestDividendDescription;

  @NonNull
  public final TextView itemInvestDividendName;

  /**
   * Stores the views as given without checking them; bind supplies views it found under the same
   * root.
   */
  public ItemInvestDividendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dividendIcon, @NonNull View dividendIconContainer,
      @NonNull Guideline guideline, @NonNull View itemAssetsDot,
      @NonNull TextView itemInvestDividendDescription, @NonNull TextView itemInvestDividendName) {
    this.rootView = rootView;
    this.dividendIcon = dividendIcon;
    this.dividendIconContainer = dividendIconContainer;
    this.guideline = guideline;
    this.itemAssetsDot = itemAssetsDot;
    this.itemInvestDividendDescription = itemInvestDividendDescription;
    this.itemInvestDividendName = itemInvestDividendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestDividendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestDividendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind
    // receives the ConstraintLayout while parent still shapes its layout params. Passing true for
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_invest_dividend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestDividendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dividend_icon;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Example: if guideline2 is absent but the two earlier views are found, the block is
      // left with id set to R.id.guideline2, and the later lookups never run.
      ImageView dividendIcon = ViewBindings.findChildViewById(rootView, id);
      if (dividendIcon == null) {
        break missingId;
      }

      id = R.id.dividend_icon_container;
      View dividendIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividendIconContainer == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_assets_dot;
      View itemAssetsDot = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetsDot == null) {
        break missingId;
      }

      id = R.id.item_invest_dividend_description;
      TextView itemInvestDividendDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemInvestDividendDescription == null) {
        break missingId;
      }

      id = R.id.item_invest_dividend_name;
      TextView itemInvestDividendName = ViewBindings.findChildViewById(rootView, id);
      if (itemInvestDividendName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, so only roots of
      // this layout can be bound.
      return new ItemInvestDividendBinding((ConstraintLayout) rootView, dividendIcon,
          dividendIconContainer, guideline, itemAssetsDot, itemInvestDividendDescription,
          itemInvestDividendName);
    }
    // Reached only through a break; id is the lookup that failed, and it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a string fetched from NativeHelper by a numeric key, with the resource name
    // appended.
    throw new NullPointerException(NativeHelper.getString(18536).concat(missingId));
  }
}
