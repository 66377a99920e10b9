// Stand-in for the cocos2d for Android engine (not served by any registry): holds menu items; the
// director hands it the touches that fall on them.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;

public class CCMenu extends CCLayer {
    public static CCMenu menu(CCMenuItem... items) {
        // Unlike the engine, which centres a new menu on the screen, this leaves the menu at (0,
        // 0).
        CCMenu menu = new CCMenu();
        for (CCMenuItem item : items)
            menu.addChild(item);
        return menu;
    }
}
