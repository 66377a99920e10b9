/*
 * Drives levels to their end and checks the game-over panel, the stars worked out from the
 * remaining time against the stored best and minimum times, what is saved to preferences, and
 * where the Next button leads. The tests advance time through GameTestBase.run and read G
 * directly, so each assertion depends on the frames already run.
 */
package org.Pellevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGRect;
import org.junit.Test;

/** Finishing a level, its stars and the way on. */
public class GameOverTest extends GameTestBase {
    /**
     * Finds the panel's menu by its shape, since it has no name: a CCMenu with three items whose
     * first sits at y 88. It returns the last match, or null while the panel is not up.
     */
    static CCMenu overMenu(GameScene game) {
        CCMenu found = null;
        for (CCNode node : game.getChildren())
            if (node instanceof CCMenu && node.getChildren().size() == 3 && node.getChildren().get(0).getPosition().y == 88)
                found = (CCMenu) node;
        return found;
    }

    @Test
    public void theMouseReachesTheExitAndTheGameOverPanelLeadsToTheNextLevel() {
        GameScene game = play(1);
        // Waits up to 20 s for the mouse to stop on the first power pad, so that the tap below
        // launches it.
        CGRect pad = game.spriteRectMake(game.tmp1[0]);
        for (int i = 0; i < 200 && !(CGRect.intersects(pad, game.spriteRectMake(game.spMouse))
                && game.mouseBody.getLinearVelocity().len() < 0.1f); i++)
            run(100);
        tap(game.tmp1[0]);
        for (int i = 0; i < 300 && !CGRect.intersects(game.mTargetRect, game.spriteRectMake(game.spMouse)); i++)
            run(50);
        run(100);
        assertTrue(game.mouseBody.getLinearVelocity().y > 0);
        for (int i = 0; i < 200 && overMenu(game) == null; i++)
            run(100);
        // Body positions are in physics units of 32 pixels, so this means the mouse has walked
        // past the 480-pixel screen edge.
        assertTrue(game.mouseBody.getPosition().x * 32 > 480);
        assertTrue(overMenu(game) != null);
        assertEquals(3, G.gnStarNum[0]);
        assertEquals(game.mnTimeCount, G.gnHighScore[0]);
        assertEquals(3, G.gnWaveNum);
        int time = game.mnTimeCount;
        // Two more seconds leave the countdown unchanged, which shows the timer stops at game
        // over.
        run(2000);
        assertEquals(time, game.mnTimeCount);

        // The point (240, 88) is the panel's first item, which moves on to the next level.
        tap(240, 88);
        run(20);
        assertTrue(layer() instanceof GameScene);
        assertEquals(2, G.gnLevelNum);
        assertEquals(2, G.gnUnLockNum);
        assertEquals(2, scores().getInt("UnlockNum", 0));
        assertEquals(3, scores().getInt("StarNum_0", 0));
        assertEquals(time, scores().getInt("HighScore_0", 0));
    }

    /**
     * Plays level 5 (index 4), seeds its stored best and minimum times and the remaining time,
     * forces the end, and returns how many nodes the panel added.
     */
    int childrenAfterGameOver(int high, int min, int time) {
        GameScene game = play(5);
        G.gnHighScore[4] = high;
        G.gnMinScore[4] = min;
        game.mnTimeCount = time;
        int before = game.getChildren().size();
        game.game_over(0);
        run(1000);
        return game.getChildren().size() - before;
    }

    /** Two labels and the menu, with one sprite a star and the record sprite on three stars. */
    @Test
    public void starsFollowTheBestAndMinimumTimes() {
        // Level 1 keeps 2 stars, so each star total below is 2 plus level 5's stars. The totals go
        // 5, 4, 3, so gnWaveNum is summed again over the array each time rather than added to.
        G.gnStarNum[0] = 2;
        // Remaining time 150 beats the best of 100: three stars, a new best of 150, and four
        // sprites (three stars and the record).
        assertEquals(2 + 4 + 1, childrenAfterGameOver(100, 0, 150));
        assertEquals(3, G.gnStarNum[4]);
        assertEquals(150, G.gnHighScore[4]);
        assertEquals(5, G.gnWaveNum);

        // Time 150 is at or above the minimum 100 but not above the best 200: two stars, and the
        // best stays.
        assertEquals(2 + 2 + 1, childrenAfterGameOver(200, 100, 150));
        assertEquals(2, G.gnStarNum[4]);
        assertEquals(200, G.gnHighScore[4]);
        assertEquals(4, G.gnWaveNum);

        // Time 150 is below the minimum 160: one star.
        assertEquals(2 + 1 + 1, childrenAfterGameOver(200, 160, 150));
        assertEquals(1, G.gnStarNum[4]);
        assertEquals(200, G.gnHighScore[4]);
        assertEquals(3, G.gnWaveNum);
    }

    @Test
    public void nextStaysOnTheLastLevelAndAfterAReplayOpensNoFurtherLevel() {
        // On the last level, Next replays level 40 and unlocks nothing beyond it.
        G.gnUnLockNum = 40;
        GameScene game = play(40);
        game.actionNext(null);
        run(20);
        assertTrue(layer() instanceof GameScene);
        assertEquals(40, G.gnLevelNum);
        assertEquals(40, G.gnUnLockNum);

        // Next from level 1 goes to level 2 without lowering an unlock count that is already
        // higher.
        G.gnUnLockNum = 5;
        play(1).actionNext(null);
        run(20);
        assertEquals(2, G.gnLevelNum);
        assertEquals(5, G.gnUnLockNum);
    }
}
