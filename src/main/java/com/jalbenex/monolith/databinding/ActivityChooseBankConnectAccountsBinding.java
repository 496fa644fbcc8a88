/*
 * Binds the activity_choose_bank_connect_accounts layout, whose root is a HeaderConstraintLayout,
 * to a confirm button, a LinearLayout container and a title. inflate creates the tree and passes
 * it to bind. bind resolves the three children in order and throws, naming the first one missing.
 * Only after all three are found does it cast the root, which is stored both as rootView and as
 * rootContainer.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityChooseBankConnectAccountsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * Named with the full layout prefix, while the constructor takes it as confirmButton.
   */
  @NonNull
  public final CustomProgressButton activityChooseBankConnectAccountsConfirmButton;

  @NonNull
  public final LinearLayout activityChooseBankConnectAccountsContainer;

  @NonNull
  public final TextView title;

  /**
   * Holds the same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final HeaderConstraintLayout rootContainer;

  public ActivityChooseBankConnectAccountsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomProgressButton confirmButton, @NonNull LinearLayout container,
      @NonNull TextView title, @NonNull HeaderConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.activityChooseBankConnectAccountsConfirmButton = confirmButton;
    this.activityChooseBankConnectAccountsContainer = container;
    this.title = title;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBankConnectAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBankConnectAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, addView attaches the root,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_bank_connect_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBankConnectAccountsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break leaves the id of the child that was not found.
    int id;
    missingId: {
      id = R.ViewIds.activity_choose_bank_connect_accounts_confirm_button;
      CustomProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.ViewIds.activity_choose_bank_connect_accounts_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.activity_choose_bank_connect_accounts_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A wrongly typed root therefore throws
      // ClassCastException rather than the missing-view exception.
      HeaderConstraintLayout rootContainer = (HeaderConstraintLayout) rootView;

      return new ActivityChooseBankConnectAccountsBinding((HeaderConstraintLayout) rootView,
          confirmButton, container, title, rootContainer);
    }
    // For example, if the title is absent, id is activity_choose_bank_connect_accounts_title and
    // its resource name is appended to the NativeHelper text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25165).concat(missingId));
  }
}
