/*
 * View binding for the credit-card edit layout. inflate inflates the layout without attaching it
 * and may then add it to parent. bind then looks up five required child views by id and wraps them
 * together with the root, which must be a HeaderConstraintLayout. If any of those views is
 * missing, bind throws a NullPointerException naming the missing id's resource name.
 */
package com.jalbenex.feature.creditcard.impl.databinding;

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
import com.jalbenex.feature.creditcard.impl.R;

import app.strings.NativeHelper;

public final class ActivityEditCreditCardV2Binding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * Bound to the view with id credit_card_label.
   */
  @NonNull
  public final CustomForm form;

  /**
   * Bound to the view with id credit_card_number.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final BlockView dynCvvBlockView;

  @NonNull
  public final BlockView favBlockView;

  public ActivityEditCreditCardV2Binding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomForm form, @NonNull ComposeView composeView, @NonNull TextView deleteView,
      @NonNull BlockView dynCvvBlockView, @NonNull BlockView favBlockView) {
    this.rootView = rootView;
    this.form = form;
    this.composeView = composeView;
    this.deleteView = deleteView;
    this.dynCvvBlockView = dynCvvBlockView;
    this.favBlockView = favBlockView;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCreditCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCreditCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for layout params; the addView below then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_credit_card_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCreditCardV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view not
    // found. For example, if delete is absent, id is R.Ids.delete, and the label and number views
    // were already found.
    missingId: {
      id = R.Ids.credit_card_label;
      CustomForm form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.Ids.credit_card_number;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.Ids.delete;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.Ids.is_dyn_cvv_blockview;
      BlockView dynCvvBlockView = ViewBindings.findChildViewById(rootView, id);
      if (dynCvvBlockView == null) {
        break missingId;
      }

      id = R.Ids.is_fav_blockview;
      BlockView favBlockView = ViewBindings.findChildViewById(rootView, id);
      if (favBlockView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other view type.
      return new ActivityEditCreditCardV2Binding((HeaderConstraintLayout) rootView, form,
          composeView, deleteView, dynCvvBlockView, favBlockView);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // message prefix looked up from NativeHelper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(24857).concat(missingId));
  }
}
