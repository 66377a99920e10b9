// Stand-in for the cocos2d for Android engine (not served by any registry): a particle emitter
// that keeps its settings and emits nothing, as nothing is drawn.
package org.cocos2d.particlesystem;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/**
 * Stores its settings but never emits, moves or draws particles, unlike cocos2d's emitter.
 */
public class CCParticleSystem extends CCNode {
    private final CGPoint gravity = new CGPoint(), source = new CGPoint();
    private float life;

    public void setGravity(CGPoint gravity) {
        this.gravity.set(gravity);
    }

    public CGPoint getSource() {
        return CGPoint.make(source.x, source.y);
    }

    public void setLife(float life) {
        this.life = life;
    }
}
