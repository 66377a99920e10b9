/*
 * Shows the two intro scenes through GameTestBase.show and checks their timing, the automatic move
 * to the level select and the skip button. All times are looper time advanced by run.
 */
package org.Pellevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The two intro scenes. */
public class IntroTest extends GameTestBase {
    @Test
    public void picturesAndTheGiftComeOneSecondApartAndSkipOpensTheSecondScene() {
        StartScene intro = show(new StartScene());
        // The first picture comes at about 1 s, then one more each second, each checked just
        // before the next is due.
        run(1100);
        assertNotNull(intro.spPic1);
        assertNull(intro.spPic2);
        run(1000);
        assertNotNull(intro.spPic2);
        assertNull(intro.spPic3);
        run(1000);
        assertNotNull(intro.spPic3);
        assertNull(intro.spPic4);
        run(1000);
        assertNotNull(intro.spPic4);
        run(900);
        // The fourth picture ends its move at y 150.
        assertEquals(150, intro.spPic4.getPosition().y, 0.001);
        // Five more seconds leave the first scene up, so it never moves on by itself.
        run(5000);
        assertSame(intro, layer());

        // (408, 48) is the skip button in both scenes.
        tap(408, 48);
        run(20);
        assertTrue(layer() instanceof SecondScene);
    }

    @Test
    public void theSecondSceneMovesGiftAndMouseThenOpensTheLevelsAfterTenSeconds() {
        SecondScene second = show(new SecondScene());
        float gift = second.spGift.getPosition().x, mouse = second.spMouse.getPosition().x;
        run(5000);
        assertNotEquals(gift, second.spGift.getPosition().x, 1);
        assertNotEquals(mouse, second.spMouse.getPosition().x, 1);
        assertSame(second, layer());
        // Just past ten seconds in all, the second scene opens the level select by itself.
        run(5100);
        assertTrue(layer() instanceof MenuScene);
    }

    @Test
    public void skipOnTheSecondSceneOpensTheLevelsAtOnce() {
        show(new SecondScene());
        tap(408, 48);
        run(20);
        assertTrue(layer() instanceof MenuScene);
    }
}
