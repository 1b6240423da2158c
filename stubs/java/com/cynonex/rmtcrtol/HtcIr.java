// Plain stand-in for HTC's IR API (a device; not rebuilt): keeps what it is asked to transmit.
package com.cynonex.rmtcrtol;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class HtcIr {
    /** Each pattern sent, with its carrier frequency first. */
    public final List<int[]> sent = new ArrayList<>();
    private boolean active = false;

    public static HtcIr create(Context context) {
        return new HtcIr();
    }

    public void activate() {
        active = true;
    }

    public void transmit(int frequency, int[] pattern) {
        if (!active) {
            throw new IllegalStateException("HTC IR is not activated");
        }
        int[] entry = new int[pattern.length + 1];
        entry[0] = frequency;
        System.arraycopy(pattern, 0, entry, 1, pattern.length);
        sent.add(entry);
    }
}
