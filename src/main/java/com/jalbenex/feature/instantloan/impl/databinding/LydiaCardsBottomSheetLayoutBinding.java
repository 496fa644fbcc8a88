/*
 * Binds a layout whose root is a LinearLayout and which holds a RecyclerView, a LinearLayout and a
 * CustomProgressButton under the ids cards_container, cards_empty_state and
 * create_virtual_card_button. There is no inflate method, so the caller inflates or otherwise
 * obtains the root view and passes it to bind. bind checks the three ids in that order, keeps the
 * id under test in a local, and throws naming it if a lookup returns null.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.feature.instantloan.impl.R;

import app.strings.NativeHelper;

public final class LydiaCardsBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardsContainer;

  @NonNull
  public final LinearLayout cardsEmptyState;

  @NonNull
  public final CustomProgressButton createVirtualCardButton;

  /**
   * Arguments come in lookup order: the list, the empty-state layout, then the button. Each goes
   * into a final field of the same name.
   */
  public LydiaCardsBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull RecyclerView cardsContainer,
                                            @NonNull LinearLayout cardsEmptyState,
                                            @NonNull CustomProgressButton createVirtualCardButton) {
    this.rootView = rootView;
    this.cardsContainer = cardsContainer;
    this.cardsEmptyState = cardsEmptyState;
    this.createVirtualCardButton = createVirtualCardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * All three ids must be present under rootView, and rootView must be a LinearLayout. Otherwise
   * the method throws and creates no binding.
   */
  @NonNull
  public static LydiaCardsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // A RecyclerView is found like any other view here. Its adapter and layout manager are not
      // set by this binding.
      id = R.id.cards_container;
      RecyclerView cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.cards_empty_state;
      LinearLayout cardsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (cardsEmptyState == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_button;
      CustomProgressButton createVirtualCardButton = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardButton == null) {
        break missingId;
      }

      // Reached only after the three non-null checks pass. The cast requires the root to be a
      // LinearLayout, matching getRoot's return type.
      return new LydiaCardsBottomSheetLayoutBinding((LinearLayout) rootView, cardsContainer,
          cardsEmptyState, createVirtualCardButton);
    }
    // After a break, id is the first of the three ids that was not found. Its resource name is
    // appended to the string NativeHelper.getString returns for this index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(3700).concat(missingId));
  }
}
