/*
 * Binds a FrameLayout root to six children: a BlockView, a RecyclerView, a placeholder
 * ConstraintLayout with title and description TextViews, and a ComposeView. bind looks up the six
 * ids one after another and returns a binding only if every lookup succeeds. Otherwise it turns
 * the failing id into its resource name and throws it inside a NullPointerException.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.section.BlockView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class AccountTransactionBlockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final BlockView accountActivityRecentHistoryBlock;

  @NonNull
  public final RecyclerView accountActivityRecentHistoryList;

  @NonNull
  public final ConstraintLayout placeholder;

  @NonNull
  public final TextView placeholderDescription;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final ComposeView seeMore;

  /**
   * Parameters map onto fields by position: blockView and historyList land in the
   * accountActivityRecentHistory fields. Callers must therefore pass them in the same order bind
   * does.
   */
  public AccountTransactionBlockBinding(@NonNull FrameLayout rootView,
      @NonNull BlockView blockView, @NonNull RecyclerView historyList,
      @NonNull ConstraintLayout placeholder, @NonNull TextView placeholderDescription,
      @NonNull TextView placeholderTitle, @NonNull ComposeView seeMore) {
    this.rootLayout = rootView;
    this.accountActivityRecentHistoryBlock = blockView;
    this.accountActivityRecentHistoryList = historyList;
    this.placeholder = placeholder;
    this.placeholderDescription = placeholderDescription;
    this.placeholderTitle = placeholderTitle;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountTransactionBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is block, list, placeholder, placeholder_description, placeholder_title,
    // see_more. Example: if the first three succeed and placeholder_description is absent, the
    // break leaves id at that value. see_more is then never searched, and the error names
    // placeholder_description.
    missingId: {
      id = R.ViewIds.account_activity_recent_history_block;
      BlockView blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.ViewIds.account_activity_recent_history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.ViewIds.placeholder;
      ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.ViewIds.placeholder_description;
      TextView placeholderDescription = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDescription == null) {
        break missingId;
      }

      id = R.ViewIds.placeholder_title;
      TextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.ViewIds.see_more;
      ComposeView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      // Every child has been found by now; casting the root to FrameLayout is the last step and
      // fails with ClassCastException for any other root type.
      return new AccountTransactionBlockBinding((FrameLayout) rootView, blockView, historyList,
          placeholder, placeholderDescription, placeholderTitle, seeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(21072).concat(missingId));
  }
}
