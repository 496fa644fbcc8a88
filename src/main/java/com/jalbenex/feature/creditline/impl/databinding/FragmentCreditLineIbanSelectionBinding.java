/*
 * Binds an already-inflated fragment view with a ConstraintLayout root, exposing a callout, a
 * selection button and a RecyclerView of items. bind resolves call_out, cta_iban_selected and
 * iban_screen_items in that order and returns the instance only if all three exist. There is no
 * inflate method here.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.section.CalloutView;
import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class FragmentCreditLineIbanSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CalloutView callOut;

  @NonNull
  public final CustomProgressButton selectButton;

  @NonNull
  public final RecyclerView ibanScreenItems;

  /**
   * The itemsRecycler parameter is stored in ibanScreenItems, and selectButton comes from the
   * cta_iban_selected id, so field and id names differ.
   */
  public FragmentCreditLineIbanSelectionBinding(@NonNull ConstraintLayout root,
      @NonNull CalloutView callOut, @NonNull CustomProgressButton selectButton,
      @NonNull RecyclerView itemsRecycler) {
    this.root = root;
    this.callOut = callOut;
    this.selectButton = selectButton;
    this.ibanScreenItems = itemsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCreditLineIbanSelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.call_out;
      CalloutView callOut = ViewBindings.findChildViewById(rootView, id);
      if (callOut == null) {
        break missingId;
      }

      id = R.id.cta_iban_selected;
      CustomProgressButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.iban_screen_items;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type raises
      // ClassCastException only after all three lookups succeed.
      return new FragmentCreditLineIbanSelectionBinding((ConstraintLayout) rootView, callOut,
          selectButton, itemsRecycler);
    }
    // id names the first lookup that returned null, and its full resource name is appended to the
    // text from NativeHelper.getString.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(11494).concat(missingId));
  }
}
