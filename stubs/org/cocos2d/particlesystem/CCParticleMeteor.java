// Stand-in for the cocos2d for Android engine (not served by any registry): the meteor emitter.
package org.cocos2d.particlesystem;

/**
 * Carries none of the preset meteor settings that cocos2d's emitter applies.
 */
public class CCParticleMeteor extends CCParticleSystem {
    public static CCParticleMeteor node() {
        return new CCParticleMeteor();
    }
}
