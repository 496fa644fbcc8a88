/*
 * Gives typed references to the views of the overlay_scan_hole_layout resource: a ConstraintLayout
 * root holding guidelines, a hole image, line views, a Lottie animation, a ComposeView, title
 * texts and a video area drawn on a TextureView inside a CardView. Callers either use inflate,
 * which inflates the layout and optionally adds it to a parent, or call bind on a root they
 * already have; both paths end in bind. bind looks up each child by id and hands them all to the
 * constructor. If any child is missing it throws a NullPointerException naming that id, so a
 * half-filled binding is never returned.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.core.R;
import com.jalbenex.core.platform.view.overlay.OverlayHoleImageView;

import app.strings.NativeHelper;

public final class OverlayScanHoleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final OverlayHoleImageView holeImage;

  @NonNull
  public final View leftToRightLine;

  @NonNull
  public final View overlayDashLine;

  @NonNull
  public final LottieAnimationView overlayLottie;

  @NonNull
  public final ComposeView overlayOverflowCorners;

  @NonNull
  public final View overlayShadow;

  @NonNull
  public final ConstraintLayout overlaySpace;

  @NonNull
  public final TextView overlaySubtitle;

  @NonNull
  public final TextView overlayTitle;

  @NonNull
  public final LinearLayoutCompat overlayTitleContainer;

  @NonNull
  public final ConstraintLayout overlayVideoContainer;

  @NonNull
  public final TextView overlayVideoTitle;

  @NonNull
  public final View topToBottomLine;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextureView videoView;

  @NonNull
  public final CardView videoViewContainer;

  /**
   * Stores the views as given without checking them, so only bind guarantees they are present. The
   * root parameter is stored in topView, and bind passes the same object for both rootView and
   * root, so rootView and topView refer to the same layout root.
   */
  public OverlayScanHoleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull OverlayHoleImageView holeImage, @NonNull View leftToRightLine,
      @NonNull View overlayDashLine, @NonNull LottieAnimationView overlayLottie,
      @NonNull ComposeView overlayOverflowCorners, @NonNull View overlayShadow,
      @NonNull ConstraintLayout overlaySpace, @NonNull TextView overlaySubtitle,
      @NonNull TextView overlayTitle, @NonNull LinearLayoutCompat overlayTitleContainer,
      @NonNull ConstraintLayout overlayVideoContainer, @NonNull TextView overlayVideoTitle,
      @NonNull View topToBottomLine, @NonNull ConstraintLayout root,
      @NonNull TextureView videoView, @NonNull CardView videoViewContainer) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.holeImage = holeImage;
    this.leftToRightLine = leftToRightLine;
    this.overlayDashLine = overlayDashLine;
    this.overlayLottie = overlayLottie;
    this.overlayOverflowCorners = overlayOverflowCorners;
    this.overlayShadow = overlayShadow;
    this.overlaySpace = overlaySpace;
    this.overlaySubtitle = overlaySubtitle;
    this.overlayTitle = overlayTitle;
    this.overlayTitleContainer = overlayTitleContainer;
    this.overlayVideoContainer = overlayVideoContainer;
    this.overlayVideoTitle = overlayVideoTitle;
    this.topToBottomLine = topToBottomLine;
    this.topView = root;
    this.videoView = videoView;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayScanHoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while still returning the inflated root rather than the parent, which bind needs as
    // its starting view.
    View root = inflater.inflate(R.layout.overlay_scan_hole_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayScanHoleLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.guideline_end;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing carries the id.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.hole_image;
      OverlayHoleImageView holeImage = ViewBindings.findChildViewById(rootView, id);
      if (holeImage == null) {
        break missingId;
      }

      id = R.id.left_to_right_line;
      View leftToRightLine = ViewBindings.findChildViewById(rootView, id);
      if (leftToRightLine == null) {
        break missingId;
      }

      id = R.id.overlay_dash_line;
      View overlayDashLine = ViewBindings.findChildViewById(rootView, id);
      if (overlayDashLine == null) {
        break missingId;
      }

      id = R.id.overlay_lottie;
      LottieAnimationView overlayLottie = ViewBindings.findChildViewById(rootView, id);
      if (overlayLottie == null) {
        break missingId;
      }

      id = R.id.overlay_overflow_corners;
      ComposeView overlayOverflowCorners = ViewBindings.findChildViewById(rootView, id);
      if (overlayOverflowCorners == null) {
        break missingId;
      }

      id = R.id.overlay_shadow;
      View overlayShadow = ViewBindings.findChildViewById(rootView, id);
      if (overlayShadow == null) {
        break missingId;
      }

      id = R.id.overlay_space;
      ConstraintLayout overlaySpace = ViewBindings.findChildViewById(rootView, id);
      if (overlaySpace == null) {
        break missingId;
      }

      id = R.id.overlay_subtitle;
      TextView overlaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (overlaySubtitle == null) {
        break missingId;
      }

      id = R.id.overlay_title;
      TextView overlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitle == null) {
        break missingId;
      }

      id = R.id.overlay_title_container;
      LinearLayoutCompat overlayTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitleContainer == null) {
        break missingId;
      }

      id = R.id.overlay_video_container;
      ConstraintLayout overlayVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayVideoContainer == null) {
        break missingId;
      }

      id = R.id.overlay_video_title;
      TextView overlayVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (overlayVideoTitle == null) {
        break missingId;
      }

      id = R.id.top_to_bottom_line;
      View topToBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (topToBottomLine == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before video_view and video_view_container are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.video_view;
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      CardView videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new OverlayScanHoleLayoutBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, holeImage, leftToRightLine, overlayDashLine, overlayLottie,
          overlayOverflowCorners, overlayShadow, overlaySpace, overlaySubtitle, overlayTitle,
          overlayTitleContainer, overlayVideoContainer, overlayVideoTitle, topToBottomLine, root,
          videoView, videoViewContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from NativeHelper.a followed by the resource name.
    throw new NullPointerException(NativeHelper.a(0x2f68).concat(missingId));
  }
}
