// Stand-in for the cocos2d for Android engine (not served by any registry): moves a node in a
// straight line to a position.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCIntervalAction {
    private final CGPoint end;
    private CGPoint from;

    private CCMoveTo(float duration, CGPoint end) {
        super(duration);
        this.end = CGPoint.make(end.x, end.y);
    }

    public static CCMoveTo action(float duration, CGPoint position) {
        return new CCMoveTo(duration, position);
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
