/*
 * Length and sub-ranges follow the wrapped sequence, while every character reads as a bullet.
 */
package com.example.obs.player.util;

/**
 * Shows every character of the wrapped text as a dot.
 */
public class PasswordCharSequence implements CharSequence {

    private final CharSequence source;

    public PasswordCharSequence(CharSequence source) {
        this.source = source;
    }

    @Override
    public int length() {
        return source.length();
    }

    @Override
    public char charAt(int index) {
        // Any index gives the bullet, whatever the source holds there.
        return '•';
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Sub-ranges stay masked by wrapping the source's own subSequence.
        return new PasswordCharSequence(source.subSequence(start, end));
    }
}
