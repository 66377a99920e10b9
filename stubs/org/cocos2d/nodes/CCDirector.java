// Stand-in for the cocos2d for Android engine (not served by any registry). The engine's GL thread
// is a device: here one frame runs each 1/60 s on the main looper instead. A frame swaps in the
// scene that replaceScene asked for, ticks the running tree's schedules and actions, and calls
// draw on every visible node. Touches on the view go to the menus first, then to the layers.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
    private static CCDirector director;

    private View view;
    private Activity activity;
    private Handler handler;
    private CCScene runningScene, nextScene;
    private boolean paused;
    private long startTime, lastTime;
    private int frames;
    /** The menu item that claimed the touch going on, if any. */
    private CCMenuItem touchedItem;
    private final Runnable frame = new Runnable() {
        public void run() {
            frame();
        }
    };

    public static CCDirector sharedDirector() {
        if (director == null)
            director = new CCDirector();
        return director;
    }

    public void attachInView(View view) {
        this.view = view;
        activity = (Activity) view.getContext();
        if (handler != null)
            handler.removeCallbacks(frame);
        handler = new Handler(Looper.getMainLooper());
        startTime = lastTime = SystemClock.uptimeMillis();
        frames = 0;
        postFrame();
    }

    public Activity getActivity() {
        return activity;
    }

    /** The scene on screen, for the start and the tests. */
    public CCScene getRunningScene() {
        return runningScene;
    }

    public void runWithScene(CCScene scene) {
        nextScene = null;
        if (runningScene != null)
            runningScene.onExit();
        runningScene = scene;
        scene.onEnter();
    }

    public void replaceScene(CCScene scene) {
        nextScene = scene;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        lastTime = SystemClock.uptimeMillis();
    }

    public void end() {
        handler.removeCallbacks(frame);
        if (runningScene != null)
            runningScene.onExit();
        runningScene = nextScene = null;
    }

    public void convertToGL(float x, float y, CGPoint out) {
        out.set(x, view.getHeight() - y);
    }

    private void postFrame() {
        handler.postAtTime(frame, startTime + ++frames * 1000L / 60);
    }

    private void frame() {
        postFrame();
        if (paused)
            return;
        long now = SystemClock.uptimeMillis();
        float dt = (now - lastTime) / 1000f;
        lastTime = now;
        if (nextScene != null) {
            CCScene old = runningScene;
            runningScene = nextScene;
            nextScene = null;
            if (old != null)
                old.onExit();
            runningScene.onEnter();
        }
        if (runningScene == null)
            return;
        tick(runningScene, dt);
        ((CCNode) runningScene).visit();
    }

    private static void tick(CCNode node, float dt) {
        if (!node.isRunning)
            return;
        node.tick(dt);
        for (CCNode child : node.getChildren())
            tick(child, dt);
    }

    /** Called by the view with each touch. */
    public boolean onTouchEvent(MotionEvent event) {
        if (runningScene == null)
            return false;
        CGPoint point = new CGPoint();
        convertToGL(event.getX(), event.getY(), point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedItem = itemAt(runningScene, 0, 0, point);
                if (touchedItem == null)
                    for (CCLayer layer : touchLayers())
                        layer.ccTouchesBegan(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedItem == null)
                    for (CCLayer layer : touchLayers())
                        layer.ccTouchesMoved(event);
                break;
            case MotionEvent.ACTION_UP:
                if (touchedItem != null) {
                    CCMenuItem item = touchedItem;
                    touchedItem = null;
                    if (item == itemAt(runningScene, 0, 0, point))
                        item.activate();
                } else {
                    for (CCLayer layer : touchLayers())
                        layer.ccTouchesEnded(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                touchedItem = null;
                break;
        }
        return true;
    }

    /** The topmost visible item of a visible menu whose area holds the point. */
    private static CCMenuItem itemAt(CCNode node, float x, float y, CGPoint point) {
        if (!node.getVisible())
            return null;
        x += node.getPosition().x;
        y += node.getPosition().y;
        List<CCNode> children = node.getChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            CCNode child = children.get(i);
            if (node instanceof CCMenu && child instanceof CCMenuItem && child.getVisible()) {
                CGPoint p = child.getPosition();
                CGSize size = child.getContentSize();
                // The hit area is centred on the item's position and ignores its anchor point, its
                // rotation and the parents' scale; the engine turns the touch into the item's own
                // space and tests its rect there.
                float w = size.width * child.getScaleX() / 2, h = size.height * child.getScaleY() / 2;
                if (Math.abs(point.x - x - p.x) <= w && Math.abs(point.y - y - p.y) <= h)
                    return (CCMenuItem) child;
            }
            CCMenuItem item = itemAt(child, x, y, point);
            if (item != null)
                return item;
        }
        return null;
    }

    private List<CCLayer> touchLayers() {
        List<CCLayer> layers = new ArrayList<CCLayer>();
        collectTouchLayers(runningScene, layers);
        return layers;
    }

    private static void collectTouchLayers(CCNode node, List<CCLayer> layers) {
        if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled() && node.isRunning)
            layers.add((CCLayer) node);
        for (CCNode child : node.getChildren())
            collectTouchLayers(child, layers);
    }
}
