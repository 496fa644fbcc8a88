/*
 * Binds the five views of an investment welcoming screen under a ConstraintLayout root. bind looks
 * up the description, list, more, name and title views in that order, then passes them with the
 * root to the constructor. The first lookup that returns null stops the sequence and becomes a
 * NullPointerException carrying that resource's name.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class FragmentInvestmentWelcomingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView investmentAssetsDescription;

  /**
   * Container for the asset entries; only the container is bound here, and anything placed inside
   * it is not reached through this binding.
   */
  @NonNull
  public final LinearLayout investmentAssetsList;

  @NonNull
  public final TextView investmentAssetsMore;

  @NonNull
  public final TextView investmentAssetsName;

  @NonNull
  public final TextView investmentAssetsTitle;

  /**
   * Stores its arguments unchecked; bind is the route that guarantees each one was found.
   */
  public FragmentInvestmentWelcomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView investmentAssetsDescription, @NonNull LinearLayout investmentAssetsList,
      @NonNull TextView investmentAssetsMore, @NonNull TextView investmentAssetsName,
      @NonNull TextView investmentAssetsTitle) {
    this.rootView = rootView;
    this.investmentAssetsDescription = investmentAssetsDescription;
    this.investmentAssetsList = investmentAssetsList;
    this.investmentAssetsMore = investmentAssetsMore;
    this.investmentAssetsName = investmentAssetsName;
    this.investmentAssetsTitle = investmentAssetsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks each id in field order and builds the binding only after all five are found. The root
   * cast to ConstraintLayout happens last, after every child lookup.
   */
  @NonNull
  public static FragmentInvestmentWelcomingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.investment_assets_description;
      TextView investmentAssetsDescription = ViewBindings.findChildViewById(rootView, id);
      if (investmentAssetsDescription == null) {
        break missingId;
      }

      id = R.id.investment_assets_list;
      LinearLayout investmentAssetsList = ViewBindings.findChildViewById(rootView, id);
      if (investmentAssetsList == null) {
        break missingId;
      }

      id = R.id.investment_assets_more;
      TextView investmentAssetsMore = ViewBindings.findChildViewById(rootView, id);
      if (investmentAssetsMore == null) {
        break missingId;
      }

      id = R.id.investment_assets_name;
      TextView investmentAssetsName = ViewBindings.findChildViewById(rootView, id);
      if (investmentAssetsName == null) {
        break missingId;
      }

      id = R.id.investment_assets_title;
      TextView investmentAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (investmentAssetsTitle == null) {
        break missingId;
      }

      return new FragmentInvestmentWelcomingBinding((ConstraintLayout) rootView,
          investmentAssetsDescription, investmentAssetsList, investmentAssetsMore,
          investmentAssetsName, investmentAssetsTitle);
    }
    // id is the resource whose lookup failed, and getResourceName expands it to its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is NativeHelper's string for this key, followed by the missing name.
    throw new NullPointerException(NativeHelper.get(20415).concat(missingId));
  }
}
