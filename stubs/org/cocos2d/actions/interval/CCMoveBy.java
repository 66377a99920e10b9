// Stand-in for the cocos2d for Android engine (not served by any registry): moves a node in a
// straight line by an offset from where it stands when the action starts.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCMoveTo {
    private final CGPoint delta;

    private CCMoveBy(float duration, CGPoint delta) {
        super(duration, null);
        this.delta = CGPoint.make(delta.x, delta.y);
    }

    public static CCMoveBy action(float duration, CGPoint delta) {
        return new CCMoveBy(duration, delta);
    }

    public CCMoveBy reverse() {
        return new CCMoveBy(duration, CGPoint.make(-delta.x, -delta.y));
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        end = CGPoint.make(from.x + delta.x, from.y + delta.y);
    }
}
