/*
 * A numeric keypad view that inflates a fixed layout into a TableLayout. Each key in keyIds sends
 * its click to onClick. onClick plays a scale-and-fade animation on the key's paired overlay from
 * keyAnimIds, vibrates briefly, and turns the key into a KeyEvent code for the current
 * KeyboardCallback; the biometric key calls its own listener instead. A long press on the clear
 * key reports onClearLongPress. setEditText installs a callback that feeds those codes into a
 * NoKbdEditText, and setStyle and setFontColor recolour the keys from the shared fontColor field.
 */
package com.jalbenex.core.platform.view.keyboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Vibrator;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.jalbenex.core.R;
import com.jalbenex.core.extension.ContextCoreExtKt;

import app.strings.NativeHelper;

import java.text.NumberFormat;

public class DigitalKeyboardView extends TableLayout implements View.OnClickListener, View.OnLongClickListener {

    public Context context;
    public View contentView;
    /**
     * Receives key codes and clear long presses. While it is null, clicks only animate and
     * vibrate. setEditText replaces it.
     */
    public KeyboardCallback callback;
    public View clearButton;
    /**
     * setStyle uses this colour for key text and the clear icon. It is read from resources when
     * the field is initialised, before initView runs, and changed through setFontColor.
     */
    public int fontColor = getResources().getColor(com.jalbenex.designsystem.R.color.text_primary);
    /**
     * While this is null, tapping the biometric key only animates and vibrates.
     */
    public BiometricAuthenticationClickListener biometricListener = null;
    /**
     * Lists every key that initView wires and setStyle styles. Each id's position must match its
     * overlay in keyAnimIds, because onClick finds overlays by index.
     */
    public static final int[] keyIds = new int[]{
            R.id.one,
            R.id.two,
            R.id.three,
            R.id.four,
            R.id.five,
            R.id.six,
            R.id.seven,
            R.id.eight,
            R.id.nine,
            R.id.dot,
            R.id.biometric_authentication,
            R.id.zero,
            R.id.clear
    };

    // Animation overlay for each entry of keyIds, at the same index
    public static final int[] keyAnimIds = new int[]{
            R.id.one_anim,
            R.id.two_anim,
            R.id.three_anim,
            R.id.four_anim,
            R.id.five_anim,
            R.id.six_anim,
            R.id.seven_anim,
            R.id.eight_anim,
            R.id.nine_anim,
            R.id.dot_anim,
            R.id.dot_anim,
            R.id.zero_anim,
            R.id.clear_anim
    };

    public enum State {
        STATE_DISABLED,
        STATE_ENABLED
    }

    public DigitalKeyboardView(Context context) {
        super(context);
        initView(context);
    }

