// Stand-in for the cocos2d for Android engine (not served by any registry): a point.
package org.cocos2d.types;

public class CGPoint {
    public float x, y;

    public CGPoint() {
    }

    public static CGPoint make(float x, float y) {
        CGPoint p = new CGPoint();
        p.x = x;
        p.y = y;
        return p;
    }

    public static CGPoint ccp(float x, float y) {
        return make(x, y);
    }

    public static CGPoint zero() {
        return new CGPoint();
    }

    public static boolean equalToPoint(CGPoint a, CGPoint b) {
        return a.x == b.x && a.y == b.y;
    }

    public static float ccpDistance(CGPoint a, CGPoint b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void set(CGPoint p) {
        set(p.x, p.y);
    }
}
