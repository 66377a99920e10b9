/*
 * Covers the level-specific switches, covers and traps on levels 12, 17, 19, 21, 22 and 25,
 * placing the mouse by hand and tapping fixed screen points. Most switches act only when the mouse
 * is beside their disc, so each test taps once with the mouse elsewhere, then moves it and taps
 * again.
 */
package org.Pellevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;

import org.junit.Test;

/** The switches, covers and traps of the levels that have them. */
public class LevelSwitchTest extends GameTestBase {
    /**
     * Moves the body (in units of 32 pixels) and the sprite together, so checks that read either
     * one see the same place.
     */
    static void putMouse(GameScene game, float x, float y) {
        game.mouseBody.setTransform(x / 32, y / 32, 0);
        game.spMouse.setPosition(x, y);
    }

    @Test
    public void level12SwitchesTurnTheMouseOnlyBesideTheirDiscAndTheOthersMoveTheBars() {
        GameScene game = play(12);
        // With the mouse away from the disc, the switch leaves the speed at 1. With the mouse
        // above the disc it flips to -1, and the next frame walks left.
        tap(305, 70);
        assertEquals(1, game.mnMouseBodySpeed);
        putMouse(game, 304, 139);
        tap(305, 70);
        assertEquals(-1, game.mnMouseBodySpeed);
        run(100);
        assertTrue(game.mouseBody.getLinearVelocity().x < 0);
        tap(305, 70);
        assertEquals(1, game.mnMouseBodySpeed);
        putMouse(game, 173, 139);
        tap(175, 70);
        assertEquals(-1, game.mnMouseBodySpeed);

        float selector = game.spSelector.getPosition().x;
        // (55, 90) sets barflag and (180, 288) sets nbarflag14 to 1. After 500 ms the selector has
        // slid left by more than 10 pixels, bottombar1 is at x 150, and jigBar1, now carried by
        // moveBody3, has dropped.
        tap(55, 90);
        assertTrue(game.barflag);
        float jig = game.jigBar1.getPosition().y;
        tap(180, 288);
        assertEquals(1, game.nbarflag14);
        run(500);
        assertTrue(game.spSelector.getPosition().x < selector - 10);
        assertEquals(150, game.bottombar1.getPosition().x, 0.001);
        assertSame(game.jigBar1, game.moveBody3.getUserData());
        assertTrue(game.jigBar1.getPosition().y < jig);
    }

    @Test
    public void level17BarsRiseOnContactAndItsLinesDropTheJigBarsOnlyWhileRaised() {
        GameScene game = play(17);
        // The line at (375, 285) does nothing before the bar is raised. Contact at (150, 150)
        // raises lineBar1, and only then does (252, 285) set nJigBarFlag1.
        tap(375, 285);
        assertFalse(game.nJigBarFlag2);
        float bar = game.lineBar1.getPosition().y;
        putMouse(game, 150, 150);
        run(100);
        assertTrue(game.nLineBarFlag1);
        assertTrue(game.lineBar1.getPosition().y > bar);
        tap(252, 285);
        assertTrue(game.nJigBarFlag1);

        // With the ball at (378.5, 50) and the mouse away, the tap below the ball sends it up at
        // 250 px/s.
        game.ballBody.setTransform(378.5f / 32, 50f / 32, 0);
        game.ball.setPosition(378.5f, 50);
        putMouse(game, 300, 200);
        tap(378.5f, 35.5f);
        assertEquals(250f / 32, game.ballBody.getLinearVelocity().y, 1e-4);
    }

    @Test
    public void level19BoxFallsOnceTappedAndTheSawRestartsTheLevel() {
        GameScene game = play(19);
        float box = game.box.getPosition().y;
        // The first tap creates the cover body. A second tap keeps the same one.
        tap(310, 270);
        Body cover = game.ballBody;
        assertNotNull(cover);
        tap(310, 270);
        assertSame(cover, game.ballBody);
        run(500);
        assertTrue(game.box.getPosition().y < box);

        // Placing the mouse on the saw rebuilds the level within 50 ms.
        putMouse(game, 160, 40);
        run(50);
        assertNotSame(game, layer());
        assertTrue(layer() instanceof GameScene);
    }

    @Test
    public void level21SwitchTurnsTheSidewaysGravityBesideItsDisc() {
        GameScene game = play(21);
        // With the mouse away, boxflag stays true. Beside the disc, each tap turns the sideways
        // gravity between -10 and +10 px/s², stored divided by 32.
        tap(410, 135);
        assertTrue(game.boxflag);
        putMouse(game, 410, 200);
        tap(410, 135);
        assertFalse(game.boxflag);
        assertEquals(-10f / 32, game.world.getGravity().x, 1e-5);
        tap(410, 135);
        assertEquals(10f / 32, game.world.getGravity().x, 1e-5);
    }

    @Test
    public void level22HasTwoSwitchesEachBesideItsOwnDisc() {
        GameScene game = play(22);
        // Each of level 22's switches answers only with the mouse beside its own disc. Both act on
        // the same sideways gravity, at 20 px/s².
        putMouse(game, 410, 232);
        tap(396, 303);
        assertFalse(game.boxflag);
        assertEquals(-20f / 32, game.world.getGravity().x, 1e-5);
        tap(101, 50);
        assertTrue(game.boxflag_);
        putMouse(game, 90, 106);
        tap(101, 50);
        assertFalse(game.boxflag_);
        assertEquals(20f / 32, game.world.getGravity().x, 1e-5);
    }

    @Test
    public void level25LinesDropTheirCoversOnce() {
        GameScene game = play(25);
        // There is no cover body until its line is tapped, and tapping again keeps the same body.
        assertNull(game.moveBody1);
        float cover = game.lineBar1.getPosition().y;
        tap(143, 289);
        Body first = game.moveBody1;
        assertSame(game.lineBar1, first.getUserData());
        tap(143, 289);
        assertSame(first, game.moveBody1);
        tap(287, 279);
        assertSame(game.lineBar2, game.moveBody2.getUserData());
        run(300);
        assertTrue(game.lineBar1.getPosition().y < cover);
    }
}
