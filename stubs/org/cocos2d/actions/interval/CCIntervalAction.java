// Stand-in for the cocos2d for Android engine (not served by any registry): an action that lasts
// a given time; update(t) sets the node's state for the share t of that time, and t = 1 puts it
// exactly on its end values.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCIntervalAction extends CCAction {
    protected final float duration;
    private float elapsed;

    protected CCIntervalAction(float duration) {
        this.duration = duration;
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        elapsed = 0;
    }

    @Override
    public void step(float dt) {
        elapsed += dt;
        update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
    }

    @Override
    public boolean isDone() {
        return elapsed >= duration;
    }

    protected abstract void update(float t);

    protected static float lerp(float from, float to, float t) {
        return t >= 1 ? to : from + (to - from) * t;
    }
}
