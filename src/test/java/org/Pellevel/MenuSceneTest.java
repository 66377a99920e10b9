/*
 * Checks the level select: how it shows the progress loaded from preferences, the taps on open and
 * blocked levels, the swipes between pages, the back button's saving, and how load_score and
 * GameScene.save_score share the "mouse_score" keys.
 */
package org.Pellevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;

/** The level select, its pages and the saved progress. */
public class MenuSceneTest extends GameTestBase {
    @Test
    public void savedProgressOpensLevelsLightsStarsAndATapOnAnOpenLevelPlaysIt() {
        // commit writes at once, so the menu built next reads these values.
        scores().edit().putInt("UnlockNum", 3).putInt("StarNum_0", 2).putInt("WaveNum", 2).commit();
        MenuScene menu = show(new MenuScene());
        assertEquals(3, G.gnUnLockNum);
        assertEquals(2, G.gnWaveNum);
        for (int i = 0; i < 40; i++) {
            // With 3 unlocked, levels 1 to 3 show their box and number, and levels 4 to 40 show
            // the blocked box.
            assertEquals(i < 3, menu.spLevelBox[i].getVisible());
            assertEquals(i >= 3, menu.spLevelBoxBlock[i].getVisible());
        }
        int numbers = 0;
        for (CCNode node : menu.movingLayer.getChildren())
            if (node instanceof CCLabelAtlas)
                numbers++;
        assertEquals(3, numbers);
        // Level 1 has 2 stars, so two lit stars show and its third slot shows the unlit star.
        assertTrue(menu.spStarNew[0].getVisible() && menu.spStarNew[1].getVisible());
        assertFalse(menu.spStarNew[2].getVisible() || menu.spStarNewB[0].getVisible());
        assertTrue(menu.spStarNewB[2].getVisible());

        tap(240, 229); // level 4, blocked
        run(20);
        assertSame(menu, layer());
        tap(124, 229); // level 2
        run(20);
        assertTrue(layer() instanceof GameScene);
        assertEquals(2, G.gnLevelNum);
    }

    @Test
    public void aSwipeFlipsThePageOnlyFromRestAndIsNoTap() {
        MenuScene menu = show(new MenuScene());
        touch(MotionEvent.ACTION_DOWN, 300, 150);
        // A 60-pixel drag is under the 80-pixel threshold, so the page stays.
        touch(MotionEvent.ACTION_MOVE, 240, 150); // shorter than 80: no flip
        assertEquals(0, menu.movingLayer.getPosition().x, 0);
        touch(MotionEvent.ACTION_MOVE, 150, 150);
        run(100);
        // Moves during the 0.5 s slide are ignored, and the release over level 1's box is not
        // taken as a tap.
        touch(MotionEvent.ACTION_MOVE, 60, 150); // during the slide: ignored
        touch(MotionEvent.ACTION_UP, 66, 229);
        run(600);
        // One page is 480 pixels wide. A drag of 200 pixels to the right brings the page back to
        // 0.
        assertEquals(-480, menu.movingLayer.getPosition().x, 0);
        assertSame(menu, layer());

        touch(MotionEvent.ACTION_DOWN, 100, 150);
        touch(MotionEvent.ACTION_MOVE, 300, 150);
        touch(MotionEvent.ACTION_UP, 300, 150);
        run(600);
        assertEquals(0, menu.movingLayer.getPosition().x, 0);
    }

    @Test
    public void backReturnsToTheTitleAndLeavingSavesTheProgress() {
        show(new MenuScene());
        G.gnUnLockNum = 7;
        G.gnStarNum[5] = 3;
        // (34, 291.5) is the back button.
        tap(34, 291.5f);
        run(20);
        assertTrue(layer() instanceof LoadScene);
        assertEquals(7, scores().getInt("UnlockNum", 0));
        assertEquals(3, scores().getInt("StarNum_5", 0));
    }

    @Test
    public void loadingKeepsUnsavedCountsAndDefaultsTheScoresAndReadsWhatTheGameSaved() {
        MenuScene menu = show(new MenuScene());
        G.gnUnLockNum = 5;
        G.gnWaveNum = 4;
        G.gnMinScore[0] = 9;
        // With nothing saved, load_score keeps the counts already in memory, sets each best to 1
        // and each minimum and star count to 0.
        menu.load_score();
        assertEquals(5, G.gnUnLockNum);
        assertEquals(4, G.gnWaveNum);
        assertEquals(1, G.gnHighScore[39]);
        assertEquals(0, G.gnMinScore[0]);
        assertEquals(0, G.gnStarNum[0]);

        GameScene game = play(1);
        G.gnHighScore[39] = 321;
        G.gnMinScore[2] = 100;
        G.gnStarNum[39] = 2;
        // The game saves every array entry, so load_score reads back each value that was changed.
        game.save_score();
        G.gnUnLockNum = 1;
        G.gnWaveNum = 0;
        G.gnHighScore[39] = G.gnMinScore[2] = G.gnStarNum[39] = 0;
        menu.load_score();
        assertEquals(5, G.gnUnLockNum);
        assertEquals(4, G.gnWaveNum);
        assertEquals(321, G.gnHighScore[39]);
        assertEquals(100, G.gnMinScore[2]);
        assertEquals(2, G.gnStarNum[39]);
    }
}
