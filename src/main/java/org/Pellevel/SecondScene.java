/*
 * Plays a ten-second intro where a gift and an animated mouse follow curved paths, then switches
 * to MenuScene. The constructor starts both ten-second actions and a ten-second timer together, so
 * the timer fires as the paths end. The timer (actionTime) and the skip button (actionSkip) run
 * the same switch steps.
 */
package org.Pellevel;

import org.Telvolor.R;
import org.cocos2d.actions.CCActionManager;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCBezierTo;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;

public class SecondScene extends CCLayer {
	CCMenuItem skip_item;
	/**
	 * Kept as fields so the switch handlers can stop their running actions.
	 */
	CCSprite spGift, spMouse;
	
	@Override
	public void onExit() {
		// Cancels the timer started in the constructor, matched by method name.
		unschedule("actionTime");
		removeAllChildren(true);

		super.onExit();
	}
	
	public SecondScene() {
		// Drops every cached texture and running action left from the previous scene before any
		// sprite here is built.
		CCTextureCache.sharedTextureCache().removeAllTextures();
		CCActionManager.sharedManager().removeAllActions();
		setIsTouchEnabled(true);
		
		if(G.gfMusic)
			Mouse.sd_bg2.start();
		
		CCSprite spBg = CCSprite.sprite("secondBg.png");
		spBg.setScaleX(G.scaled_width);
		spBg.setScaleY(G.scaled_height);
		spBg.setPosition(G.camera_width/2, G.camera_height/2);
		addChild(spBg);
		
		CCSprite tmp1 = CCSprite.sprite("skip.png");
		CCSprite tmp2 = CCSprite.sprite("skipD.png");
		// The selector is a string looked up by name, so renaming actionSkip breaks the button.
		skip_item = CCMenuItemSprite.item(tmp1, tmp2, this, "actionSkip");
		skip_item.setScaleX(G.scaled_width);
		skip_item.setScaleY(G.scaled_height);
		skip_item.setPosition(G.camera_width*0.85f, G.camera_height*0.15f);
		CCMenu menu = CCMenu.menu(skip_item);
		// At the origin the item's position reads in layer coordinates; z 10 keeps it above the
		// gift (1) and mouse (2).
		menu.setPosition(0, 0);
		addChild(menu, 10);
		
		spGift = CCSprite.sprite("gift.png");
		spGift.setScaleX(G.scaled_width*0.15f);
		spGift.setScaleY(G.scaled_height*0.15f);
		spGift.setPosition(0, 45*G.scaled_height);
		addChild(spGift, 1);
		
		CCBezierConfig bezier = new CCBezierConfig();
		bezier.controlPoint_1 = CGPoint.make(0, 40*G.scaled_height);
		bezier.controlPoint_2 = CGPoint.make(105*G.scaled_width, 90*G.scaled_height);
		bezier.endPosition = CGPoint.make(245*G.scaled_width, 100*G.scaled_height);
		
		CCBezierTo bezierTo = CCBezierTo.action(10, bezier);
		spGift.runAction(bezierTo);

		spMouse = CCSprite.sprite("mouse1.png");
		spMouse.setScaleX(G.scaled_width);
		spMouse.setScaleY(G.scaled_height);
		// Starts just off the left edge: the center sits half a scaled width left of x = 0.
		spMouse.setPosition(-spMouse.getContentSize().width/2.0f*G.scaled_width, 45*G.scaled_height);
		addChild(spMouse, 2);

		// the same bezier config is reused for the mouse path, offset by half its width
		bezier.controlPoint_1.set(-spMouse.getContentSize().width/2.0f*G.scaled_width, 45*G.scaled_height);
		bezier.controlPoint_2.set(100*G.scaled_width-spMouse.getContentSize().width/2.0f*G.scaled_width, 95*G.scaled_height);
		bezier.endPosition.set(240*G.scaled_width-spMouse.getContentSize().width/2.0f*G.scaled_width, 105*G.scaled_height);

		// mouse1 is the first frame; the loop adds 39 more cycling i%5+1 (i=1 gives mouse2, i=4
		// mouse5, i=5 mouse1), 40 frames in all.
		CCAnimation animation = CCAnimation.animation("mouse1.png");
		for(int i=1; i<40; i++)
			animation.addFrame(String.format("mouse%d.png", i%5+1));
		
		// Path and frame animation run at once for 10 s each; false leaves the last frame showing.
		CCSpawn action1 = CCSpawn.actions(CCBezierTo.action(10, bezier), CCAnimate.action(10, animation, false));

		spMouse.runAction(action1);
		
		// The first firing lines up with the end of both 10-second actions.
		schedule("actionTime", 10.0f);
	}
	
	public void actionTime(float dt) {
		if(G.gfMusic) {
			Mouse.sd_bg2.pause();
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.button);
		}
		
			CCScene scene = CCScene.node();
			scene.addChild(new MenuScene(), -1);
			CCDirector.sharedDirector().replaceScene(scene);
			spGift.stopAllActions();
			spMouse.stopAllActions();
	}
	
	public void actionSkip(Object sender) {
		if(G.gfMusic) {
			Mouse.sd_bg2.pause();
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.button);
		}

		CCScene scene = CCScene.node();
		scene.addChild(new MenuScene(), -1);
		CCDirector.sharedDirector().replaceScene(scene);
		spGift.stopAllActions();
		spMouse.stopAllActions();
	}
}
