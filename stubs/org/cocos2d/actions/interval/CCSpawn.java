// Stand-in for the cocos2d for Android engine (not served by any registry): runs actions side by
// side; it lasts as long as the longest.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCSpawn extends CCIntervalAction {
    private final CCIntervalAction[] actions;

    private CCSpawn(CCIntervalAction[] actions) {
        super(longest(actions));
        this.actions = actions;
    }

    private static float longest(CCIntervalAction[] actions) {
        float max = 0;
        for (CCIntervalAction action : actions)
            max = Math.max(max, action.duration);
        return max;
    }

    public static CCSpawn actions(CCIntervalAction... actions) {
        return new CCSpawn(actions);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        for (CCIntervalAction action : actions)
            action.start(target);
    }

    @Override
    protected void update(float t) {
        for (CCIntervalAction action : actions)
            action.update(action.duration <= 0 ? 1 : Math.min(1, t * duration / action.duration));
    }
}
