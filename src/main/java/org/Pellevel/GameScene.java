package org.Pellevel;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.Iterator;

import org.Telvolor.R;
import org.cocos2d.actions.CCActionManager;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class GameScene extends CCLayer {
	final float PTM_RATIO;
	CCSprite spMouse, tmpTouch_1, tmpTouch_2;
	CCSprite spPipeFrom1, spPipeFrom2, spPipeTo1, spPipeTo2;
	CCSprite[] tmp1 = new CCSprite[2];
	CCSprite[] tmp2 = new CCSprite[2];
	CCSprite[] tmp3 = new CCSprite[2];
	CCSprite spBar, spBottomBar, spBottomBarD, spArrow;
	CCSprite topbar, bottombar1, bottombar2, jigBar1, jigBar2,
			saw, ball, lineBar1, lineBar2, box;
	CCSprite spMovePower1, spMovePower2, spMovePowerLine1,
			spMovePowerLine2;
	CCSprite spSelector, spSelector1, spSelector2, spRot;
	Body selectorBody1, selectorBody2,
			staticBody, ballBody,
			barBody1, barBody2, mouseBody, moveBody1,
			moveBody2, moveBody3, moveBody4;
	Joint joint1, joint2;
	Joint selectorJoint,
			barJoint, barJoint1, barJoint2;
	Shape ballShape, mouseShape;
	int mnMouseBodySpeed;
	boolean mfMouseStop;

	Fixture[] fixture1 = new Fixture[4];
	Fixture[] fixture2 = new Fixture[4];
	Fixture[] fixture3 = new Fixture[4];
	Fixture[] fixture4 = new Fixture[4];

	int nbarflag, nbarflag14;

	boolean boxflag, barflag, boxflag_;

	int mnSegPntNum;
	Body[] carBody = new Body[3];
	CCSprite[] carSprite = new CCSprite[3];
	boolean[] bfMoving = new boolean[3];

	CGPoint[] mnSegPnt = new CGPoint[40];

	World world;

	/**
	 * A slope ratio converted to degrees, about 6.09.
	 */
	float d = (float) (Math.atan(0.10666666666666667) * 180.0 / Math.PI);
	boolean nJigBarFlag1, nJigBarFlag2;
	boolean nLineBarFlag1, nLineBarFlag2;
	CCMenuItem movePower1, movePower2;
	CGRect mTargetRect;
	CCRepeatForever actionMouseGo, actionMouseStop;

	CGPoint pntRot = CGPoint.ccp(0, 0);
	boolean isPower, isRot;
	int mnTimeCount;
	ArrayList<CCSprite> lineAnimation_array;
	CCLabelAtlas lblTimeNum;

	Body addBar(Vector2 boxOffset) {

		// Mass and lengths scale with screen size and are divided by PTM_RATIO, so they are in
		// Box2D units. With scaled_width 1, 70 px becomes 2.1875.
		float mass = 100000f * G.scaled_width / PTM_RATIO;
		Vector2 a = new Vector2(70 * G.scaled_width / PTM_RATIO,
				0);
		Vector2 b = new Vector2(0, 0);

		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.DynamicBody;
		bodyDef.position.set(boxOffset);

		Body body = world.createBody(bodyDef);

		MassData data = new MassData();
		data.mass = mass;
		// The segment runs from the body origin out to a, so the inertia is about one end of the
		// bar rather than its middle.
		data.I = (float) getMomentForSegment(mass, a, b);
		body.setMassData(data);

		EdgeShape edgeShape = new EdgeShape();
		edgeShape.set(a.x, a.y, b.x, b.y);
		edgeShape.setRadius(5 * G.scaled_width / PTM_RATIO);

		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = edgeShape;
		fixtureDef.restitution = 0.2f;
		fixtureDef.friction = 0f;
		// Density stays at its default of 0, so creating the fixture does not recompute mass and
		// replace the MassData set above. Setting a density here would override that mass.
		body.createFixture(fixtureDef);

		return body;
	}

	// Moment of inertia of a thin rod from a to b about the body origin
	private float getMomentForSegment(float m, Vector2 a, Vector2 b) {
		float length = G.sub(b, a).len();
		Vector2 offset = G.mul(G.add(a, b), 0.5f);
		// Parallel-axis rule: rod about its centre plus m times the squared distance to the
		// centre. For a=(2.1875,0), b=(0,0): 2.1875²/12 ≈ 0.399 plus 1.09375² ≈ 1.196 gives ≈
		// 1.595·m, the same as L²/3 for a rod turning about its end.
		return (float) (m * (length * length / 12.0f + offset.len2()));
	}

	private Body addLever(Vector2 pos, Vector2 boxOffset) {

		float mass = 100000f * G.scaled_width / PTM_RATIO;
		// The lever hangs 50 scaled pixels below its origin. Its length uses scaled_height, while
		// its radius and mass use scaled_width.
		Vector2 a = new Vector2(0,
				-50f * G.scaled_height / PTM_RATIO);
		Vector2 b = new Vector2(0, 0);

		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.DynamicBody;
		// Unlike addBar, the body starts at pos shifted by boxOffset.
		bodyDef.position.set(G.add(pos, boxOffset));

		Body body = world.createBody(bodyDef);

		MassData data = new MassData();
		data.mass = mass;
		data.I = (float) getMomentForSegment(mass, a, b);
		body.setMassData(data);

		EdgeShape edgeShape = new EdgeShape();

		edgeShape.set(a.x, a.y, b.x, b.y);
		edgeShape.setRadius(5 * G.scaled_width / PTM_RATIO);

		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = edgeShape;
		fixtureDef.restitution = 0.2f;
		fixtureDef.friction = 0f;

		body.createFixture(fixtureDef);

		return body;

	}

	public GameScene() {
		// Pixels per Box2D unit. Every pixel length handed to the physics world is divided by
		// this.
		PTM_RATIO = 32.0f;
		// The texture cache and action manager are shared. Clearing them here also affects any
		// scene still running while this one is built, such as the scene whose actionRestart or
		// actionNext creates this one.
		CCTextureCache.sharedTextureCache().removeAllTextures();
		CCActionManager.sharedManager().removeAllActions();
		setIsTouchEnabled(true);

		if (G.gfMusic)
			Mouse.sd_coverbg.start();

		isPower = false;
		isRot = false;
		lineAnimation_array = new ArrayList<CCSprite>();

		CCSprite spBg = CCSprite.sprite("levelB1.png");
		spBg.setScaleX(G.scaled_width);
		spBg.setScaleY(G.scaled_height);
		spBg.setPosition(G.camera_width / 2,
				G.camera_height / 2);
		addChild(spBg);

		CCMenuItemToggle push_item = CCMenuItemToggle.item(this,
				"actionPush", CCMenuItemImage.item("push.png",
						"pushD.png"), CCMenuItemImage.item("resume.png",
						"resumeD.png"));
		push_item.setScale(G.scaled_width);
		push_item.setPosition(34 * G.scaled_width, 291.5f
				* G.scaled_height);
		// Starts true to match the toggle's first image. actionPush flips it and starts or stops
		// "step" to match.
		mfPush = true;

		CCSprite tmp1 = CCSprite.sprite("reStartM.png");
		CCSprite tmp2 = CCSprite.sprite("reStartMD.png");
		CCMenuItem restart_item = CCMenuItemSprite.item(tmp1, tmp2, this,
				"actionRestart");
		restart_item.setScale(G.scaled_width);
		restart_item.setPosition(74 * G.scaled_width, 291.5f
				* G.scaled_height);

		tmp1 = CCSprite.sprite("menu.png");
		tmp2 = CCSprite.sprite("menuD.png");
		CCMenuItem menu_item = CCMenuItemSprite.item(tmp1, tmp2, this,
				"actionBack");
		menu_item.setScale(G.scaled_width);
		menu_item.setPosition(446 * G.scaled_width, 291.5f
				* G.scaled_height);

		CCMenu menu = CCMenu.menu(push_item, restart_item, menu_item);
		menu.setPosition(0, 0);
		addChild(menu, 10);

		CCSprite spTemp = CCSprite.sprite("time.png");
		spTemp.setScaleX(G.scaled_width);
		spTemp.setScaleY(G.scaled_height);
		spTemp.setPosition(140 * G.scaled_width, 295
				* G.scaled_height);
		addChild(spTemp, 10);

		// The countdown starts at 500, and the label is built from that value.
		mnTimeCount = 500;

		// Glyphs in nn.png are 11x15 cells, with the first cell mapped to '0'.
		lblTimeNum = CCLabelAtlas.label(String.format("%d",
				mnTimeCount), "nn.png", 11, 15, '0');
		lblTimeNum.setScaleX(G.scaled_width);
		lblTimeNum.setScaleY(G.scaled_height);
		lblTimeNum.setPosition(165 * G.scaled_width, 293
				* G.scaled_height);
		lblTimeNum.setAnchorPoint(0, 0.5f);
		addChild(lblTimeNum, 10);

		CCLabelAtlas levelNum = CCLabelAtlas.label(String.format("%d",
				G.gnLevelNum), "waveNumber.png", 16, 26, '0');
		levelNum.setScaleX(G.scaled_width);
		levelNum.setScaleY(G.scaled_height);
		levelNum.setPosition(380 * G.scaled_width, 285
				* G.scaled_height);
		levelNum.setAnchorPoint(0.5f, 0.5f);
		addChild(levelNum, 10);

		setPipe();
		setArrow();
		setLevelp();
		setMouseLevel();

		init_level();

	}

	@Override
	public void onExit() {
		lineAnimation_array.clear();

		// This is the same set of scheduled selectors that actionBack, actionRestart and
		// actionNext stop.
		this.unschedule("lineAnimation");
		this.unschedule("timeCount");
		this.unschedule("arrowCount");
		this.unschedule("step");
		this.unschedule("game_proc1");
		this.unschedule("game_proc2");
		this.unschedule("game_proc3");

		// Joints are destroyed and nulled before the bodies. Destroying a body also removes its
		// joints, so the handles would no longer be valid after that.
		if (joint1 != null)
			world.destroyJoint(joint1);
		joint1 = null;

		if (joint2 != null)
			world.destroyJoint(joint2);
		joint2 = null;

		if (selectorJoint != null)
			world.destroyJoint(selectorJoint);
		selectorJoint = null;

		if (barJoint1 != null)
			world.destroyJoint(barJoint1);
		barJoint1 = null;

		if (barJoint2 != null)
			world.destroyJoint(barJoint2);
		barJoint2 = null;

		if (barJoint != null)
			world.destroyJoint(barJoint);
		barJoint = null;

		if (world != null) {
			Iterator<Body> arrayBody = world.getBodies();
			while (arrayBody.hasNext()) {
				Body b = arrayBody.next();
				world.destroyBody(b);
			}
		}

		removeAllChildren(true);
		super.onExit();
	}

	public void actionBack(Object sender) {
		if (G.gfMusic) {
			Mouse.sd_coverbg.pause();
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity()
							.getApplicationContext(), R.raw.button);
		}

		// The score is saved before the scheduled callbacks stop and the scene is replaced.
		save_score();

		this.stopAllActions();

		lineAnimation_array.clear();

		this.unschedule("lineAnimation");
		this.unschedule("timeCount");
		this.unschedule("arrowCount");
		this.unschedule("step");
		this.unschedule("game_proc1");
		this.unschedule("game_proc2");
		this.unschedule("game_proc3");

		CCScene scene = CCScene.node();
		scene.addChild(new MenuScene(), -1);
		CCDirector.sharedDirector().replaceScene(scene);
	}

	boolean mfPush;

	public void actionPush(Object sender) {
		if (G.gfMusic) {
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity()
							.getApplicationContext(), R.raw.button);
		}
		// The first press (mfPush true→false) pauses the physics step, and the next press resumes
		// it.
		mfPush = !mfPush;
		if (mfPush == false)
			this.unschedule("step");
		else
			this.schedule("step");
	}

	public void actionRestart(Object sender) {
		if (G.gfMusic) {
			Mouse.sd_coverbg.pause();
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity()
							.getApplicationContext(), R.raw.button);
		}
		save_score();

		this.stopAllActions();

		lineAnimation_array.clear();

		this.unschedule("lineAnimation");
		this.unschedule("timeCount");
		this.unschedule("arrowCount");
		this.unschedule("step");
		this.unschedule("game_proc1");
		this.unschedule("game_proc2");
		this.unschedule("game_proc3");

		CCScene scene = CCScene.node();
		scene.addChild(new GameScene(), -1);
		CCDirector.sharedDirector().replaceScene(scene);
	}

	public void actionNext(Object sender) {
		if (G.gfMusic) {
			Mouse.sd_coverbg.pause();
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity()
							.getApplicationContext(), R.raw.button);
		}
		save_score();

		this.stopAllActions();

		lineAnimation_array.clear();

		this.unschedule("lineAnimation");
		this.unschedule("timeCount");
		this.unschedule("arrowCount");
		this.unschedule("step");
		this.unschedule("game_proc1");
		this.unschedule("game_proc2");
		this.unschedule("game_proc3");

		// Level and unlock counters are both capped at 40, so calling this on level 40 reloads
		// level 40.
		G.gnLevelNum++;
		if (G.gnLevelNum > 40)
			G.gnLevelNum = 40;

		G.gnUnLockNum++;
		if (G.gnUnLockNum > 40)
			G.gnUnLockNum = 40;
		CCScene scene = CCScene.node();
		scene.addChild(new GameScene(), -1);
		CCDirector.sharedDirector().replaceScene(scene);
	}

	public void setLevelp() {
		// The level number is not padded, e.g. level 3 loads "levelp3.png". setMouseLevel pads to
		// two digits, giving "MouseLevel03.png".
		CCSprite spTemp = CCSprite.sprite(String.format("levelp%d.png",
				G.gnLevelNum));
		spTemp.setScaleX(G.scaled_width);
		spTemp.setScaleY(G.scaled_height);
		// Centred horizontally, with its bottom edge on y=0 because the centre sits half the
		// scaled height up.
		spTemp.setPosition(G.camera_width / 2, spTemp
				.getContentSize().height
				/ 2 * G.scaled_height);
		// Drawn at z 2, above the MouseLevel image at z 1.
		addChild(spTemp, 2);
	}

	public void setMouseLevel() {
		CCSprite spTemp = CCSprite.sprite(String.format("MouseLevel%02d.png",
				G.gnLevelNum));
		spTemp.setScaleX(G.scaled_width);
		spTemp.setScaleY(G.scaled_height);
		spTemp.setPosition(G.camera_width / 2, spTemp
				.getContentSize().height
				/ 2 * G.scaled_height);
		addChild(spTemp, 1);
	}

	public void setPipe() {
		spPipeFrom1 = CCSprite.sprite("pipe1.png");
		spPipeFrom1.setScaleX(G.scaled_width);
		spPipeFrom1.setScaleY(G.scaled_height);
		spPipeFrom1.setPosition(30 * G.scaled_width,
				200 * G.scaled_height);
		// Pipe1 sprites sit at z 2, above the pipe2 sprites at the default z 0.
		addChild(spPipeFrom1, 2);

		spPipeFrom2 = CCSprite.sprite("pipe2.png");
		spPipeFrom2.setScaleX(G.scaled_width);
		spPipeFrom2.setScaleY(G.scaled_height);
		spPipeFrom2.setPosition(60 * G.scaled_width,
				200 * G.scaled_height);
		addChild(spPipeFrom2);

		spPipeTo1 = CCSprite.sprite("pipe1.png");
		spPipeTo1.setScaleX(G.scaled_width);
		spPipeTo1.setScaleY(G.scaled_height);
		spPipeTo1.setPosition(450 * G.scaled_width,
				200 * G.scaled_height);
		addChild(spPipeTo1, 2);

		spPipeTo2 = CCSprite.sprite("pipe2.png");
		spPipeTo2.setScaleX(G.scaled_width);
		spPipeTo2.setScaleY(G.scaled_height);
		spPipeTo2.setPosition(420 * G.scaled_width,
				200 * G.scaled_height);
		addChild(spPipeTo2);
	}

	public void setArrow() {
		spArrow = CCSprite.sprite("arrow.png");
		spArrow.setScaleX(G.scaled_width);
		spArrow.setScaleY(G.scaled_height);
		spArrow.setPosition(390 * G.scaled_width,
				200 * G.scaled_height);
		addChild(spArrow, 10);
	}

	/**
	 * tmp needs at least two slots. Both sprites share the same position and rotation, and only
	 * tmp[0] starts visible.
	 */
	public void setPower(CCSprite[] tmp, float x, float y, float angle) {
		tmp[0] = CCSprite.sprite("power1.png");
		tmp[0].setScaleX(G.scaled_width);
		tmp[0].setScaleY(G.scaled_height);
		tmp[0].setPosition(G.scaled_width * x,
				G.scaled_height * y);
		tmp[0].setRotation(angle);
		addChild(tmp[0], 1);

		tmp[1] = CCSprite.sprite("power3.png");
		tmp[1].setScaleX(G.scaled_width);
		tmp[1].setScaleY(G.scaled_height);
		tmp[1].setPosition(G.scaled_width * x,
				G.scaled_height * y);
		tmp[1].setRotation(angle);
		addChild(tmp[1], 1);
		// The power3 sprite is added hidden, as the alternate state of power1.
		tmp[1].setVisible(false);
	}

}
