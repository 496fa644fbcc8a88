/*
 * Binds the footer of the shared account participants screen, a LinearLayout holding a create
 * button and a text view. The inflate overloads create the layout and hand its root to bind. bind
 * finds both children in order and returns an immutable binding. If either child is absent, bind
 * throws a NullPointerException naming the first id not found.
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

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivitySharedAccountParticipantsFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button create;

  @NonNull
  public final TextView sharedAccountCgu;

  public ActivitySharedAccountParticipantsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button create, @NonNull TextView sharedAccountCgu) {
    this.rootView = rootView;
    this.create = create;
    this.sharedAccountCgu = sharedAccountCgu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedAccountParticipantsFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedAccountParticipantsFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is what bind receives; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_shared_account_participants_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedAccountParticipantsFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // create is checked first, so if both children are absent only create is reported.
      id = R.id.create;
      Button create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.shared_account_cgu;
      TextView sharedAccountCgu = ViewBindings.findChildViewById(rootView, id);
      if (sharedAccountCgu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-id error.
      return new ActivitySharedAccountParticipantsFooterBinding((LinearLayout) rootView, create,
          sharedAccountCgu);
    }
    // id is create or shared_account_cgu, whichever lookup failed first, and its qualified name is
    // appended to the NativeHelper prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(20970).concat(missingId));
  }
}
