// Stand-in for the cocos2d for Android engine (not served by any registry): a button that calls
// its target's public method selector(Object sender) when a touch ends on it.
package org.cocos2d.menus;

import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
    private final Object target;
    private final Method method;

    protected CCMenuItem(Object target, String selector) {
        this.target = target;
        try {
            method = target == null ? null : target.getClass().getMethod(selector, Object.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(target.getClass().getName() + " has no " + selector + "(Object)", e);
        }
    }

    /** Called by the director when a touch begins and ends on this item. */
    public void activate() {
        if (method != null)
            invoke(method, target, this);
    }
}
