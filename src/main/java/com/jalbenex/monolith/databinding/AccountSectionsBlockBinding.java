/*
 * Binds a LinearLayout root to the RecyclerView with id sections, exposed as sectionsList. bind
 * checks that one child, then casts the root and builds the binding. A missing child ends in a
 * NullPointerException whose message carries the missing id's resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class AccountSectionsBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView sectionsList;

  public AccountSectionsBlockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sectionsList) {
    this.rootLayout = rootView;
    this.sectionsList = sectionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountSectionsBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, the break can happen only with id equal to R.ViewIds.sections.
    missingId: {
      id = R.ViewIds.sections;
      RecyclerView sectionsList = ViewBindings.findChildViewById(rootView, id);
      if (sectionsList == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout raises ClassCastException
      // rather than the missing-view error.
      return new AccountSectionsBlockBinding((LinearLayout) rootView, sectionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(16931).concat(missingId));
  }
}
