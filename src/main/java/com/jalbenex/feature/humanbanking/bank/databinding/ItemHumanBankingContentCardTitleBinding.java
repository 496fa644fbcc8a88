/*
 * Wraps a card title row: bind finds a single TextView by R.id.title under a ConstraintLayout root
 * and returns both, or throws a NullPointerException naming the resource when the title is absent.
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

public final class ItemHumanBankingContentCardTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  public ItemHumanBankingContentCardTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.root = rootView;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The root is cast to ConstraintLayout only after the title is found, so a missing title is
   * reported before a wrong root type would surface.
   */
  @NonNull
  public static ItemHumanBankingContentCardTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHumanBankingContentCardTitleBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(18710).concat(missingId));
  }
}
