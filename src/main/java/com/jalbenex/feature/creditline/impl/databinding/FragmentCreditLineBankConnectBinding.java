/*
 * Wraps the fragment_credit_line_bank_connect layout. inflate, offered only in its three-argument
 * form, builds the tree and passes the root to bind, which looks up a connect button, a
 * no-connection TextView and a RecyclerView in that order. The first missing child ends bind with
 * a NullPointerException naming its id; otherwise all three views and the ConstraintLayout root go
 * into the instance.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class FragmentCreditLineBankConnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomProgressButton ctaBankConnect;

  @NonNull
  public final TextView noConnection;

  @NonNull
  public final RecyclerView itemsView;

  /**
   * The connectButton parameter is stored in ctaBankConnect, and the view_items lookup fills
   * itemsView, so field, parameter and id names don't line up one for one.
   */
  public FragmentCreditLineBankConnectBinding(@NonNull ConstraintLayout root,
      @NonNull CustomProgressButton connectButton, @NonNull TextView noConnection,
      @NonNull RecyclerView itemsView) {
    this.root = root;
    this.ctaBankConnect = connectButton;
    this.noConnection = noConnection;
    this.itemsView = itemsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCreditLineBankConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; bind needs
    // that root to cast and search.
    View root = inflater.inflate(R.layout.fragment_credit_line_bank_connect, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditLineBankConnectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cta_bank_connect;
      CustomProgressButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.no_connection;
      TextView noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.view_items;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      return new FragmentCreditLineBankConnectBinding((ConstraintLayout) rootView, connectButton,
          noConnection, itemsView);
    }
    // At this point id is the first child not found; e.g. with the button and text present but no
    // list, it is view_items, and its full resource name is appended to the text from
    // NativeHelper.getString.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(3075).concat(missingId));
  }
}
