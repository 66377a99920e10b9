/*
 * Checks the title screen: where its parts come to rest, the side buttons sliding in, the walking
 * mouse and the meteor, the start button, and the music switch. The @Before step first waits past
 * the logo.
 */
package org.Pellevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2d.nodes.CCNode;
import org.junit.Before;
import org.junit.Test;

/** The title. */
public class TitleTest extends GameTestBase {
    LoadScene title;

    @Before
    public void showTitle() {
        // 750 ms is past the logo's 40 frames, so the running layer is the title.
        run(750);
        title = (LoadScene) layer();
    }

    static void assertAt(float x, float y, CCNode node) {
        assertEquals(x, node.getPosition().x, 0.001);
        assertEquals(y, node.getPosition().y, 0.001);
    }

    @Test
    public void titleMouseAndGroundSlideInThenTheSideButtonsAndTheMouseWalks() {
        // By 800 ms the title, mouse and ground are in place, and the side buttons are still off
        // screen at x -40.
        run(800);
        assertAt(240, 270, title.spTitle);
        assertAt(224, 145.5f, title.spMouse);
        assertAt(240, 160, title.spCoverBgB);
        assertAt(-40, 150, title.level_item);

        // The buttons end at x 40, spaced 60 pixels apart.
        run(1900); // two seconds on the title, then the 0.5 s slide
        assertAt(40, 150, title.level_item);
        assertAt(40, 90, title.shopping_item);
        assertAt(40, 30, title.music_item);
        int frame = title.mnMouseNum;
        float meteor = title.emmiter.getPosition().x;
        run(450);
        // After 450 ms the mouse shows another frame and the meteor has moved right.
        assertNotEquals(frame, title.mnMouseNum);
        assertTrue(title.emmiter.getPosition().x > meteor);
    }

    @Test
    public void startOpensTheIntro() {
        run(800);
        tap(390, 30);
        run(20);
        assertTrue(layer() instanceof StartScene);
        assertFalse(Mouse.sd_bg1.isPlaying());
    }

    @Test
    public void theMusicSwitchTurnsMusicOffAndOnAgainAndLevelAndShopOnlyClick() {
        run(2800);
        // (40, 30) is the music button. Each tap toggles G.gfMusic and the title music together.
        tap(40, 30);
        assertFalse(G.gfMusic);
        assertFalse(Mouse.sd_bg1.isPlaying());
        tap(40, 30);
        assertTrue(G.gfMusic);
        assertTrue(Mouse.sd_bg1.isPlaying());

        // The level and shop buttons leave the title up.
        tap(40, 150);
        tap(40, 90);
        run(20);
        assertSame(title, layer());
    }
}
