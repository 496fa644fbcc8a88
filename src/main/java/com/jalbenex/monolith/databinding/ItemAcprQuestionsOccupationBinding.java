/*
 * Binds an occupation row with a ConstraintLayout root, two TextViews and a plain View used as a
 * separator. bind looks up reconnect, tv_occupationLabel and view_separator in that order and
 * throws, naming the first one missing.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemAcprQuestionsOccupationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView reconnectText;

  @NonNull
  public final TextView occupationLabel;

  /**
   * Typed as a plain View, so a view of any class carrying the view_separator id satisfies the
   * lookup.
   */
  @NonNull
  public final View separatorView;

  public ItemAcprQuestionsOccupationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reconnectText, @NonNull TextView occupationLabel,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.reconnectText = reconnectText;
    this.occupationLabel = occupationLabel;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. The final cast throws ClassCastException otherwise, but
   * only after all three children have been found.
   */
  @NonNull
  public static ItemAcprQuestionsOccupationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.ViewIds.reconnect;
      TextView reconnectText = ViewBindings.findChildViewById(rootView, id);
      if (reconnectText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_occupationLabel;
      TextView occupationLabel = ViewBindings.findChildViewById(rootView, id);
      if (occupationLabel == null) {
        break missingId;
      }

      id = R.ViewIds.view_separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ItemAcprQuestionsOccupationBinding((ConstraintLayout) rootView, reconnectText,
          occupationLabel, separatorView);
    }
    // If reconnect and view_separator are both missing, id here is reconnect's, because the first
    // null ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(1800).concat(missingId));
  }
}
