/*
 * The Android activity that hosts the cocos2d surface and owns the looping music players shared
 * with the scenes. onStart attaches the director, computes the screen scale from a 480x320 layout,
 * loads sounds and runs a logo layer. After 40 drawn frames the logo layer replaces itself with
 * LoadScene. onPause frees the players and onResume recreates them, because loadSounds only fills
 * players that are null.
 */
package org.Pellevel;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import javax.microedition.khronos.opengles.GL10;

import org.Telvolor.R;
import org.cocos2d.actions.CCActionManager;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class Mouse extends Activity
{
	/**
	 * Loads the native library named gdx when the class is first initialised, before any activity
	 * code runs.
	 */
	static
	{
		System.loadLibrary("gdx");
	}
	
	/**
	 * The players are static so that scenes such as MenuScene can reach them directly. A released
	 * player is set back to null.
	 */
	public static MediaPlayer sd_startmusic=null;
	public static MediaPlayer sd_bg1=null;
	public static MediaPlayer sd_bg2=null;
	public static MediaPlayer sd_coverbg=null;
	
	private CCGLSurfaceView mGLSurfaceView;
	   	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
		mGLSurfaceView = new CCGLSurfaceView(this);
		setContentView(mGLSurfaceView);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);
	
	    // Runs before the logo layer is created, because its constructor reads the scale and
	    // camera values.
	    getScaledCoordinate();
	    
	    preloadSoundEffect();
	    // onStart and then onResume both call loadSounds; the null checks keep the second call
	    // from creating duplicate players.
	    loadSounds();
	    
	    CCScene scene=CCScene.node();
	    scene.addChild(new LogoLayer(), -1);
		CCDirector.sharedDirector().runWithScene(scene);
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Releasing the players here frees them while the app is in the background; onResume
		// builds them again.
		releaseSounds();
		
		CCDirector.sharedDirector().pause();	
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		loadSounds();
	    CCDirector.sharedDirector().resume();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		releaseSounds();
		
		/*  clear memory  */
		CCTextureCache.sharedTextureCache().removeAllTextures();
		CCActionManager.sharedManager().removeAllActions();
		
		// The texture cache and action manager are cleared before the director is ended.
		CCDirector.sharedDirector().end();		
	}
	
	private void getScaledCoordinate()
	{
	    DisplayMetrics dm=new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(dm);
        
	    G.camera_width=dm.widthPixels;
	    G.camera_height=dm.heightPixels;
	    
        // Converts 480x320 design units to pixels; an 800x480 screen gives scaled_width 1.667 and
        // scaled_height 1.5.
        G.scaled_width=G.camera_width/480.0f;
	    G.scaled_height=G.camera_height/320.0f;
	}
	
	void loadSounds()
	{
		if(sd_startmusic==null)
		{
		    sd_startmusic=MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.startmusic);
		    sd_startmusic.setVolume(1.0f, 1.0f);
		    sd_startmusic.setLooping(true);
		}
		
		if(sd_bg1==null)
		{
		    sd_bg1=MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.bg1);
		    sd_bg1.setVolume(1.0f, 1.0f);
		    sd_bg1.setLooping(true);
		}
		
		if(sd_bg2==null)
		{
			sd_bg2=MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.bg2);
		    sd_bg2.setVolume(1.0f, 1.0f);
			sd_bg2.setLooping(true);
		}
		
		if(sd_coverbg==null)
		{
			sd_coverbg=MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.coverbg);
		    sd_coverbg.setVolume(1.0f, 1.0f);
			sd_coverbg.setLooping(true);
		}
	}
	
	void releaseSounds()
	{
		if(sd_startmusic!=null)
		{
			// The player is stopped before release, and the field is nulled afterwards so
			// loadSounds recreates it.
			sd_startmusic.stop();
			sd_startmusic.release();
			sd_startmusic=null;
		}
		
		if(sd_bg1!=null)
		{
			sd_bg1.stop();
			sd_bg1.release();
			sd_bg1=null;		
		}
		
		if(sd_bg2!=null)
		{
			sd_bg2.stop();
			sd_bg2.release();
			sd_bg2=null;
		}
		
		if(sd_coverbg!=null)
		{
			sd_coverbg.stop();
			sd_coverbg.release();
			sd_coverbg=null;			
		}
	}
	
	private void preloadSoundEffect()
	{
		// Loads the short effects ahead of use so that their first playback, such as the button
		// sound in the menus, does not wait on loading.
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.button);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.dbdown);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.knock2);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.mousehurt);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.playerdown);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.playerstop);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.star1);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.star2);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.star3);
	}
	
	public static class LogoLayer extends CCLayer
	{
		/**
		 * Counts draw calls. Because the test below uses equality, the scene switch fires once
		 * even if frames are drawn before the replacement takes effect.
		 */
		private int m_nTick;
		
        @Override
		public void onExit()
		{
	    	removeAllChildren(true);
	    	
			super.onExit();
		}
        
		public LogoLayer()
		{			
    	    CCSprite sp=CCSprite.sprite("logo.png");
		    sp.setScaleX(G.scaled_width);
    	    sp.setScaleY(G.scaled_height);
    	    
    	    sp.setPosition(G.camera_width/2, G.camera_height/2);
    	    addChild(sp,0);
    	    
		}
        
	    // leaves the logo after 40 frames
	    @Override
	    public void draw(GL10 glU)
	    {
	    	m_nTick++;
	    	if(m_nTick==40)
	    	{
	    		goToLog();
	    	}
	    }
		
		private void goToLog()
		{			
		    CCScene scene = CCScene.node();
		    scene.addChild(new LoadScene(), -1);
	        CCDirector.sharedDirector().replaceScene(scene);
		}
	}
}
