/*
 * Builds an animated title screen. The constructor clears the shared texture cache and action
 * manager, then over 0.7 s slides the title logo, mouse sprite, ground and start button into
 * place, while the level, shop and music items wait off-screen on the left. Two seconds later
 * loadProc runs once: it shows the meteor emitter, slides the side items in and schedules
 * mouseProc every 0.2 s. mouseProc animates the mouse through seven preloaded frames and drifts
 * the emitter rightward. Menu callbacks are bound by method-name strings, so renaming any action
 * method silently breaks its button; the music toggle flips the shared G.gfMusic flag.
 */
package org.Pellevel;

import org.Telvolor.R;
import org.cocos2d.actions.CCActionManager;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.particlesystem.CCParticleMeteor;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;

public class LoadScene extends CCLayer {
	CCSprite spTitle;
	CCSprite spMouse;
	CCSprite spCoverBgB;

	// スタートボタン
	CCMenuItem start_item;
	CCMenuItem level_item;
	CCMenuItem shopping_item;
	CCMenuItemToggle music_item;

	/**
	 * Frames mouse01.png to mouse07.png, filled by the loop near the end of the constructor; the
	 * size 7 must match that loop bound and the wrap test in mouseProc.
	 */
	CCTexture2D[] mouseTex = new CCTexture2D[7];
	/**
	 * Index of the next frame mouseProc shows, kept in 0..6.
	 */
	int mnMouseNum;

	CCParticleSystem emmiter;

	public LoadScene() {
		// タイトルで使用していた、画像のキャッシュをクリア
		CCTextureCache.sharedTextureCache().removeAllTextures();
		CCActionManager.sharedManager().removeAllActions();

		CCSprite sp;
		CCMoveTo moveAction;

		setIsTouchEnabled(true);

		if (G.gfMusic) {
			Mouse.sd_bg1.start();
		}

		// 背景ジャンクション
		sp = CCSprite.sprite("coverBgA.png");
		sp.setScaleX(G.scaled_width);
		sp.setScaleY(G.scaled_height);
		sp.setPosition(G.camera_width / 2, G.camera_height / 2);
		addChild(sp);

		// タイトルロゴ
		spTitle = CCSprite.sprite("title.png");
		spTitle.setScaleX(G.scaled_width);
		spTitle.setScaleY(G.scaled_height);
		spTitle.setPosition(G.camera_width / 2,
				360 * G.scaled_height);

		addChild(spTitle);

		moveAction = CCMoveTo.action(
				0.7f,
				CGPoint.make(G.camera_width / 2,
						270 * G.scaled_height));
		spTitle.runAction(moveAction);

		// マウス
		spMouse = CCSprite.sprite("mouse01.png");
		spMouse.setScaleX(G.scaled_width);
		spMouse.setScaleY(G.scaled_height);
		// Starting y is minus half the sprite height, which puts the mouse just below the bottom
		// edge; it then rises to 145.5 scaled.
		spMouse.setPosition(224 * G.scaled_width, -spMouse
				.getContentSize().height
				/ 2.0f
				* G.scaled_height);
		addChild(spMouse, 2);

		moveAction = CCMoveTo.action(0.7f, CGPoint.make(
				224 * G.scaled_width, 145.5f * G.scaled_height));
		spMouse.runAction(moveAction);

		// ──地面
		spCoverBgB = CCSprite.sprite("coverBgB.png");
		spCoverBgB.setScaleX(G.scaled_width);
		spCoverBgB.setScaleY(G.scaled_height);
		spCoverBgB.setPosition(240 * G.scaled_width,
				-(spCoverBgB.getContentSize().height / 2.0f - 14.5f)
						* G.scaled_height);
		addChild(spCoverBgB, 1);

		moveAction = CCMoveTo.action(0.7f, CGPoint.make(
				240 * G.scaled_width, 160 * G.scaled_height));
		spCoverBgB.runAction(moveAction);

		// ──バナーメニュー
		// スタートボタン
		CCSprite tmp1 = CCSprite.sprite("startA.png");
		CCSprite tmp2 = CCSprite.sprite("startIn.png");

		start_item = CCMenuItemSprite.item(tmp1, tmp2, this, "actionStart");
		start_item.setScale(G.scaled_width);

		// y -284.5 starts the button below the screen; the move below brings it to 30.
		start_item.setPosition(390 * G.scaled_width, -284.5f
				* G.scaled_height);

		moveAction = CCMoveTo.action(0.7f, CGPoint.make(
				390 * G.scaled_width, 30 * G.scaled_height));
		start_item.runAction(moveAction);

		// ゲームセンター
		tmp1 = CCSprite.sprite("Level.png");
		tmp2 = CCSprite.sprite("LevelD.png");

		level_item = CCMenuItemSprite.item(tmp1, tmp2, this,
				"actionGameCenter");
		level_item.setScale(G.scaled_width);
		// x -40 keeps this item off-screen left; loadProc moves it to x 40.
		level_item.setPosition(-40 * G.scaled_width,
				150 * G.scaled_height);

		// ショップボタン
		tmp1 = CCSprite.sprite("shopping.png");
		tmp2 = CCSprite.sprite("shoppingD.png");
		shopping_item = CCMenuItemSprite.item(tmp1, tmp2, this,
				"actionShopping");
		shopping_item.setScale(G.scaled_width);
		shopping_item.setPosition(-40 * G.scaled_width,
				90 * G.scaled_height);

		// ミュージックスイッチ
		music_item = CCMenuItemToggle.item(this, "actionMusic", CCMenuItemImage
				.item("musicMenu.png", "musicMenuD.png"), CCMenuItemImage.item(
				"musicoff.png", "musicoffD.png"));
		music_item.setScale(G.scaled_width);
		music_item.setPosition(-40 * G.scaled_width,
				30 * G.scaled_height);
		// Index 0 is the music-on image and index 1 the musicoff image, so the toggle matches the
		// flag on entry.
		if (G.gfMusic) {
			music_item.setSelectedIndex(0);
		} else {
			music_item.setSelectedIndex(1);
		}

		CCMenu menu = CCMenu.menu(start_item, level_item, shopping_item,
				music_item);
		// With the menu at the origin, item positions are in layer coordinates.
		menu.setPosition(0, 0);
		addChild(menu, 1);

		for (int i = 0; i < 7; i++)
			mouseTex[i] = CCTextureCache.sharedTextureCache().addImage(
					String.format("mouse%02d.png", i + 1));

		mnMouseNum = 0;

		emmiter = CCParticleMeteor.node();

		emmiter.setGravity(CGPoint.ccp(-100 * G.scaled_width, 0));
		// Only when the emitter source is the zero point is it moved to the left edge at height
		// 320 scaled.
		if (CGPoint.equalToPoint(emmiter.getSource(), CGPoint.zero())) {
			emmiter.setPosition(0, 320 * G.scaled_height);
		}
		emmiter.setVisible(false);
		emmiter.setLife(3);
		addChild(emmiter, 10);

		// loadProc first fires after 2 seconds.
		schedule("loadProc", 2);
	}