    public DigitalKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Only the digit keys one to nine get a bottom line; dot, zero, clear and biometric keep their
     * background. The line is white when fontColor equals the neutral background colour and grey
     * otherwise.
     */
    public final void updateKeyBackground(View key) {
        if (fontColor != getResources().getColor(com.jalbenex.designsystem.R.color.background_neutral_z0) &&
                (key.getId() != R.id.dot && key.getId() != R.id.zero &&
                        key.getId() != R.id.clear && key.getId() != R.id.biometric_authentication)) {
            key.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_grey_line));
        } else if (key.getId() != R.id.dot && key.getId() != R.id.zero
                && key.getId() != R.id.clear && key.getId() != R.id.biometric_authentication) {
            key.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_white_line));
        }
    }

    /**
     * Formats 1.2 as currency in the default locale. It returns the candidate separator only if
     * that text contains it, and otherwise falls back to a period.
     */
    public final String getDecimalSeparator() {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
        String numberAsString = numberFormat.format(1.2);
        String separator = NativeHelper.getString(246);
        if(numberAsString.contains(separator)) return separator;
        return ".";
    }

    /**
     * The layout is inflated with this view as its attached parent, so findViewById on contentView
     * and on this reach the same keys.
     */
    public final void initView(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = layoutInflater.inflate(R.layout.digital_keyboard_view, this, true);

        for (int keyId : keyIds) {
            View key = contentView.findViewById(keyId);
            key.setOnClickListener(this);
        }
        // The loop has already given clear a click listener; here it also gets the long-press
        // listener that drives onClearLongPress.
        clearButton = contentView.findViewById(R.id.clear);
        clearButton.setOnClickListener(this);

        clearButton.setOnLongClickListener(this);

        // Applies fontColor and the key backgrounds once the keys exist.
        setStyle(State.STATE_ENABLED);
    }

    /**
     * Drops the code without effect when no callback is set.
     */
    public final void notifyKey(int keyCode) {
        if (callback != null) {
            callback.onKey(keyCode);
        }
    }

    /**
     * Shows the fingerprint icon when the device reports fingerprint hardware, and the face-unlock
     * icon otherwise. Only the image changes, not visibility or tint.
     */
    public final void updateBiometricIcon() {
        if (FingerprintManagerCompat.from(getContext()).isHardwareDetected()) {
            ((ImageView) contentView.findViewById(R.id.biometric_authentication)).setImageResource(R.drawable.ic_biometric_fingerprint);
        } else {
            ((ImageView) contentView.findViewById(R.id.biometric_authentication)).setImageResource(R.drawable.ic_biometric_face_unlock);
        }
    }

    @Override
    public void onClick(View v) {
        View keyAnim = null;
        // Finds the clicked key's overlay by matching its index in keyIds.
        for(int i = 0; i < keyIds.length; i++) {
            if(v.getId() == keyIds[i]) {
                keyAnim = findViewById(keyAnimIds[i]);
                break;
            }
        }

        // The value runs from 0.15 to 1.0 over 300 ms and slows near the end. Scale is the value
        // times 8, so the overlay grows from 1.2 to 8 times its size while alpha falls from 0.85
        // to 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0.15f, 1.0f);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        View finalKeyAnim = keyAnim;
        animator.addUpdateListener((ValueAnimator animation) -> {
            finalKeyAnim.setScaleX((Float)animation.getAnimatedValue() * 8);
            finalKeyAnim.setScaleY((Float)animation.getAnimatedValue() * 8);
            finalKeyAnim.setAlpha(1 - (Float)animation.getAnimatedValue());
        });
        animator.start();

        // Every key click vibrates for 10 ms, the biometric key included.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(10);

        int id = v.getId();
        if (id == R.id.one) {
            notifyKey(KeyEvent.KEYCODE_1);
        } else if (id == R.id.two) {
            notifyKey(KeyEvent.KEYCODE_2);
        } else if (id == R.id.three) {
            notifyKey(KeyEvent.KEYCODE_3);
        } else if (id == R.id.four) {
            notifyKey(KeyEvent.KEYCODE_4);
        } else if (id == R.id.five) {
            notifyKey(KeyEvent.KEYCODE_5);
        } else if (id == R.id.six) {
            notifyKey(KeyEvent.KEYCODE_6);
        } else if (id == R.id.seven) {
            notifyKey(KeyEvent.KEYCODE_7);
        } else if (id == R.id.eight) {
            notifyKey(KeyEvent.KEYCODE_8);
        } else if (id == R.id.nine) {
            notifyKey(KeyEvent.KEYCODE_9);
        } else if (id == R.id.zero) {
            notifyKey(KeyEvent.KEYCODE_0);
        } else if (id == R.id.dot) {
            notifyKey(KeyEvent.KEYCODE_PERIOD);
        } else if (id == R.id.biometric_authentication) {
            if (null != biometricListener) {
                biometricListener.onBiometricClick();
            }
        } else if (id == R.id.clear) {
            notifyKey(KeyEvent.KEYCODE_DEL);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Only clear has a long-press listener. Returning true consumes the press, so no click,
        // and so no delete code, follows on release.
        if (v.getId() == R.id.clear ) {
            if (callback != null) {
                callback.onClearLongPress();
            }
            return true;
        }
        return false;
    }

    /**
     * Tints the biometric icon with the brand colour when enabled and the primary text colour when
     * disabled, then refreshes which icon is shown. The key stays clickable either way.
     */
    public void setBiometricAuthenticationEnabled(boolean isEnabled) {
        if (!isEnabled) {
            ((ImageView) contentView.findViewById(R.id.biometric_authentication)).setColorFilter(getResources().getColor(com.jalbenex.designsystem.R.color.text_primary), android.graphics.PorterDuff.Mode.SRC_ATOP);
        } else {
            ((ImageView) contentView.findViewById(R.id.biometric_authentication)).setColorFilter(getResources().getColor(com.jalbenex.designsystem.R.color.brand_primary), android.graphics.PorterDuff.Mode.SRC_ATOP);
        }
        updateBiometricIcon();
    }

    /**
     * GONE removes the key from the layout, while setPeriodEnabled keeps the dot's space with
     * INVISIBLE.
     */
    public void setBiometricAuthenticationVisible(boolean isVisible) {
        if (isVisible) {
            contentView.findViewById(R.id.biometric_authentication).setVisibility(View.VISIBLE);
        } else {
            contentView.findViewById(R.id.biometric_authentication).setVisibility(View.GONE);
        }
        updateBiometricIcon();
    }

    /**
     * Applies keyboard callback.
     *
     * @param callback
     */
    public void setCallback(KeyboardCallback callback) {
        this.callback = callback;
    }

    /**
     * @param dp height in DP
     */
    public void setCellsSize(int dp) {
        // Only the two, five, eight and zero keys get the new height, converted from dp to pixels;
        // the other keys keep their own layout params.
        findViewById(R.id.two).getLayoutParams().height = ContextCoreExtKt.dpToPixelsInt(getContext(), dp);
        findViewById(R.id.five).getLayoutParams().height = ContextCoreExtKt.dpToPixelsInt(getContext(), dp);
        findViewById(R.id.eight).getLayoutParams().height = ContextCoreExtKt.dpToPixelsInt(getContext(), dp);
        findViewById(R.id.zero).getLayoutParams().height = ContextCoreExtKt.dpToPixelsInt(getContext(), dp);
    }

    /**
     * Applies keyboard keys to the bound {@link EditText}.
     *
     * @param editText {@link EditText} to which keys are applied
     */
    public void setEditText(EditText editText) {

        // The cast throws ClassCastException for any EditText that is not a NoKbdEditText.
        NoKbdEditText localEditText = (NoKbdEditText) editText;
        // Tapping the field makes its cursor visible again.
        localEditText.setOnClickListener(v -> localEditText.setCursorVisible(true));
        localEditText.requestFocus();

        // Overwrites any callback given through setCallback, so the two cannot be active together.
        this.callback = new KeyboardCallback() {
            @Override
            public void onKey(int keyCode) {
                // Only a key-down event is built and sent, with no matching key-up.
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
                localEditText.onKeyDown(keyCode, event);
                // Moves the cursor to the end after every key, so the next key acts at the end of
                // the text.
                Selection.setSelection(localEditText.getText(), localEditText.length());
                localEditText.requestFocus();
            }

            @Override
            public void onClearLongPress() {
                localEditText.getText().clear();
                // Clears the clear key's pressed state after its long press.
                clearButton.setPressed(false);
            }
        };
    }

    /**
     * @param color the font color as int
     */
    public void setFontColor(int color) {
        // Reapplies the style right away so the new colour shows without another call.
        fontColor = color;
        setStyle(State.STATE_ENABLED);
    }

    /**
     * Sets the dot key to show the preferred language character
     */
    public void setLangDot() {
        ((TextView) findViewById(R.id.dot)).setText(getDecimalSeparator());
    }

    /**
     * Applies Biometric authentication click listener.
     *
     * @param listener
     */
    public void setOnBiometricAuthenticationClickListener(@Nullable BiometricAuthenticationClickListener listener) {
        biometricListener = listener;
    }

    /**
     * INVISIBLE keeps the dot's space, so the other keys do not shift.
     */
    public void setPeriodEnabled(boolean isEnabled) {
        if (!isEnabled) {
            contentView.findViewById(R.id.dot).setVisibility(View.INVISIBLE);
        } else {
            contentView.findViewById(R.id.dot).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the style for given state.
     *
     * @param state {@link State}
     */
    public void setStyle(State state) {
        int color;
        switch (state) {
            case STATE_DISABLED:
                // For each key, clear gets fontColor as an icon tint. The biometric key is
                // skipped, so the tint from setBiometricAuthenticationEnabled remains. All other
                // keys get fontColor as text colour, then updateKeyBackground sets their
                // background.
                for (int keyId : keyIds) {
                    color = fontColor;
                    View key = contentView.findViewById(keyId);
                    if (keyId == R.id.clear) {
                        ((ImageView) findViewById(keyId)).setColorFilter(color);
                    } else if (keyId != R.id.biometric_authentication) {
                        ((TextView) findViewById(keyId)).setTextColor(color);
                    }
                    updateKeyBackground(key);
                }
                break;
            // Applies the same per-key steps as STATE_DISABLED.
            case STATE_ENABLED:
                for (int keyId : keyIds) {
                    color = fontColor;
                    View key = contentView.findViewById(keyId);
                    if (keyId == R.id.clear) {
                        ((ImageView) findViewById(keyId)).setColorFilter(color);
                    } else if (keyId != R.id.biometric_authentication) {
                        ((TextView) findViewById(keyId)).setTextColor(color);
                    }
                    updateKeyBackground(key);
                }
                break;
        }
    }

    /**
     * onClick calls this only when the biometric key is tapped and a listener is set.
     */
    public interface BiometricAuthenticationClickListener {
        void onBiometricClick();
    }

    /**
     * Supplied through setCallback or built by setEditText. onKey receives KeyEvent codes from
     * onClick, and onClearLongPress receives long presses on clear.
     */
    public interface KeyboardCallback {
        void onKey(int keyCode);

        void onClearLongPress();
    }
}
