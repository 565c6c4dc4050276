package com.dortatix.ptvsports.cricket.Media3.Helper;

import androidx.media3.common.C;

import java.util.Arrays;
import java.util.List;

/** The track types the players offer a choice of: the quality button is on when a stream has one. */
public final class TrackSelectionDialog {
    public static final List<Integer> SUPPORTED_TRACK_TYPES =
            Arrays.asList(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

    private TrackSelectionDialog() {
    }
}
