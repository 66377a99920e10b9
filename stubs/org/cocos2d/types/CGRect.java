// Stand-in for the cocos2d for Android engine (not served by any registry): a rectangle given by
// its lower left corner and its size; its edges count as inside.
package org.cocos2d.types;

public class CGRect {
    public final CGPoint origin = new CGPoint();
    public final CGSize size = new CGSize();

    public static CGRect make(float x, float y, float w, float h) {
        CGRect r = new CGRect();
        r.origin.set(x, y);
        r.size.width = w;
        r.size.height = h;
        return r;
    }

    public boolean contains(float x, float y) {
        return x >= origin.x && x <= origin.x + size.width
                && y >= origin.y && y <= origin.y + size.height;
    }

    /**
     * Treats points on the right and top edges as inside, unlike cocos2d, which follows Core
     * Graphics and leaves those edges out.
     */
    public static boolean containsPoint(CGRect r, CGPoint p) {
        return r.contains(p.x, p.y);
    }

    public static boolean intersects(CGRect a, CGRect b) {
        return a.origin.x <= b.origin.x + b.size.width && b.origin.x <= a.origin.x + a.size.width
                && a.origin.y <= b.origin.y + b.size.height && b.origin.y <= a.origin.y + a.size.height;
    }
}
