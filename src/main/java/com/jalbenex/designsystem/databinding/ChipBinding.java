/*
 * Holds a root view together with its end icon and text, which bind finds beneath that root in the
 * order end_icon, then text. A missing child stops the search and raises a NullPointerException
 * carrying that child's resource name. getRoot returns the root bind was given.
 */
package com.jalbenex.designsystem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;

import app.strings.NativeHelper;

public final class ChipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView text;

  /**
   * Assigns the three references as given; non-null views are assured only when the binding comes
   * from bind.
   */
  public ChipBinding(@NonNull View rootView, @NonNull ImageView endIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Since end_icon is checked first, a root lacking both children fails with a message naming
    // end_icon.
    missingId: {
      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new ChipBinding(rootView, endIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(22564).concat(missingId));
  }
}
