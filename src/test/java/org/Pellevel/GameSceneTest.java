/*
 * Plays single levels through the GameScene fields and the touch helpers, and checks the physics
 * stepping, the countdown, the mouse stop, the power-pad launches, the rotators and the pause,
 * restart and menu buttons. Velocities and positions are compared in pixels against box2d bodies
 * kept in units of 32 pixels, so the helpers divide by 32. Each test builds a fresh scene with
 * play, so earlier state in the scene does not carry over.
 */
package org.Pellevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.junit.Test;

/** Playing a level, the game buttons and the fall out of the play area. */
public class GameSceneTest extends GameTestBase {
    /**
     * Takes the expected velocity in pixels per second and compares it with the body's velocity,
     * which is in units of 32 pixels. For example, 50 px/s must read 1.5625.
     */
    static void assertVelocity(float x, float y, GameScene game) {
        assertEquals(x / 32, game.mouseBody.getLinearVelocity().x, 1e-4);
        assertEquals(y / 32, game.mouseBody.getLinearVelocity().y, 1e-4);
    }

    @Test
    public void aLevelStepsThePhysicsMovesTheSpritesCountsDownBlinksAndTurns() {
        GameScene game = play(1);
        float line = game.lineAnimation_array.get(0).getRotation();
        boolean arrowShown = false, arrowHidden = false;
        // Eleven frames of 100 ms: the arrow must be seen both shown and hidden, and the countdown
        // drops from 500 to 499 in that 1.1 s.
        for (int i = 0; i < 11; i++) {
            run(100);
            arrowShown |= game.spArrow.getVisible();
            arrowHidden |= !game.spArrow.getVisible();
        }
        assertTrue(arrowShown && arrowHidden);
        assertEquals(499, game.mnTimeCount);
        assertNotEquals(line, game.lineAnimation_array.get(0).getRotation(), 1);
        assertTrue(game.mouseBody.getPosition().x * 32 > 30);
        // The sprite follows its body, scaled by 32 to pixels.
        assertEquals(game.mouseBody.getPosition().x * 32, game.spMouse.getPosition().x, 1e-3);
        assertEquals(game.mouseBody.getPosition().y * 32, game.spMouse.getPosition().y, 1e-3);
    }

    @Test
    public void everyLevelBuildsAndSteps() {
        for (int level = 1; level <= 40; level++) {
            GameScene game = play(level);
            run(200);
            assertSame("level " + level, game, layer());
            assertNotNull(game.mTargetRect);
            // Every level must build its segment data with mnSegPntNum above one.
            assertTrue("level " + level, game.mnSegPntNum > 1);
            assertEquals(game.mouseBody.getPosition().y * 32, game.spMouse.getPosition().y, 1e-3);
        }
    }

    /** Waits while the mouse walks, stops it with a tap, sees it stay, and starts it again. */
    void assertATapStopsTheMouseAndAnotherStartsIt(int level, int walk) {
        GameScene game = play(level);
        run(walk);
        tap(game.spMouse);
        assertTrue(game.mfMouseStop);
        // The first 500 ms lets the mouse settle. The second must move it by less than 0.01 units,
        // which shows it is held and not just slowing.
        run(500);
        float x = game.mouseBody.getPosition().x;
        run(500);
        assertEquals(x, game.mouseBody.getPosition().x, 0.01);
        tap(game.spMouse);
        assertFalse(game.mfMouseStop);
        run(1000);
        // More than 0.1 units (3.2 pixels) in a second shows the mouse walks again.
        assertTrue(game.mouseBody.getPosition().x > x + 0.1);
    }

    @Test
    public void aTapOnTheMouseStopsItAndAnotherStartsIt() {
        assertATapStopsTheMouseAndAnotherStartsIt(1, 3000);
    }

    /** Level 13 pulls the mouse sideways only weakly: a mouse held still must not fall asleep. */
    @Test
    public void aMouseStoppedOnAWeakPullWalksOnAfterTheSecondTap() {
        assertATapStopsTheMouseAndAnotherStartsIt(13, 1500);
    }

    @Test
    public void aPowerPadNearTheMouseMakesItJumpAndAFarOneDoesNot() {
        GameScene game = play(1);
        run(500);
        Vector2 before = new Vector2(game.mouseBody.getLinearVelocity());
        // The pad is far from the mouse, so pressing only swaps tmp1[0] for the pressed image
        // tmp1[1]. Releasing swaps it back and leaves the velocity as it was.
        touch(MotionEvent.ACTION_DOWN, 243.5f, 83);
        assertFalse(game.tmp1[0].getVisible());
        assertTrue(game.tmp1[1].getVisible());
        touch(MotionEvent.ACTION_UP, 243.5f, 83);
        assertTrue(game.tmp1[0].getVisible());
        assertEquals(before, game.mouseBody.getLinearVelocity());

        // Waits up to 15 s for the mouse to overlap the pad, where a tap does launch it.
        for (int i = 0; i < 150 && !CGRect.intersects(game.spriteRectMake(game.tmp1[0]), game.spriteRectMake(game.spMouse)); i++)
            run(100);
        tap(game.tmp1[0]);
        assertVelocity(50, 120, game);
    }

