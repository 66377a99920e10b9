// Stand-in for the cocos2d for Android engine (not served by any registry). It draws nothing; it
// keeps what the game reads back: the tree in z order, position, scale, rotation, visibility,
// content size, running actions and schedules. A node ticks only while it is in the running scene.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
    private final ArrayList<CCNode> children = new ArrayList<CCNode>();
    private int zOrder;
    private final CGPoint position = new CGPoint();
    private final CGPoint anchorPoint = CGPoint.make(0.5f, 0.5f);
    private final CGSize contentSize = new CGSize();
    private float scaleX = 1, scaleY = 1, rotation;
    private boolean visible = true;
    boolean isRunning;
    private final ArrayList<CCAction> actions = new ArrayList<CCAction>();
    private final LinkedHashMap<String, Timer> timers = new LinkedHashMap<String, Timer>();

    /** A scheduled method and the time gathered towards its next call. */
    private static class Timer {
        final Method method;
        final float interval;
        float elapsed;

        Timer(Method method, float interval) {
            this.method = method;
            this.interval = interval;
        }
    }

    public void addChild(CCNode child) {
        addChild(child, 0);
    }

    public void addChild(CCNode child, int z) {
        child.zOrder = z;
        int i = children.size();
        while (i > 0 && children.get(i - 1).zOrder > z)
            i--;
        children.add(i, child);
        if (isRunning)
            child.onEnter();
    }

    public void removeChild(CCNode child, boolean cleanup) {
        if (children.remove(child))
            detach(child, cleanup);
    }

    public void removeAllChildren(boolean cleanup) {
        List<CCNode> old = getChildren();
        children.clear();
        for (CCNode child : old)
            detach(child, cleanup);
    }

    private static void detach(CCNode child, boolean cleanup) {
        if (child.isRunning)
            child.onExit();
        if (cleanup)
            child.cleanup();
    }

    private void cleanup() {
        stopAllActions();
        timers.clear();
        for (CCNode child : children)
            child.cleanup();
    }

    /** The children in drawing order, for the start and the tests. */
    public List<CCNode> getChildren() {
        // A copy is returned, so changing it leaves this node's children as they are; the engine
        // hands out its own list.
        return new ArrayList<CCNode>(children);
    }

    public void onEnter() {
        isRunning = true;
        for (CCNode child : getChildren())
            child.onEnter();
    }

    public void onExit() {
        isRunning = false;
        for (CCNode child : getChildren())
            child.onExit();
    }

    public void setPosition(float x, float y) {
        position.set(x, y);
    }

    public CGPoint getPosition() {
        return CGPoint.make(position.x, position.y);
    }

    public void setScale(float scale) {
        scaleX = scaleY = scale;
    }

    public void setScaleX(float scale) {
        scaleX = scale;
    }

    public void setScaleY(float scale) {
        scaleY = scale;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public float getRotation() {
        return rotation;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setAnchorPoint(float x, float y) {
        // The anchor point is kept but nothing here reads it, while the engine places the node's
        // content by it.
        anchorPoint.set(x, y);
    }

    public CGSize getContentSize() {
        return CGSize.make(contentSize.width, contentSize.height);
    }

    protected void setContentSize(float width, float height) {
        contentSize.width = width;
        contentSize.height = height;
    }

    public void draw(GL10 gl) {
    }

    /** Draws this node and then its children, unless it is hidden. */
    void visit() {
        if (!visible)
            return;
        // Children with a negative z are drawn after this node here, and no transform is applied;
        // the engine draws those children before the node and applies its transform.
        draw(null);
        for (CCNode child : getChildren())
            child.visit();
    }

    public void runAction(CCAction action) {
        action.start(this);
        actions.add(action);
        CCActionManager.sharedManager().addTarget(this);
    }

    public void stopAllActions() {
        actions.clear();
    }

    public void schedule(String selector) {
        schedule(selector, 0);
    }

    /** Calls the public method selector(float dt) of this node every interval seconds. */
    public void schedule(String selector, float interval) {
        try {
            timers.put(selector, new Timer(getClass().getMethod(selector, float.class), interval));
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(getClass().getName() + " has no " + selector + "(float)", e);
        }
    }

    public void unschedule(String selector) {
        timers.remove(selector);
    }

    /** Runs the schedules that are due, then advances the actions, by dt seconds. */
    void tick(float dt) {
        for (Map.Entry<String, Timer> entry : new ArrayList<Map.Entry<String, Timer>>(timers.entrySet())) {
            Timer timer = entry.getValue();
            if (!isRunning || timers.get(entry.getKey()) != timer)
                continue;
            timer.elapsed += dt;
            if (timer.elapsed >= timer.interval) {
                float elapsed = timer.elapsed;
                timer.elapsed = 0;
                invoke(timer.method, this, elapsed);
            }
        }
        for (CCAction action : new ArrayList<CCAction>(actions)) {
            if (!isRunning || !actions.contains(action))
                continue;
            action.step(dt);
            if (action.isDone())
                actions.remove(action);
        }
    }

    /** Calls a method found by name, passing on what it throws. */
    protected static void invoke(Method method, Object target, Object arg) {
        try {
            method.invoke(target, arg);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException)
                throw (RuntimeException) cause;
            if (cause instanceof Error)
                throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
