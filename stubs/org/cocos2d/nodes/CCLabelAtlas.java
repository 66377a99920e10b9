// Stand-in for the cocos2d for Android engine (not served by any registry): a line of glyphs cut
// from a character map image, each width by height, the first one standing for startChar.
package org.cocos2d.nodes;

public class CCLabelAtlas extends CCNode {
    private final int itemWidth, itemHeight;

    private CCLabelAtlas(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    /**
     * startChar is ignored here; the engine uses it to find each character's glyph in the map.
     */
    public static CCLabelAtlas label(String text, String charMapFile, int itemWidth, int itemHeight, char startChar) {
        CCTextureCache.sharedTextureCache().addImage(charMapFile);
        CCLabelAtlas label = new CCLabelAtlas(itemWidth, itemHeight);
        label.setString(text);
        return label;
    }

    public void setString(String text) {
        setContentSize(text.length() * itemWidth, itemHeight);
    }
}
