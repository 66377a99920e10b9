// Stand-in for the cocos2d for Android engine (not served by any registry): runs actions one after
// another, each starting from where the one before it ended.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction {
    private final CCIntervalAction[] actions;
    private int current;
    private float currentStart;

    private CCSequence(CCIntervalAction[] actions) {
        super(total(actions));
        this.actions = actions;
    }

    private static float total(CCIntervalAction[] actions) {
        float sum = 0;
        for (CCIntervalAction action : actions)
            sum += action.duration;
        return sum;
    }

    public static CCSequence actions(CCIntervalAction first, CCIntervalAction... rest) {
        CCIntervalAction[] actions = new CCIntervalAction[rest.length + 1];
        actions[0] = first;
        System.arraycopy(rest, 0, actions, 1, rest.length);
        return new CCSequence(actions);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        current = 0;
        currentStart = 0;
        actions[0].start(target);
    }

    @Override
    protected void update(float t) {
        float time = t * duration;
        while (current < actions.length - 1 && time >= currentStart + actions[current].duration) {
            actions[current].update(1);
            currentStart += actions[current].duration;
            actions[++current].start(target);
        }
        CCIntervalAction action = actions[current];
        action.update(action.duration <= 0 ? 1 : Math.min(1, (time - currentStart) / action.duration));
    }
}
