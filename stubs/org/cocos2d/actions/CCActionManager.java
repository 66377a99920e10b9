// Stand-in for the cocos2d for Android engine (not served by any registry): knows every node that
// was given an action, so that all actions can be cleared at once.
package org.cocos2d.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.cocos2d.nodes.CCNode;

public class CCActionManager {
    private static CCActionManager manager;
    private final Set<CCNode> targets = Collections.newSetFromMap(new WeakHashMap<CCNode, Boolean>());

    public static CCActionManager sharedManager() {
        if (manager == null)
            manager = new CCActionManager();
        return manager;
    }

    /** Called by a node when it runs an action. */
    public void addTarget(CCNode node) {
        targets.add(node);
    }

    public void removeAllActions() {
        for (CCNode node : new ArrayList<CCNode>(targets))
            node.stopAllActions();
        targets.clear();
    }
}
