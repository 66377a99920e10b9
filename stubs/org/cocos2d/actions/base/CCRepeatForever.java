// Stand-in for the cocos2d for Android engine (not served by any registry): runs an action again
// from the start each time it ends, and never ends itself.
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
    private final CCIntervalAction action;

    private CCRepeatForever(CCIntervalAction action) {
        this.action = action;
    }

    public static CCRepeatForever action(CCIntervalAction action) {
        return new CCRepeatForever(action);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        action.start(target);
    }

    @Override
    public void step(float dt) {
        action.step(dt);
        // A run that ends partway through a step drops its leftover time here, while the engine
        // carries that time into the next run.
        if (action.isDone())
            action.start(target);
    }

    @Override
    public boolean isDone() {
        return false;
    }
}
