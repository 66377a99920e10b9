// Stand-in for the cocos2d for Android engine (not served by any registry): an image's size; no
// pixels are kept, as nothing is drawn.
package org.cocos2d.opengl;

/**
 * Keeps only a width and height; cocos2d's texture also holds OpenGL image data.
 */
public class CCTexture2D {
    private final int width, height;

    public CCTexture2D(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
