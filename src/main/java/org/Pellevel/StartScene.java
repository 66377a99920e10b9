/*
 * Runs the opening intro: the constructor clears caches, starts music, adds the background and a
 * skip button, then arms a one-second timer. Each timed step adds one picture and arms the next,
 * so pictures appear about a second apart, ending with a gift dropping in. The picture fields are
 * shared because each step stops the actions of the picture added before it, so the steps must run
 * in order.
 */
package org.Pellevel;

import org.Telvolor.R;
import org.cocos2d.actions.CCActionManager;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;

public class StartScene extends CCLayer {
	CCSprite spBg;
	CCSprite spPic1, spPic2, spPic3, spPic4;
	CCParticleSystem emmiter;
	
	@Override
	public void onExit() {
		removeAllChildren(true);
		super.onExit();
	}
	
	public StartScene() {
		CCTextureCache.sharedTextureCache().removeAllTextures();
		CCActionManager.sharedManager().removeAllActions();
		setIsTouchEnabled(true);

		if(G.gfMusic)
			Mouse.sd_bg2.start();
		
		spBg = CCSprite.sprite("startbg.png");
		spBg.setScaleX(G.scaled_width);
		spBg.setScaleY(G.scaled_height);
		spBg.setPosition(G.camera_width/2, G.camera_height/2);
		addChild(spBg);
		
		CCSprite tmp1 = CCSprite.sprite("skip.png");
		CCSprite tmp2 = CCSprite.sprite("skipD.png");
		CCMenuItem skip_item = CCMenuItemSprite.item(tmp1, tmp2, this, "actionSkip");
		skip_item.setScaleX(G.scaled_width);
		skip_item.setScaleY(G.scaled_height);
		skip_item.setPosition(G.camera_width*0.85f, G.camera_height*0.15f);
		CCMenu menu = CCMenu.menu(skip_item);
		menu.setPosition(0, 0);
		addChild(menu, 10);
		
		schedule("schedule1", 1);
	}
	
	/**
	 * Adds the first picture at three times normal scale, tilted -35 degrees, and shrinks it to
	 * normal over 0.3 s.
	 */
	public void schedule1(float dt) {
		spPic1 = CCSprite.sprite("pic1.png");
		spPic1.setScaleX(G.scaled_width*3);
		spPic1.setScaleY(G.scaled_height*3);
		spPic1.setPosition(G.camera_width*0.25f, G.camera_height*0.6f);
		spPic1.setRotation(-35.0f);
		addChild(spPic1, 1);
		
		CCScaleTo scaleTo = CCScaleTo.action(0.3f, G.scaled_width, G.scaled_height);
		CCSequence action = CCSequence.actions(scaleTo);
		spPic1.runAction(action);
		
		// Arms the next step and cancels this one, so each step runs only once.
		schedule("schedule2", 1);
		unschedule("schedule1");
	}
	
	public void schedule2(float dt) {
		// Ends any scale action left on the picture that schedule1 set.
		spPic1.stopAllActions();
		
		spPic2 = CCSprite.sprite("pic2.png");
		spPic2.setScaleX(G.scaled_width*3);
		spPic2.setScaleY(G.scaled_height*3);
		spPic2.setPosition(G.camera_width*0.75f, G.camera_height*0.6f);
		spPic2.setRotation(35.0f);
		// Z order rises each step (1 to 4) so new pictures draw over earlier ones; the skip menu
		// at 10 stays on top.
		addChild(spPic2, 2);
		
		CCScaleTo scaleTo = CCScaleTo.action(0.3f, G.scaled_width, G.scaled_height);
		CCSequence action = CCSequence.actions(scaleTo);
		spPic2.runAction(action);
		
		schedule("schedule3", 1);
		unschedule("schedule2");
	}
	
	public void schedule3(float dt) {
		spPic2.stopAllActions();
		
		spPic3 = CCSprite.sprite("pic3.png");
		spPic3.setScaleX(G.scaled_width*3);
		spPic3.setScaleY(G.scaled_height*3);
		// Unlike the first two, y is a fixed 100 scaled units, not a share of camera height.
		spPic3.setPosition(G.camera_width*0.5f, 100*G.scaled_height);
		spPic3.setRotation(35.0f);
		addChild(spPic3, 3);
		
		CCScaleTo scaleTo = CCScaleTo.action(0.3f, G.scaled_width, G.scaled_height);
		CCSequence action = CCSequence.actions(scaleTo);
		spPic3.runAction(action);
		
		schedule("schedule4", 1);
		unschedule("schedule3");
	}

	public void schedule4(float dt) {
		spPic3.stopAllActions();

		spPic4 = CCSprite.sprite("gift.png");
		spPic4.setScaleX(G.scaled_width);
		spPic4.setScaleY(G.scaled_height);
		// Starts above the visible area at 1.5 camera heights so the move slides it into view.
		spPic4.setPosition(G.camera_width*0.5f, G.camera_height*1.5f);
		addChild(spPic4, 4);

		CCMoveTo moveTo = CCMoveTo.action(0.8f, CGPoint.make(G.camera_width*0.5f, 150*G.scaled_height));
		CCSequence action = CCSequence.actions(moveTo);
		spPic4.runAction(action);
		
		// No next step is armed, so the chain ends here.
		unschedule("schedule4");
	}

	/**
	 * Called by the skip button by name; when G.gfMusic is set it pauses Mouse.sd_bg2 and plays
	 * the button sound, then replaces the scene with one holding SecondScene.
	 */
	public void actionSkip(Object sender) {
		if(G.gfMusic) {
			Mouse.sd_bg2.pause();
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.button);
		}

		CCScene scene = CCScene.node();
		scene.addChild(new SecondScene(), -1);
		CCDirector.sharedDirector().replaceScene(scene);
	}
	
}
