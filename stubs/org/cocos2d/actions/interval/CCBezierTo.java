// Stand-in for the cocos2d for Android engine (not served by any registry): moves a node along a
// cubic Bezier curve from where it stands, through the config's points as they are when the action
// is made.
package org.cocos2d.actions.interval;

import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;

public class CCBezierTo extends CCMoveTo {
    private final CGPoint c1, c2;

    private CCBezierTo(float duration, CCBezierConfig config) {
        super(duration, CGPoint.make(config.endPosition.x, config.endPosition.y));
        c1 = CGPoint.make(config.controlPoint_1.x, config.controlPoint_1.y);
        c2 = CGPoint.make(config.controlPoint_2.x, config.controlPoint_2.y);
    }

    public static CCBezierTo action(float duration, CCBezierConfig config) {
        return new CCBezierTo(duration, config);
    }

    @Override
    protected void update(float t) {
        target.setPosition(bezier(from.x, c1.x, c2.x, end.x, t), bezier(from.y, c1.y, c2.y, end.y, t));
    }

    private static float bezier(float a, float b, float c, float d, float t) {
        if (t >= 1)
            return d;
        float u = 1 - t;
        return u * u * u * a + 3 * u * u * t * b + 3 * u * t * t * c + t * t * t * d;
    }
}
