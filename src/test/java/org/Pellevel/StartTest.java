/*
 * Checks the activity start: the fullscreen window, the four sounds, the logo lasting 40 frames
 * before the title and its music, and how pausing, resuming and restarting the activity affect the
 * music and the running scene.
 */
package org.Pellevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.junit.Test;

/** The start, and the Activity's life cycle. */
public class StartTest extends GameTestBase {
    @Test
    public void startShowsTheLogoThenTheTitleWithItsMusic() {
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(Mouse.sd_startmusic);
        assertNotNull(Mouse.sd_bg1);
        assertNotNull(Mouse.sd_bg2);
        assertNotNull(Mouse.sd_coverbg);
        assertTrue(layer() instanceof Mouse.LogoLayer);

        // 600 ms is counted as 36 frames, about 16.7 ms each, so 40 frames end near 667 ms and 750
        // ms is past them.
        run(600); // 36 frames
        assertTrue(layer() instanceof Mouse.LogoLayer);
        run(150); // past frame 40
        assertTrue(layer() instanceof LoadScene);
        assertTrue(Mouse.sd_bg1.isPlaying());
    }

    @Test
    public void theTitleMusicStaysOffWhileMusicIsOff() {
        // Turned off before the title appears, so the title must not start the music.
        G.gfMusic = false;
        run(750);
        assertTrue(layer() instanceof LoadScene);
        assertFalse(Mouse.sd_bg1.isPlaying());
    }

    @Test
    public void pauseReleasesMusicAndHoldsTheGameResumeGoesOnToTheIntroAndComingBackShowsTheLogo() {
        run(750);
        LoadScene title = (LoadScene) layer();
        controller.pause();
        // Pausing releases the title music and freezes the scene's movement.
        assertNull(Mouse.sd_bg1);
        float y = title.spTitle.getPosition().y;
        run(500);
        assertEquals(y, title.spTitle.getPosition().y, 0);

        controller.resume();
        run(500);
        // After resume the title slides on from where it stopped.
        assertTrue(title.spTitle.getPosition().y < y);
        run(300);
        tap(390, 30);
        run(20);
        assertTrue(layer() instanceof StartScene);

        // A full restart shows the logo again and creates the music again.
        controller.pause().stop().restart().start().resume();
        assertTrue(layer() instanceof Mouse.LogoLayer);
        assertNotNull(Mouse.sd_bg1);
        run(750);
        assertTrue(layer() instanceof LoadScene);
    }
}
