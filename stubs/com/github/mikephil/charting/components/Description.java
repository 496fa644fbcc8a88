// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls; not the real library.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * Empty by default; the library starts with "Description Label".
     */
    private String text = "";

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
