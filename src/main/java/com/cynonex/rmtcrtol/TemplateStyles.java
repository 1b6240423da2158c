/*
 * An immutable colour pair built through Builder, which starts at a white background and black
 * text; Builder has no setters, so build always yields those defaults.
 */
package com.cynonex.rmtcrtol;

import android.graphics.Color;

/**
 * Colours of RMC_TemplateView's native ad.
 */
public class TemplateStyles {
    final int backgroundColor;
    final int textColor;

    private TemplateStyles(Builder builder) {
        backgroundColor = builder.backgroundColor;
        textColor = builder.textColor;
    }

    public static class Builder {
        private int backgroundColor = Color.WHITE;
        private int textColor = Color.BLACK;

        public TemplateStyles build() {
            return new TemplateStyles(this);
        }
    }
}
