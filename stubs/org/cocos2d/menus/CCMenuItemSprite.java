// Stand-in for the cocos2d for Android engine (not served by any registry): a menu item shown by a
// normal and a selected image, as big as the normal one.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemSprite extends CCMenuItem {
    /**
     * The selected sprite is ignored here, while the engine shows it while the item is pressed.
     */
    protected CCMenuItemSprite(CCSprite normal, CCSprite selected, Object target, String selector) {
        super(target, selector);
        setContentSize(normal.getContentSize().width, normal.getContentSize().height);
    }

    public static CCMenuItemSprite item(CCSprite normal, CCSprite selected, Object target, String selector) {
        return new CCMenuItemSprite(normal, selected, target, selector);
    }
}
