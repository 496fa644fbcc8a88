/*
 * Binds a ConstraintLayout-rooted callout layout made of a header TextView, a CalloutView and an
 * ImageView. bind() resolves them by id in that order and builds the binding only when all three
 * exist. The first missing one stops the search and is named in a NullPointerException.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;
import com.jalbenex.core.platform.view.section.CalloutView;
import com.jalbenex.monolith.R;

public final class AccountCreditLineCalloutBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Field names differ from the ids: headerTitle is found as call_out_header_title and infoIcon as
   * info, so any layout rename must track the ids.
   */
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final CalloutView callout;

  @NonNull
  public final ImageView infoIcon;

  public AccountCreditLineCalloutBlockBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView headerTitle, @NonNull CalloutView callout, @NonNull ImageView infoIcon) {
    this.rootLayout = rootLayout;
    this.headerTitle = headerTitle;
    this.callout = callout;
    this.infoIcon = infoIcon;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountCreditLineCalloutBlockBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.call_out_header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.ViewIds.callout;
      CalloutView callout = ViewBindings.findChildViewById(rootView, id);
      if (callout == null) {
        break missingId;
      }

      // info is the last lookup, so when only it is missing, the header and callout already found
      // are dropped with the thrown exception.
      id = R.ViewIds.info;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      return new AccountCreditLineCalloutBlockBinding((ConstraintLayout) rootView, headerTitle,
          callout, infoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(2724).concat(missingId));
  }
}
