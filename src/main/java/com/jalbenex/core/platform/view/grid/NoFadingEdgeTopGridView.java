/*
 * A GridView whose top fading edge strength is always zero, so no fade is drawn along its top.
 */
package com.jalbenex.core.platform.view.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoFadingEdgeTopGridView extends GridView {

    public NoFadingEdgeTopGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return 0;
    }
}
