/*
 * Binds a section title row: title text, action text, action icon button and a ConstraintLayout
 * Barrier. inflate attaches section_title_view to the given parent and binds from that parent, so
 * getRoot returns the parent. bind alone works on any root that already holds the views. Lookups
 * run in the order action icon, action text, barrier, title, and the first absent id ends the
 * search with a NullPointerException naming it.
 */
package com.jalbenex.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;

import app.strings.NativeHelper;

public final class SectionTitleViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton actionIconView;

  @NonNull
  public final TextView actionTextView;

  /**
   * A Barrier is a ConstraintLayout helper that positions views against the edge of a group of
   * others. It is looked up like any child, so the layout must give it the barrier id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView sectionTitle;

  /**
   * The parameters actionIcon and actionText fill the fields actionIconView and actionTextView.
   */
  public SectionTitleViewBinding(@NonNull View rootView, @NonNull ImageButton actionIcon,
      @NonNull TextView actionText, @NonNull Barrier barrier, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.actionIconView = actionIcon;
    this.actionTextView = actionText;
    this.barrier = barrier;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; the view this call returns is ignored and bind searches parent instead.
    inflater.inflate(R.layout.section_title_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionTitleViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.action_icon_view;
      ImageButton actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_text_view;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // If only section_title is missing, the three earlier lookups succeed and id ends as
      // R.id.section_title.
      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new SectionTitleViewBinding(rootView, actionIcon, actionText, barrier, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from NativeHelper.getString; the full resource name of the missing id
    // follows it.
    throw new NullPointerException(NativeHelper.getString(14021).concat(missingId));
  }
}
