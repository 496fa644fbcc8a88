/*
 * Binds the edit credit card screen's views. inflate builds R.layout.activity_edit_credit_card,
 * optionally adds it to a parent, and passes the root to bind. bind finds five children by id and
 * stores them with the HeaderConstraintLayout root. The card label is a CustomForm, the card
 * number a ComposeView, and dynCvvBlock and favBlock are BlockViews. bind returns only when all
 * five are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.section.BlockView;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityEditCreditCardBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomForm creditCardLabel;

  @NonNull
  public final ComposeView creditCardNumber;

  @NonNull
  public final TextView delete;

  /**
   * Found under is_dyn_cvv_blockview; the field name differs from the id, so searching the layout
   * by field name will not find it.
   */
  @NonNull
  public final BlockView dynCvvBlock;

  /**
   * Found under is_fav_blockview, likewise named differently from the field.
   */
  @NonNull
  public final BlockView favBlock;

  public ActivityEditCreditCardBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomForm creditCardLabel, @NonNull ComposeView creditCardNumber,
      @NonNull TextView delete, @NonNull BlockView dynCvvBlock, @NonNull BlockView favBlock) {
    this.rootView = rootView;
    this.creditCardLabel = creditCardLabel;
    this.creditCardNumber = creditCardNumber;
    this.delete = delete;
    this.dynCvvBlock = dynCvvBlock;
    this.favBlock = favBlock;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind gets the layout root itself; when attachToParent is
    // true it is added afterwards, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.activity_edit_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.credit_card_label;
      CustomForm creditCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLabel == null) {
        break missingId;
      }

      id = R.ViewIds.credit_card_number;
      ComposeView creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.ViewIds.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.ViewIds.is_dyn_cvv_blockview;
      BlockView dynCvvBlock = ViewBindings.findChildViewById(rootView, id);
      if (dynCvvBlock == null) {
        break missingId;
      }

      id = R.ViewIds.is_fav_blockview;
      BlockView favBlock = ViewBindings.findChildViewById(rootView, id);
      if (favBlock == null) {
        break missingId;
      }

      // Every child was found; the cast still requires the layout root to be a
      // HeaderConstraintLayout, otherwise ClassCastException.
      return new ActivityEditCreditCardBinding((HeaderConstraintLayout) rootView,
          creditCardLabel, creditCardNumber, delete, dynCvvBlock, favBlock);
    }
    // Reached only by a break, so id holds the lookup that failed, e.g. credit_card_number when
    // the label was found but the number view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(18975).concat(missingId));
  }
}
