// Stand-in for the cocos2d for Android engine (not served by any registry): the two control
// points and the end of a cubic Bezier path that starts where the node stands.
package org.cocos2d.types;

public class CCBezierConfig {
    public CGPoint controlPoint_1, controlPoint_2, endPosition;
}
