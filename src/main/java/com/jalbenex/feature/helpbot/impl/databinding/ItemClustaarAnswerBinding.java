/*
 * Binds the item_clustaar_answer layout, which pairs an answer area with a reply area. The answer
 * area holds an image, a Lottie progress animation and text inside a ConstraintLayout. The reply
 * area holds an editable user input, a counter and a placeholder. inflate creates the tree and
 * hands it to bind, which resolves the children in order and builds the binding only when all are
 * present; otherwise it throws. Callers use the public final fields and getRoot afterwards.
 */
package com.jalbenex.feature.helpbot.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.feature.helpbot.impl.R;

import app.strings.NativeHelper;

public final class ItemClustaarAnswerBinding implements ViewBinding {
    @NonNull
    public final ImageView answerImage;
    @NonNull
    public final LottieAnimationView answerProgress;
    @NonNull
    public final TextView answerText;
    @NonNull
    public final ConstraintLayout constraintAnswer;
    @NonNull
    public final TextView inputCounter;
    @NonNull
    public final TextView placeholder;
    @NonNull
    public final LinearLayout replyContainer;
    @NonNull
    public final AppCompatEditText userInput;
    @NonNull
    public final LinearLayout rootView;

    public ItemClustaarAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerImage, @NonNull LottieAnimationView answerProgress, @NonNull TextView answerText, @NonNull ConstraintLayout constraintAnswer, @NonNull TextView inputCounter, @NonNull TextView placeholder, @NonNull LinearLayout replyContainer, @NonNull AppCompatEditText userInput) {
        this.rootView = rootView;
        this.answerImage = answerImage;
        this.answerProgress = answerProgress;
        this.answerText = answerText;
        this.constraintAnswer = constraintAnswer;
        this.inputCounter = inputCounter;
        this.placeholder = placeholder;
        this.replyContainer = replyContainer;
        this.userInput = userInput;
    }

    @NonNull
    public static ItemClustaarAnswerBinding bind(@NonNull View rootView) {
        // Each lookup searches the tree below the root through ViewBindings.findChildViewById, and
        // id is updated before each one. A null result skips every later lookup, so the exception
        // names the first id not found. For example, a layout lacking input_counter reports
        // input_counter even if placeholder and user_input are also missing.
        int id = R.id.answer_image;
        ImageView answerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (answerImage != null) {
            id = R.id.answer_progress;
            LottieAnimationView answerProgress = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (answerProgress != null) {
                id = R.id.answer_text;
                TextView answerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (answerText != null) {
                    id = R.id.constraint_answer;
                    ConstraintLayout constraintAnswer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (constraintAnswer != null) {
                        id = R.id.input_counter;
                        TextView inputCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (inputCounter != null) {
                            id = R.id.placeholder;
                            TextView placeholder = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (placeholder != null) {
                                // replyContainer is not looked up by id; it is the root cast to
                                // LinearLayout. A layout whose root is another type throws
                                // ClassCastException here, and any change made through
                                // replyContainer affects the root view itself.
                                LinearLayout replyContainer = (LinearLayout) rootView;
                                id = R.id.user_input;
                                AppCompatEditText userInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                if (userInput != null) {
                                    // The root layout is also the reply container
                                    return new ItemClustaarAnswerBinding(
                                            replyContainer,
                                            answerImage,
                                            answerProgress,
                                            answerText,
                                            constraintAnswer,
                                            inputCounter,
                                            placeholder,
                                            replyContainer,
                                            userInput
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message is a NativeHelper string followed by the full resource name that
        // getResourceName returns for the id that failed.
        throw new NullPointerException(
                NativeHelper.getString(10096)
                        .concat(rootView.getResources().getResourceName(id))
        );
    }

    @NonNull
    public static ItemClustaarAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClustaarAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToParent stays false lets inflation compute layout params
        // from it. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_clustaar_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
