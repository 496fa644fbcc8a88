/*
 * Binds a bottom sheet's ConstraintLayout root to a RecyclerView of banks, a new-connection
 * TextView, a design-system submit Button and a title. Only bind is offered, so the caller
 * supplies an already inflated root. bind looks up the four children in a fixed order and stops at
 * the first missing one. It then throws a NullPointerException whose message names that id.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class BottomSheetCreditLineBankReconnectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView banksList;

  @NonNull
  public final TextView newConnection;

  @NonNull
  public final Button submitBank;

  @NonNull
  public final TextView title;

  /**
   * Stores the views without checks, so direct callers must pass the same non-null views bind
   * would find.
   */
  public BottomSheetCreditLineBankReconnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView banksList, @NonNull TextView newConnection,
      @NonNull Button submitBank, @NonNull TextView title) {
    this.rootView = rootView;
    this.banksList = banksList;
    this.newConnection = newConnection;
    this.submitBank = submitBank;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreditLineBankReconnectionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block to report the missing view id.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if banks_list and submit_bank are both
      // missing, banks_list is named, because the search stops there.
      id = R.id.banks_list;
      RecyclerView banksList = ViewBindings.findChildViewById(rootView, id);
      if (banksList == null) {
        break missingId;
      }

      id = R.id.new_connection;
      TextView newConnection = ViewBindings.findChildViewById(rootView, id);
      if (newConnection == null) {
        break missingId;
      }

      id = R.id.submit_bank;
      // The view with id submit_bank must be the design-system Button type, or the assignment
      // fails with ClassCastException instead of the missing-id message.
      Button submitBank = ViewBindings.findChildViewById(rootView, id);
      if (submitBank == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // four children were found.
      return new BottomSheetCreditLineBankReconnectionBinding((ConstraintLayout) rootView,
          banksList, newConnection, submitBank, title);
    }
    // The message is the NativeHelper string followed by the resource name of the id that failed.
    String missingId = NativeHelper.getString(2474).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
