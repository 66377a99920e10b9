// Stand-in for the cocos2d for Android engine (not served by any registry): short sound effects
// from res/raw, played through Android's SoundPool.
package org.cocos2d.sound;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Plays only short effects, through a SoundPool of four streams; cocos2d's engine can also play
 * looping music.
 */
public class SoundEngine {
    private static SoundEngine engine;
    private SoundPool pool;
    private final HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();

    public static SoundEngine sharedEngine() {
        if (engine == null)
            engine = new SoundEngine();
        return engine;
    }

    public void preloadEffect(Context context, int resId) {
        if (pool == null)
            pool = new SoundPool.Builder().setMaxStreams(4).build();
        if (!sounds.containsKey(resId))
            sounds.put(resId, pool.load(context, resId, 1));
    }

    public void playEffect(Context context, int resId) {
        preloadEffect(context, resId);
        pool.play(sounds.get(resId), 1, 1, 0, 0, 1);
    }
}
