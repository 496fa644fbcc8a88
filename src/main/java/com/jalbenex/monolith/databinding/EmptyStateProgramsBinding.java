/*
 * Binds an empty-state view with a LinearLayout root and one TextView found under the id
 * addProgram. bind returns the binding, or throws when that view is absent.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class EmptyStateProgramsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addProgram;

  public EmptyStateProgramsBinding(@NonNull LinearLayout rootView, @NonNull TextView addProgram) {
    this.rootView = rootView;
    this.addProgram = addProgram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateProgramsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, on a break, the error names the addProgram view.
    missingId: {
      id = R.ViewIds.addProgram;
      TextView addProgram = ViewBindings.findChildViewById(rootView, id);
      if (addProgram == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new EmptyStateProgramsBinding((LinearLayout) rootView, addProgram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(18797).concat(missingId));
  }
}
