/*
 * Binds a FrameLayout-rooted footer layout: a connection-name TextView, a LinearLayout and two
 * ComposeView hosts. bind() resolves them by id in a fixed order and builds the binding only when
 * all four are found. Otherwise it throws NullPointerException ending with the name of the first
 * missing id.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;
import com.jalbenex.monolith.R;

public final class AccountFooterBlockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Looked up as account_connection_name, not an id matching the field name.
   */
  @NonNull
  public final TextView connectionName;

  @NonNull
  public final ComposeView deleteComposeView;

  /**
   * Looked up as linkedview, all lowercase, while the field is linkedView.
   */
  @NonNull
  public final LinearLayout linkedView;

  @NonNull
  public final ComposeView tAndCComposeView;

  public AccountFooterBlockBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView connectionName, @NonNull ComposeView deleteComposeView,
      @NonNull LinearLayout linkedView, @NonNull ComposeView tAndCComposeView) {
    this.rootLayout = rootLayout;
    this.connectionName = connectionName;
    this.deleteComposeView = deleteComposeView;
    this.linkedView = linkedView;
    this.tAndCComposeView = tAndCComposeView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountFooterBlockBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.account_connection_name;
      TextView connectionName = ViewBindings.findChildViewById(rootView, id);
      if (connectionName == null) {
        break missingId;
      }

      // deleteComposeView and tAndCComposeView use camel-case ids matching their fields, unlike
      // the snake-case ids around them. Renaming either id in the layout breaks this lookup.
      id = R.ViewIds.deleteComposeView;
      ComposeView deleteComposeView = ViewBindings.findChildViewById(rootView, id);
      if (deleteComposeView == null) {
        break missingId;
      }

      id = R.ViewIds.linkedview;
      LinearLayout linkedView = ViewBindings.findChildViewById(rootView, id);
      if (linkedView == null) {
        break missingId;
      }

      id = R.ViewIds.tAndCComposeView;
      ComposeView tAndCComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tAndCComposeView == null) {
        break missingId;
      }

      return new AccountFooterBlockBinding((FrameLayout) rootView, connectionName,
          deleteComposeView, linkedView, tAndCComposeView);
    }
    // Example: if linkedview is absent after the first two lookups succeed, id is
    // R.ViewIds.linkedview and tAndCComposeView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(20204).concat(missingId));
  }
}
