package com.example.obs.player.util;

import android.app.Activity;
import android.media.MediaPlayer;

import com.example.obs.player.R;

/**
 * Plays the room's short notice sounds: modeIndicater for a toy-mode gift, modeIndicater2 for a reward.
 */
public class MP3Manager {

    public void modeIndicater(Activity activity) {
        play(activity, R.raw.tip_sound);
    }

    public void modeIndicater2(Activity activity) {
        play(activity, R.raw.tip_sound);
    }

    private void play(Activity activity, int sound) {
        if (activity == null) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(activity, sound);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }
}
