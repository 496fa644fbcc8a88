/*
 * Binds the customer service description row: bind finds a single TextView by R.id.content under a
 * ConstraintLayout root. It returns a binding holding both, or throws a NullPointerException
 * naming the resource when the view is missing.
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

public final class ItemHumanBankingCustomerServiceDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView content;

  public ItemHumanBankingCustomerServiceDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content) {
    this.root = rootView;
    this.content = content;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The found view is assigned to a TextView, so a content view of another class in this layout
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ItemHumanBankingCustomerServiceDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemHumanBankingCustomerServiceDescriptionBinding((ConstraintLayout) rootView, content);
    }
    // Only the content lookup can fail, so this message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(19985).concat(missingId));
  }
}
