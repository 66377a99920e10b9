// Stand-in for the cocos2d for Android engine (not served by any registry): a menu item made from
// two image files, with no target of its own.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItemSprite {
    private CCMenuItemImage(String normal, String selected) {
        super(CCSprite.sprite(normal), CCSprite.sprite(selected), null, null);
    }

    public static CCMenuItemImage item(String normal, String selected) {
        return new CCMenuItemImage(normal, selected);
    }
}
