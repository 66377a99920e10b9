// Stand-in for the cocos2d for Android engine (not served by any registry): moves a node in a
// straight line to a position.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCIntervalAction {
    protected CGPoint from, end;

    protected CCMoveTo(float duration, CGPoint end) {
        super(duration);
        this.end = end;
    }

    public static CCMoveTo action(float duration, CGPoint position) {
        return new CCMoveTo(duration, CGPoint.make(position.x, position.y));
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        from = target.getPosition();
    }

    @Override
    protected void update(float t) {
        target.setPosition(lerp(from.x, end.x, t), lerp(from.y, end.y, t));
    }
}
