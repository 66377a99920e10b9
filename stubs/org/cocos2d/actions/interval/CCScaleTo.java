// Stand-in for the cocos2d for Android engine (not served by any registry): scales a node to a
// horizontal and a vertical scale.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
    private final float endX, endY;
    private float fromX, fromY;

    private CCScaleTo(float duration, float scaleX, float scaleY) {
        super(duration);
        endX = scaleX;
        endY = scaleY;
    }

    public static CCScaleTo action(float duration, float scaleX, float scaleY) {
        return new CCScaleTo(duration, scaleX, scaleY);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        fromX = target.getScaleX();
        fromY = target.getScaleY();
    }

    @Override
    protected void update(float t) {
        target.setScaleX(lerp(fromX, endX, t));
        target.setScaleY(lerp(fromY, endY, t));
    }
}
