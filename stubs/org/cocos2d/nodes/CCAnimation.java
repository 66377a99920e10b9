// Stand-in for the cocos2d for Android engine (not served by any registry): the images of a frame
// animation, in order.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.opengl.CCTexture2D;

public class CCAnimation {
    private final ArrayList<CCTexture2D> frames = new ArrayList<CCTexture2D>();

    public static CCAnimation animation(String firstFrame) {
        CCAnimation animation = new CCAnimation();
        animation.addFrame(firstFrame);
        return animation;
    }

    public void addFrame(String file) {
        frames.add(CCTextureCache.sharedTextureCache().addImage(file));
    }

    public List<CCTexture2D> frames() {
        return frames;
    }
}
