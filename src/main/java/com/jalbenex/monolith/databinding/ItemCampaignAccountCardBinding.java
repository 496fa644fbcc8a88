/*
 * Holds typed references to the children of a card item with a ConstraintLayout root: two images,
 * a card with its inner layout, two guidelines, and title and subtitle text. bind looks up each of
 * the eight children by id in a fixed order. Once all of them are found, it casts the root and
 * passes everything to the constructor. If any lookup returns null, bind stops and throws a
 * NullPointerException naming that id.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemCampaignAccountCardBinding implements ViewBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout cardInnerLayout;

    @NonNull
    public final ImageView cornerPicture;

    @NonNull
    public final Guideline guidelinePictureStart;

    @NonNull
    public final Guideline guidelinePictureTop;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout root;

    public ItemCampaignAccountCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrow,
                                          @NonNull MaterialCardView card, @NonNull ConstraintLayout cardInnerLayout,
                                          @NonNull ImageView cornerPicture, @NonNull Guideline guidelinePictureStart,
                                          @NonNull Guideline guidelinePictureTop, @NonNull TextView subTitle,
                                          @NonNull TextView title) {
        this.root = root;
        this.arrow = arrow;
        this.card = card;
        this.cardInnerLayout = cardInnerLayout;
        this.cornerPicture = cornerPicture;
        this.guidelinePictureStart = guidelinePictureStart;
        this.guidelinePictureTop = guidelinePictureTop;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    public static ItemCampaignAccountCardBinding bind(@NonNull View view) {
        // id is set just before each lookup, so after a break it names exactly the child that came
        // back null.
        int id;
        // Leaving this labelled block by break skips the return and falls through to the error
        // path; the block is only exited normally by returning.
        missing: {
        id = R.ViewIds.arrow;
        ImageView arrow = ViewBindings.findChildViewById(view, id);
        // Checks run in field order and stop at the first gap: if both arrow and title are absent,
        // only arrow is reported.
        if (arrow == null) {
            break missing;
        }
        
        id = R.ViewIds.card;
        MaterialCardView card = ViewBindings.findChildViewById(view, id);
        if (card == null) {
            break missing;
        }
        
        id = R.ViewIds.card_inner_layout;
        ConstraintLayout cardInnerLayout = ViewBindings.findChildViewById(view, id);
        if (cardInnerLayout == null) {
            break missing;
        }
        
        id = R.ViewIds.corner_picture;
        ImageView cornerPicture = ViewBindings.findChildViewById(view, id);
        if (cornerPicture == null) {
            break missing;
        }
        
        id = R.ViewIds.guideline_picture_start;
        Guideline guidelinePictureStart = ViewBindings.findChildViewById(view, id);
        if (guidelinePictureStart == null) {
            break missing;
        }
        
        id = R.ViewIds.guideline_picture_top;
        Guideline guidelinePictureTop = ViewBindings.findChildViewById(view, id);
        if (guidelinePictureTop == null) {
            break missing;
        }
        
        id = R.ViewIds.sub_title;
        TextView subTitle = ViewBindings.findChildViewById(view, id);
        if (subTitle == null) {
            break missing;
        }
        
        id = R.ViewIds.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            break missing;
        }
        
        // The root is cast, not looked up, so a view that is not a ConstraintLayout fails here
        // with a ClassCastException instead of reaching the error below.
        return new ItemCampaignAccountCardBinding((ConstraintLayout) view, arrow, card, cardInnerLayout,
                cornerPicture, guidelinePictureStart, guidelinePictureTop, subTitle, title);
        }
        // getResourceName turns the numeric id into its package:type/entry name, and that name is
        // appended to the NativeHelper.getString(14361) text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(14361).concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
