/*
 * Binds a bottom-sheet filter layout. bind finds eight children of a ConstraintLayout root by id:
 * title, subtitle and close texts, four SwitchCompat toggles for coin, ETF, metal and stock, and a
 * validate button. It hands them to the constructor, which stores them in public final fields. The
 * lookups run in order and stop at the first missing id, which is reported by name in a
 * NullPointerException, so a binding exists only with all eight views set.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class FragmentInvestmentAssetFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Although this is the close control, it is a TextView found under kf_filter_close_button, not a
   * Button.
   */
  @NonNull
  public final TextView closeButtonText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwitchCompat coinSwitch;

  @NonNull
  public final SwitchCompat etfSwitch;

  @NonNull
  public final SwitchCompat metalSwitch;

  @NonNull
  public final SwitchCompat stockSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button validateButton;

  /**
   * Argument order matches bind's lookup order, with titleText near the end because
   * kf_filter_title is looked up after the switches. The four switches share a type, so swapping
   * two of them would compile silently.
   */
  public FragmentInvestmentAssetFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButtonText, @NonNull TextView subtitleText,
      @NonNull SwitchCompat coinSwitch, @NonNull SwitchCompat etfSwitch,
      @NonNull SwitchCompat metalSwitch, @NonNull SwitchCompat stockSwitch,
      @NonNull TextView titleText, @NonNull Button validateButton) {
    this.rootView = rootView;
    this.closeButtonText = closeButtonText;
    this.subtitleText = subtitleText;
    this.coinSwitch = coinSwitch;
    this.etfSwitch = etfSwitch;
    this.metalSwitch = metalSwitch;
    this.stockSwitch = stockSwitch;
    this.titleText = titleText;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the already inflated layout with a ConstraintLayout root; each child is
   * looked up under it by id.
   */
  @NonNull
  public static FragmentInvestmentAssetFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the one that failed. For example, if
    // kf_filter_switch_etf is missing, the coin switch has already been found, the metal, stock,
    // title and validate lookups are skipped, and the message names the ETF switch id.
    missingId: {
      id = R.id.kf_filter_close_button;
      TextView closeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonText == null) {
        break missingId;
      }

      id = R.id.kf_filter_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.kf_filter_switch_coin;
      SwitchCompat coinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (coinSwitch == null) {
        break missingId;
      }

      id = R.id.kf_filter_switch_etf;
      SwitchCompat etfSwitch = ViewBindings.findChildViewById(rootView, id);
      if (etfSwitch == null) {
        break missingId;
      }

      id = R.id.kf_filter_switch_metal;
      SwitchCompat metalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (metalSwitch == null) {
        break missingId;
      }

      id = R.id.kf_filter_switch_stock;
      SwitchCompat stockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stockSwitch == null) {
        break missingId;
      }

      id = R.id.kf_filter_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.kf_filter_validate_button;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentInvestmentAssetFilterBottomSheetBinding((ConstraintLayout) rootView,
          closeButtonText, subtitleText, coinSwitch, etfSwitch, metalSwitch, stockSwitch, titleText,
          validateButton);
    }
    // Resolves the failed numeric id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is NativeHelper.getString(9411) with that name appended.
    throw new NullPointerException(NativeHelper.getString(9411).concat(missingId));
  }
}