	@Override
	public void onExit() {
		unschedule("mouseProc");
		this.removeAllChildren(true);
		super.onExit();
	}

	public void loadProc(float dt) {
		emmiter.setVisible(true);
		spMouse.stopAllActions();
		spCoverBgB.stopAllActions();

		CCMoveTo moveAction = CCMoveTo.action(0.5f, CGPoint.make(
				40 * G.scaled_width, 150 * G.scaled_height));
		level_item.runAction(moveAction);

		moveAction = CCMoveTo.action(0.5f, CGPoint.make(
				40 * G.scaled_width, 90 * G.scaled_height));
		shopping_item.runAction(moveAction);

		moveAction = CCMoveTo.action(0.5f, CGPoint.make(
				40 * G.scaled_width, 30 * G.scaled_height));
		music_item.runAction(moveAction);

		// Unscheduling here makes loadProc a one-shot.
		unschedule("loadProc");

		schedule("mouseProc", 0.2f);
	}

	public void mouseProc(float dt) {
		// Example: at index 6 mouse07 is shown, the index becomes 7, exceeds 6 and resets to 0, so
		// one cycle takes 7 ticks, 1.4 s.
		spMouse.setTexture(mouseTex[mnMouseNum]);
		mnMouseNum++;
		if (mnMouseNum > 6) {
			mnMouseNum = 0;
		}

		// Moves 5 scaled units per 0.2 s tick, about 25 per second, and re-pins y to 320 scaled.
		emmiter.setPosition(emmiter.getPosition().x + 5
				* G.scaled_width, G.scaled_height * 320);
		// Wrapping only past 110% of the camera width lets the trail leave the screen before
		// restarting at x 0.
		if (emmiter.getPosition().x > G.camera_width * 1.1f) {
			emmiter
					.setPosition(0, G.scaled_height
							* 320);
		}
	}

	public void actionStart(Object o) {
		if (G.gfMusic) {
			// The background track is paused only when music is on, since it plays only then.
			Mouse.sd_bg1.pause();
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity().getApplicationContext(),
					R.raw.button);
		}
		CCScene scene = CCScene.node();

		scene.addChild(new StartScene(), -1);

		CCDirector.sharedDirector().replaceScene(scene);
	}

	/**
	 * Only plays the click sound; no scene change follows.
	 */
	public void actionGameCenter(Object o) {
		if (G.gfMusic) {
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity().getApplicationContext(),
					R.raw.button);
		}
	}

	/**
	 * Like actionGameCenter, it only clicks.
	 */
	public void actionShopping(Object o) {
		if (G.gfMusic) {
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity().getApplicationContext(),
					R.raw.button);
		}
	}

	public void actionMusic(Object o) {
		// The flag flips first, so the branch tests the new state: turning on clicks then starts
		// the track, turning off pauses it then clicks.
		G.gfMusic = !G.gfMusic;
		if (G.gfMusic) {
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity().getApplicationContext(),
					R.raw.button);
			Mouse.sd_bg1.start();
		} else {
			Mouse.sd_bg1.pause();
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity().getApplicationContext(),
					R.raw.button);
		}
	}
}
