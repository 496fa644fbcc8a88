/*
 * Binds the views of the activity_account_display_settings layout into one object of final fields.
 * inflateAccountDisplaySettings inflates the layout, optionally attaches it to a parent, and
 * passes the inflated root to bindAccountDisplaySettings. That method looks up eleven child views
 * by id in a fixed order and builds the binding only when every one is found. The first id that is
 * not found stops the lookups with a NullPointerException whose message names that id. getRoot
 * hands back the inflated root.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.section.BlockView;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityAccountDisplaySettingsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountBlock;

  @NonNull
  public final CustomForm accountName;

  @NonNull
  public final BlockView appWidget;

  /**
   * Set from the view with id coming_balance_blockview, which reaches the constructor through its
   * comingBalance parameter.
   */
  @NonNull
  public final BlockView comingBalanceBlockview;

  @NonNull
  public final LinearLayout editPictureLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final CardView pictureCardView;

  @NonNull
  public final LinearLayout pictureEmptyState;

  @NonNull
  public final BlockView showBalance;

  /**
   * Set from the view with id show_history_blockview, which reaches the constructor through its
   * showHistory parameter.
   */
  @NonNull
  public final BlockView showHistoryBlockview;

  @NonNull
  public final BlockView showPicture;

  /**
   * Stores each view exactly as given, with no null check. bindAccountDisplaySettings is the path
   * that passes only views it has found, so all twelve fields are non-null when the binding is
   * built there.
   */
  public ActivityAccountDisplaySettingsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LinearLayout accountBlock, @NonNull CustomForm accountName,
      @NonNull BlockView appWidget, @NonNull BlockView comingBalance,
      @NonNull LinearLayout editPictureLayout, @NonNull ImageView picture,
      @NonNull CardView pictureCardView, @NonNull LinearLayout pictureEmptyState,
      @NonNull BlockView showBalance, @NonNull BlockView showHistory,
      @NonNull BlockView showPicture) {
    this.rootView = rootView;
    this.accountBlock = accountBlock;
    this.accountName = accountName;
    this.appWidget = appWidget;
    this.comingBalanceBlockview = comingBalance;
    this.editPictureLayout = editPictureLayout;
    this.picture = picture;
    this.pictureCardView = pictureCardView;
    this.pictureEmptyState = pictureEmptyState;
    this.showBalance = showBalance;
    this.showHistoryBlockview = showHistory;
    this.showPicture = showPicture;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * parent.
   */
  @NonNull
  public static ActivityAccountDisplaySettingsBinding inflateAccountDisplaySettings(
      @NonNull LayoutInflater inflater) {
    return inflateAccountDisplaySettings(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so LayoutInflater returns the layout's own root
   * rather than the parent, and that root is what gets bound. The parent is still passed in so the
   * root's layout params are generated for it. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityAccountDisplaySettingsBinding inflateAccountDisplaySettings(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_display_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindAccountDisplaySettings(root);
  }

  @NonNull
  public static ActivityAccountDisplaySettingsBinding bindAccountDisplaySettings(
      @NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup either goes on or breaks out of missingId, and a break skips the return and
    // falls through to the throw. Because the lookups run in this fixed order, only the first
    // missing view is reported. For example, if account_block is found but account_name is not, id
    // ends as R.id.account_name and the exception names that id.
    missingId: {
      id = R.id.account_block;
      LinearLayout accountBlock = ViewBindings.findChildViewById(rootView, id);
      if (accountBlock == null) {
        break missingId;
      }

      id = R.id.account_name;
      CustomForm accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.app_widget;
      BlockView appWidget = ViewBindings.findChildViewById(rootView, id);
      if (appWidget == null) {
        break missingId;
      }

      id = R.id.coming_balance_blockview;
      BlockView comingBalance = ViewBindings.findChildViewById(rootView, id);
      if (comingBalance == null) {
        break missingId;
      }

      id = R.id.edit_picture_layout;
      LinearLayout editPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPictureLayout == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.picture_cardview;
      CardView pictureCardView = ViewBindings.findChildViewById(rootView, id);
      if (pictureCardView == null) {
        break missingId;
      }

      id = R.id.picture_empty_state;
      LinearLayout pictureEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (pictureEmptyState == null) {
        break missingId;
      }

      id = R.id.show_balance_blockview;
      BlockView showBalance = ViewBindings.findChildViewById(rootView, id);
      if (showBalance == null) {
        break missingId;
      }

      id = R.id.show_history_blockview;
      BlockView showHistory = ViewBindings.findChildViewById(rootView, id);
      if (showHistory == null) {
        break missingId;
      }

      id = R.id.show_picture_blockview;
      BlockView showPicture = ViewBindings.findChildViewById(rootView, id);
      if (showPicture == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout root to be a
      // HeaderConstraintLayout; any other root type throws ClassCastException here, after the
      // lookups.
      return new ActivityAccountDisplaySettingsBinding((HeaderConstraintLayout) rootView,
          accountBlock, accountName, appWidget, comingBalance, editPictureLayout, picture,
          pictureCardView, pictureEmptyState, showBalance, showHistory, showPicture);
    }
    // getResourceName turns the failed id into its full resource name in package:type/entry form.
    // That name is appended to a message fetched from NativeHelper.getString by a numeric key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(24606).concat(missingId));
  }
}
