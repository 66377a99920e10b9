// Stand-in for the cocos2d for Android engine (not served by any registry): a node showing an
// image from assets/, sized by the image or by the part of it that it shows.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;

public class CCSprite extends CCNode {
    private CCTexture2D texture;
    private boolean flipX;

    public static CCSprite sprite(String file) {
        CCSprite sprite = new CCSprite();
        sprite.setTexture(CCTextureCache.sharedTextureCache().addImage(file));
        return sprite;
    }

    public static CCSprite sprite(String file, CGRect rect) {
        CCSprite sprite = new CCSprite();
        sprite.texture = CCTextureCache.sharedTextureCache().addImage(file);
        // Only the rect's size is used here; the engine also shows just that part of the image.
        sprite.setContentSize(rect.size.width, rect.size.height);
        return sprite;
    }

    public void setTexture(CCTexture2D texture) {
        this.texture = texture;
        setContentSize(texture.getWidth(), texture.getHeight());
    }

    public void setFlipX(boolean flipX) {
        this.flipX = flipX;
    }
}
