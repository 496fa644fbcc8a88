/*
 * Binds a bank row with a LinearLayout root holding a bubble ImageView and a name TextView. bind
 * finds both by id and throws, naming the first one missing.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemBudgetInsightBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bubbleIcon;

  /**
   * Not a separate child: bind fills this field with the root itself, so container and rootView
   * are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  public ItemBudgetInsightBankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bubbleIcon, @NonNull LinearLayout container, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.bubbleIcon = bubbleIcon;
    this.container = container;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetInsightBankBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.ViewIds.bubble;
      ImageView bubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIcon == null) {
        break missingId;
      }

      // This cast runs before the name lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if name is missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.ViewIds.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemBudgetInsightBankBinding((LinearLayout) rootView, bubbleIcon, container,
          nameText);
    }
    // id holds bubble or name, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(17518).concat(missingId));
  }
}
