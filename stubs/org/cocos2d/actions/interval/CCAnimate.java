// Stand-in for the cocos2d for Android engine (not served by any registry): shows a sprite each
// frame of an animation in turn, the frames sharing the time evenly. The game never asks for the
// original frame back, so restoreOriginalFrame is not kept.
package org.cocos2d.actions.interval;

import java.util.List;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;

public class CCAnimate extends CCIntervalAction {
    private final List<CCTexture2D> frames;

    private CCAnimate(float duration, CCAnimation animation) {
        super(duration);
        frames = animation.frames();
    }

    public static CCAnimate action(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
        return new CCAnimate(duration, animation);
    }

    @Override
    protected void update(float t) {
        int index = Math.min(frames.size() - 1, (int) (t * frames.size()));
        ((CCSprite) target).setTexture(frames.get(index));
    }
}