    /** Each pad angle gives its own launch; a flat pad depends on the level. */
    @Test
    public void thePadLaunchFollowsItsAngle() {
        // Each row is a pad rotation and the launch it must give in px/s. For example, 12.5 and
        // 16.5 degrees both give (50, 120), while 13 gives (50, 150), and -90 gives (-150, 0),
        // straight to the left.
        float[][] launches = {{12.5f, 50, 120}, {13, 50, 150}, {16.5f, 50, 120}, {38.3f, 100, 150},
                {-90, -150, 0}, {-35.7f, -200, 200}, {90, 100, 0}};
        GameScene game = play(1);
        CCSprite pad = CCSprite.sprite("power1.png");
        for (float[] launch : launches) {
            pad.setRotation(launch[0]);
            game.actionPower(game.spriteRectMake(game.spMouse), pad);
            assertVelocity(launch[1], launch[2], game);
        }
        pad.setRotation(0);
        // With a flat pad the horizontal speed is kept: 1 unit/s is 32 px/s, which comes out as
        // (32, 150).
        game.mouseBody.setLinearVelocity(1, 0);
        game.actionPower(game.spriteRectMake(game.spMouse), pad);
        assertVelocity(32, 150, game);

        // The same flat pad gives (50, 170) on level 9 and (0, 200) on level 24.
        game = play(9);
        game.actionPower(game.spriteRectMake(game.spMouse), pad);
        assertVelocity(50, 170, game);

        game = play(24);
        game.actionPower(game.spriteRectMake(game.spMouse), pad);
        assertVelocity(0, 200, game);
    }

    @Test
    public void aMovingPadLaunchesTheMouseWithinItsReach() {
        GameScene game = play(8);
        float x = game.movePower1.getPosition().x, y = game.movePower1.getPosition().y;
        // Puts the mouse 45 pixels above the moving pad and runs a frame, so the pad is in reach
        // before the tap.
        game.mouseBody.setTransform(x / 32, (y + 45) / 32, 0);
        run(20);
        game.mouseBody.setLinearVelocity(1, 0);
        tap(x, y);
        assertVelocity(32, 150, game);
    }

    @Test
    public void draggingARotatorDrivesItsBarAndReleasingStopsIt() {
        GameScene game = play(13);
        float bar = game.spBar.getPosition().y;
        // Dragging up 8 pixels on level 13's rotator turns it to a negative rotation and raises
        // its bar more than 20 pixels in 500 ms.
        touch(MotionEvent.ACTION_DOWN, 320, 94);
        touch(MotionEvent.ACTION_MOVE, 320, 102);
        assertTrue(game.spRot.getRotation() < 0);
        run(500);
        assertTrue(game.spBar.getPosition().y > bar + 20);
        touch(MotionEvent.ACTION_UP, 320, 102);
        assertEquals(0, game.nbarflag);
        bar = game.spBar.getPosition().y;
        run(500);
        // A tolerance of zero: after release the bar must not move at all.
        assertEquals(bar, game.spBar.getPosition().y, 0);

        game = play(14);
        float lower = game.spBottomBar.getPosition().y;
        touch(MotionEvent.ACTION_DOWN, 435, 109);
        touch(MotionEvent.ACTION_MOVE, 435, 117);
        run(500);
        assertTrue(game.spBottomBar.getPosition().y > lower + 20);
        // Dragging back down lowers level 14's bottom bar, and a second later it rests at exactly
        // y 75.
        touch(MotionEvent.ACTION_MOVE, 435, 101);
        run(1000);
        assertEquals(75, game.spBottomBar.getPosition().y, 0.001);
    }

    @Test
    public void pauseStopsThePhysicsAndStartsItAgain() {
        GameScene game = play(1);
        run(1000);
        // (34, 291.5) is the pause button. A second tap there resumes.
        tap(34, 291.5f);
        float x = game.mouseBody.getPosition().x;
        run(500);
        assertEquals(x, game.mouseBody.getPosition().x, 0);
        tap(34, 291.5f);
        run(500);
        assertTrue(game.mouseBody.getPosition().x > x);
    }

    @Test
    public void restartRebuildsTheLevel() {
        GameScene game = play(3);
        run(2000);
        // (74, 291.5) is restart. It gives a new scene for the same level, with the countdown back
        // at 500.
        tap(74, 291.5f);
        run(20);
        GameScene again = (GameScene) layer();
        assertNotSame(game, again);
        assertEquals(3, G.gnLevelNum);
        assertEquals(500, again.mnTimeCount);
    }

    @Test
    public void menuGoesBackToTheLevelSelectAndSavesProgress() {
        play(2);
        // Set before leaving, so the saved StarNum_1 shows that the menu button saves.
        G.gnStarNum[1] = 2;
        tap(446, 291.5f);
        run(20);
        assertTrue(layer() instanceof MenuScene);
        assertEquals(2, scores().getInt("StarNum_1", 0));
    }

    @Test
    public void aMouseThatFallsOutOfThePlayAreaRestartsTheLevel() {
        GameScene game = play(4);
        // Level 4 lets the mouse fall out within 15 s. The level is rebuilt as a new scene, and
        // the cover music plays.
        for (int i = 0; i < 150 && layer() == game; i++)
            run(100);
        assertTrue(layer() instanceof GameScene);
        assertNotSame(game, layer());
        assertEquals(4, G.gnLevelNum);
        assertTrue(Mouse.sd_coverbg.isPlaying());
    }
}
