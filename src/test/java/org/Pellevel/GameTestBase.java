/*
 * Base for the Robolectric tests: it resets the static G state, starts Mouse, and gives helpers
 * that advance the main looper, read the running layer, show a layer and send touches. Frames and
 * scene swaps happen only while run idles the looper, so a test sees a change only after it
 * advances time.
 */
package org.Pellevel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.Arrays;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts Mouse as the launcher does (480x320 landscape from robolectric.properties, a media-info
 * provider), runs frames on the main looper and gives input as MotionEvents on the game's view.
 * Every test class stays on this one Robolectric configuration.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    ActivityController<Mouse> controller;
    Mouse activity;

    @Before
    public void startMouse() {
        // G is static and outlives each test, so resetting it here keeps the tests independent of
        // their order.
        G.gfMusic = true;
        G.gnLevelNum = 1;
        G.gnUnLockNum = 1;
        G.gnWaveNum = 0;
        Arrays.fill(G.gnHighScore, 0);
        Arrays.fill(G.gnMinScore, 0);
        Arrays.fill(G.gnStarNum, 0);
        // A long track: Robolectric's player doubles its pending events each time a loop ends.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // setup() takes the activity through create, start and resume, so the director is running
        // before the test body.
        controller = Robolectric.buildActivity(Mouse.class).setup();
        activity = controller.get();
    }

    @After
    public void stopMouse() {
        controller.pause().stop().destroy();
    }

    void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    CCNode layer() {
        // Each scene is built with one layer as its first child, as in show, so this is the screen
        // being shown.
        return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
    }

    /** Shows a layer the way the game's scenes do, and runs the frame that swaps it in. */
    <T extends CCNode> T show(T layer) {
        CCScene scene = CCScene.node();
        scene.addChild(layer, -1);
        CCDirector.sharedDirector().replaceScene(scene);
        // replaceScene takes effect on the next frame, hence the 20 ms run before returning.
        run(20);
        return layer;
    }

    GameScene play(int level) {
        G.gnLevelNum = level;
        return show(new GameScene());
    }

    /** Sends a touch to the game's view at a point in GL coordinates (y up). */
    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Flips y for the 320-pixel-high view, whose y runs down. For example, GL y 291.5 becomes
        // view y 28.5.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 320 - y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        // Returns the event to Android's pool after it is dispatched.
        event.recycle();
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    void tap(CCNode node) {
        tap(node.getPosition().x, node.getPosition().y);
    }

    SharedPreferences scores() {
        // The same preferences file the game saves its progress to.
        return activity.getSharedPreferences("mouse_score", Context.MODE_PRIVATE);
    }
}
