// Stand-in for the cocos2d for Android engine (not served by any registry): a menu item that shows
// one of its items and moves to the next one each time it is activated.
package org.cocos2d.menus;

public class CCMenuItemToggle extends CCMenuItem {
    private final CCMenuItem[] items;
    private int selectedIndex;

    private CCMenuItemToggle(Object target, String selector, CCMenuItem[] items) {
        super(target, selector);
        this.items = items;
        setSelectedIndex(0);
    }

    public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
        return new CCMenuItemToggle(target, selector, items);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        setContentSize(items[index].getContentSize().width, items[index].getContentSize().height);
    }

    @Override
    public void activate() {
        setSelectedIndex((selectedIndex + 1) % items.length);
        super.activate();
    }
}
