/*
 * Binds the programs layout to typed final fields, so callers reach each view without their own
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * each child by id in a fixed order, builds the nested empty-state binding along the way, and
 * returns a fully populated instance. If a child is absent, the lookup stops and a
 * NullPointerException naming that id is thrown. Fields never change after construction.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityProgramsBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  @NonNull
  public final View blurView;

  /**
   * Nested binding for the included empty-state layout, created by its own bind from the view
   * found under R.id.empty_state_programs.
   */
  @NonNull
  public final EmptyStateProgramsBinding emptyState;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout loaderView;

  /**
   * Same object as rootView, because bind fills both from the one layout root, so either field
   * reaches the header layout.
   */
  @NonNull
  public final HeaderRecyclerConstraintLayout root;

  @NonNull
  public final FloatingActionButton miniFabProgram;

  @NonNull
  public final FloatingActionButton miniFabRT;

  @NonNull
  public final TextView miniTextProgram;

  @NonNull
  public final TextView miniTextRT;

  @NonNull
  public final LinearLayout minifabslayout;

  @NonNull
  public final LinearLayout minitextslayout;

  public ActivityProgramsBinding(@NonNull HeaderRecyclerConstraintLayout rootView,
      @NonNull View blurView, @NonNull EmptyStateProgramsBinding emptyState,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout loaderView,
      @NonNull HeaderRecyclerConstraintLayout root, @NonNull FloatingActionButton miniFabProgram,
      @NonNull FloatingActionButton miniFabRT, @NonNull TextView miniTextProgram,
      @NonNull TextView miniTextRT, @NonNull LinearLayout minifabslayout,
      @NonNull LinearLayout minitextslayout) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.emptyState = emptyState;
    this.fab = fab;
    this.loaderView = loaderView;
    this.root = root;
    this.miniFabProgram = miniFabProgram;
    this.miniFabRT = miniFabRT;
    this.miniTextProgram = miniTextProgram;
    this.miniTextRT = miniTextRT;
    this.minifabslayout = minifabslayout;
    this.minitextslayout = minitextslayout;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, so the root
    // keeps none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than the parent, which is what bind needs. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // holding the id just tried. The block returns on success, so code after it runs only after a
    // break.
    missingId: {
      id = R.id.blurView;
      View blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.empty_state_programs;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested binding is built at once. If its own bind throws, that happens before fab and
      // the later ids are checked.
      EmptyStateProgramsBinding binding_emptyState = EmptyStateProgramsBinding.bind(emptyState);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.loader_view;
      LinearLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      // The root needs no lookup. If the layout root has another type, the cast throws
      // ClassCastException instead of the missing-id error.
      HeaderRecyclerConstraintLayout root = (HeaderRecyclerConstraintLayout) rootView;

      id = R.id.miniFabProgram;
      FloatingActionButton miniFabProgram = ViewBindings.findChildViewById(rootView, id);
      if (miniFabProgram == null) {
        break missingId;
      }

      id = R.id.miniFabRT;
      FloatingActionButton miniFabRT = ViewBindings.findChildViewById(rootView, id);
      if (miniFabRT == null) {
        break missingId;
      }

      id = R.id.miniTextProgram;
      TextView miniTextProgram = ViewBindings.findChildViewById(rootView, id);
      if (miniTextProgram == null) {
        break missingId;
      }

      id = R.id.miniTextRT;
      TextView miniTextRT = ViewBindings.findChildViewById(rootView, id);
      if (miniTextRT == null) {
        break missingId;
      }

      id = R.id.minifabslayout;
      LinearLayout minifabslayout = ViewBindings.findChildViewById(rootView, id);
      if (minifabslayout == null) {
        break missingId;
      }

      id = R.id.minitextslayout;
      LinearLayout minitextslayout = ViewBindings.findChildViewById(rootView, id);
      if (minitextslayout == null) {
        break missingId;
      }

      return new ActivityProgramsBinding((HeaderRecyclerConstraintLayout) rootView, blurView,
          binding_emptyState, fab, loaderView, root, miniFabProgram, miniFabRT, miniTextProgram,
          miniTextRT, minifabslayout, minitextslayout);
    }
    // id is the first child not found. For example, if loader_view is absent, getResourceName
    // gives its qualified name, such as package:id/loader_view, which is appended to the message
    // prefix from NativeHelper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(864).concat(missingId));
  }
}
