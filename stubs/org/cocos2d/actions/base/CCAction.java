// Stand-in for the cocos2d for Android engine (not served by any registry): something a node does
// over time, advanced by the director's frames.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
    protected CCNode target;

    /** Called when the node runs this action; it takes the node's state to start from. */
    public void start(CCNode target) {
        this.target = target;
    }

    public abstract void step(float dt);

    public abstract boolean isDone();
}
