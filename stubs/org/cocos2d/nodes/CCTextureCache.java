// Stand-in for the cocos2d for Android engine (not served by any registry): reads each image's
// real size from the app's assets once and keeps it until removeAllTextures.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
    private static CCTextureCache cache;
    private final HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

    public static CCTextureCache sharedTextureCache() {
        if (cache == null)
            cache = new CCTextureCache();
        return cache;
    }

    public CCTexture2D addImage(String file) {
        CCTexture2D texture = textures.get(file);
        if (texture == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the image's width and height are decoded here, and no pixels are loaded, unlike
            // cocos2d, whose texture cache loads the image into a texture that can be drawn.
            options.inJustDecodeBounds = true;
            try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                throw new IllegalArgumentException("missing image " + file, e);
            }
            if (options.outWidth <= 0)
                throw new IllegalArgumentException("unreadable image " + file);
            texture = new CCTexture2D(options.outWidth, options.outHeight);
            textures.put(file, texture);
        }
        return texture;
    }

    public void removeAllTextures() {
        textures.clear();
    }
}
