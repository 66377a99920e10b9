// Stand-in for the cocos2d for Android engine (not served by any registry): the view the game
// shows. It draws nothing and hands its touches to the director.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

/**
 * Draws nothing on a plain View, while cocos2d's view is an OpenGL surface that renders the scene.
 */
public class CCGLSurfaceView extends View {
    public CCGLSurfaceView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return CCDirector.sharedDirector().onTouchEvent(event);
    }
}
