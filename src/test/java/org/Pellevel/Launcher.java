/*
 * Runs the real start-up with no assertions and logs each change of screen, for watching the
 * game's flow by hand. G is not reset here, and the activity is never destroyed.
 */
package org.Pellevel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of the start: a 480x320 landscape display (robolectric.properties), a media-info
 * provider for MediaPlayer (an hour-long track: Robolectric's player doubles its pending events each
 * time a loop ends), and Mouse started as a phone would. It runs the main looper for
 * -Dseconds (10 when none) and prints the class of the running scene's layer each time it changes.
 * It asserts nothing, so the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void play() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        Robolectric.buildActivity(Mouse.class).setup();
        Class<?> shown = null;
        // Integer.getInteger reads the system property "seconds". Multiplying by 1000L keeps large
        // values from overflowing an int.
        for (long ms = 0; ms < Integer.getInteger("seconds", 10) * 1000L; ms += 10) {
            CCNode layer = CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
            // Compares classes, so only changes print, for example LogoLayer and then LoadScene.
            if (layer.getClass() != shown) {
                shown = layer.getClass();
                System.out.println(shown.getSimpleName());
            }
            // Each pass moves the looper clock by 10 ms and runs whatever frames fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
