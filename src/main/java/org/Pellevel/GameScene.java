package org.Pellevel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Iterator;

import org.Telvolor.R;
import org.cocos2d.actions.CCActionManager;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * The play layer. It builds each level's pipes, outline and physics parts in init_level, builds
 * the physics world for the mouse and steps it each frame, syncing sprite positions and rotations
 * with their bodies, and its game_proc1 tick applies the per-level physics and sprite updates. Its
 * touch handling starts power actions, moves and toggles sprites, and sets up physics bodies by
 * level.
 *
 * Every position is a design coordinate times G.scaled_width or G.scaled_height. Every physics
 * coordinate is that scaled pixel value divided by PTM_RATIO, the pixels-per-metre ratio of 32,
 * so one world unit is 32 scaled pixels.
 */
public class GameScene extends CCLayer {
	final float PTM_RATIO;
	CCSprite spMouse, tmpTouch_1, tmpTouch_2;
	CCSprite spPipeFrom1, spPipeFrom2, spPipeTo1, spPipeTo2;
	/**
	 * tmp1, tmp2 and tmp3 each hold a pair of sprites. Index 0 is shown before the touch and index
	 * 1 after it.
	 *
	 * Two-slot arrays, one per power item. setPower is handed a whole array, and most levels set
	 * both slots of an array they leave unused to null. Each array needs at least two slots.
	 */
	CCSprite[] tmp1 = new CCSprite[2];
	CCSprite[] tmp2 = new CCSprite[2];
	CCSprite[] tmp3 = new CCSprite[2];
	/** spArrow: the blinking arrow sprite */
	CCSprite spBar, spBottomBar, spBottomBarD, spArrow;
	/**
	 * ball: Disc sprite whose overlap with the mouse enables the switches on levels 12, 21, 22, 23,
	 * 31 and 32.
	 */
	CCSprite topbar, bottombar1, bottombar2, jigBar1, jigBar2,
			saw, ball, lineBar1, lineBar2, box;
	CCSprite spMovePower1, spMovePower2, spMovePowerLine1,
			spMovePowerLine2;
	/** spSelector: the selector button; spRot: the rotator button */
	CCSprite spSelector, spSelector1, spSelector2, spRot;
	/**
	 * mouseBody: the mouse body.
	 *
	 * staticBody: Has to be set before level 25 is built, because that case adds edge fixtures to
	 * it and init_level never assigns it.
	 */
	Body selectorBody1, selectorBody2,
			staticBody, ballBody,
			barBody1, barBody2, mouseBody, moveBody1,
			moveBody2, moveBody3, moveBody4;
	Joint joint1, joint2;
	Joint selectorJoint,
			barJoint, barJoint1, barJoint2;
	Shape ballShape, mouseShape;
	/**
	 * Set to 1 or -1 by the level 12 and 23 switches.
	 *
	 * Within init_level only the level 12/23 case assigns this, setting it to 1 after setupWorld
	 * and before init_MouseArray.
	 */
	int mnMouseBodySpeed;       //老鼠速度
	boolean mfMouseStop;          //老鼠状态（动或者静止）

	/**
	 * Each array holds the four edge fixtures of one body: fixture1 with moveBody1, fixture2 with
	 * moveBody2, fixture3 with moveBody3, fixture4 with moveBody4. Every array needs at least four
	 * slots. The index order follows the order the edges are built in each case.
	 *
	 * Every rebuild destroys and refills all four slots, so none of them may be null when the
	 * rebuild runs.
	 */
	Fixture[] fixture1 = new Fixture[4];
	Fixture[] fixture2 = new Fixture[4];
	Fixture[] fixture3 = new Fixture[4];
	Fixture[] fixture4 = new Fixture[4];

	/**
	 * Tilt direction of the rotator: 0 means none or released, 1 means a negative angle, and 2
	 * means a positive angle.
	 *
	 * nbarflag is read as 1 (move up, or left for the saw) or 2 (move down, or right). Any other
	 * value leaves the controlled part still. nbarflag14 is a direction in levels 14, 18 and 19,
	 * and a stage counter in levels 12 and 23.
	 */
	int nbarflag, nbarflag14;

	boolean boxflag, barflag, boxflag_;

	/**
	 * Number of valid entries at the start of mnSegPnt. init_level sets it to 0 before the switch,
	 * then to the level's point count. Entries past the count are not part of that level's
	 * outline; level 25 deliberately writes indices 22 to 27 beyond its count of 22 for a separate
	 * shape.
	 */
	int mnSegPntNum;
	Body[] carBody = new Body[3];
	CCSprite[] carSprite = new CCSprite[3];
	boolean[] bfMoving = new boolean[3];

	/**
	 * Outline points in scaled pixels. The array must hold at least 34 entries, which is level
	 * 18's count, and at least 28 for level 25's extra outline at indices 22 to 27.
	 */
	CGPoint[] mnSegPnt = new CGPoint[40];

	/**
	 * In init_level this is used only after setupWorld has run in the same case. Each moving part
	 * gets its own body from world.createBody.
	 */
	World world;

	/**
	 * A slope ratio converted to degrees, about 6.09.
	 */
	float d = (float) (Math.atan(0.10666666666666667) * 180.0 / Math.PI);
	boolean nJigBarFlag1, nJigBarFlag2;
	/**
	 * nLineBarFlag1 and nLineBarFlag2 are set true only in the level 17/27 branch, and each one
	 * gates a 3-second scheduled callback. barflag is also set only there, and it is never reset
	 * in game_proc1.
	 */
	boolean nLineBarFlag1, nLineBarFlag2;
	CCMenuItem movePower1, movePower2;
	/**
	 * Goal area in scaled pixels, given as origin x, y plus width and height. init_level replaces
	 * it for every listed level and leaves it as it was for the default case. It is tested against
	 * the mouse rectangle on every tick of every level case.
	 */
	CGRect mTargetRect;
	/**
	 * actionMouseGo: the action that defines how the mouse move; actionMouseStop: the action that
	 * defines how the mouse stop.
	 *
	 * Rebuilt on each mouse toggle, so it holds only the latest loop action.
	 */
	CCRepeatForever actionMouseGo, actionMouseStop;

	/**
	 * Pivot point that rotator and selector angles are measured from.
	 */
	CGPoint pntRot = CGPoint.ccp(0, 0);
	/**
	 * isPower: A flag that checks if the power-shot is pressed; isRot: A flag that checks if the
	 * rotator is used.
	 */
	boolean isPower, isRot;
	int mnTimeCount;
	/**
	 * Must already exist when level 8 is built, since that case appends its two animation frames
	 * here.
	 *
	 * Receives the sprite created at stage 5 of levels 12 and 23.
	 */
	ArrayList<CCSprite> lineAnimation_array;
	/** the timer label */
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
			Array<Body> bodies = new Array<Body>();
			world.getBodies(bodies);
			Iterator<Body> arrayBody = bodies.iterator();
			while (arrayBody.hasNext()) {
				Body b = arrayBody.next();
				world.destroyBody(b);
			}
			world.dispose();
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
		// level 40. A replayed level opens no level past the next one.
		G.gnLevelNum++;
		if (G.gnLevelNum > 40)
			G.gnLevelNum = 40;

		if (G.gnUnLockNum < G.gnLevelNum)
			G.gnUnLockNum = G.gnLevelNum;
		if (G.gnUnLockNum > 40)
			G.gnUnLockNum = 40;
		// Saved after the unlock, so the level just opened stays open.
		save_score();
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

    /**
     * Handles one touch-down, using only the first pointer. Each level-group block below tests the
     * same point, so a single touch can trigger several of them.
     */
    @Override
    public boolean ccTouchesBegan(MotionEvent event ) {
        //触屏点的坐标，转换为OpenGL坐标体系
        CGPoint pointP = new CGPoint() ;
        CGRect rect ;
        CCAnimation animation;
        CCAnimate action ;
        CCSequence seq;
        //将触屏坐标转换为OpenGL坐标体系
        CCDirector.sharedDirector().convertToGL(event.getX(0), event.getY(0), pointP) ;

        // Each tmp array is a pair of sprites. A touch inside [0] hides it, shows [1] and starts
        // the power action. If [0] is non-null, [1] must be non-null too.
        if(tmp1[0]!=null)
        {
            rect=spriteRectMake(tmp1[0]);
            if(rect.contains(pointP.x, pointP.y))
            {
                tmp1[0].setVisible(false);
                tmp1[1].setVisible(true);
                isPower =true;
                actionPower(rect,tmp1[0]);
                tmpTouch_1=tmp1[0];
                tmpTouch_2=tmp1[1];
            }
        }

        // Checked after tmp1, so if both pairs contain the point, tmpTouch_1 and tmpTouch_2 end up
        // holding this pair.
        if(tmp2[0]!=null)
        {
            rect=spriteRectMake(tmp2[0]);
            if(rect.contains(pointP.x, pointP.y))
            {
                tmp2[0].setVisible(false);
                tmp2[1].setVisible(true);
                isPower =true;
                actionPower(rect,tmp2[0]);
                tmpTouch_1=tmp2[0];
                tmpTouch_2=tmp2[1];
            }
        }

        // Last pair checked, so it wins tmpTouch_1 and tmpTouch_2 when rectangles overlap.
        if(tmp3[0]!=null)
        {
            rect=spriteRectMake(tmp3[0]);
            if(rect.contains(pointP.x, pointP.y))
            {
                tmp3[0].setVisible(false);
                tmp3[1].setVisible(true);
                isPower =true;
                actionPower(rect,tmp3[0]);
                tmpTouch_1=tmp3[0];
                tmpTouch_2=tmp3[1];
            }
        }

        ///////////////////////点击老鼠的驱动，停止行进逻辑///////////
        //设置老鼠的响应区域，让老鼠停下来
        rect = spriteRectMake(spMouse);
        if (rect.contains(pointP.x, pointP.y)) {
            // Each touch on the mouse flips between stopped and walking, and the new animation is
            // built from the new state.
            mfMouseStop = !mfMouseStop;

            if (mfMouseStop) {//老鼠要停下来
                if (G.gfMusic) {
                    SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.mousehurt);
                }
                //设置动画
                animation = CCAnimation.animation("mouseStop1.png");
                // Eight frames, mouseStop1 to mouseStop8, loop every 2.0 seconds.
                for (int i = 1; i < 8; i++)
                    animation.addFrame(String.format("mouseStop%d.png", i + 1));
                action = CCAnimate.action(2.0f, animation, false);
                seq = CCSequence.actions(action);
                actionMouseStop = CCRepeatForever.action(seq);
                {
                    // All running actions are stopped first, so the walk loop and the stop loop
                    // never run together on the mouse.
                    spMouse.stopAllActions();
                    spMouse.runAction(actionMouseStop);
                }

            } else {//老鼠要行进

                if (G.gfMusic) {
                    SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.playerstop);
                }
                animation = CCAnimation.animation("mouse1.png");
                // Five frames, mouse1 to mouse5, loop every 0.7 seconds.
                for (int i = 1; i < 5; i++)
                    animation.addFrame(String.format("mouse%d.png", i + 1));
                action = CCAnimate.action(0.7f, animation, false);
                seq = CCSequence.actions(action);
                actionMouseGo = CCRepeatForever.action(seq);

                {
                    spMouse.stopAllActions();
                    spMouse.runAction(actionMouseGo);
                }
            }
        }
        ///////////////////////////////////////////////////////////

        //第17关和第27关
        if(G.gnLevelNum == 17 || G.gnLevelNum == 27){
            // Levels 17 and 27 need at least two entries in lineAnimation_array.
            CCSprite tmp =lineAnimation_array .get(0);
            CGRect tmprect=spriteRectMake(tmp);
            if(tmprect.contains(pointP.x, pointP.y)){
                // The left bar animates only when its line flag is set, and only once.
                // nJigBarFlag1 stays true, so later touches do nothing.
                if((nLineBarFlag1) && (nJigBarFlag1 ==false)){
                    animation=CCAnimation.animation("left_bar1.png");
                    for (int i=1;i<3;i++)
                        animation.addFrame(String.format("left_bar%d.png",i+1));
                    action=CCAnimate.action(0.5f,animation,false);
                    seq=CCSequence.actions(action);
                    jigBar1.runAction(seq);
                    nJigBarFlag1 = true;
                }
            }

            // This local tmp1 hides the field tmp1 for the rest of this block.
            CCSprite tmp1 =lineAnimation_array.get(1);
            tmprect=spriteRectMake(tmp1);
            if(tmprect.contains(pointP.x, pointP.y)){
                if((nLineBarFlag2) && (nJigBarFlag2 ==false)){
                    animation=CCAnimation.animation("right_bar1.png");
                    for (int i=1;i<3;i++)
                        animation.addFrame(String.format("right_bar%d.png",i+1));
                    action=CCAnimate.action(0.5f,animation,false);
                    seq=CCSequence.actions(action);
                    jigBar2.runAction(seq);
                    nJigBarFlag2 = true;
                }
            }
        }
        //////////////////第13、15、16、26关点击旋转轮子///////////////////
        if(G.gnLevelNum == 13 || G.gnLevelNum == 15 || G.gnLevelNum == 16 || G.gnLevelNum == 26){
            // Only these levels set isRot. The disc levels below record pntRot without setting it.
            rect = spriteRectMake(spRot);
            if (rect.contains(pointP.x, pointP.y)) {//点击旋转挡板（轮子）
                pntRot.set(pointP);
                isRot=true;
            }
        }

        //////////////////第14、18、19、28、29关点击圆盘///////////////////
        if(G.gnLevelNum == 14 || G.gnLevelNum == 18 || G.gnLevelNum == 19 || G.gnLevelNum == 28 || G.gnLevelNum == 29){
            //点击旋转圆盘
            rect = spriteRectMake(spRot);
            if (rect.contains(pointP.x, pointP.y)) {//点击旋转挡板（轮子）
                pntRot.set(pointP);
            }
            //点击selector
            rect = spriteRectMake(spSelector);
            if (rect.contains(pointP.x, pointP.y)) {
                pntRot.set(pointP);
            }
            if(G.gnLevelNum == 19 || G.gnLevelNum == 29){
                rect=spriteRectMake(box);
                if(rect.contains(pointP.x, pointP.y)){
                    // boxflag true means the cover has no body yet. It is cleared before the body
                    // is created, so repeated touches create at most one body.
                    if(boxflag){
                        boxflag = false;
                        BodyDef ballBodyDef = new BodyDef();
                        ballBodyDef.type = BodyDef.BodyType.DynamicBody;
                        // Box2D works in world units of 32 pixels. A sprite at x = 320 px becomes
                        // 10.0.
                        ballBodyDef.position.set(
                                box.getPosition().x / PTM_RATIO,
                                box.getPosition().y / PTM_RATIO);
                        ballBody = world.createBody(ballBodyDef);
                        ballBody.setUserData(box);
                        ballShape = new PolygonShape();
                        FixtureDef fd = new FixtureDef();
                        fd.shape = ballShape;
                        fd.restitution = 0.2f;			//回弹比例
                        fd.friction = 0.0f;			//摩擦力
                        ((PolygonShape) ballShape).setAsBox(box.getContentSize().width/2/PTM_RATIO*G.scaled_width,box.getContentSize().height/2/PTM_RATIO*G.scaled_height);
                        ballBody.createFixture(fd);
                        ballShape.dispose();
                    }
                }
            }
        }

        //////////////////第21、31关点击圆盘///////////////////
        if(G.gnLevelNum == 21 || G.gnLevelNum == 31){
            //点击旋转圆盘
            rect = spriteRectMake(spRot);
            if (rect.contains(pointP.x, pointP.y)) {//点击旋转挡板（轮子）
                pntRot.set(pointP);
            }
            CCSprite tmp =lineAnimation_array.get(1);
            rect=spriteRectMake(tmp);
            CGRect rect1=spriteRectMake(spMouse);
            CGRect rect2=spriteRectMake(ball);
            // The switch toggles only while the mouse's rectangle overlaps the ball's rectangle. A
            // touch elsewhere on the switch changes nothing.
            if(rect.contains(pointP.x, pointP.y) && CGRect.intersects(rect1, rect2)){
                boxflag =!boxflag;
                if(boxflag){
                    // Positive x gravity with boxflag true. With scaled_width 1.0 the sideways
                    // pull is 10/32 = 0.3125, against a downward pull of 150/32 = 4.6875 at
                    // scaled_height 1.0.
                    world.setGravity(new Vector2(10*G.scaled_width/PTM_RATIO,-150*G.scaled_height/PTM_RATIO));
                    // Horizontal speed is zeroed and vertical speed kept, so the mouse's sideways
                    // motion comes only from the new gravity.
                    mouseBody.setLinearVelocity(0, mouseBody.getLinearVelocity().y);
                    spMouse.setFlipX(false);
                    //修改图片与动画
                    animation=CCAnimation.animation("circle4.png");
                    // Frames circle4, circle3, circle2, circle1 play over 0.5 seconds. The other
                    // branch plays circle1 to circle4.
                    for(int i=3;i>0;i--)
                        animation.addFrame(String.format("circle%d.png",i));
                    action=CCAnimate.action(0.5f,animation,false);
                    seq=CCSequence.actions(action);
                    ball.runAction(seq);
                }else{
                    // Mirror of the branch above: negative x gravity, and the mouse is flipped to
                    // face that way.
                    world.setGravity(new Vector2(-10*G.scaled_width/PTM_RATIO,-150*G.scaled_height/PTM_RATIO));
                    mouseBody.setLinearVelocity(0, mouseBody.getLinearVelocity().y);
                    spMouse.setFlipX(true);
                    //修改图片与动画
                    animation=CCAnimation.animation("circle1.png");
                    for(int i=1;i<4;i++)
                        animation.addFrame(String.format("circle%d.png",i+1));
                    action=CCAnimate.action(0.5f,animation,false);
                    seq=CCSequence.actions(action);
                    ball.runAction(seq);
                }

            }
        }
        //////////////////第22、32关触屏响应区域///////////////////
        if(G.gnLevelNum == 22 || G.gnLevelNum == 32){
            CCSprite tmp =lineAnimation_array.get(0);
            rect=spriteRectMake(tmp);
            // The mouse rectangle is taken once, before either switch changes anything, and both
            // switches use it.
            CGRect rect1=spriteRectMake(spMouse);
            CGRect rect2=spriteRectMake(ball);
            CGRect rect3=spriteRectMake(box);
            if(rect.contains(pointP.x, pointP.y) && CGRect.intersects(rect1, rect2)){//老鼠走到圆盘边上
                boxflag =!boxflag;
                if(boxflag){
                    // Same as levels 21 and 31, but with twice the sideways pull: 20/32 = 0.625 at
                    // scaled_width 1.0.
                    world.setGravity(new Vector2(20*G.scaled_width/PTM_RATIO,-150*G.scaled_height/PTM_RATIO));
                    mouseBody.setLinearVelocity(0, mouseBody.getLinearVelocity().y);
                    spMouse.setFlipX(false);
                    //修改图片与动画
                    animation=CCAnimation.animation("circle4.png");
                    for(int i=3;i>0;i--)
                        animation.addFrame(String.format("circle%d.png",i));
                    action=CCAnimate.action(0.5f,animation,false);
                    seq=CCSequence.actions(action);
                    ball.runAction(seq);
                }else{
                    world.setGravity(new Vector2(-20*G.scaled_width/PTM_RATIO,-150*G.scaled_height/PTM_RATIO));
                    mouseBody.setLinearVelocity(0, mouseBody.getLinearVelocity().y);
                    spMouse.setFlipX(true);
                    //修改图片与动画
                    animation=CCAnimation.animation("circle1.png");
                    for(int i=1;i<4;i++)
                        animation.addFrame(String.format("circle%d.png",i+1));
                    action=CCAnimate.action(0.5f,animation,false);
                    seq=CCSequence.actions(action);
                    ball.runAction(seq);
                }
            }
            tmp =lineAnimation_array.get(1);
            rect=spriteRectMake(tmp);
            // The second switch tests the mouse against box, not ball. It can fire on the same
            // touch as the first, and its gravity then replaces the first one's.
            if(rect.contains(pointP.x, pointP.y) && CGRect.intersects(rect1, rect3)){
                boxflag_ = !boxflag_;
                if(boxflag_){
                    // The mapping is the reverse of the first switch: boxflag_ true gives negative
                    // x gravity and a flipped mouse.
                    world.setGravity(new Vector2(-20 * G.scaled_width/ PTM_RATIO,-150*G.scaled_height/PTM_RATIO));
                    mouseBody.setLinearVelocity(0, mouseBody.getLinearVelocity().y);
                    spMouse.setFlipX(true);

                    //修改图片与动画
                    animation=CCAnimation.animation("circle4.png");
                    for(int i=3;i>0;i--)
                        animation.addFrame(String.format("circle%d.png",i));
                    action=CCAnimate.action(0.5f,animation,false);
                    seq=CCSequence.actions(action);
                    box.runAction(seq);
                }else{
                    world.setGravity(new Vector2(20 * G.scaled_width/ PTM_RATIO,-150*G.scaled_height/PTM_RATIO));
                    mouseBody.setLinearVelocity(0, mouseBody.getLinearVelocity().y);
                    spMouse.setFlipX(false);
                    //修改图片与动画
                    animation=CCAnimation.animation("circle1.png");
                    for(int i=1;i<4;i++)
                        animation.addFrame(String.format("circle%d.png",i+1));
                    action=CCAnimate.action(0.5f,animation,false);
                    seq=CCSequence.actions(action);
                    box.runAction(seq);
                }
            }
        }
        ///////////////////第12、23关触屏事件//////////////////////////
        if(G.gnLevelNum == 12 || G.gnLevelNum == 23){
            // Levels 12 and 23 read entries 0 to 3 of lineAnimation_array, and entry 4 once
            // nbarflag14 reaches 6.
            CCSprite tmp = lineAnimation_array.get(0);
            rect = spriteRectMake(tmp);
            CGRect rect1 = spriteRectMake(spMouse);
            CGRect rect2 = spriteRectMake(ball);
            CGRect rect3 = spriteRectMake(box);
            if (rect.contains(pointP.x, pointP.y) && CGRect.intersects(rect1, rect2)) {
                boxflag = !boxflag;
                if (boxflag) {
                    // These levels set mnMouseBodySpeed to plus or minus 1 instead of changing
                    // gravity. The sign matches the mouse's flip.
                    mnMouseBodySpeed = 1;
                    spMouse.setFlipX(false);
                    //修改图片与动画
                    animation = CCAnimation.animation("circle4.png");
                    for (int i = 3; i > 0; i--)
                        animation.addFrame(String.format("circle%d.png", i));
                    action = CCAnimate.action(0.5f, animation, false);
                    seq = CCSequence.actions(action);
                    ball.runAction(seq);

                } else {
                    mnMouseBodySpeed = -1;
                    spMouse.setFlipX(true);
                    //修改图片与动画
                    animation = CCAnimation.animation("circle1.png");
                    for (int i = 1; i < 4; i++)
                        animation.addFrame(String.format("circle%d.png", i + 1));
                    action = CCAnimate.action(0.5f, animation, false);
                    seq = CCSequence.actions(action);
                    ball.runAction(seq);

                }
            }
            tmp = lineAnimation_array.get(1);
            rect = spriteRectMake(tmp);
            // This switch has its own flag, boxflag_, but maps it to the same direction as boxflag
            // above.
            if (rect.contains(pointP.x, pointP.y) && CGRect.intersects(rect1, rect3)) {
                boxflag_ = !boxflag_;
                if (boxflag_) {
                    mnMouseBodySpeed = 1;
                    spMouse.setFlipX(false);
                    //修改图片与动画
                    animation = CCAnimation.animation("circle4.png");
                    for (int i = 3; i > 0; i--)
                        animation.addFrame(String.format("circle%d.png", i));
                    action = CCAnimate.action(0.5f, animation, false);
                    seq = CCSequence.actions(action);
                    box.runAction(seq);

                } else {
                    mnMouseBodySpeed = -1;
                    spMouse.setFlipX(true);
                    //修改图片与动画
                    animation = CCAnimation.animation("circle1.png");
                    for (int i = 1; i < 4; i++)
                        animation.addFrame(String.format("circle%d.png", i + 1));
                    action = CCAnimate.action(0.5f, animation, false);
                    seq = CCSequence.actions(action);
                    box.runAction(seq);

                }
            }
            tmp = lineAnimation_array.get(2);
            rect = spriteRectMake(tmp);
            if (rect.contains(pointP.x, pointP.y)) {
                // barflag is only ever set here, never cleared.
                barflag = true;
            }

            tmp = lineAnimation_array.get(3);
            rect = spriteRectMake(tmp);
            if (rect.contains(pointP.x, pointP.y)) {
                // Only counts 0 and 3 act on this touch, and each adds one. A repeat touch at
                // counts 1, 2, 4 or 5 does nothing here.
                if (nbarflag14 == 0) {
                    // Slides bottombar1 to x = 150 * scaled_width over 0.5 seconds and keeps its
                    // y.
                    CCMoveTo moveTo = CCMoveTo.action(0.5f, CGPoint.ccp(150 * G.scaled_width, bottombar1.getPosition().y));
                    CCSequence moveSeq = CCSequence.actions(moveTo);
                    bottombar1.runAction(moveSeq);
                    // Gives jigBar1 a dynamic body at its current sprite position, in 32 px world
                    // units.
                    BodyDef moveBodyDef = new BodyDef();
                    moveBodyDef.type = BodyDef.BodyType.DynamicBody;
                    moveBodyDef.position.set(
                            jigBar1.getPosition().x / PTM_RATIO,
                            jigBar1.getPosition().y / PTM_RATIO);
                    moveBody3 = world.createBody(moveBodyDef);
                    moveBody3.setUserData(jigBar1);
                    Shape shape = new PolygonShape();
                    FixtureDef fd = new FixtureDef();
                    fd.shape = shape;
                    fd.restitution = 0.0f;			//回弹比例
                    fd.friction = 0.0f;			//摩擦力
                    ((PolygonShape) shape).setAsBox(jigBar1.getContentSize().width / 2 / PTM_RATIO * G.scaled_width,jigBar1.getContentSize().height / 2 / PTM_RATIO * G.scaled_height);
                    moveBody3.createFixture(fd);
                    shape.dispose();
                    nbarflag14++;
                }
                else if (nbarflag14 == 3) {
                    // Same slide target as at count 0. This step adds a body for jigBar2 instead.
                    CCMoveTo moveTo = CCMoveTo.action(0.5f, CGPoint.ccp(150 * G.scaled_width, bottombar1.getPosition().y));
                    CCSequence moveSeq = CCSequence.actions(moveTo);
                    bottombar1.runAction(moveSeq);
                    BodyDef moveBodyDef = new BodyDef();
                    moveBodyDef.type = BodyDef.BodyType.DynamicBody;
                    moveBodyDef.position.set(
                            jigBar2.getPosition().x / PTM_RATIO,
                            jigBar2.getPosition().y / PTM_RATIO);
                    moveBody4 = world.createBody(moveBodyDef);
                    moveBody4.setUserData(jigBar2);
                    Shape shape = new PolygonShape();
                    FixtureDef fd = new FixtureDef();
                    fd.shape = shape;
                    fd.restitution = 0.0f;			//回弹比例
                    fd.friction = 0.0f;			//摩擦力
                    ((PolygonShape) shape).setAsBox(jigBar2.getContentSize().width / 2 / PTM_RATIO * G.scaled_width,jigBar2.getContentSize().height / 2 / PTM_RATIO * G.scaled_height);
                    moveBody4.createFixture(fd);
                    shape.dispose();
                    nbarflag14++;
                }
            }

            // Entry 4 counts only once the counter has reached 6. It then goes to 7, and after
            // that this test no longer matches.
            if (nbarflag14 == 6) {
                tmp = lineAnimation_array.get(4);
                rect = spriteRectMake(tmp);
                if (rect.contains(pointP.x, pointP.y)) {
                    nbarflag14++;
                }
            }
        }

        //////////////////第25关触屏///////////////////
        if(G.gnLevelNum == 25){
            CCSprite tmp =lineAnimation_array.get(0);
            CGRect tmprect=spriteRectMake(tmp);
            // Each cover gets its body once. boxflag latches true, so later touches on entry 0 do
            // nothing.
            if(tmprect.contains(pointP.x, pointP.y) && boxflag==false){
                //生成线盖1刚体
                boxflag =true;
                BodyDef moveBodyDef = new BodyDef();
                moveBodyDef.type = BodyDef.BodyType.DynamicBody;
                moveBodyDef.position.set(
                        lineBar1.getPosition().x / PTM_RATIO,
                        lineBar1.getPosition().y / PTM_RATIO);
                moveBody1 = world.createBody(moveBodyDef);
                moveBody1.setUserData(lineBar1);
                Shape shape = new PolygonShape();
                FixtureDef fd = new FixtureDef();
                fd.shape = shape;
                fd.restitution = 0.1f;			//回弹比例
                fd.friction = 0.0f;			//摩擦力
                // Density scales with screen width. At scaled_width 1.5 it is 4.5.
                fd.density = 3.0f*G.scaled_width;
                ((PolygonShape) shape).setAsBox(lineBar1.getContentSize().width/2 /PTM_RATIO*G.scaled_width,lineBar1.getContentSize().height/2 /PTM_RATIO*G.scaled_height);
                moveBody1.createFixture(fd);
                shape.dispose();
            }
            CCSprite tmp1 =lineAnimation_array.get(1);
            tmprect=spriteRectMake(tmp1);
            // Same as the first cover, but latched by boxflag_ and stored in moveBody2.
            if(tmprect.contains(pointP.x, pointP.y) && boxflag_ == false){
                //生成线盖2刚体
                boxflag_ = true;
                BodyDef moveBodyDef = new BodyDef();
                moveBodyDef.type = BodyDef.BodyType.DynamicBody;
                moveBodyDef.position.set(
                        lineBar2.getPosition().x / PTM_RATIO,
                        lineBar2.getPosition().y / PTM_RATIO);
                moveBody2 = world.createBody(moveBodyDef);
                moveBody2.setUserData(lineBar2);
                Shape shape = new PolygonShape();
                FixtureDef fd = new FixtureDef();
                fd.shape = shape;
                fd.restitution = 0.1f;			//回弹比例
                fd.friction = 0.0f;			//摩擦力
                fd.density = 3.0f*G.scaled_width;
                ((PolygonShape) shape).setAsBox(lineBar2.getContentSize().width/2 /PTM_RATIO*G.scaled_width,lineBar2.getContentSize().height/2 /PTM_RATIO*G.scaled_height);
                moveBody2.createFixture(fd);
                shape.dispose();
            }
        }

        // Passes the event on to CCLayer after all level-specific handling is done.
        return super.ccTouchesBegan(event);

    }
	/**
	 * This method is invoked if an event related to multi touch occur and one
	 * of those events are touch moving
	 */
	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		CGRect inRect;
		CGPoint touchPoint = new CGPoint();		// touch event siezed spot

		// get the touch position
		CCDirector.sharedDirector().convertToGL(event.getX(0), event.getY(0),
				touchPoint);

		// if the level number is 13, 15, 16, 21, 31, 26
		if ((G.gnLevelNum == 13) || (G.gnLevelNum == 15)
				|| (G.gnLevelNum == 16)
				|| (G.gnLevelNum == 21)
				|| (G.gnLevelNum == 31)
				|| (G.gnLevelNum == 26))
		{
			// get rectangle of the rotator sprite
			inRect = spriteRectMake(spRot);

			// if the touch position is in thr rectangle

			if ((inRect.contains(touchPoint.x, touchPoint.y) == true)
					&& (spRot.getPosition().x - pntRot.x != 0))
			{
				// get the rotation weight of the rotator sprite regarding to
				// the touch position
				float delta = (touchPoint.y - pntRot.y)
						/ (pntRot.x - spRot.getPosition().x);
				// Converts the slope into degrees with the sign flipped, so delta always lies
				// strictly between -90 and 90. For example, a touch 10 above pntRot with the
				// rotator 10 left of it gives a slope of 1, atan of 45, and a rotation of -45.
				delta = (float) (-Math.atan(delta) * 180 / Math.PI);

				// assign the rotation weight to the rotator sprite
				spRot.setRotation(delta);

				// if the rotation weight is negative, negative flag is true and
				// if the rotation weight is positive, positive flag is true
				if (delta > 0.f)
				{
					// A delta of exactly 0 leaves the flag unchanged, so the previous tilt
					// direction stays in effect.
					nbarflag = 2;
				}
				else if (delta < 0.f)
				{
					nbarflag = 1;
				}
			}
		}
		// if the level number is 14, 18, 19, 28, 29
		else if ((G.gnLevelNum == 14)
				|| (G.gnLevelNum == 18)
				|| (G.gnLevelNum == 19)
				|| (G.gnLevelNum == 28) || (G.gnLevelNum == 29))
		{
			// get the rectangle of the rotator sprite and the selector sprite
			inRect = spriteRectMake(spRot);

			if ((inRect.contains(touchPoint.x, touchPoint.y) == true)
					&& (spRot.getPosition().x - pntRot.x != 0))
			{
				// get the rotation weight of the rotator sprite regarding to
				// the touch position
				float delta = (touchPoint.y - pntRot.y)
						/ (pntRot.x - spRot.getPosition().x);
				delta = (float) (-Math.atan(delta) * 180 / Math.PI);

				// assign the rotation weight to the rotator sprite
				spRot.setRotation(delta);

				// if the rotation weight is negative, negative flag is true and
				// if the rotation weight is positive, positive flag is true
				if (delta > 0.f)
				{
					nbarflag = 2;
				}
				else if (delta < 0.f)
				{
					nbarflag = 1;
				}
			}

			// The selector uses the same pivot pntRot as the rotator, but it writes only
			// nbarflag14. One touch can move both if their rectangles overlap.
			inRect = spriteRectMake(spSelector);

			if ((inRect.contains(touchPoint.x, touchPoint.y) == true)
					&& (spSelector.getPosition().x - pntRot.x != 0))
			{
				// get the rotation weight of the seletor sprite regarding to
				// the touch position
				float delta = (touchPoint.y - pntRot.y)
						/ (pntRot.x - spSelector.getPosition().x);
				delta = (float) (-Math.atan(delta) * 180 / Math.PI);

				// assign the rotation weight to the selector sprite
				spSelector.setRotation(delta);

				// if the rotation weight is negative, negative flag is true and
				// if the rotation weight is positive, positive flag is true
				if (delta > 0.f)
				{
					nbarflag14 = 2;
				}
				else if (delta < 0.f)
				{
					nbarflag14 = 1;
				}
			}
		}

		return super.ccTouchesMoved(event);
	}
	/**
	 * This method is invoked when a touch ends; it resets the touch flags
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		// if power-shop is applied
		if (isPower == true)
		{
			// On release, the power button shows tmpTouch_1 again and hides tmpTouch_2.
			tmpTouch_1.setVisible(true);
			tmpTouch_2.setVisible(false);
			
			// make the power-shop flag false
			isPower = false;
		}
		// if the rotator is used
		if (isRot == true)
		{
			// make the rotator flag false
			isRot = false;
		}

		// if the level number is 13, if the level number is 14, if the level
		// number is 15, if the level number is 16, if the level number is 26,
		// if the level number is 18, if the level number is 19, if the level
		// number is 21, if the level number is 22, if the level number is 28,
		// if the level number is 29, if the level number is 31, if the level
		// number is 32,
		if ((G.gnLevelNum == 13) || (G.gnLevelNum == 14)
				|| (G.gnLevelNum == 15) || (G.gnLevelNum == 16)
				|| (G.gnLevelNum == 26) || (G.gnLevelNum == 18)
				|| (G.gnLevelNum == 19) || (G.gnLevelNum == 21)
				|| (G.gnLevelNum == 22) || (G.gnLevelNum == 28)
				|| (G.gnLevelNum == 29) || (G.gnLevelNum == 31)
				|| (G.gnLevelNum == 32))
		{
			// reset the negative and positive flags
			nbarflag = 0;
			// This level list also covers 22 and 32, which ccTouchesMoved never tilts. Releasing a
			// touch there still resets both flags to 0.
			nbarflag14 = 0;
		}

		return super.ccTouchesEnded(event);
	}
	/**
	 * This method is invoked when power-shot button is pressed
	 */
	public void actionPower(CGRect powerRect, CCSprite tmp)
	{
		// The press sound plays on every press, but knock2 plays only when the mouse is in range.
		if (G.gfMusic == true)
		{
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity()
							.getApplicationContext(), R.raw.dbdown);
		}

		// get the rectangle of the mouse
		CGRect mouseRect = spriteRectMake(spMouse);

		// if the rectangle of the power-shot button and the rectangle of mouse
		// collide
		if (CGRect.intersects(powerRect, mouseRect) == true)
		{

			if (G.gfMusic == true)
			{
				SoundEngine.sharedEngine().playEffect(
						CCDirector.sharedDirector().getActivity()
								.getApplicationContext(), R.raw.knock2);
			}

			// make the mouse jump
			if (tmp.getRotation() == 12.5f)
			{
				// Velocities are divided by 32, the same factor bodyRectMake multiplies body
				// positions by. For example, with scaled_width 1.5 the x speed is 50 * 1.5 / 32 =
				// 2.34375.
				mouseBody.setLinearVelocity(50.f * G.scaled_width / PTM_RATIO,
						120.f * G.scaled_height / PTM_RATIO);
			}
			else if (tmp.getRotation() == 13)
			{
				mouseBody.setLinearVelocity(50 * G.scaled_width / PTM_RATIO,
						150.f * G.scaled_height / PTM_RATIO);
			}
			else if (tmp.getRotation() == 16.5f)
			{
				mouseBody.setLinearVelocity(50.f * G.scaled_width / PTM_RATIO,
						120.f * G.scaled_height / PTM_RATIO);
			}
			else if (tmp.getRotation() == 38.3f)
			{
				mouseBody.setLinearVelocity(
						100.f * G.scaled_width / PTM_RATIO,
						150.f * G.scaled_height / PTM_RATIO);
			}
			else if (tmp.getRotation() == -90.0f)
			{
				mouseBody.setLinearVelocity(
						-150.f * G.scaled_width / PTM_RATIO, 0.f);
			}
			else if (tmp.getRotation() == -35.7f)
			{
				mouseBody.setLinearVelocity(
						-200.f * G.scaled_width / PTM_RATIO,
						200.f * G.scaled_height / PTM_RATIO);
			}
			else if (tmp.getRotation() == 0.0f)
			{
				if ((G.gnLevelNum == 6) || (G.gnLevelNum == 36)
						|| (G.gnLevelNum == 9)
						|| (G.gnLevelNum == 39))
				{
					mouseBody.setLinearVelocity(50.f * G.scaled_width / PTM_RATIO,
							170.f * G.scaled_height / PTM_RATIO);
				}
				else if ((G.gnLevelNum == 11)
						|| (G.gnLevelNum == 24))
				{
					mouseBody.setLinearVelocity(0.f,
							200.f * G.scaled_height / PTM_RATIO);
				}
				else
				{
					// Keeps the current horizontal speed and replaces only the vertical one.
					mouseBody.setLinearVelocity(mouseBody.getLinearVelocity().x, 150 * G.scaled_height / PTM_RATIO);
				}
			}
			else if (tmp.getRotation() == 90)
			{
				mouseBody.setLinearVelocity(100 * G.scaled_width / PTM_RATIO,
						0);
			}
		}

		// if the level number is correspond to the number
		if ((G.gnLevelNum == 17) || (G.gnLevelNum == 27))
		{
			// if the rectangle og the power-shot button and the rectangle of
			// the ball collide
			mouseRect = spriteRectMake(ball);
			// The ball check runs whether or not the mouse was hit.
			if (CGRect.intersects(powerRect, mouseRect) == true)
			{
				// make the ball jump
				ballBody.setLinearVelocity(0.f,
						250.f * G.scaled_height / PTM_RATIO);
			}
		}
	}
	/**
	 * This method is the menu callback of the power-shot button
	 */
	public void actionPower(Object sender)
	{
		if (G.gfMusic == true)
		{
			SoundEngine.sharedEngine().playEffect(
					CCDirector.sharedDirector().getActivity()
							.getApplicationContext(), R.raw.dbdown);
		}

		CGRect rect1;
		CGRect rect2;
		// The sender must be a CCMenuItemSprite, otherwise this cast throws.
		CCMenuItemSprite tmp = ((CCMenuItemSprite) sender);

		// get the enlarged rectangle of the power-shot button
		rect1 = CGRect.make(tmp.getPosition().x - tmp.getContentSize().width
				* 0.7f * G.scaled_width, tmp.getPosition().y
				- tmp.getContentSize().height * 0.7f * G.scaled_height, tmp
				.getContentSize().width * 2.f * 0.7f * G.scaled_width, tmp
				.getContentSize().height * 2.f * 0.7f * G.scaled_height);

		// get the rectangle of the mouse
		rect2 = spriteRectMake(spMouse);

		// if the rectangle of the power-shot button and the rectangle of mouse
		// collide
		if (CGRect.intersects(rect1, rect2) == true)
		{
			{

				if (G.gfMusic == true)
				{
					SoundEngine.sharedEngine().playEffect(
							CCDirector
									.sharedDirector()
									.getActivity()
									.getApplicationContext(), R.raw.knock2);
				}

				// make the mouse jump
				if (tmp.getRotation() == 12.5f)
				{
					mouseBody.setLinearVelocity(
							50.f * G.scaled_width / PTM_RATIO,
							120.f * G.scaled_height / PTM_RATIO);
				}
				else if (tmp.getRotation() == 13)
				{
					mouseBody.setLinearVelocity(50 * G.scaled_width / PTM_RATIO,
							150.f * G.scaled_height / PTM_RATIO);
				}
				else if (tmp.getRotation() == 16.5f)
				{
					mouseBody.setLinearVelocity(
							50.f * G.scaled_width / PTM_RATIO,
							120.f * G.scaled_height / PTM_RATIO);
				}
				else if (tmp.getRotation() == 38.3f)
				{
					mouseBody.setLinearVelocity(
							100.f * G.scaled_width / PTM_RATIO,
							150.f * G.scaled_height / PTM_RATIO);
				}
				else if (tmp.getRotation() == -90.0f)
				{
					mouseBody.setLinearVelocity(
							-150.f * G.scaled_width / PTM_RATIO, 0.f);
				}
				else if (tmp.getRotation() == -35.7f)
				{
					mouseBody.setLinearVelocity(
							-200.f * G.scaled_width / PTM_RATIO,
							200.f * G.scaled_height / PTM_RATIO);
				}
				else if (tmp.getRotation() == 0.0f)
				{
					if ((G.gnLevelNum == 6)
							|| (G.gnLevelNum == 36)
							|| (G.gnLevelNum == 9)
							|| (G.gnLevelNum == 39))
					{
						mouseBody.setLinearVelocity(
								50.f * G.scaled_width / PTM_RATIO,
								170.f * G.scaled_height / PTM_RATIO);
					}
					else if ((G.gnLevelNum == 11)
							|| (G.gnLevelNum == 24))
					{
						mouseBody.setLinearVelocity(0.f,
								200.f * G.scaled_height / PTM_RATIO);
					}
					else
					{
						mouseBody.setLinearVelocity(
								mouseBody.getLinearVelocity().x, 150
										* G.scaled_height / PTM_RATIO);
					}
				}
				else if (tmp.getRotation() == 90)
				{
					mouseBody.setLinearVelocity(
							100 * G.scaled_width / PTM_RATIO, 0);
				}
			}
		}

		// if the level number is correspond to the number
		if ((G.gnLevelNum == 17) || (G.gnLevelNum == 27))
		{
			// if the rectangle og the power-shot button and the rectangle of
			// the ball collide
			rect2 = spriteRectMake(ball);
			if (CGRect.intersects(rect1, rect2) == true)
			{
				// make the ball jump
				ballBody.setLinearVelocity(0.f,
						250.f * G.scaled_height / PTM_RATIO);
			}
		}
	}
	/**
	 * This method is for making line rotate
	 */
	public void lineAnimation(float dt)
	{
		// get the sprite form lineAnimation array and rotate it
		for (int i = 0; i < lineAnimation_array.size(); i++)
		{
			CCSprite spTmp = lineAnimation_array.get(i);
			// Each tick adds 2 degrees, so a line starting at 0 reaches 360 after 180 ticks and
			// wraps back to 0.
			spTmp.setRotation(spTmp.getRotation() + 2.f);
			if (spTmp.getRotation() >= 360)
				spTmp.setRotation(0.f);

			lineAnimation_array.set(i, spTmp);
		}
	}
	/**
	 * This method make arrow blink
	 */
	public void arrowCount(float dt)
	{
		// make the visibility of the arrow opposite
		spArrow.setVisible(!spArrow.getVisible());
	}
	/**
	 * This method make timer ticks
	 */
	public void timeCount(float dt)
	{
		// decrease the remaining time and show it; stop when it reaches 0
		mnTimeCount--;
		// The count is decreased before it is shown, so the label first displays the starting
		// value minus one.
		lblTimeNum.setString(String.format("%d", mnTimeCount));

		// Only an exact 0 stops the timer, so mnTimeCount must start above 0.
		if (mnTimeCount == 0)
			unschedule("timeCount");
	}
	/**
	 * This method returns rectangle about the given sprite, controller, and
	 * menu
	 */
	public CGRect spriteRectMake(CCSprite spTmp)
	{
		// The rectangle is centred on the position and scaled by G factors rather than the
		// sprite's own scale. It ignores rotation, so a rotated sprite still gets an upright box.
		// For example, 44x44 content at scale 1.5 gives a 66x66 box starting 33 left of the
		// centre.
		return CGRect.make(spTmp.getPosition().x - spTmp.getContentSize().width
				/ 2 * G.scaled_width, spTmp.getPosition().y
				- spTmp.getContentSize().height / 2 * G.scaled_height,
				spTmp.getContentSize().width * G.scaled_width, spTmp
						.getContentSize().height * G.scaled_height);
	}
	public CGRect bodyRectMake(Body body, CGSize size)
	{
		// Multiplies the body position by 32 to turn physics units into screen coordinates.
		return CGRect.make(body.getPosition().x * PTM_RATIO - size.width / 2
				* G.scaled_width, body.getPosition().y * PTM_RATIO - size.height
				/ 2 * G.scaled_height, size.width * G.scaled_width,
				size.height * G.scaled_height);
	}
	public CGRect menuRectMake(CCMenuItem spTmp)
	{
		return CGRect.make(spTmp.getPosition().x - spTmp.getContentSize().width
				/ 2 * G.scaled_width, spTmp.getPosition().y
				- spTmp.getContentSize().height / 2 * G.scaled_height,
				spTmp.getContentSize().width * G.scaled_width, spTmp
						.getContentSize().height * G.scaled_height);
	}
	/**
	 * This method runs once when the first line bar timer expires and clears
	 * the first line bar flag unless the first jig bar flag is set
	 */
	public void lineBarProc1(float dt)
	{
		// if the jig bar flag is not set, clear the line bar flag
		if (nJigBarFlag1 == false)
		{
			nLineBarFlag1 = false;
		}
		// Unschedules itself, so each scheduling produces a single call.
		unschedule("lineBarProc1");
	}
	/**
	 * This method runs once when the second line bar timer expires and clears
	 * the second line bar flag unless the second jig bar flag is set
	 */
	public void lineBarProc2(float dt)
	{
		// if the jig bar flag is not set, clear the line bar flag
		if (nJigBarFlag2 == false)
		{
			nLineBarFlag2 = false;
		}
		unschedule("lineBarProc2");
	}
	/**
	 * This method makes sprites about rotator
	 */
	public void setRtLin(float x, float y)
	{
		// rotator background
		CCSprite spTemp = CCSprite.sprite("powerRotation.png");
		// Scales uniformly by the width factor, while the position uses both factors.
		spTemp.setScale(G.scaled_width);
		spTemp.setPosition(x * G.scaled_width, y
				* G.scaled_height);
		addChild(spTemp, 2);

		// rotating line on top of the rotator
		spTemp = CCSprite.sprite("LineAnimation.png",
				CGRect.make(0, 0, 44, 44));
		spTemp.setScale(G.scaled_width);
		spTemp.setPosition(x * G.scaled_width, y
				* G.scaled_height);
		addChild(spTemp, 2);

		// Registering the line here is what makes lineAnimation rotate it.
		lineAnimation_array.add(spTemp);
	}
	/**
	 * This method make mouse animation
	 */
	public void init_MouseArray()
	{
		CCAnimation animation = CCAnimation.animation("mouse1.png");
		int			i;

		// Adds mouse2.png through mouse5.png after mouse1.png. The 5 frames over 0.7 seconds last
		// 0.14 seconds each.
		for (i = 1; i < 5; i++)
		{
			animation.addFrame(String.format("mouse%d.png", i + 1));
		}

		CCAnimate action = CCAnimate.action(0.7f, animation, false);

		CCSequence seq = CCSequence.actions(action);
		actionMouseGo = CCRepeatForever.action(seq);

		// The walk animation starts at once, while init_MouseStop only builds its action without
		// running it.
		spMouse.runAction(actionMouseGo);
	}
	/**
	 * This method make mouse stop animaion
	 */
	public void init_MouseStop()
	{

		CCAnimation animation = CCAnimation.animation("mouseStop01.png");
		int			i;

		for (i = 1; i < 8; i++)
		{
			// Adds mouseStop2.png through mouseStop8.png after mouseStop01.png. The 8 frames over
			// 2 seconds last 0.25 seconds each.
			animation.addFrame(String.format("mouseStop%d.png", i + 1));
		}

		CCAnimate action = CCAnimate.action(2.f, animation, false);

		CCSequence seq = CCSequence.actions(action);

		actionMouseStop = CCRepeatForever.action(seq);
	}
	/**
	 * This method save information about the game
	 */
	public void save_score()
	{
		SharedPreferences p = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences("mouse_score", Activity.MODE_PRIVATE);
		SharedPreferences.Editor ed; // 에디터
		ed = p.edit(); // 2.아래 함수를 통해 에디터에 저장할 값들을 삽입
		ed.putInt("UnlockNum", G.gnUnLockNum);
		ed.putInt("WaveNum", G.gnWaveNum);

		// Writes 40 per-level entries, so each score array must hold at least 40 elements.
		for (int i = 0; i < 40; i++)
		{
			ed.putInt(String.format("HighScore_%d", i), G.gnHighScore[i]);
			ed.putInt(String.format("MinScore_%d", i), G.gnMinScore[i]);
			ed.putInt(String.format("StarNum_%d", i), G.gnStarNum[i]);
		}
		// commit writes the values synchronously before returning.
		ed.commit();
	}
	//////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////
	// Level functions
	//////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////
	public void init_level()
	{
		// Builds the level chosen by G.gnLevelNum. Many numbers share a case: 33 to 40 reuse 3 to
		// 10, and 23, 24 and 26 to 32 reuse other cases, so editing a shared case changes both
		// levels. Every case places the pipes and arrow, sets its power items, fills mnSegPnt and
		// its count, and calls setupWorld. It then builds extra bodies and calls init_MouseArray
		// and init_MouseStop, in either order depending on the case. Last, it sets the target and
		// schedules the callbacks.
		String game_proc;		
		// Every level schedules this same per-frame method by name. The name is looked up at
		// runtime, so renaming the method breaks all levels without a compile error.
		game_proc = "game_proc1";	
		
		// Reset before the switch so a number that falls to default still has the mouse not
		// stopped and an empty outline.
		mfMouseStop = false;
		mnSegPntNum = 0;
		
		// Only the numbers with a case below build anything. Any other value leaves the layer as
		// it is and schedules no callbacks.
		switch (G.gnLevelNum)
		{
			case 1:												// first level				 
				// Entry pipe pieces sit 30 apart near the left edge; exit pieces and arrow are on
				// the right, all at y 200. At scale 1 the entry pieces are drawn at (30, 200) and
				// (60, 200).
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 200.0f*G.scaled_height);	// level1
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 200.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 200.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 200.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 200.0f*G.scaled_height);
				
				// Level 1 has a single power item, so the second and third pairs are cleared.
				tmp2[0] = tmp2[1] = tmp3[0] = tmp3[1] = null;
				
				// Power item at design point (243.5, 83) with angle 12.5. setRtLin takes unscaled
				// design units, unlike the scaled positions above. Here it is 1 left of and 10
				// below the power item.
				setPower(tmp1, 243.5f, 83.0f, 12.5f);
				setRtLin(242.5f, 73.0f);			
				
				// Six points make five joined edges: a ledge at y 168 up to x 208, a drop to 108,
				// a slope down to (278, 91), and a rise back to 168 running to x 480.
				mnSegPntNum = 6;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 168.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(208.0f*G.scaled_width, 168.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(208.0f*G.scaled_width, 108.0f*G.scaled_height);									
				mnSegPnt[3] = CGPoint.make(278.0f*G.scaled_width, 91.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(301.0f*G.scaled_width, 168.0f*G.scaled_height);				
				mnSegPnt[5] = CGPoint.make(480.0f*G.scaled_width, 168.0f*G.scaled_height);							
					
 						
				// The vector is in design units divided by 32 like every physics value; at scale 1
				// it is (0.625, -3.125). The next two arguments are unscaled and sit 5 left and 5
				// below the entry pipe at (30, 200), so move them together with the pipe.
				setupWorld(new Vector2(20.0f * G.scaled_width / PTM_RATIO, -100.0f * G.scaled_height / PTM_RATIO), 25.0f, 195.0f, 0.0f, 0.0f);
				// Every level calls these two after setupWorld; keep them after it.
				init_MouseArray(); init_MouseStop();								
				
				// At scale 1 the target spans x 380 to 480 and y 160 to 210, around the exit pipe
				// at y 200.
				mTargetRect = CGRect.make(380.0f * G.scaled_width, 160.0f * G.scaled_height, 100.0f * G.scaled_width, 50.0f * G.scaled_height);
				// Scheduled without an interval, so game_proc runs once per frame. The target rect
				// is set just before it so it is in place for the first call.
				this.schedule(game_proc);										

				// lineAnimation runs every 0.02 s (about 50 times a second), timeCount once a
				// second and arrowCount every 0.3 s. All three are found by method name, like
				// game_proc.
				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);			

				break;
				
			case 2:											
				// Entry at y 100 and exit at y 256, so the path has to climb from left to right.
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 100.0f*G.scaled_height);	// level2
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 100.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 256.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 256.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 256.0f*G.scaled_height);	
				
				// Two power items here, so only the third pair is cleared.
				tmp3[0] = tmp3[1] = null;
				
				// Each setRtLin has the same x as its setPower and sits 10 lower: (270, 128) pairs
				// with (270, 118), and (170, 30) with (170, 20).
				setPower(tmp1, 270.0f, 128.0f, 12.5f);
				setRtLin(270f, 118.0f);	
				setPower(tmp2, 170.0f, 30.0f, 13.0f);
				setRtLin(170f, 20.0f);
				
				// Eight points, seven edges. The ramp from (212, 33) to (242, 152) and the rise
				// from (307, 135) to (327, 225) lift the path to the exit height.
				mnSegPntNum = 8;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 64.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(137.0f*G.scaled_width, 64.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(138.0f*G.scaled_width, 51.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(212.0f*G.scaled_width, 33.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(242.0f*G.scaled_width, 152.0f*G.scaled_height);				
				mnSegPnt[5] = CGPoint.make(307.0f*G.scaled_width, 135.0f*G.scaled_height);			
				mnSegPnt[6] = CGPoint.make(327.0f*G.scaled_width, 225.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(480.0f*G.scaled_width, 225.0f*G.scaled_height);						
	
				// Start arguments (25, 95) sit 5 left and 5 below the entry pipe at (30, 100).
				setupWorld(new Vector2(20.0f * G.scaled_width / PTM_RATIO, -100.0f * G.scaled_height / PTM_RATIO), 25.0f, 95.0f, 0.0f, 0.0f);
				init_MouseArray();   init_MouseStop();
									

				// At scale 1 the target covers x 340 to 410 and y 225 to 295.
				mTargetRect = CGRect.make(340.0f * G.scaled_width, 225.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);
										
				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);							
				break;
				
			// Level 33 builds the same layout.
			case 3:	case 33:											
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 270.0f*G.scaled_height);	// level3
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 270.0f*G.scaled_height);
				spPipeTo1.setPosition(30.0f*G.scaled_width, 100.0f*G.scaled_height);
				spPipeTo2.setPosition(60.0f*G.scaled_width, 100.0f*G.scaled_height);
				// The exit is on the left in this layout; the 180-degree turn makes the exit
				// pieces and the arrow face the other way.
				spPipeTo1.setRotation(180.0f);
				spPipeTo2.setRotation(180.0f);

				spArrow.setPosition(90.0f*G.scaled_width, 100.0f*G.scaled_height);	
				spArrow.setRotation(180.0f);
								
				tmp2[0] = tmp2[1] = tmp3[0] = tmp3[1] = null;				
				
				// Angle -90 turns this power item. Its setRtLin sits 10 right and 3 below, at
				// (430, 92), instead of straight below.
				setPower(tmp1, 420.0f, 95.0f, -90.0f);
				setRtLin(430.0f, 92.0f);
				
				// Eleven points, ten edges. Points at x -100 lie left of the 0 to 480 range the
				// rest of the outline uses, so the walls between them close the path off screen.
				mnSegPntNum = 11;	// segment point number 
				mnSegPnt[0] = CGPoint.make(    0.0f*G.scaled_width, 240.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(150.0f*G.scaled_width, 240.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(150.0f*G.scaled_width, 194.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(-100.0f*G.scaled_width, 194.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(-100.0f*G.scaled_width, 194.0f*G.scaled_height);				
				mnSegPnt[5] = CGPoint.make(-100.0f*G.scaled_width, 64.0f*G.scaled_height);			
				mnSegPnt[6] = CGPoint.make(405.0f*G.scaled_width, 64.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(405.0f*G.scaled_width, 130.0f*G.scaled_height);	
				mnSegPnt[8] = CGPoint.make(450.0f*G.scaled_width, 130.0f*G.scaled_height);	
				mnSegPnt[9] = CGPoint.make(461.0f*G.scaled_width, 207.0f*G.scaled_height);
				mnSegPnt[10] = CGPoint.make(480.0f*G.scaled_width, 223.0f*G.scaled_height);						
	
				// The vector's y part is -150 here instead of -100. The start (25, 265) sits 5
				// left and 5 below the entry at (30, 270).
				setupWorld(new Vector2(20.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 25.0f, 265.0f, 0.0f, 0.0f);
				init_MouseArray();   init_MouseStop();
									

				// At scale 1 the target covers x 80 to 150 and y 65 to 105, in front of the
				// left-side exit at y 100.
				mTargetRect = CGRect.make(80.0f * G.scaled_width, 65.0f * G.scaled_height, 70.0f * G.scaled_width, 40.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);							
				break;
				
			// Level 34 builds the same layout.
			case 4:	case 34:											
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 106.0f*G.scaled_height);	// level4
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 106.0f*G.scaled_height);
				spPipeTo1.setPosition(30.0f*G.scaled_width, 228.0f*G.scaled_height);
				spPipeTo2.setPosition(60.0f*G.scaled_width, 228.0f*G.scaled_height);
				spPipeTo1.setRotation(180.0f);
				spPipeTo2.setRotation(180.0f);
				
				spArrow.setPosition(90.0f*G.scaled_width, 228.0f*G.scaled_height);	
				spArrow.setRotation(180.0f);
								
				// Two power items here, so only the third pair is cleared.
				tmp3[0] = tmp3[1] = null;				
				
				// Tilted items at 38.3 and -35.7 degrees. The first setRtLin sits 4 left and 8
				// below its item; the second sits 2 right and 6.5 below.
				setPower(tmp1, 190f, 40.5f, 38.3f);			
				setRtLin(186.0f, 32.5f);	
				setPower(tmp2, 425.5f, 39.0f, -35.7f);	
				setRtLin(427.5f, 32.5f);		
				
				// Twelve points. The drops to y -100 at x 232 and 354 carry the path below the
				// screen between them.
				mnSegPntNum = 12;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 197.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(225.0f*G.scaled_width, 197.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(225.0f*G.scaled_width, 185.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(-100.0f*G.scaled_width, 185.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(-100.0f*G.scaled_width, 73.0f*G.scaled_height);				
				mnSegPnt[5] = CGPoint.make(158.0f*G.scaled_width, 73.0f*G.scaled_height);			
				mnSegPnt[6] = CGPoint.make(224.0f*G.scaled_width, 32.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(232.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[8] = CGPoint.make(354.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[9] = CGPoint.make(373.0f*G.scaled_width, 23.0f*G.scaled_height);	
				mnSegPnt[10] = CGPoint.make(450.0f*G.scaled_width, 69.0f*G.scaled_height);
				mnSegPnt[11] = CGPoint.make(480.0f*G.scaled_width, 30.0f*G.scaled_height);								
	
				// Start (25, 101) sits 5 left and 5 below the entry at (30, 106).
				setupWorld(new Vector2(20.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 25.0f, 101.0f, 0.0f, 0.0f);
				init_MouseArray();   init_MouseStop();
									

				// At scale 1 the target covers x 80 to 150 and y 200 to 270, around the left-side
				// exit at y 228.
				mTargetRect = CGRect.make(80.0f * G.scaled_width, 200.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);						
				break;							
				
			// Level 35 builds the same layout. All three power pairs are filled, so none is
			// cleared.
			case 5:	case 35:																
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 173.0f*G.scaled_height);	// level5
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 173.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 200.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 200.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 200.0f*G.scaled_height);	
				// All three items have angle 0, and each setRtLin is 8 below its item: (122.5,
				// 120.5) goes with (122.5, 112.5), and the same for the other two.
				setPower(tmp1, 122.5f, 120.5f, 0.0f);		
				setRtLin(122.5f, 112.5f);		
				setPower(tmp2, 237.5f, 173.5f, 0.0f);			
				setRtLin(237.5f, 165.5f);				
				setPower(tmp3, 300.5f, 97.5f, 0.0f);	
				setRtLin(300.5f, 89.5f);								
				
				// 25 points, 24 edges. x 580 lies beyond the 480 the pipes use, so the loops out
				// to (580, 73) and (580, 310) wrap areas off the right side.
				mnSegPntNum = 25;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 145.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(90.0f*G.scaled_width, 145.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(90.0f*G.scaled_width, 135.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(155.0f*G.scaled_width, 135.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(155.0f*G.scaled_width, 235.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(207.0f*G.scaled_width, 235.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(207.0f*G.scaled_width, 189.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(267.0f*G.scaled_width, 189.0f*G.scaled_height);	
				mnSegPnt[8] = CGPoint.make(267.0f*G.scaled_width, 112.0f*G.scaled_height);	
				mnSegPnt[9] = CGPoint.make(333.0f*G.scaled_width, 112.0f*G.scaled_height);
				mnSegPnt[10] = CGPoint.make(333.0f*G.scaled_width, 41.0f*G.scaled_height);	
				mnSegPnt[11] = CGPoint.make(443.0f*G.scaled_width, 42.0f*G.scaled_height);
				mnSegPnt[12] = CGPoint.make(466.0f*G.scaled_width, 73.0f*G.scaled_height);	
				mnSegPnt[13] = CGPoint.make(580.0f*G.scaled_width, 73.0f*G.scaled_height);							
				mnSegPnt[14] = CGPoint.make(580.0f*G.scaled_width, 138.0f*G.scaled_height);	
				mnSegPnt[15] = CGPoint.make(342.0f*G.scaled_width, 138.0f*G.scaled_height);		
				mnSegPnt[16] = CGPoint.make(342.0f*G.scaled_width, 172.0f*G.scaled_height);																					
				mnSegPnt[17] = CGPoint.make(580.0f*G.scaled_width, 172.0f*G.scaled_height);							
				mnSegPnt[18] = CGPoint.make(580.0f*G.scaled_width, 281.0f*G.scaled_height);	
				mnSegPnt[19] = CGPoint.make(452.0f*G.scaled_width, 281.0f*G.scaled_height);	
				mnSegPnt[20] = CGPoint.make(382.0f*G.scaled_width, 297.0f*G.scaled_height);	
				mnSegPnt[21] = CGPoint.make(308.0f*G.scaled_width, 281.0f*G.scaled_height);
				mnSegPnt[22] = CGPoint.make(290.0f*G.scaled_width, 281.0f*G.scaled_height);
				mnSegPnt[23] = CGPoint.make(290.0f*G.scaled_width, 310.0f*G.scaled_height);							
				mnSegPnt[24] = CGPoint.make(580.0f*G.scaled_width, 310.0f*G.scaled_height);																					
 
				// The vector's x part is 30 here. The start (25, 168) sits 5 left and 5 below the
				// entry at (30, 173).
				setupWorld(new Vector2(30.0f * G.scaled_width / PTM_RATIO, -100.0f * G.scaled_height / PTM_RATIO), 25.0f, 168.0f, 0.0f, 0.0f);
				init_MouseArray();   init_MouseStop();
									

				// At scale 1 the target covers x 350 to 450 and y 170 to 240.
				mTargetRect = CGRect.make(350.0f * G.scaled_width, 170.0f * G.scaled_height, 100.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);						
				break;	

			// Level 36 builds the same layout.
			case 6:	case 36:											
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 227.0f*G.scaled_height);	// level6
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 227.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 227.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 227.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 227.0f*G.scaled_height);	
				
				tmp2[0] = tmp2[1] = tmp3[0] = tmp3[1] = null;				
				
				// One item at angle 0, with setRtLin 8 below at (240.5, 64.5).
				setPower(tmp1, 240.5f,  72.5f, 0.0f);
				setRtLin(240.5f,  64.5f);		
								
				// 22 points. Drops to y -100 between x 30 and 172 and between 300 and 448 open two
				// pits below the screen, with a raised block between x 200 and 282.
				mnSegPntNum = 22;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 195.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(165.0f*G.scaled_width, 195.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(165.0f*G.scaled_width, 168.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(30.0f*G.scaled_width, 168.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(30.0f*G.scaled_width, -100.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(172.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(172.0f*G.scaled_width, 0.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(200.0f*G.scaled_width, 20.0f*G.scaled_height);	
				mnSegPnt[8] = CGPoint.make(200.0f*G.scaled_width, 44.0f*G.scaled_height);
				mnSegPnt[9] = CGPoint.make(210.0f*G.scaled_width, 44.0f*G.scaled_height);	
				mnSegPnt[10] = CGPoint.make(210.0f*G.scaled_width, 90.0f*G.scaled_height);
				mnSegPnt[11] = CGPoint.make(272.0f*G.scaled_width, 90.0f*G.scaled_height);
				mnSegPnt[12] = CGPoint.make(272.0f*G.scaled_width, 44.0f*G.scaled_height);	
				mnSegPnt[13] = CGPoint.make(282.0f*G.scaled_width, 44.0f*G.scaled_height);
				mnSegPnt[14] = CGPoint.make(282.0f*G.scaled_width, 20.0f*G.scaled_height);	
				mnSegPnt[15] = CGPoint.make(300.0f*G.scaled_width, 0.0f*G.scaled_height);
				mnSegPnt[16] = CGPoint.make(300.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[17] = CGPoint.make(448.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[18] = CGPoint.make(448.0f*G.scaled_width, 168.0f*G.scaled_height);							
				mnSegPnt[19] = CGPoint.make(305.0f*G.scaled_width, 168.0f*G.scaled_height);	
				mnSegPnt[20] = CGPoint.make(305.0f*G.scaled_width, 196.0f*G.scaled_height);	
				mnSegPnt[21] = CGPoint.make(480.0f*G.scaled_width, 196.0f*G.scaled_height);																					
					
 						
				// Start (25, 225) sits 5 left and 2 below the entry at (30, 227).
				setupWorld(new Vector2(10.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 25.0f, 225.0f, 0.0f, 0.0f);
				init_MouseArray();  init_MouseStop();
									

				// At scale 1 the target covers x 330 to 400 and y 196 to 266.
				mTargetRect = CGRect.make(330.0f * G.scaled_width, 196.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);							
				break;
				
			// Level 37 builds the same layout.
			case 7:	case 37:											
				
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 237.0f*G.scaled_height);	// level7
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 237.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 237.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 237.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 227.0f*G.scaled_height);		
				
				tmp2[0] = tmp2[1] = tmp3[0] = tmp3[1] = null;				
				
				// One item at angle 0, with setRtLin 8 below at (246.5, 110.5).
				setPower(tmp1, 246.5f, 118.5f, 0.0f);	
				setRtLin(246.5f, 110.5f);				
								
				// 23 points. Pits reach y -100 between x 72 and 148 and between 348 and 409.
				mnSegPntNum = 23;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 205.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(131.0f*G.scaled_width, 205.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(72.0f*G.scaled_width, 107.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(72.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(148.0f*G.scaled_width, -100.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(148.0f*G.scaled_width, 0.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(204.0f*G.scaled_width, 69.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(205.0f*G.scaled_width, 92.0f*G.scaled_height);	
				mnSegPnt[8] = CGPoint.make(215.0f*G.scaled_width, 92.0f*G.scaled_height);
				mnSegPnt[9] = CGPoint.make(215.0f*G.scaled_width, 136.0f*G.scaled_height);	
				mnSegPnt[10] = CGPoint.make(275.0f*G.scaled_width, 136.0f*G.scaled_height);
				mnSegPnt[11] = CGPoint.make(275.0f*G.scaled_width, 90.0f*G.scaled_height);	
				mnSegPnt[12] = CGPoint.make(272.0f*G.scaled_width, 90.0f*G.scaled_height);
				mnSegPnt[13] = CGPoint.make(287.0f*G.scaled_width, 90.0f*G.scaled_height);	
				mnSegPnt[14] = CGPoint.make(287.0f*G.scaled_width, 70.0f*G.scaled_height);
				mnSegPnt[15] = CGPoint.make(348.0f*G.scaled_width, 0.0f*G.scaled_height);
				mnSegPnt[16] = CGPoint.make(348.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[17] = CGPoint.make(409.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[18] = CGPoint.make(409.0f*G.scaled_width, 108.0f*G.scaled_height);							
				mnSegPnt[19] = CGPoint.make(349.0f*G.scaled_width, 204.0f*G.scaled_height);	
				mnSegPnt[20] = CGPoint.make(580.0f*G.scaled_width, 204.0f*G.scaled_height);	
				mnSegPnt[21] = CGPoint.make(580.0f*G.scaled_width, 270.0f*G.scaled_height);	
				mnSegPnt[22] = CGPoint.make(421.0f*G.scaled_width, 270.0f*G.scaled_height);																					
					
 						
				// Start (25, 232) sits 5 left and 5 below the entry at (30, 237).
				setupWorld(new Vector2(30.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 25.0f, 232.0f, 0.0f, 0.0f);
				init_MouseArray();     init_MouseStop();
									

				// At scale 1 the target covers x 370 to 440 and y 205 to 275.
				mTargetRect = CGRect.make(370.0f * G.scaled_width, 205.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);						
				break;		
								
			// Level 38 builds the same layout. The braces give this case its own scope. Names
			// declared here, such as bodyDef1 and fixDef1, are declared again in later cases and
			// would clash in the single switch scope without them.
			case 8:	case 38:
			{
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 217.0f*G.scaled_height);	// level8
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 217.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 145.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 145.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 145.0f*G.scaled_height);	

				
				tmp2[0] = tmp2[1] = tmp3[0] = tmp3[1] = null;
				// This level's power items are moving menu items rather than setPower items, so
				// all three pairs are cleared.
				tmp1[0] = tmp1[1] = null;

				// two moving power items, each on its own layer moving up and down
				CCLayer movingLayer1 = CCLayer.node();
				// Each layer carries the rotating sprite, its animation frame and its line, so
				// moving the layer moves all three together. z order 2 draws the layers above the
				// menu added at z order 1.
				this.addChild(movingLayer1, 2);
				CCLayer movingLayer2 = CCLayer.node();
				this.addChild(movingLayer2, 2);

				// Each menu item gets its own pair of sprites, because a cocos2d node can have
				// only one parent.
				CCSprite sprite1 = CCSprite.sprite("power1.png");
				CCSprite sprite2 = CCSprite.sprite("power3.png");
				// Both items call actionPower by name when touched; renaming that method breaks
				// them without a compile error.
				movePower1 = CCMenuItemSprite.item(sprite1, sprite2, this, "actionPower");
				movePower1.setScaleX( G.scaled_width );
				movePower1.setScaleY( G.scaled_height );
				movePower1.setPosition(210.0f*G.scaled_width, 164.0f*G.scaled_height);
				// 4 s down by 86 scaled units, then back up through reverse, repeated forever: an
				// 8 s cycle. At scale 1 movePower1 swings between y 164 and 78. movingLayer1 later
				// runs the same motion, so the item and its layer stay in step; change both
				// together.
				CCMoveBy moveTo = CCMoveBy.action(4.0f, CGPoint.ccp(0.0f, -86.0f*G.scaled_height));
				CCSequence seq = CCSequence.actions(moveTo, moveTo.reverse());
				CCRepeatForever rep = CCRepeatForever.action(seq);
				movePower1.runAction(rep);

				sprite1 = CCSprite.sprite("power1.png");
				sprite2 = CCSprite.sprite("power3.png");
				movePower2 = CCMenuItemSprite.item(sprite1, sprite2, this, "actionPower");
				movePower2.setScaleX( G.scaled_width );
				movePower2.setScaleY( G.scaled_height );
				movePower2.setPosition(310.0f*G.scaled_width, 78.0f*G.scaled_height);
				// Opposite direction: at scale 1 this item starts at y 78 and swings up to 164 and
				// back, half a cycle apart from the first.
				moveTo = CCMoveBy.action(4.0f, CGPoint.ccp(0.0f, 86.0f*G.scaled_height));
				// A new CCMoveBy for every node, because a running action tracks a single target.
				rep = CCRepeatForever.action(CCSequence.actions(moveTo, moveTo.reverse()));
				movePower2.runAction(rep);

				CCMenu menu = CCMenu.menu(movePower1, movePower2);
				// A CCMenu centres itself by default; moving it to (0, 0) makes the item positions
				// set above read as layer coordinates.
				menu.setPosition(0.0f, 0.0f);
				this.addChild(menu, 1);

				spMovePower1 = CCSprite.sprite("powerRotation.png");
				spMovePower1.setScale(G.scaled_width);
				spMovePower1.setPosition(207.0f*G.scaled_width, 158.0f*G.scaled_height);
				movingLayer1.addChild(spMovePower1, 2);

				spMovePower2 = CCSprite.sprite("powerRotation.png");
				spMovePower2.setScale(G.scaled_width);
				spMovePower2.setPosition(311.0f*G.scaled_width, 72.0f*G.scaled_height);
				movingLayer2.addChild(spMovePower2, 2);

				// Only the 44 by 44 region at the texture origin is shown. These frames go into
				// lineAnimation_array and ride on the moving layers.
				CCSprite spTemp = CCSprite.sprite("LineAnimation.png", CGRect.make(0.0f, 0.0f, 44.0f, 44.0f));
				spTemp.setScale(G.scaled_width);
				spTemp.setPosition(207.0f*G.scaled_width, 158.0f*G.scaled_height);
				movingLayer1.addChild(spTemp, 2);
				lineAnimation_array.add(spTemp);

				spTemp = CCSprite.sprite("LineAnimation.png", CGRect.make(0.0f, 0.0f, 44.0f, 44.0f));
				spTemp.setScale(G.scaled_width);
				spTemp.setPosition(311.0f*G.scaled_width, 72.0f*G.scaled_height);
				movingLayer2.addChild(spTemp, 2);
				lineAnimation_array.add(spTemp);

				spMovePowerLine1 = CCSprite.sprite("moveline.png");
				spMovePowerLine1.setScaleX( G.scaled_width );
				spMovePowerLine1.setScaleY( G.scaled_height );
				// The line sits 112 above the item: at scale 1, 164 + 112 = 276. getPosition is
				// read before the action has moved anything, so this uses the start position.
				spMovePowerLine1.setPosition(210.0f*G.scaled_width, movePower1.getPosition().y + 112.0f*G.scaled_height);
				movingLayer1.addChild(spMovePowerLine1, 1);
				moveTo = CCMoveBy.action(4.0f, CGPoint.ccp(0.0f, -86.0f*G.scaled_height));
				rep = CCRepeatForever.action(CCSequence.actions(moveTo, moveTo.reverse()));
				// Same 4 s, -86 motion as movePower1, so the layer's contents stay lined up with
				// the menu item.
				movingLayer1.runAction(rep);

				spMovePowerLine2 = CCSprite.sprite("moveline.png");
				spMovePowerLine2.setScaleX( G.scaled_width );
				spMovePowerLine2.setScaleY( G.scaled_height );
				// At scale 1, 78 + 112 = 190 for the second line.
				spMovePowerLine2.setPosition(310.0f*G.scaled_width, movePower2.getPosition().y + 112.0f*G.scaled_height);
				movingLayer2.addChild(spMovePowerLine2, 1);
				moveTo = CCMoveBy.action(4.0f, CGPoint.ccp(0.0f, 86.0f*G.scaled_height));
				rep = CCRepeatForever.action(CCSequence.actions(moveTo, moveTo.reverse()));
				// Same 4 s, +86 motion as movePower2.
				movingLayer2.runAction(rep);
								
				// Ten points. A ledge at y 185 drops at x 145, and a pit reaches y -100 between x
				// 53 and 383.
				mnSegPntNum = 10;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 185.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(145.0f*G.scaled_width, 185.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(145.0f*G.scaled_width, 132.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(53.0f*G.scaled_width, 132.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(53.0f*G.scaled_width, -100.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(383.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(383.0f*G.scaled_width, 112.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(580.0f*G.scaled_width, 112.0f*G.scaled_height);	
				mnSegPnt[8] = CGPoint.make(580.0f*G.scaled_width, 175.0f*G.scaled_height);
				mnSegPnt[9] = CGPoint.make(420.0f*G.scaled_width, 175.0f*G.scaled_height);
 						
				// Start (25, 215) sits 5 left and 2 below the entry at (30, 217). The box bodies
				// below use the world only after this call.
				setupWorld(new Vector2(10.0f * G.scaled_width / PTM_RATIO, -100.0f * G.scaled_height / PTM_RATIO), 25.0f, 215.0f, 0.0f, 0.0f);
				// Static body with four edges around movePower1, 60 wide and 40 tall and centred
				// on the item. At scale 1 with the item at (210, 164), the corners are x 180 to
				// 240 and y 144 to 184, which is 5.625 to 7.5 by 4.5 to 5.75 in world units. The
				// box uses the position read now, at setup.
				BodyDef bodyDef1 = new BodyDef();				
				bodyDef1.type = BodyDef.BodyType.StaticBody;
				moveBody1 = world.createBody(bodyDef1);				
				EdgeShape edgeShape_1 = new EdgeShape();
				
				edgeShape_1.set((movePower1.getPosition().x - 30.0f * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y - 20.0f * G.scaled_height) / PTM_RATIO, 
								(movePower1.getPosition().x - 30.0f * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y + 20.0f * G.scaled_height) / PTM_RATIO);
								
				FixtureDef fixDef1 = new FixtureDef();
				fixDef1.shape = edgeShape_1;
				// Every moving-part edge uses this low restitution and zero friction, so contacts
				// with it barely bounce and have no drag.
				fixDef1.restitution = 0.01f;
				fixDef1.friction = 0.0f;
				// Edge order for both boxes in this level is left, top, right, bottom, at indices
				// 0 to 3.
				fixture1[0] = moveBody1.createFixture(fixDef1);				
				

				EdgeShape edgeShape_2 = new EdgeShape();	
				edgeShape_2.set((movePower1.getPosition().x - 30.0f * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y + 20.0f * G.scaled_height) / PTM_RATIO, 
								(movePower1.getPosition().x + 30.0f * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y + 20.0f * G.scaled_height) / PTM_RATIO);								
				FixtureDef fixDef2 = new FixtureDef();
				fixDef2.shape = edgeShape_2;
				fixDef2.restitution = 0.01f;
				fixDef2.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef2);
								

				EdgeShape edgeShape_3 = new EdgeShape();	
				edgeShape_3.set((movePower1.getPosition().x + 30.0f * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y + 20.0f * G.scaled_height) / PTM_RATIO, 
								(movePower1.getPosition().x + 30.0f * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y - 20.0f * G.scaled_height) / PTM_RATIO);
								
				FixtureDef fixDef3 = new FixtureDef();
				fixDef3.shape = edgeShape_3;
				fixDef3.restitution = 0.01f;
				fixDef3.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef3);
												

				EdgeShape edgeShape_4 = new EdgeShape();	
				edgeShape_4.set((movePower1.getPosition().x + 30.0f * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y - 20.0f * G.scaled_height) / PTM_RATIO, 
								(movePower1.getPosition().x - 30.0f * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y - 20.0f * G.scaled_height) / PTM_RATIO);																								
				FixtureDef fixDef4 = new FixtureDef();
				fixDef4.shape = edgeShape_4;
				fixDef4.restitution = 0.01f;
				fixDef4.friction = 0.0f;
				fixture1[3] = moveBody1.createFixture(fixDef4);
												
				
				// Same 60 by 40 box around movePower2. At scale 1, centred on (310, 78), it spans
				// x 280 to 340 and y 58 to 98, which is 8.75 to 10.625 by 1.8125 to 3.0625 in
				// world units. Its edges go in fixture2.
				BodyDef bodyDef2 = new BodyDef();				
				bodyDef2.type = BodyDef.BodyType.StaticBody;
				moveBody2 = world.createBody(bodyDef2);				
				EdgeShape edgeShape_5 = new EdgeShape();
				
				edgeShape_5.set((movePower2.getPosition().x - 30.0f * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y - 20.0f * G.scaled_height) / PTM_RATIO, 
								(movePower2.getPosition().x - 30.0f * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y + 20.0f * G.scaled_height) / PTM_RATIO);
								
				FixtureDef fixDef5 = new FixtureDef();
				fixDef5.shape = edgeShape_5;
				fixDef5.restitution = 0.01f;
				fixDef5.friction = 0.0f;
				fixture2[0] = moveBody2.createFixture(fixDef5);								
				

				EdgeShape edgeShape_6 = new EdgeShape();	
				edgeShape_6.set((movePower2.getPosition().x - 30.0f * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y + 20.0f * G.scaled_height) / PTM_RATIO, 
								(movePower2.getPosition().x + 30.0f * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y + 20.0f * G.scaled_height) / PTM_RATIO);								
				FixtureDef fixDef6 = new FixtureDef();
				fixDef6.shape = edgeShape_6;
				fixDef6.restitution = 0.01f;
				fixDef6.friction = 0.0f;
				fixture2[1] = moveBody2.createFixture(fixDef6);
								

				EdgeShape edgeShape_7 = new EdgeShape();	
				edgeShape_7.set((movePower2.getPosition().x + 30.0f * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y + 20.0f * G.scaled_height) / PTM_RATIO, 
								(movePower2.getPosition().x + 30.0f * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y - 20.0f * G.scaled_height) / PTM_RATIO);								
				FixtureDef fixDef7 = new FixtureDef();
				fixDef7.shape = edgeShape_7;
				fixDef7.restitution = 0.01f;
				fixDef7.friction = 0.0f;
				fixture2[2] = moveBody2.createFixture(fixDef7);
												

				EdgeShape edgeShape_8 = new EdgeShape();	
				edgeShape_8.set((movePower2.getPosition().x + 30.0f * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y - 20.0f * G.scaled_height) / PTM_RATIO, 
								(movePower2.getPosition().x - 30.0f * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y - 20.0f * G.scaled_height) / PTM_RATIO);								
				FixtureDef fixDef8 = new FixtureDef();
				fixDef8.shape = edgeShape_8;
				fixDef8.restitution = 0.01f;
				fixDef8.friction = 0.0f;
				fixture2[3] = moveBody2.createFixture(fixDef8);
																				
				init_MouseArray();     init_MouseStop();
									

				// A small 30 by 30 target: at scale 1, x 390 to 420 and y 115 to 145, beside the
				// exit at y 145.
				mTargetRect = CGRect.make(390.0f * G.scaled_width, 115.0f * G.scaled_height, 30.0f * G.scaled_width, 30.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);								
				break;	
			}

			// Level 39 builds the same layout.
			case 9:	case 39:																
				
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 227.0f*G.scaled_height);	// level9
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 227.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 227.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 227.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 227.0f*G.scaled_height);	

				tmp2[0] = tmp2[1] = tmp3[0] = tmp3[1] = null;

				// One item at angle 0, with setRtLin 8 below at (240.5, 63.5).
				setPower(tmp1, 240.5f, 71.5f, 0.0f);	
				setRtLin(240.5f, 63.5f);
								
				// 27 points. Pits reach y -100 between x 16 and 184 and between 300 and 468. Index
				// 16 at x 348 lies on that second pit floor.
				mnSegPntNum = 27;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 193.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(166.0f*G.scaled_width, 193.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(163.0f*G.scaled_width, 163.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(105.0f*G.scaled_width, 163.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(172.0f*G.scaled_width, 106.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(172.0f*G.scaled_width, 88.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(16.0f*G.scaled_width, 88.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(16.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[8] = CGPoint.make(184.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[9] = CGPoint.make(184.0f*G.scaled_width, 0.0f*G.scaled_height);	
				mnSegPnt[10] = CGPoint.make(209.0f*G.scaled_width, 40.0f*G.scaled_height);
				mnSegPnt[11] = CGPoint.make(209.0f*G.scaled_width, 85.0f*G.scaled_height);
				mnSegPnt[12] = CGPoint.make(272.0f*G.scaled_width, 85.0f*G.scaled_height);	
				mnSegPnt[13] = CGPoint.make(272.0f*G.scaled_width, 40.0f*G.scaled_height);
				mnSegPnt[14] = CGPoint.make(300.0f*G.scaled_width, 0.0f*G.scaled_height);
				mnSegPnt[15] = CGPoint.make(300.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[16] = CGPoint.make(348.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[17] = CGPoint.make(468.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[18] = CGPoint.make(468.0f*G.scaled_width, 88.0f*G.scaled_height);
				mnSegPnt[19] = CGPoint.make(310.0f*G.scaled_width, 88.0f*G.scaled_height);
				mnSegPnt[20] = CGPoint.make(310.0f*G.scaled_width, 105.0f*G.scaled_height);
				mnSegPnt[21] = CGPoint.make(378.0f*G.scaled_width, 166.0f*G.scaled_height);
				mnSegPnt[22] = CGPoint.make(320.0f*G.scaled_width, 166.0f*G.scaled_height);
				mnSegPnt[23] = CGPoint.make(312.0f*G.scaled_width, 195.0f*G.scaled_height);							
				mnSegPnt[24] = CGPoint.make(580.0f*G.scaled_width, 195.0f*G.scaled_height);	
				mnSegPnt[25] = CGPoint.make(580.0f*G.scaled_width, 258.0f*G.scaled_height);	
				mnSegPnt[26] = CGPoint.make(420.0f*G.scaled_width, 258.0f*G.scaled_height);																					
 						
				// Start (25, 222) sits 5 left and 5 below the entry at (30, 227).
				setupWorld(new Vector2(10.0f * G.scaled_width / PTM_RATIO, -100.0f * G.scaled_height / PTM_RATIO), 25.0f, 222.0f, 0.0f, 0.0f);
				init_MouseArray();     init_MouseStop();
									

				// At scale 1 the target covers x 340 to 410 and y 194 to 264.
				mTargetRect = CGRect.make(340.0f * G.scaled_width, 194.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);							
				break;		
				
				
			// Level 40 builds the same layout.
			case 10:	case 40:											
				
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 238.0f*G.scaled_height);	// level10
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 238.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 238.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 238.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 238.0f*G.scaled_height);	

				// All three pairs are filled here. Each setRtLin sits 8 below its item, at x
				// 160.5, 240.5 and 327.5.
				setPower(tmp1, 160.5f, 151.5f, 0.0f);	
				setRtLin(160.5f, 143.5f);					
				setPower(tmp2, 240.5f, 74.5f, 0.0f);	
				setRtLin(240.5f, 66.5f);
				setPower(tmp3, 327.5f, 121.5f, 0.0f);
				setRtLin(327.5f, 113.5f);		

								
				// 32 points. Four narrow pits to y -100 alternate with raised boxes.
				mnSegPntNum = 32;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 204.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(88.0f*G.scaled_width, 204.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(88.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(144.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(144.0f*G.scaled_width, 120.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(131.0f*G.scaled_width, 120.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(131.0f*G.scaled_width, 163.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(188.0f*G.scaled_width, 163.0f*G.scaled_height);	
				mnSegPnt[8] = CGPoint.make(188.0f*G.scaled_width, 120.0f*G.scaled_height);
				mnSegPnt[9] = CGPoint.make(177.0f*G.scaled_width, 120.0f*G.scaled_height);	
				mnSegPnt[10] = CGPoint.make(177.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[11] = CGPoint.make(225.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[12] = CGPoint.make(225.0f*G.scaled_width, 43.0f*G.scaled_height);	
				mnSegPnt[13] = CGPoint.make(212.0f*G.scaled_width, 43.0f*G.scaled_height);
				mnSegPnt[14] = CGPoint.make(212.0f*G.scaled_width, 81.0f*G.scaled_height);	
				mnSegPnt[15] = CGPoint.make(270.0f*G.scaled_width, 81.0f*G.scaled_height);
				mnSegPnt[16] = CGPoint.make(270.0f*G.scaled_width, 43.0f*G.scaled_height);	
				mnSegPnt[17] = CGPoint.make(258.0f*G.scaled_width, 43.0f*G.scaled_height);
				mnSegPnt[18] = CGPoint.make(258.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[19] = CGPoint.make(312.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[20] = CGPoint.make(312.0f*G.scaled_width, 93.0f*G.scaled_height);	
				mnSegPnt[21] = CGPoint.make(299.0f*G.scaled_width, 93.0f*G.scaled_height);
				mnSegPnt[22] = CGPoint.make(299.0f*G.scaled_width, 137.0f*G.scaled_height);	
				mnSegPnt[23] = CGPoint.make(359.0f*G.scaled_width, 137.0f*G.scaled_height);
				mnSegPnt[24] = CGPoint.make(359.0f*G.scaled_width, 94.0f*G.scaled_height);	
				mnSegPnt[25] = CGPoint.make(344.0f*G.scaled_width, 94.0f*G.scaled_height);
				mnSegPnt[26] = CGPoint.make(344.0f*G.scaled_width,-100.0f*G.scaled_height);	
				mnSegPnt[27] = CGPoint.make(394.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[28] = CGPoint.make(394.0f*G.scaled_width, 206.0f*G.scaled_height);
				mnSegPnt[29] = CGPoint.make(580.0f*G.scaled_width, 206.0f*G.scaled_height);
				mnSegPnt[30] = CGPoint.make(580.0f*G.scaled_width, 271.0f*G.scaled_height);			
				mnSegPnt[31] = CGPoint.make(420.0f*G.scaled_width, 271.0f*G.scaled_height);							

					
				// Start (25, 233) sits 5 left and 5 below the entry at (30, 238).
				setupWorld(new Vector2(20.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 25.0f, 233.0f, 0.0f, 0.0f);
				init_MouseArray();  init_MouseStop();

				// At scale 1 the target covers x 397 to 467 and y 207 to 277.
				mTargetRect = CGRect.make(397.0f * G.scaled_width, 207.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height); 
				this.schedule(game_proc);	
											
				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);
				break;			
				
				
			// Level 24 builds the same layout.
			case 11:	case 24:										
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 210.0f*G.scaled_height);	// level11
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 210.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 200.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 200.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 200.0f*G.scaled_height);	

				// The first two items have angle 0, each with setRtLin 8 below. The third has
				// angle 90, and its setRtLin sits 10 to the left at (190.5, 247.5).
				setPower(tmp1, 98.5f,  53.5f, 0.0f);
				setRtLin(98.5f,  45.5f);					
				setPower(tmp2, 243.5f,  53.5f, 0.0f);			
				setRtLin(243.5f,  45.5f);				
				setPower(tmp3, 200.5f, 247.5f, 90.0f);			
				setRtLin(190.5f, 247.5f);

								
				// 22 points. Indices 13 to 16 run out to x 580, back to 419 and out again. The
				// last four wrap the upper area reaching y 420.
				mnSegPntNum = 22;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 178.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(63.0f*G.scaled_width, 178.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(63.0f*G.scaled_width, 68.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(136.0f*G.scaled_width, 68.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(136.0f*G.scaled_width, 75.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(204.0f*G.scaled_width, 75.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(204.0f*G.scaled_width, 68.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(280.0f*G.scaled_width, 68.0f*G.scaled_height);	
				mnSegPnt[8] = CGPoint.make(280.0f*G.scaled_width, 168.0f*G.scaled_height);	
				mnSegPnt[9] = CGPoint.make(294.0f*G.scaled_width, 168.0f*G.scaled_height);
				mnSegPnt[10] = CGPoint.make(294.0f*G.scaled_width, 60.0f*G.scaled_height);	
				mnSegPnt[11] = CGPoint.make(367.0f*G.scaled_width, 60.0f*G.scaled_height);
				mnSegPnt[12] = CGPoint.make(367.0f*G.scaled_width, 166.0f*G.scaled_height);	
				mnSegPnt[13] = CGPoint.make(580.0f*G.scaled_width, 166.0f*G.scaled_height);							
				mnSegPnt[14] = CGPoint.make(580.0f*G.scaled_width, 233.0f*G.scaled_height);	
				mnSegPnt[15] = CGPoint.make(419.0f*G.scaled_width, 233.0f*G.scaled_height);		
				mnSegPnt[16] = CGPoint.make(580.0f*G.scaled_width, 233.0f*G.scaled_height);																					
				mnSegPnt[17] = CGPoint.make(580.0f*G.scaled_width, 420.0f*G.scaled_height);							
				mnSegPnt[18] = CGPoint.make(212.0f*G.scaled_width, 420.0f*G.scaled_height);	
				mnSegPnt[19] = CGPoint.make(212.0f*G.scaled_width, 200.0f*G.scaled_height);	
				mnSegPnt[20] = CGPoint.make(128.0f*G.scaled_width, 200.0f*G.scaled_height);
				mnSegPnt[21] = CGPoint.make(128.0f*G.scaled_width, 420.0f*G.scaled_height);
 						
				// Start (25, 205) sits 5 left and 5 below the entry at (30, 210).
				setupWorld(new Vector2(10.0f * G.scaled_width / PTM_RATIO, -100.0f * G.scaled_height / PTM_RATIO), 25.0f, 205.0f, 0.0f, 0.0f);
				init_MouseArray();     init_MouseStop();
									

				// At scale 1 the target covers x 380 to 410 and y 167 to 197.
				mTargetRect = CGRect.make(380.0f * G.scaled_width, 167.0f * G.scaled_height, 30.0f * G.scaled_width, 30.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);							
				break;	
				
				
			// Level 23 builds the same layout. The braces keep the local body and fixture names
			// apart from other cases.
			case 12:	case 23:
			{
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 160.0f*G.scaled_height);	// level12
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 160.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 240.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 240.0f*G.scaled_height);
				spArrow.setPosition(380.0f*G.scaled_width, 240.0f*G.scaled_height);	

				// Four setRtLin calls and no setPower. The tmp arrays are not touched in this
				// case.
				setRtLin(305.0f, 70.0f);				
				setRtLin(175.0f, 70.0f);
				setRtLin(55.0f, 90.0f);
				setRtLin(180.0f, 288.0f);
								
				// 24 points, starting off screen at x -100. Between x 101 and 381, slots dip to y
				// 90 or 77 between ledges at y 129.
				mnSegPntNum = 24;	// segment point number 
				mnSegPnt[0] = CGPoint.make(-100.0f * G.scaled_width, 208.0f*G.scaled_height);				
				mnSegPnt[1] = CGPoint.make(205.0f * G.scaled_width, 208.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(205.0f * G.scaled_width, 197.0f*G.scaled_height);
				mnSegPnt[3] = CGPoint.make(-100.0f * G.scaled_width, 197.0f*G.scaled_height);					
				mnSegPnt[4] = CGPoint.make(-100.0f * G.scaled_width, 129.0f*G.scaled_height);
				mnSegPnt[5] = CGPoint.make(101.0f * G.scaled_width, 129.0f*G.scaled_height);							
				mnSegPnt[6] = CGPoint.make(101.0f * G.scaled_width, 90.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(144.0f * G.scaled_width, 90.0f*G.scaled_height);
				mnSegPnt[8] = CGPoint.make(144.0f * G.scaled_width, 129.0f*G.scaled_height);			
				mnSegPnt[9] = CGPoint.make(206.0f * G.scaled_width, 129.0f*G.scaled_height);	
				mnSegPnt[10] = CGPoint.make(206.0f * G.scaled_width, 77.0f*G.scaled_height);	
				mnSegPnt[11] = CGPoint.make(273.0f * G.scaled_width, 77.0f*G.scaled_height);	
				mnSegPnt[12] = CGPoint.make(273.0f * G.scaled_width, 129.0f*G.scaled_height);	
				mnSegPnt[13] = CGPoint.make(338.0f * G.scaled_width, 129.0f*G.scaled_height);
				mnSegPnt[14] = CGPoint.make(338.0f * G.scaled_width, 90.0f*G.scaled_height);	
				mnSegPnt[15] = CGPoint.make(381.0f * G.scaled_width, 90.0f*G.scaled_height);
				mnSegPnt[16] = CGPoint.make(381.0f * G.scaled_width, 129.0f*G.scaled_height);	
				mnSegPnt[17] = CGPoint.make(441.0f * G.scaled_width, 129.0f*G.scaled_height);
				mnSegPnt[18] = CGPoint.make(441.0f * G.scaled_width, 194.0f*G.scaled_height);
				mnSegPnt[19] = CGPoint.make(276.0f * G.scaled_width, 194.0f*G.scaled_height);
				mnSegPnt[20] = CGPoint.make(276.0f * G.scaled_width, 207.0f*G.scaled_height);			
				mnSegPnt[21] = CGPoint.make(580.0f * G.scaled_width, 207.0f*G.scaled_height);							
				mnSegPnt[22] = CGPoint.make(580.0f * G.scaled_width, 267.0f*G.scaled_height);	
				mnSegPnt[23] = CGPoint.make(420.0f * G.scaled_width, 267.0f*G.scaled_height);																					
				
				// The vector's x part is 0. The fourth argument, 20, is non-zero only here and in
				// level 25. The start (30, 155) is at the entry's x and 5 below its y of 160.
				setupWorld(new Vector2(0.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 30.0f, 155.0f, 20.0f, 0.0f);
				// Set after setupWorld and before init_MouseArray.
				mnMouseBodySpeed = 1;						
				init_MouseArray(); init_MouseStop();					
								
				// Set together with creating the ball sprite just below.
				boxflag = true;
				ball = CCSprite.sprite("circle1.png");
				ball.setScaleX( G.scaled_width );						
				ball.setScaleY( G.scaled_height );		
				
				ball.setPosition(304.0f*G.scaled_width, 125.0f*G.scaled_height);		
				this.addChild(ball);					
											
				// Set together with creating the box sprite just below.
				boxflag_ = true;
				box = CCSprite.sprite("circle1.png");
				box.setScaleX( G.scaled_width );						
				box.setScaleY( G.scaled_height );		
				box.setPosition(173.0f*G.scaled_width, 125.0f*G.scaled_height);	
				this.addChild(box);

				spBar = CCSprite.sprite("movingbar.png");
				spBar.setScaleX( G.scaled_width );						
				spBar.setScaleY( G.scaled_height );		
				
				spBar.setPosition(240.0f*G.scaled_width, 129.0f*G.scaled_height);  
				// The top-centre anchor makes the position the bar's top edge; the body's box
				// hangs 184 below it.
				spBar.setAnchorPoint(0.5f, 1.0f);				
				this.addChild(spBar);								

				// Four edges 68 wide and 184 tall, from the bar's top downward, in the order left,
				// bottom, right, top in fixture1. At scale 1 around (240, 129) they span x 206 to
				// 274 and y -55 to 129, which is 6.4375 to 8.5625 by -1.71875 to 4.03125 in world
				// units.
				BodyDef bodyDef1 = new BodyDef();				
				bodyDef1.type = BodyDef.BodyType.StaticBody;
				moveBody1 = world.createBody(bodyDef1);				
				EdgeShape edgeShape1 = new EdgeShape();
				
				edgeShape1.set((spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef1 = new FixtureDef();
				fixDef1.shape = edgeShape1;				
				fixDef1.restitution = 0.01f;
				fixDef1.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef1);				
				

				EdgeShape edgeShape2 = new EdgeShape();	
				edgeShape2.set((spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef2 = new FixtureDef();
				fixDef2.shape = edgeShape2;
				fixDef2.restitution = 0.01f;
				fixDef2.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef2);
								

				EdgeShape edgeShape3 = new EdgeShape();	
				edgeShape3.set((spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef3 = new FixtureDef();
				fixDef3.shape = edgeShape3;
				fixDef3.restitution = 0.01f;
				fixDef3.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef3);
												

				EdgeShape edgeShape4 = new EdgeShape();	
				edgeShape4.set((spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef4 = new FixtureDef();
				fixDef4.shape = edgeShape4;
				fixDef4.restitution = 0.01f;
				fixDef4.friction = 0.0f;
				fixture1[3] = moveBody1.createFixture(fixDef4);

				//rotate bar
				spSelector = CCSprite.sprite("bar.png");
				spSelector.setScaleX( G.scaled_width );						
				spSelector.setScaleY( G.scaled_height );		
				spSelector.setPosition(120.0f*G.scaled_width, 124.0f*G.scaled_height);  
				spSelector.setRotation(90.0f);
				this.addChild(spSelector);

				// Box 82 wide and 10 tall around spSelector, in the order left, bottom, right, top
				// in fixture2. At scale 1 around (120, 124) it spans x 79 to 161 and y 119 to 129.
				BodyDef bodyDef2 = new BodyDef();				
				bodyDef2.type = BodyDef.BodyType.StaticBody;
				moveBody2 = world.createBody(bodyDef2);				
				EdgeShape edgeShape5 = new EdgeShape();
				
				edgeShape5.set((spSelector.getPosition().x - 41.0f * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y + 5.0f * G.scaled_height) / PTM_RATIO,  
							   (spSelector.getPosition().x - 41.0f * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y - 5.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef5 = new FixtureDef();
				fixDef5.shape = edgeShape5;
				fixDef5.restitution = 0.01f;
				fixDef5.friction = 0.0f;
				fixture2[0] = moveBody2.createFixture(fixDef5);							
				

				EdgeShape edgeShape6 = new EdgeShape();	
				edgeShape6.set((spSelector.getPosition().x - 41.0f * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y - 5.0f * G.scaled_height) / PTM_RATIO,  
							   (spSelector.getPosition().x + 41.0f * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y - 5.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef6 = new FixtureDef();
				fixDef6.shape = edgeShape6;
				fixDef6.restitution = 0.01f;
				fixDef6.friction = 0.0f;
				fixture2[1] = moveBody2.createFixture(fixDef6);
								

				EdgeShape edgeShape7 = new EdgeShape();	
				edgeShape7.set((spSelector.getPosition().x + 41.0f * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y - 5.0f * G.scaled_height) / PTM_RATIO,  
							   (spSelector.getPosition().x + 41.0f * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y + 5.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef7 = new FixtureDef();
				fixDef7.shape = edgeShape7;
				fixDef7.restitution = 0.01f;
				fixDef7.friction = 0.0f;
				fixture2[2] = moveBody2.createFixture(fixDef7);
												

				EdgeShape edgeShape8 = new EdgeShape();	
				edgeShape8.set((spSelector.getPosition().x + 41.0f * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y + 5.0f * G.scaled_height) / PTM_RATIO,  
							   (spSelector.getPosition().x - 41.0f * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y + 5.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef8 = new FixtureDef();
				fixDef8.shape = edgeShape8;
				fixDef8.restitution = 0.01f;
				fixDef8.friction = 0.0f;
				fixture2[3] = moveBody2.createFixture(fixDef8);

				// In this level barflag starts false before play.
				barflag = false;
				bottombar1 = CCSprite.sprite("selector.png");
				bottombar1.setScaleX( G.scaled_width );						
				bottombar1.setScaleY( G.scaled_height );		
				
				bottombar1.setPosition(208.0f*G.scaled_width, 280.0f*G.scaled_height);	
				this.addChild(bottombar1);
				
				bottombar2 = CCSprite.sprite("p.png");
				bottombar2.setScaleX( G.scaled_width );						
				bottombar2.setScaleY( G.scaled_height );		
				
				bottombar2.setPosition(240.0f*G.scaled_width, 46.0f*G.scaled_height);  
				this.addChild(bottombar2, 2);
				
				lineBar1 = CCSprite.sprite("leftN.png");								
				lineBar1.setScaleX( G.scaled_width );						
				lineBar1.setScaleY( G.scaled_height );		
				
				lineBar1.setPosition(121.0f*G.scaled_width, 89.0f*G.scaled_height);  
				this.addChild(lineBar1, 2);
				
				lineBar2 = CCSprite.sprite("rightN.png");	
				lineBar2.setScaleX( G.scaled_width );						
				lineBar2.setScaleY( G.scaled_height );		
				
				lineBar2.setPosition(361.0f*G.scaled_width, 89.0f*G.scaled_height);  				
				this.addChild(lineBar2, 2);
				
				jigBar1 = CCSprite.sprite("N.png");								
				jigBar1.setScaleX( G.scaled_width );						
				jigBar1.setScaleY( G.scaled_height );		
				
				jigBar1.setPosition(240.0f*G.scaled_width, 305.0f*G.scaled_height);  
				this.addChild(jigBar1, 2);				
				
				// Counter starts from 0 for this level.
				nbarflag14 = 0;				
				
				// At scale 1 the target covers x 330 to 380 and y 208 to 258.
				mTargetRect = CGRect.make(330.0f * G.scaled_width, 208.0f * G.scaled_height, 50.0f * G.scaled_width, 50.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);								
				break;					
			}
				
			// A level with no second number; the braces scope its locals.
			case 13:																						// level13
			{
				// Counter starts from 0 for this level.
				nbarflag = 0;				
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 63.0f*G.scaled_height);	
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 63.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 225.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 225.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 225.0f*G.scaled_height);					
				
				spRot = CCSprite.sprite("rot.png");
				spRot.setScaleX( G.scaled_width );						
				spRot.setScaleY( G.scaled_height );		

				spRot.setPosition(300.0f*G.scaled_width, 94.0f*G.scaled_height);
				
				// Anchor x 0.28 makes the sprite turn about a point 28% from its left edge rather
				// than its centre. setRtLin below gets the same design point, (300, 94).
				spRot.setAnchorPoint(0.28f, 0.5f);
				this.addChild(spRot, 2);				

				// No power items in this level: all six slots are cleared.
				tmp1[0] = tmp1[1] = tmp2[0] = tmp2[1] = tmp3[0] = tmp3[1] = null;
				setRtLin(300.0f, 94.0f);
				
				// Eight points. A pit reaches y -100 between x 130 and 200.
				mnSegPntNum = 8;	// segment point number 												
				mnSegPnt[0] = CGPoint.make(0.0f, 31.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(130.0f*G.scaled_width, 31.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(130.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(200.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[4] = CGPoint.make(200.0f*G.scaled_width, 194.0f*G.scaled_height);							
				mnSegPnt[5] = CGPoint.make(580.0f*G.scaled_width, 194.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(580.0f*G.scaled_width, 259.0f*G.scaled_height);								
				mnSegPnt[7] = CGPoint.make(417.0f*G.scaled_width, 259.0f*G.scaled_height);														
				
				// The vector's y part is only -50 here. The start (30, 58) is at the entry's x and
				// 5 below its y of 63.
				setupWorld(new Vector2(10.0f * G.scaled_width / PTM_RATIO, -50.0f * G.scaled_height / PTM_RATIO), 30.0f, 58.0f, 0.0f, 0.0f);
				
				spBar = CCSprite.sprite("movingbar.png");
				spBar.setScaleX( G.scaled_width );						
				spBar.setScaleY( G.scaled_height );		
				
				spBar.setPosition(160.0f*G.scaled_width, 32.0f*G.scaled_height);  
				spBar.setAnchorPoint(0.5f, 1.0f);				
				this.addChild(spBar);
								
				// Hanging bar box as in level 12. At scale 1 around (160, 32) it spans x 126 to
				// 194 and y -152 to 32. This case builds it after setupWorld and before
				// init_MouseArray.
				BodyDef bodyDef3 = new BodyDef();				
				bodyDef3.type = BodyDef.BodyType.StaticBody;
				moveBody1 = world.createBody(bodyDef3);				
				EdgeShape edgeShape9 = new EdgeShape();
				
				edgeShape9.set((spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef9 = new FixtureDef();
				fixDef9.shape = edgeShape9;				
				fixDef9.restitution = 0.01f;
				fixDef9.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef9);				
				

				EdgeShape edgeShape10 = new EdgeShape();	
				edgeShape10.set((spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef10 = new FixtureDef();
				fixDef10.shape = edgeShape10;
				fixDef10.restitution = 0.01f;
				fixDef10.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef10);								

				EdgeShape edgeShape11 = new EdgeShape();	
				edgeShape11.set((spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef11 = new FixtureDef();
				fixDef11.shape = edgeShape11;
				fixDef11.restitution = 0.01f;
				fixDef11.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef11);
												

				EdgeShape edgeShape12 = new EdgeShape();	
				edgeShape12.set((spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef12 = new FixtureDef();
				fixDef12.shape = edgeShape12;
				fixDef12.restitution = 0.01f;
				fixDef12.friction = 0.0f;
				fixture1[3] = moveBody1.createFixture(fixDef12);
				
				init_MouseArray();     init_MouseStop();
									
				// At scale 1 the target covers x 310 to 380 and y 194 to 264.
				mTargetRect = CGRect.make(310.0f * G.scaled_width, 194.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);							
				break;					
			}
				
				
			// A level with no second number; the braces scope its locals.
			case 14:	
			{
				// Both counters start from 0 for this level.
				nbarflag = 0;
				
				nbarflag14 = 0;				
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 63.0f*G.scaled_height);	
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 63.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 225.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 225.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 225.0f*G.scaled_height);	
				
				spRot = CCSprite.sprite("rot.png");
				spRot.setScaleX( G.scaled_width );						
				spRot.setScaleY( G.scaled_height );		

				spRot.setPosition(256.0f*G.scaled_width, 109.0f*G.scaled_height);		
				spRot.setAnchorPoint(0.28f, 0.5f);
				this.addChild(spRot, 2);
				
				// A second rotating piece. It reuses the spSelector field with the same 0.28
				// anchor, and its pivot (415, 109) goes to setRtLin below.
				spSelector = CCSprite.sprite("rot.png");
				spSelector.setScaleX( G.scaled_width );						
				spSelector.setScaleY( G.scaled_height );		

				spSelector.setPosition(415.0f*G.scaled_width, 109.0f*G.scaled_height);		
				spSelector.setAnchorPoint(0.28f, 0.5f);
				this.addChild(spSelector, 2);
				
				setRtLin(256.0f, 109.0f);
				setRtLin(415.0f, 109.0f);
				
				// Twelve points. Two pits reach y -100, between x 130 and 200 and between 281 and
				// 352.
				mnSegPntNum = 12;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 31.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(130.0f*G.scaled_width, 31.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(130.0f*G.scaled_width, -100.0f*G.scaled_height);	
				
				mnSegPnt[3] = CGPoint.make(200.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[4] = CGPoint.make(200.0f*G.scaled_width, 194.0f*G.scaled_height);	
				mnSegPnt[5] = CGPoint.make(281.0f*G.scaled_width, 194.0f*G.scaled_height);						
				mnSegPnt[6] = CGPoint.make(281.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(352.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[8] = CGPoint.make(352.0f*G.scaled_width, 194.0f*G.scaled_height);								
				mnSegPnt[9] = CGPoint.make(580.0f*G.scaled_width, 194.0f*G.scaled_height);	
				mnSegPnt[10] = CGPoint.make(580.0f*G.scaled_width, 260.0f*G.scaled_height);							
				mnSegPnt[11] = CGPoint.make(418.0f*G.scaled_width, 260.0f*G.scaled_height);						
				
					
				// Same start (30, 58) as level 13, with a vector x part of 20 instead of 10.
				setupWorld(new Vector2(20.0f * G.scaled_width / PTM_RATIO, -50.0f * G.scaled_height / PTM_RATIO), 30.0f, 58.0f, 0.0f, 0.0f);
								
				spBar = CCSprite.sprite("movingbar.png");
				spBar.setScaleX( G.scaled_width );						
				spBar.setScaleY( G.scaled_height );		
								
				spBar.setPosition(160.0f*G.scaled_width, 32.0f*G.scaled_height);  
				spBar.setAnchorPoint(0.5f, 1.0f);				
				this.addChild(spBar);

				
				// A second hanging bar at (320, 75). Its box goes on moveBody2 with edges in
				// fixture2, spanning x 286 to 354 and y -109 to 75 at scale 1.
				spBottomBar = CCSprite.sprite("movingbar.png");
				spBottomBar.setScaleX( G.scaled_width );						
				spBottomBar.setScaleY( G.scaled_height );		
								
				spBottomBar.setPosition(320.0f*G.scaled_width, 75.0f*G.scaled_height);  
				spBottomBar.setAnchorPoint(0.5f, 1.0f);				
				this.addChild(spBottomBar);
											
				// Box for spBar as in level 13: x 126 to 194 and y -152 to 32 at scale 1, in
				// fixture1.
				BodyDef bodyDef4 = new BodyDef();				
				bodyDef4.type = BodyDef.BodyType.StaticBody;
				moveBody1 = world.createBody(bodyDef4);				
				EdgeShape edgeShape13 = new EdgeShape();
				
				edgeShape13.set((spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef13 = new FixtureDef();
				fixDef13.shape = edgeShape13;				
				fixDef13.restitution = 0.01f;
				fixDef13.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef13);				
				

				EdgeShape edgeShape14 = new EdgeShape();	
				edgeShape14.set((spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef14 = new FixtureDef();
				fixDef14.shape = edgeShape14;
				fixDef14.restitution = 0.01f;
				fixDef14.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef14);
								

				EdgeShape edgeShape15 = new EdgeShape();	
				edgeShape15.set((spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef15 = new FixtureDef();
				fixDef15.shape = edgeShape15;
				fixDef15.restitution = 0.01f;
				fixDef15.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef15);
												

				EdgeShape edgeShape16 = new EdgeShape();	
				edgeShape16.set((spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef16 = new FixtureDef();
				fixDef16.shape = edgeShape16;
				fixDef16.restitution = 0.01f;
				fixDef16.friction = 0.0f;
				fixture1[3] = moveBody1.createFixture(fixDef16);

				
				BodyDef bodyDef5 = new BodyDef();				
				bodyDef5.type = BodyDef.BodyType.StaticBody;
				moveBody2 = world.createBody(bodyDef5);				
				EdgeShape edgeShape17 = new EdgeShape();
				
				edgeShape17.set((spBottomBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBottomBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef17 = new FixtureDef();
				fixDef17.shape = edgeShape17;				
				fixDef17.restitution = 0.01f;
				fixDef17.friction = 0.0f;
				fixture2[0] = moveBody2.createFixture(fixDef17);				
				

				EdgeShape edgeShape18 = new EdgeShape();	
				edgeShape18.set((spBottomBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBottomBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef18 = new FixtureDef();
				fixDef18.shape = edgeShape18;
				fixDef18.restitution = 0.01f;
				fixDef18.friction = 0.0f;
				fixture2[1] = moveBody2.createFixture(fixDef18);
								

				EdgeShape edgeShape19 = new EdgeShape();	
				edgeShape19.set((spBottomBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBottomBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef19 = new FixtureDef();
				fixDef19.shape = edgeShape19;
				fixDef19.restitution = 0.01f;
				fixDef19.friction = 0.0f;
				fixture2[2] = moveBody2.createFixture(fixDef19);
												

				EdgeShape edgeShape20 = new EdgeShape();	
				edgeShape20.set((spBottomBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBottomBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef20 = new FixtureDef();
				fixDef20.shape = edgeShape20;
				fixDef20.restitution = 0.01f;
				fixDef20.friction = 0.0f;
				fixture2[3] = moveBody2.createFixture(fixDef20);				
								
				
				init_MouseArray();     init_MouseStop();
									

				// At scale 1 the target covers x 374 to 444 and y 197 to 267.
				mTargetRect = CGRect.make(374.0f * G.scaled_width, 197.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);						
				break;		
			}
				
				
			// Level 26 builds the same layout.
			case 15:		case 26:
			{
				nbarflag = 0;
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 144.0f*G.scaled_height);	// level15
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 144.0f*G.scaled_height);
				// The exit pieces lie at the bottom middle, (255, 48) and (285, 48). The arrow at
				// (320, 48) is turned 180 degrees to face them.
				spPipeTo1.setPosition(255.0f*G.scaled_width, 48.0f*G.scaled_height);
				spPipeTo2.setPosition(285.0f*G.scaled_width, 48.0f*G.scaled_height);
				spArrow.setPosition(320.0f*G.scaled_width, 48.0f*G.scaled_height);	
				spArrow.setRotation(180.0f);
				
				spRot = CCSprite.sprite("rot.png");
				spRot.setScaleX( G.scaled_width );						
				spRot.setScaleY( G.scaled_height );		

				spRot.setPosition(46.0f*G.scaled_width, 60.0f*G.scaled_height);		
				spRot.setAnchorPoint(0.28f, 0.5f);
				this.addChild(spRot, 2);
				
				setRtLin(46.0f, 60.0f);
				
				tmp2[0] = tmp2[1] = tmp3[0] = tmp3[1] = null;
				// Angle -90, with setRtLin 10 to the right of the item.
				setPower(tmp1, 455.5f, 48.5f, -90.0f);
				setRtLin(465.5f, 48.5f);

				// 15 points. Points 9 and 10 go out to (284, 80) and back to (224, 80), so that
				// edge is traced in both directions.
				mnSegPntNum = 15;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 113.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(98.0f*G.scaled_width, 113.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(98.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(173.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(173.0f*G.scaled_width, 186.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(318.0f*G.scaled_width, 186.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(318.0f*G.scaled_width, 134.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(224.0f*G.scaled_width, 134.0f*G.scaled_height);	
				mnSegPnt[8] = CGPoint.make(224.0f*G.scaled_width, 80.0f*G.scaled_height);
				mnSegPnt[9] = CGPoint.make(284.0f*G.scaled_width, 80.0f*G.scaled_height);	
				mnSegPnt[10] = CGPoint.make(224.0f*G.scaled_width, 80.0f*G.scaled_height);
				mnSegPnt[11] = CGPoint.make(224.0f*G.scaled_width, 15.0f*G.scaled_height);	
				mnSegPnt[12] = CGPoint.make(437.0f*G.scaled_width, 15.0f*G.scaled_height);	
				mnSegPnt[13] = CGPoint.make(437.0f*G.scaled_width, 80.0f*G.scaled_height);							
				mnSegPnt[14] = CGPoint.make(480.0f*G.scaled_width, 80.0f*G.scaled_height);														
					
 							
				// Start (30, 150) is at the entry's x and 6 above its y of 144.
				setupWorld(new Vector2(10.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 30.0f, 150.0f, 0.0f, 0.0f);							
								
				spBar = CCSprite.sprite("movingbar.png");
				spBar.setScaleX( G.scaled_width );						
				spBar.setScaleY( G.scaled_height );		
				
				// Top-centre anchored bar at (135, 32). Its box spans x 101 to 169 and y -152 to
				// 32 at scale 1.
				spBar.setPosition(135.0f*G.scaled_width, 32.0f*G.scaled_height);  
				spBar.setAnchorPoint(0.5f, 1.0f);				
				this.addChild(spBar);

				//	moving bar physics				
				BodyDef bodyDef5 = new BodyDef();				
				bodyDef5.type = BodyDef.BodyType.StaticBody;
				moveBody1 = world.createBody(bodyDef5);				
				EdgeShape edgeShape17 = new EdgeShape();
				
				edgeShape17.set((spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef17 = new FixtureDef();
				fixDef17.shape = edgeShape17;				
				fixDef17.restitution = 0.01f;
				fixDef17.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef17);				
				

				EdgeShape edgeShape18 = new EdgeShape();	
				edgeShape18.set((spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef18 = new FixtureDef();
				fixDef18.shape = edgeShape18;
				fixDef18.restitution = 0.01f;
				fixDef18.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef18);
								

				EdgeShape edgeShape19 = new EdgeShape();	
				edgeShape19.set((spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef19 = new FixtureDef();
				fixDef19.shape = edgeShape19;
				fixDef19.restitution = 0.01f;
				fixDef19.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef19);
												

				EdgeShape edgeShape20 = new EdgeShape();	
				edgeShape20.set((spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef20 = new FixtureDef();
				fixDef20.shape = edgeShape20;
				fixDef20.restitution = 0.01f;
				fixDef20.friction = 0.0f;
				fixture1[3] = moveBody1.createFixture(fixDef20);												
									
				init_MouseArray();			init_MouseStop();
									

				// At scale 1 the target covers x 310 to 380 and y 16 to 86, around the exit at y
				// 48.
				mTargetRect = CGRect.make(310.0f * G.scaled_width, 16.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);							


				break;					
			}
				
		
			// A level with no second number; the braces scope its locals.
			case 16:		
			{
				nbarflag = 0;
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 60.0f*G.scaled_height);	// level16
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 60.0f*G.scaled_height);
				spPipeTo1.setPosition(30.0f*G.scaled_width, 225.0f*G.scaled_height);
				spPipeTo2.setPosition(60.0f*G.scaled_width, 225.0f*G.scaled_height);
				// The exit is on the left; the arrow is turned 180 degrees to point at it.
				spArrow.setPosition(100.0f*G.scaled_width, 225.0f*G.scaled_height);	
				spArrow.setRotation(180.0f);
				
				spRot = CCSprite.sprite("rot.png");
				spRot.setScaleX( G.scaled_width );						
				spRot.setScaleY( G.scaled_height );		
				

				spRot.setPosition(291.0f*G.scaled_width, 100.0f*G.scaled_height);		
				spRot.setAnchorPoint(0.28f, 0.5f);
				this.addChild(spRot, 2);
				
				setRtLin(291.0f, 100.0f);

				tmp2[0] = tmp2[1] = tmp3[0] = tmp3[1] = null;
				// Angle -90, with setRtLin 10 to the right of the item.
				setPower(tmp1, 455.5f, 223.5f, -90.0f);
				setRtLin(465.5f, 223.5f);
					
				
				mnSegPntNum = 14;	// segment point number 
				// The path starts at (61, 259) and runs left, off screen to x -100. There are 14
				// points.
				mnSegPnt[0] = CGPoint.make(61.0f*G.scaled_width, 259.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(-100.0f*G.scaled_width, 259.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(-100.0f*G.scaled_width, 193.0f*G.scaled_height);	
				
				mnSegPnt[3] = CGPoint.make(132.0f*G.scaled_width, 193.0f*G.scaled_height);	
				mnSegPnt[4] = CGPoint.make(132.0f*G.scaled_width, 162.0f*G.scaled_height);							
				mnSegPnt[5] = CGPoint.make(-100.0f*G.scaled_width, 162.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(-100.0f*G.scaled_width, 30.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(132.0f*G.scaled_width, 30.0f*G.scaled_height);	
				
				mnSegPnt[8] = CGPoint.make(132.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[9] = CGPoint.make(201.0f*G.scaled_width, -100.0f*G.scaled_height);							
				mnSegPnt[10] = CGPoint.make(201.0f*G.scaled_width, 192.0f*G.scaled_height);	
				mnSegPnt[11] = CGPoint.make(440.0f*G.scaled_width, 192.0f*G.scaled_height);	
				mnSegPnt[12] = CGPoint.make(440.0f*G.scaled_width, 255.0f*G.scaled_height);							
				mnSegPnt[13] = CGPoint.make(480.0f*G.scaled_width, 255.0f*G.scaled_height);	
				
					
				// Start (30, 60) is exactly the entry pipe's position.
				setupWorld(new Vector2(20.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 30.0f, 60.0f, 0.0f, 0.0f);		
				
				
				spBar = CCSprite.sprite("movingbar.png");
				spBar.setScaleX( G.scaled_width );						
				spBar.setScaleY( G.scaled_height );		
				
				// Bar at (170, 32). Its box spans x 136 to 204 and y -152 to 32 at scale 1.
				spBar.setPosition(170.0f*G.scaled_width, 32.0f*G.scaled_height);  
				spBar.setAnchorPoint(0.5f, 1.0f);				
				this.addChild(spBar);

				//	moving bar physics				
				BodyDef bodyDef5 = new BodyDef();				
				bodyDef5.type = BodyDef.BodyType.StaticBody;
				moveBody1 = world.createBody(bodyDef5);				
				EdgeShape edgeShape17 = new EdgeShape();
				
				edgeShape17.set((spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef17 = new FixtureDef();
				fixDef17.shape = edgeShape17;				
				fixDef17.restitution = 0.01f;
				fixDef17.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef17);				
				

				EdgeShape edgeShape18 = new EdgeShape();	
				edgeShape18.set((spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef18 = new FixtureDef();
				fixDef18.shape = edgeShape18;
				fixDef18.restitution = 0.01f;
				fixDef18.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef18);
								

				EdgeShape edgeShape19 = new EdgeShape();	
				edgeShape19.set((spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef19 = new FixtureDef();
				fixDef19.shape = edgeShape19;
				fixDef19.restitution = 0.01f;
				fixDef19.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef19);
												

				EdgeShape edgeShape20 = new EdgeShape();	
				edgeShape20.set((spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef20 = new FixtureDef();
				fixDef20.shape = edgeShape20;
				fixDef20.restitution = 0.01f;
				fixDef20.friction = 0.0f;
				fixture1[3] = moveBody1.createFixture(fixDef20);				
					

				init_MouseArray();			init_MouseStop();
									

				// At scale 1 the target covers x 80 to 150 and y 195 to 265.
				mTargetRect = CGRect.make(80.0f * G.scaled_width, 195.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);			
			
				break;		
			}
			
			
			// Level 27 builds the same layout.
			case 17:	case 27:
			{
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 170.0f*G.scaled_height);	// level17
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 170.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 215.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 215.0f*G.scaled_height);
				spArrow.setPosition(360.0f*G.scaled_width, 215.0f*G.scaled_height);	
									
				// Two setRtLin points near the top at y 285 and one power item at (378.5, 35.5).
				// That item's setRtLin is 10 below.
				setRtLin(252.0f, 285.0f);				
				setRtLin(375.0f, 285.0f);

				tmp2[0] = tmp2[1] = tmp3[0] = tmp3[1] = null;
				
				setPower(tmp1, 378.5f, 35.5f, 0.0f);				
				setRtLin(378.5f, 25.5f);								

				bottombar1 = CCSprite.sprite("bottomBar.png");
				bottombar1.setScaleX( G.scaled_width );						
				bottombar1.setScaleY( G.scaled_height );		
				
				bottombar1.setPosition(150.0f*G.scaled_width, 130.0f*G.scaled_height);			
				this.addChild(bottombar1, 2);
				
				bottombar2 = CCSprite.sprite("bottomBar.png");
				bottombar2.setScaleX( G.scaled_width );						
				bottombar2.setScaleY( G.scaled_height );						
				bottombar2.setPosition(188.0f*G.scaled_width, 46.0f*G.scaled_height);				
				this.addChild(bottombar2, 2);

				topbar = CCSprite.sprite("topbar.png");				
				topbar.setScaleX( G.scaled_width );						
				topbar.setScaleY( G.scaled_height );		
				
				topbar.setPosition(378.5f * G.scaled_width, 155.0f * G.scaled_height);
				this.addChild(topbar , 2);
								
				lineBar1 = CCSprite.sprite("toplinebar.png");
				lineBar1.setScaleX( G.scaled_width );						
				lineBar1.setScaleY( G.scaled_height );		
				
				lineBar1.setPosition(290.0f*G.scaled_width, 252.0f*G.scaled_height);				
				this.addChild(lineBar1);
				
				lineBar2 = CCSprite.sprite("toplinebar.png");				
				lineBar2.setScaleX( G.scaled_width );						
				lineBar2.setScaleY( G.scaled_height );		
				
				lineBar2.setPosition(335.0f*G.scaled_width, 252.0f*G.scaled_height);  				
				this.addChild(lineBar2);
						
				jigBar1 = CCSprite.sprite("left_bar1.png");								
				jigBar1.setScaleX( G.scaled_width );						
				jigBar1.setScaleY( G.scaled_height );		
					
				jigBar1.setPosition(253.0f*G.scaled_width, 320.0f*G.scaled_height);
				// Top-centre anchor, so both jig bars hang down from y 320.
				jigBar1.setAnchorPoint(0.5f, 1.0f);				
				this.addChild(jigBar1);				
				
				jigBar2 = CCSprite.sprite("right_bar1.png");											
				jigBar2.setScaleX( G.scaled_width );						
				jigBar2.setScaleY( G.scaled_height );		
					
				jigBar2.setPosition(377.0f*G.scaled_width, 320.0f*G.scaled_height);
				jigBar2.setAnchorPoint(0.5f, 1.0f);				
				this.addChild(jigBar2);				
				
				// 25 points. Indices 20 to 22 form a loop out to x 680, further right than the 580
				// used elsewhere.
				mnSegPntNum = 25;	// segment point number 
				mnSegPnt[0] = CGPoint.make(60.0f*G.scaled_width, 203.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(-100.0f*G.scaled_width, 203.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(-100.0f*G.scaled_width, 136.0f*G.scaled_height);	
				
				mnSegPnt[3] = CGPoint.make(210.0f*G.scaled_width, 136.0f*G.scaled_height);	
				mnSegPnt[4] = CGPoint.make(210.0f*G.scaled_width, 113.0f*G.scaled_height);	
				mnSegPnt[5] = CGPoint.make(-100.0f*G.scaled_width, 113.0f*G.scaled_height);						
				mnSegPnt[6] = CGPoint.make(-100.0f*G.scaled_width, 52.0f*G.scaled_height);							
				mnSegPnt[7] = CGPoint.make(207.0f*G.scaled_width, 52.0f*G.scaled_height);									
				
				mnSegPnt[8] = CGPoint.make(207.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[9] = CGPoint.make(283.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[10] = CGPoint.make(283.0f*G.scaled_width, 50.0f*G.scaled_height);							
				mnSegPnt[11] = CGPoint.make(580.0f*G.scaled_width, 50.0f*G.scaled_height);	
				mnSegPnt[12] = CGPoint.make(580.0f*G.scaled_width, 105.0f*G.scaled_height);							
				mnSegPnt[13] = CGPoint.make(451.0f*G.scaled_width, 105.0f*G.scaled_height);
				mnSegPnt[14] = CGPoint.make(451.0f*G.scaled_width, 150.0f*G.scaled_height);	
				mnSegPnt[15] = CGPoint.make(312.0f*G.scaled_width, 150.0f*G.scaled_height);
				mnSegPnt[16] = CGPoint.make(312.0f*G.scaled_width, 105.0f*G.scaled_height);							
				mnSegPnt[17] = CGPoint.make(282.0f*G.scaled_width, 105.0f*G.scaled_height);	
				mnSegPnt[18] = CGPoint.make(282.0f*G.scaled_width, 184.0f*G.scaled_height);							
				mnSegPnt[19] = CGPoint.make(580.0f*G.scaled_width, 184.0f*G.scaled_height);	
				mnSegPnt[20] = CGPoint.make(580.0f*G.scaled_width, -100.0f*G.scaled_height);							
				mnSegPnt[21] = CGPoint.make(680.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[22] = CGPoint.make(680.0f*G.scaled_width, 184.0f*G.scaled_height);																
				mnSegPnt[23] = CGPoint.make(580.0f*G.scaled_width, 248.0f*G.scaled_height);	
				mnSegPnt[24] = CGPoint.make(417.0f*G.scaled_width, 248.0f*G.scaled_height);														
					
					
				// Start (30, 170) is exactly the entry pipe's position.
				setupWorld(new Vector2(20.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 30.0f, 170.0f, 0.0f, 0.0f);							
												
				spBar = CCSprite.sprite("movingbar.png");
				spBar.setScaleX( G.scaled_width );						
				spBar.setScaleY( G.scaled_height );		
				
				// Bar at (243, 50). Its box spans x 209 to 277 and y -134 to 50 at scale 1, in
				// fixture1.
				spBar.setPosition(243.0f*G.scaled_width, 50.0f*G.scaled_height);  
				spBar.setAnchorPoint(0.5f, 1.0f);				
				this.addChild(spBar);
					
				//	moving bar physics				
				BodyDef bodyDef5 = new BodyDef();				
				bodyDef5.type = BodyDef.BodyType.StaticBody;
				moveBody1 = world.createBody(bodyDef5);				
				EdgeShape edgeShape17 = new EdgeShape();
				
				edgeShape17.set((spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef17 = new FixtureDef();
				fixDef17.shape = edgeShape17;				
				fixDef17.restitution = 0.01f;
				fixDef17.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef17);				
				

				EdgeShape edgeShape18 = new EdgeShape();	
				edgeShape18.set((spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef18 = new FixtureDef();
				fixDef18.shape = edgeShape18;
				fixDef18.restitution = 0.01f;
				fixDef18.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef18);
								

				EdgeShape edgeShape19 = new EdgeShape();	
				edgeShape19.set((spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef19 = new FixtureDef();
				fixDef19.shape = edgeShape19;
				fixDef19.restitution = 0.01f;
				fixDef19.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef19);
												

				EdgeShape edgeShape20 = new EdgeShape();	
				edgeShape20.set((spBar.getPosition().x + 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef20 = new FixtureDef();
				fixDef20.shape = edgeShape20;
				fixDef20.restitution = 0.01f;
				fixDef20.friction = 0.0f;
				fixture1[3] = moveBody1.createFixture(fixDef20);
						
				// These five flags start false each time this layout is built.
				nLineBarFlag1 = false;
				nLineBarFlag2 = false;
				
				barflag = false;
				nJigBarFlag1 = false;
				nJigBarFlag2 = false; 
				////////////////// LINE BAR1								
				BodyDef bodyDef6 = new BodyDef();
				
				// Box 16 wide and 67 deep, from lineBar1's position downward, with edges in
				// fixture2 on moveBody2. At scale 1 it spans x 282 to 298 and y 185 to 252.
				bodyDef6.type = BodyDef.BodyType.StaticBody;
				moveBody2 = world.createBody(bodyDef6);				
				EdgeShape edgeShape21 = new EdgeShape();							
			
				edgeShape21.set((lineBar1.getPosition().x - 8.0f * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (lineBar1.getPosition().x - 8.0f * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 67.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef24 = new FixtureDef();
				fixDef24.shape = edgeShape21;				
				fixDef24.restitution = 0.01f;
				fixDef24.friction = 0.0f;
				fixture2[0] = moveBody2.createFixture(fixDef24);															

				EdgeShape edgeShape22 = new EdgeShape();	
				edgeShape22.set((lineBar1.getPosition().x - 8.0f * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 67.0f * G.scaled_height) / PTM_RATIO,  
							   (lineBar1.getPosition().x + 8.0f * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 67.0f * G.scaled_height) / PTM_RATIO); 
				
				FixtureDef fixDef22 = new FixtureDef();
				fixDef22.shape = edgeShape22;				
				fixDef22.restitution = 0.01f;
				fixDef22.friction = 0.0f;
				fixture2[1] = moveBody2.createFixture(fixDef22);															

				EdgeShape edgeShape23 = new EdgeShape();
				edgeShape23.set((lineBar1.getPosition().x + 8.0f * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 67.0f * G.scaled_height) / PTM_RATIO,  
							   (lineBar1.getPosition().x + 8.0f * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef23 = new FixtureDef();
				fixDef23.shape = edgeShape23;				
				fixDef23.restitution = 0.01f;
				fixDef23.friction = 0.0f;
				fixture2[2] = moveBody2.createFixture(fixDef23);
												

				EdgeShape edgeShape24 = new EdgeShape();											
				edgeShape24.set((lineBar1.getPosition().x + 8.0f * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (lineBar1.getPosition().x - 8.0f * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef25 = new FixtureDef();
				fixDef25.shape = edgeShape24;				
				fixDef25.restitution = 0.01f;
				fixDef25.friction = 0.0f;
				fixture2[3] = moveBody2.createFixture(fixDef25);										
				
				//////////// LINE BAR2
				BodyDef bodyDef7 = new BodyDef();
				
				// Same 16 by 67 box for lineBar2 at (335, 252): x 327 to 343 and y 185 to 252 at
				// scale 1, with edges in fixture3 on moveBody3.
				bodyDef7.type = BodyDef.BodyType.StaticBody;
				moveBody3 = world.createBody(bodyDef7);				
				EdgeShape edgeShape25 = new EdgeShape();							
			
				edgeShape25.set((lineBar2.getPosition().x - 8.0f * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (lineBar2.getPosition().x - 8.0f * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 67.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef26 = new FixtureDef();
				fixDef26.shape = edgeShape25;				
				fixDef26.restitution = 0.01f;
				fixDef26.friction = 0.0f;
				fixture3[0] = moveBody3.createFixture(fixDef26);															

				EdgeShape edgeShape26 = new EdgeShape();	
				edgeShape26.set((lineBar2.getPosition().x - 8.0f * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 67.0f * G.scaled_height) / PTM_RATIO,  
							   (lineBar2.getPosition().x + 8.0f * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 67.0f * G.scaled_height) / PTM_RATIO); 
				
				FixtureDef fixDef27 = new FixtureDef();
				fixDef27.shape = edgeShape26;				
				fixDef27.restitution = 0.01f;
				fixDef27.friction = 0.0f;
				fixture3[1] = moveBody3.createFixture(fixDef27);															

				EdgeShape edgeShape27 = new EdgeShape();				
				
				edgeShape27.set((lineBar2.getPosition().x + 8.0f * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 67.0f * G.scaled_height) / PTM_RATIO,  
							   (lineBar2.getPosition().x + 8.0f * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef28 = new FixtureDef();
				fixDef28.shape = edgeShape27;				
				fixDef28.restitution = 0.01f;
				fixDef28.friction = 0.0f;
				fixture3[2] = moveBody3.createFixture(fixDef28);
												

				EdgeShape edgeShape28 = new EdgeShape();	
				edgeShape28.set((lineBar2.getPosition().x + 8.0f * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO,  
							   (lineBar2.getPosition().x - 8.0f * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 0.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef29 = new FixtureDef();
				fixDef29.shape = edgeShape28;				
				fixDef29.restitution = 0.01f;
				fixDef29.friction = 0.0f;
				fixture3[3] = moveBody3.createFixture(fixDef29);										
				
											
			    ball = CCSprite.sprite("ball.png");			    
			    ball.setScaleX(G.scaled_width);
				ball.setScaleY(G.scaled_height);				
				ball.setPosition(30.0f*G.scaled_width, 84.0f*G.scaled_height);
				this.addChild(ball, 1);
				
	    		
				// Create a dynamic body
				BodyDef ballBodyDef = new BodyDef();
				ballBodyDef.type = BodyDef.BodyType.DynamicBody;
				// The body starts at the sprite's position in world units: at scale 1, (30/32,
				// 84/32) = (0.9375, 2.625).
				ballBodyDef.position.set(ball.getPosition().x/PTM_RATIO, ball.getPosition().y/PTM_RATIO);
				ballBody = this.world.createBody(ballBodyDef);

				// set user data as ball sprite
				ballBody.setUserData(ball);

				// set velocity
				ballBody.setLinearVelocity(-20.0f*G.scaled_width/PTM_RATIO, 0.0f);
				
				// Create fixture.
				ballShape = new CircleShape();
				// Radius is half the texture width, divided by 32 and scaled by G.scaled_height
				// rather than the width. A texture 20 px wide would give 10/32 = 0.3125 units at
				// scale 1.
				ballShape.setRadius(ball.getContentSize().width/2 / PTM_RATIO * G.scaled_height);
				FixtureDef fd = new FixtureDef();
				fd.shape = ballShape;
				// The ball's restitution of 0.2 is much higher than the 0.01 on bar edges.
				fd.restitution = 0.2f;
				fd.friction = 0.0f;
				this.ballBody.createFixture(fd);
																
				init_MouseArray();			init_MouseStop();
			 				
				// At scale 1 the target covers x 353 to 423 and y 185 to 255.
				mTargetRect = CGRect.make(353.0f * G.scaled_width, 185.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);	
				break;		
			}
				
				
			// Level 28 builds the same layout.
			case 18:	case 28:
			{
				
				// Both counters start from 0 for this level.
				nbarflag = 0;
				nbarflag14 = 0;
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 75.0f*G.scaled_height);	
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 75.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 225.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 225.0f*G.scaled_height);
				spArrow.setPosition(400.0f*G.scaled_width, 225.0f*G.scaled_height);	
				
				spRot = CCSprite.sprite("rot.png");
				spRot.setScaleX( G.scaled_width );						
				spRot.setScaleY( G.scaled_height );		
			
				spRot.setPosition(103.0f*G.scaled_width, 250.0f*G.scaled_height);		
				spRot.setAnchorPoint(0.28f, 0.5f);
				this.addChild(spRot, 2);
				
				// Each rotating piece here passes its pivot to setRtLin: (103, 250) and then (265,
				// 272).
				setRtLin(103.0f, 250.0f);
				
				spSelector = CCSprite.sprite("rot.png");
				spSelector.setScaleX( G.scaled_width );						
				spSelector.setScaleY( G.scaled_height );		

				spSelector.setPosition(265.0f*G.scaled_width, 272.0f*G.scaled_height);		
				spSelector.setAnchorPoint(0.28f, 0.5f);
				this.addChild(spSelector, 2);				
				
				setRtLin(265.0f, 272.0f);
								
				// 34 points, the largest count, so mnSegPnt must hold at least 34. Alternating
				// drops to y -100 form four pits. From index 20 the path traces loops up to y 320.
				mnSegPntNum = 34;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f*G.scaled_width, 44.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(76.0f*G.scaled_width, 44.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(76.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(137.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(137.0f*G.scaled_width, 100.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(162.0f*G.scaled_width, 100.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(162.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(219.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[8] = CGPoint.make(219.0f*G.scaled_width, 165.0f*G.scaled_height);
				mnSegPnt[9] = CGPoint.make(243.0f*G.scaled_width, 165.0f*G.scaled_height);
				mnSegPnt[10] = CGPoint.make(243.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[11] = CGPoint.make(299.0f*G.scaled_width, -100.0f*G.scaled_height);							
				mnSegPnt[12] = CGPoint.make(299.0f*G.scaled_width, 112.0f*G.scaled_height);	
				mnSegPnt[13] = CGPoint.make(323.0f*G.scaled_width, 112.0f*G.scaled_height);
				mnSegPnt[14] = CGPoint.make(323.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[15] = CGPoint.make(382.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[16] = CGPoint.make(382.0f*G.scaled_width, 190.0f*G.scaled_height);
				mnSegPnt[17] = CGPoint.make(580.0f*G.scaled_width, 190.0f*G.scaled_height);
				mnSegPnt[18] = CGPoint.make(580.0f*G.scaled_width, 255.0f*G.scaled_height);
				mnSegPnt[19] = CGPoint.make(419.0f*G.scaled_width, 255.0f*G.scaled_height);
				mnSegPnt[20] = CGPoint.make(580.0f*G.scaled_width, 255.0f*G.scaled_height);
				mnSegPnt[21] = CGPoint.make(580.0f*G.scaled_width, 320.0f*G.scaled_height);
				mnSegPnt[22] = CGPoint.make(322.0f*G.scaled_width, 320.0f*G.scaled_height);
				mnSegPnt[23] = CGPoint.make(322.0f*G.scaled_width, 193.0f*G.scaled_height);
				mnSegPnt[24] = CGPoint.make(300.0f*G.scaled_width, 193.0f*G.scaled_height);
				mnSegPnt[25] = CGPoint.make(300.0f*G.scaled_width, 320.0f*G.scaled_height);
				mnSegPnt[26] = CGPoint.make(244.0f*G.scaled_width, 320.0f*G.scaled_height);
				mnSegPnt[27] = CGPoint.make(244.0f*G.scaled_width, 233.0f*G.scaled_height);
				mnSegPnt[28] = CGPoint.make(218.0f*G.scaled_width, 233.0f*G.scaled_height);
				mnSegPnt[29] = CGPoint.make(218.0f*G.scaled_width, 320.0f*G.scaled_height);
				mnSegPnt[30] = CGPoint.make(162.0f*G.scaled_width, 320.0f*G.scaled_height);
				mnSegPnt[31] = CGPoint.make(162.0f*G.scaled_width, 180.0f*G.scaled_height);
				mnSegPnt[32] = CGPoint.make(135.0f*G.scaled_width, 180.0f*G.scaled_height);
				mnSegPnt[33] = CGPoint.make(135.0f*G.scaled_width, 320.0f*G.scaled_height);
				
				
				// Start (30, 75) is exactly the entry pipe's position.
				setupWorld(new Vector2(20.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 30.0f, 75.0f, 0.0f, 0.0f);											
				
				spBar = CCSprite.sprite("basket.png");
				spBar.setScaleX( G.scaled_width );						
				spBar.setScaleY( G.scaled_height );		
								
				spBar.setPosition(108.0f*G.scaled_width, 25.0f*G.scaled_height);  
				// Bottom-centre anchor: the position is the basket's base. Its box runs from 17
				// above to 184 below it and is 54 wide. This level builds four such baskets on
				// moveBody1 to moveBody4, with edges in fixture1 to fixture4.
				spBar.setAnchorPoint(0.5f, 0.0f);				
				this.addChild(spBar);
				
				// At scale 1 around (108, 25) this box spans x 81 to 135 and y -159 to 42.
				BodyDef bodyDef3 = new BodyDef();				
				bodyDef3.type = BodyDef.BodyType.StaticBody;
				moveBody1 = world.createBody(bodyDef3);				
				EdgeShape edgeShape9 = new EdgeShape();
				
				edgeShape9.set((spBar.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef9 = new FixtureDef();
				fixDef9.shape = edgeShape9;				
				fixDef9.restitution = 0.01f;
				fixDef9.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef9);				
				

				EdgeShape edgeShape10 = new EdgeShape();	
				edgeShape10.set((spBar.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef10 = new FixtureDef();
				fixDef10.shape = edgeShape10;
				fixDef10.restitution = 0.01f;
				fixDef10.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef10);								

				EdgeShape edgeShape11 = new EdgeShape();	
				edgeShape11.set((spBar.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef11 = new FixtureDef();
				fixDef11.shape = edgeShape11;
				fixDef11.restitution = 0.01f;
				fixDef11.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef11);
												

				EdgeShape edgeShape12 = new EdgeShape();	
				edgeShape12.set((spBar.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef12 = new FixtureDef();
				fixDef12.shape = edgeShape12;
				fixDef12.restitution = 0.01f;
				fixDef12.friction = 0.0f;
				fixture1[3] = moveBody1.createFixture(fixDef12);				
				
																
				topbar = CCSprite.sprite("basket.png");
				topbar.setScaleX( G.scaled_width );						
				topbar.setScaleY( G.scaled_height );		
								
				topbar.setPosition(270.0f*G.scaled_width, 150.0f*G.scaled_height);
				topbar.setAnchorPoint(0.5f, 0.0f);				
				this.addChild(topbar);		
				
				// topbar at (270, 150): x 243 to 297 and y -34 to 167 at scale 1.
				BodyDef bodyDef4 = new BodyDef();				
				bodyDef4.type = BodyDef.BodyType.StaticBody;
				moveBody2 = world.createBody(bodyDef4);				
				EdgeShape edgeShape13 = new EdgeShape();
				
				edgeShape13.set((topbar.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO,  
							   (topbar.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef13 = new FixtureDef();
				fixDef13.shape = edgeShape13;				
				fixDef13.restitution = 0.01f;
				fixDef13.friction = 0.0f;
				fixture2[0] = moveBody2.createFixture(fixDef13);				
				

				EdgeShape edgeShape14 = new EdgeShape();	
				edgeShape14.set((topbar.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (topbar.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef14 = new FixtureDef();
				fixDef14.shape = edgeShape14;
				fixDef14.restitution = 0.01f;
				fixDef14.friction = 0.0f;
				fixture2[1] = moveBody2.createFixture(fixDef14);								

				EdgeShape edgeShape15 = new EdgeShape();	
				edgeShape15.set((topbar.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (topbar.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef15 = new FixtureDef();
				fixDef15.shape = edgeShape15;
				fixDef15.restitution = 0.01f;
				fixDef15.friction = 0.0f;
				fixture2[2] = moveBody2.createFixture(fixDef15);
												

				EdgeShape edgeShape16 = new EdgeShape();	
				edgeShape16.set((topbar.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO,  
							   (topbar.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef16 = new FixtureDef();
				fixDef16.shape = edgeShape16;
				fixDef16.restitution = 0.01f;
				fixDef16.friction = 0.0f;
				fixture2[3] = moveBody2.createFixture(fixDef16);
								
				
				bottombar1 = CCSprite.sprite("basket.png");
				bottombar1.setScaleX( G.scaled_width );						
				bottombar1.setScaleY( G.scaled_height );		
								
				bottombar1.setPosition(189.0f*G.scaled_width, 84.0f*G.scaled_height);
				bottombar1.setAnchorPoint(0.5f, 0.0f);				
				this.addChild(bottombar1);		
				
				// bottombar1 at (189, 84): x 162 to 216 and y -100 to 101 at scale 1.
				BodyDef bodyDef5 = new BodyDef();				
				bodyDef5.type = BodyDef.BodyType.StaticBody;
				moveBody3 = world.createBody(bodyDef5);				
				EdgeShape edgeShape17 = new EdgeShape();
				
				edgeShape17.set((bottombar1.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO,  
							   (bottombar1.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef17 = new FixtureDef();
				fixDef17.shape = edgeShape17;				
				fixDef17.restitution = 0.01f;
				fixDef17.friction = 0.0f;
				fixture3[0] = moveBody3.createFixture(fixDef17);				
				

				EdgeShape edgeShape18 = new EdgeShape();	
				edgeShape18.set((bottombar1.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (bottombar1.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef18 = new FixtureDef();
				fixDef18.shape = edgeShape18;
				fixDef18.restitution = 0.01f;
				fixDef18.friction = 0.0f;
				fixture3[1] = moveBody3.createFixture(fixDef18);								

				EdgeShape edgeShape19 = new EdgeShape();	
				edgeShape19.set((bottombar1.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (bottombar1.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef19 = new FixtureDef();
				fixDef19.shape = edgeShape19;
				fixDef19.restitution = 0.01f;
				fixDef19.friction = 0.0f;
				fixture3[2] = moveBody3.createFixture(fixDef19);
												

				EdgeShape edgeShape20 = new EdgeShape();	
				edgeShape20.set((bottombar1.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO,  
							   (bottombar1.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef20 = new FixtureDef();
				fixDef20.shape = edgeShape20;
				fixDef20.restitution = 0.01f;
				fixDef20.friction = 0.0f;
				fixture3[3] = moveBody3.createFixture(fixDef20);				
								
				
				bottombar2 = CCSprite.sprite("basket.png");
				bottombar2.setScaleX( G.scaled_width );						
				bottombar2.setScaleY( G.scaled_height );		
								
				bottombar2.setPosition(354.0f*G.scaled_width, 179.0f*G.scaled_height);
				bottombar2.setAnchorPoint(0.5f, 0.0f);				
				this.addChild(bottombar2);		
				
				// bottombar2 at (354, 179): x 327 to 381 and y -5 to 196 at scale 1.
				BodyDef bodyDef6 = new BodyDef();				
				bodyDef6.type = BodyDef.BodyType.StaticBody;
				moveBody4 = world.createBody(bodyDef6);				
				EdgeShape edgeShape21 = new EdgeShape();
				
				edgeShape21.set((bottombar2.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO,  
							   (bottombar2.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef21 = new FixtureDef();
				fixDef21.shape = edgeShape21;				
				fixDef21.restitution = 0.01f;
				fixDef21.friction = 0.0f;
				fixture4[0] = moveBody4.createFixture(fixDef21);				
				

				EdgeShape edgeShape22 = new EdgeShape();	
				edgeShape22.set((bottombar2.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (bottombar2.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef22 = new FixtureDef();
				fixDef22.shape = edgeShape22;
				fixDef22.restitution = 0.01f;
				fixDef22.friction = 0.0f;
				fixture4[1] = moveBody4.createFixture(fixDef22);								

				EdgeShape edgeShape23 = new EdgeShape();	
				edgeShape23.set((bottombar2.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y - 184.0f * G.scaled_height) / PTM_RATIO,  
							   (bottombar2.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef23 = new FixtureDef();
				fixDef23.shape = edgeShape23;
				fixDef23.restitution = 0.01f;
				fixDef23.friction = 0.0f;
				fixture4[2] = moveBody4.createFixture(fixDef23);
												

				EdgeShape edgeShape24 = new EdgeShape();	
				edgeShape24.set((bottombar2.getPosition().x + 27.0f * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO,  
							   (bottombar2.getPosition().x - 27.0f * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y + 17.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef24 = new FixtureDef();
				fixDef24.shape = edgeShape24;
				fixDef24.restitution = 0.01f;
				fixDef24.friction = 0.0f;
				fixture4[3] = moveBody4.createFixture(fixDef24);				
								
				
				init_MouseArray();     init_MouseStop();
									

				// At scale 1 the target covers x 395 to 465 and y 190 to 260.
				mTargetRect = CGRect.make(395.0f * G.scaled_width, 190.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);										
				
				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);							
																	
				break;			
			}
							
				
			// Level 29 builds the same layout.
			case 19:	case 29:
			{
				
				nbarflag = 0;
				nbarflag14 = 0;
				
				// Set together with creating the box sprite below.
				boxflag = true;
				
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 250.0f*G.scaled_height);	
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 250.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 205.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 205.0f*G.scaled_height);
				spArrow.setPosition(400.0f*G.scaled_width, 205.0f*G.scaled_height);	
				
				spRot = CCSprite.sprite("rot.png");
				spRot.setScaleX( G.scaled_width );						
				spRot.setScaleY( G.scaled_height );		
				
				spRot.setPosition(48.0f*G.scaled_width, 93.0f*G.scaled_height);		
				spRot.setAnchorPoint(0.28f, 0.5f);
				this.addChild(spRot, 2);
				
				setRtLin(48.0f, 93.0f);
								
				spSelector = CCSprite.sprite("rot.png");
				spSelector.setScaleX( G.scaled_width );						
				spSelector.setScaleY( G.scaled_height );		
				
				spSelector.setPosition(387.0f*G.scaled_width, 97.0f*G.scaled_height);		
				spSelector.setAnchorPoint(0.28f, 0.5f);
				this.addChild(spSelector, 2);

				setRtLin(387.0f, 97.0f);
				
				// 16 points. A pit reaches y -100 between x 179 and 345.
				mnSegPntNum = 16;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f*G.scaled_width, 216.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(117.0f*G.scaled_width, 216.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(117.0f*G.scaled_width, 187.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(41.0f*G.scaled_width, 187.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(41.0f*G.scaled_width, 13.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(179.0f*G.scaled_width, 13.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(179.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(345.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[8] = CGPoint.make(345.0f*G.scaled_width, 109.0f*G.scaled_height);
				mnSegPnt[9] = CGPoint.make(295.0f*G.scaled_width, 109.0f*G.scaled_height);
				mnSegPnt[10] = CGPoint.make(295.0f*G.scaled_width, 128.0f*G.scaled_height);
				mnSegPnt[11] = CGPoint.make(345.0f*G.scaled_width, 128.0f*G.scaled_height);
				mnSegPnt[12] = CGPoint.make(345.0f*G.scaled_width, 172.0f*G.scaled_height);							
				mnSegPnt[13] = CGPoint.make(580.0f*G.scaled_width, 172.0f*G.scaled_height);	
				mnSegPnt[14] = CGPoint.make(580.0f*G.scaled_width, 237.0f*G.scaled_height);
				mnSegPnt[15] = CGPoint.make(420.0f*G.scaled_width, 237.0f*G.scaled_height);
				
					
				// Start (30, 245) is at the entry's x and 5 below its y of 250.
				setupWorld(new Vector2(10.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 30.0f, 245.0f, 0.0f, 0.0f);							
				
				saw = CCSprite.sprite("saw.png");
		    	saw.setScaleX( G.scaled_width );						
				saw.setScaleY( G.scaled_height );		
			    
				// No physics bodies are created in this case for the saw or the box.
				saw.setPosition(160.0f*G.scaled_width, 20.0f*G.scaled_height);	
				addChild(saw);	
				
				box = CCSprite.sprite("box.png");
		    	box.setScaleX( G.scaled_width );						
				box.setScaleY( G.scaled_height );		
			    
				box.setPosition(310.0f*G.scaled_width, 270.0f*G.scaled_height);	
				addChild(box);		

				spBar = CCSprite.sprite("elevator.png");
				spBar.setScaleX( G.scaled_width );						
				spBar.setScaleY( G.scaled_height );		
				
				spBar.setPosition(240.0f*G.scaled_width, 0.0f*G.scaled_height);  
				this.addChild(spBar, 2);
				
				// The default centre anchor puts the box at ±52 by ±13 around (240, 0): x 188 to
				// 292 and y -13 to 13 at scale 1. Edges go left, bottom, right, top in fixture1.
				BodyDef bodyDef6 = new BodyDef();				
				bodyDef6.type = BodyDef.BodyType.StaticBody;
				moveBody1 = world.createBody(bodyDef6);				
				EdgeShape edgeShape25 = new EdgeShape();
				
				edgeShape25.set((spBar.getPosition().x - 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef25 = new FixtureDef();
				fixDef25.shape = edgeShape25;				
				fixDef25.restitution = 0.01f;
				fixDef25.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef25);				
				

				EdgeShape edgeShape26 = new EdgeShape();	
				edgeShape26.set((spBar.getPosition().x - 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef26 = new FixtureDef();
				fixDef26.shape = edgeShape26;
				fixDef26.restitution = 0.01f;
				fixDef26.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef26);								

				EdgeShape edgeShape27 = new EdgeShape();	
				edgeShape27.set((spBar.getPosition().x + 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef27 = new FixtureDef();
				fixDef27.shape = edgeShape27;
				fixDef27.restitution = 0.01f;
				fixDef27.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef27);
												

				EdgeShape edgeShape28 = new EdgeShape();	
				edgeShape28.set((spBar.getPosition().x + 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef28 = new FixtureDef();
				fixDef28.shape = edgeShape28;				
				fixDef28.restitution = 0.01f;
				fixDef28.friction = 0.0f;
				fixture1[3] = moveBody1.createFixture(fixDef28);
												
								
				init_MouseArray();  init_MouseStop();
									

				// At scale 1 the target covers x 363 to 433 and y 175 to 245.
				mTargetRect = CGRect.make(363.0f * G.scaled_width, 175.0f * G.scaled_height, 70.0f * G.scaled_width, 70.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);							
				break;		
			}
				
			// Level 30 builds the same layout.
			case 20:	case 30:											
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 220.0f*G.scaled_height);	// level20
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 220.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 220.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 220.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 220.0f*G.scaled_height);	
				
				tmp2[0] = tmp2[1] = tmp3[0] = tmp3[1] = null;
				// Angle 16.5, with setRtLin 11 below the item.
				setPower(tmp1, 238.0f,   111.0f, 16.5f);					
				setRtLin(238.0f,   100.0f);				
				
				mnSegPntNum = 14;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 191.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(208.0f*G.scaled_width, 191.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(208.0f*G.scaled_width, 176.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(179.0f*G.scaled_width, 176.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(180.0f*G.scaled_width, 60.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(212.0f*G.scaled_width, 136.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(263.0f*G.scaled_width, 123.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(281.0f*G.scaled_width, 46.0f*G.scaled_height);	
				mnSegPnt[8] = CGPoint.make(323.0f*G.scaled_width, 174.0f*G.scaled_height);
				mnSegPnt[9] = CGPoint.make(299.0f*G.scaled_width, 176.0f*G.scaled_height);	
				mnSegPnt[10] = CGPoint.make(305.0f*G.scaled_width, 191.0f*G.scaled_height);
				mnSegPnt[11] = CGPoint.make(580.0f*G.scaled_width, 191.0f*G.scaled_height);
				mnSegPnt[12] = CGPoint.make(580.0f*G.scaled_width, 250.0f*G.scaled_height);	
				mnSegPnt[13] = CGPoint.make(418.0f*G.scaled_width, 250.0f*G.scaled_height);																					
 						
				// Start (25, 215) sits 5 left and 5 below the entry at (30, 220).
				setupWorld(new Vector2(10.0f * G.scaled_width / PTM_RATIO, -100.0f * G.scaled_height / PTM_RATIO), 25.0f, 215.0f, 0.0f, 0.0f);
				init_MouseArray();     init_MouseStop();
									

				// At scale 1 the target covers x 340 to 390 and y 190 to 240.
				mTargetRect = CGRect.make(340.0f * G.scaled_width, 190.0f * G.scaled_height, 50.0f * G.scaled_width, 50.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);							
				break;		
			
			// Level 31 builds the same layout.
			case 21: 	case 31:
			{
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 285.0f*G.scaled_height);	// level21
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 285.0f*G.scaled_height);
				spPipeTo1.setPosition(30.0f*G.scaled_width, 85.0f*G.scaled_height);
				spPipeTo2.setPosition(60.0f*G.scaled_width, 85.0f*G.scaled_height);
				spArrow.setPosition(100.0f*G.scaled_width, 85.0f*G.scaled_height);	
				spArrow.setRotation(180.0f);				
				
				spRot = CCSprite.sprite("rot.png");
				spRot.setScaleX( G.scaled_width );						
				spRot.setScaleY( G.scaled_height );		
				
				spRot.setPosition(95.0f*G.scaled_width, 180.0f*G.scaled_height);		
				spRot.setAnchorPoint(0.28f, 0.5f);
				this.addChild(spRot, 2);
				
				setRtLin(95.0f, 180.0f);
				// The second setRtLin, at (410, 135), has no sprite created in this case.
				setRtLin(410.0f, 135.0f);
				
				// 15 points. The path drops at x 180 and then jumps back to (0, 209), off to the
				// left.
				mnSegPntNum = 15;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 254.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(180.0f*G.scaled_width, 254.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(180.0f*G.scaled_width, 123.0f*G.scaled_height);	
				
				mnSegPnt[3] = CGPoint.make(0.0f*G.scaled_width, 209.0f*G.scaled_height);	
				mnSegPnt[4] = CGPoint.make(-100.0f*G.scaled_width, 209.0f*G.scaled_height);							
				mnSegPnt[5] = CGPoint.make(-100.0f*G.scaled_width, 115.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(60.0f*G.scaled_width, 115.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(-100.0f*G.scaled_width, 115.0f*G.scaled_height);								
				mnSegPnt[8] = CGPoint.make(-100.0f*G.scaled_width, 55.0f*G.scaled_height);	
				mnSegPnt[9] = CGPoint.make(177.0f*G.scaled_width, 55.0f*G.scaled_height);	
				mnSegPnt[10] = CGPoint.make(177.0f*G.scaled_width, 30.0f*G.scaled_height);							
				mnSegPnt[11] = CGPoint.make(295.0f*G.scaled_width, 30.0f*G.scaled_height);	
				mnSegPnt[12] = CGPoint.make(295.0f*G.scaled_width, 215.0f*G.scaled_height);							
				mnSegPnt[13] = CGPoint.make(452.0f*G.scaled_width, 215.0f*G.scaled_height);	
				mnSegPnt[14] = CGPoint.make(452.0f*G.scaled_width, 250.0f*G.scaled_height);																															
					
 							
				// Start (25, 280) sits 5 left and 5 below the entry at (30, 285).
				setupWorld(new Vector2(10.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 25.0f, 280.0f, 0.0f, 0.0f);							
				// This case runs init_MouseArray before the elevator body is built below.
				init_MouseArray();	init_MouseStop();				
		
				spBar = CCSprite.sprite("elevator.png");
				spBar.setScaleX( G.scaled_width );						
				spBar.setScaleY( G.scaled_height );		
				
				spBar.setPosition(235.0f*G.scaled_width, 40.0f*G.scaled_height);  
				this.addChild(spBar, 2);
				
				// Elevator at (235, 40), with centre anchor. Its box spans x 183 to 287 and y 27
				// to 53 at scale 1, in fixture1.
				BodyDef bodyDef6 = new BodyDef();				
				bodyDef6.type = BodyDef.BodyType.StaticBody;
				moveBody1 = world.createBody(bodyDef6);				
				EdgeShape edgeShape25 = new EdgeShape();
				
				edgeShape25.set((spBar.getPosition().x - 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13.0f * G.scaled_height) / PTM_RATIO);

				FixtureDef fixDef25 = new FixtureDef();
				fixDef25.shape = edgeShape25;				
				fixDef25.restitution = 0.01f;
				fixDef25.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef25);				
				

				EdgeShape edgeShape26 = new EdgeShape();	
				edgeShape26.set((spBar.getPosition().x - 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13.0f * G.scaled_height) / PTM_RATIO);
				
				FixtureDef fixDef26 = new FixtureDef();
				fixDef26.shape = edgeShape26;
				fixDef26.restitution = 0.01f;
				fixDef26.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef26);								

				EdgeShape edgeShape27 = new EdgeShape();	
				edgeShape27.set((spBar.getPosition().x + 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x + 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13.0f * G.scaled_height) / PTM_RATIO);							

				FixtureDef fixDef27 = new FixtureDef();
				fixDef27.shape = edgeShape27;
				fixDef27.restitution = 0.01f;
				fixDef27.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef27);
												

				EdgeShape edgeShape28 = new EdgeShape();	
				edgeShape28.set((spBar.getPosition().x + 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13.0f * G.scaled_height) / PTM_RATIO,  
							   (spBar.getPosition().x - 52.0f * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13.0f * G.scaled_height) / PTM_RATIO);								

				FixtureDef fixDef28 = new FixtureDef();
				fixDef28.shape = edgeShape28;				
				fixDef28.restitution = 0.01f;
				fixDef28.friction = 0.0f;
				fixture1[3] = moveBody1.createFixture(fixDef28);
																		
				// Set together with creating the ball sprite below.
				boxflag = true;
				
				ball = CCSprite.sprite("circle1.png");
				ball.setScaleX( G.scaled_width );						
				ball.setScaleY( G.scaled_height );		
				
				ball.setPosition(410.0f*G.scaled_width, 200.0f*G.scaled_height);
				addChild(ball);											
												
				// At scale 1 the target covers x 90 to 140 and y 57 to 107, beside the left-side
				// exit at y 85.
				mTargetRect = CGRect.make(90.0f * G.scaled_width, 57.0f * G.scaled_height, 50.0f * G.scaled_width, 50.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);						
				break;		
			}
				
			// Level 32 builds the same layout. This case declares no locals, so it needs no
			// braces.
			case 22:		case 32:						
				spPipeFrom1.setPosition(210.0f*G.scaled_width, 331.0f*G.scaled_height);	// level22
				spPipeFrom2.setPosition(210.0f*G.scaled_width, 300.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 58.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 58.0f*G.scaled_height);
				// The entry comes from the top: the two pieces are stacked at x 210 (y 331 and
				// 300) and turned 90 degrees.
				spPipeFrom1.setRotation(90.0f);
				spPipeFrom2.setRotation(90.0f);
				spArrow.setPosition(380.0f*G.scaled_width, 58.0f*G.scaled_height);					

				setRtLin(396.0f, 303.0f);
				
				setRtLin(101.0f, 50.0f);
								
				// 13 points. The path starts at the top at (48, 320) and goes down the left side.
				mnSegPntNum = 13;	// segment point number 
				mnSegPnt[0] = CGPoint.make(48.0f*G.scaled_width, 320.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(48.0f*G.scaled_width, 114.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(131.0f*G.scaled_width, 114.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(122.0f*G.scaled_width, 25.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(580.0f*G.scaled_width, 25.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(580.0f*G.scaled_width, 90.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(418.0f*G.scaled_width, 90.0f*G.scaled_height);	
				mnSegPnt[7] = CGPoint.make(580.0f*G.scaled_width, 90.0f*G.scaled_height);	
				mnSegPnt[8] = CGPoint.make(580.0f*G.scaled_width, 204.0f*G.scaled_height);
				mnSegPnt[9] = CGPoint.make(172.0f*G.scaled_width, 204.0f*G.scaled_height);
				mnSegPnt[10] = CGPoint.make(172.0f*G.scaled_width, 234.0f*G.scaled_height);	
				mnSegPnt[11] = CGPoint.make(457.0f*G.scaled_width, 234.0f*G.scaled_height);	
				mnSegPnt[12] = CGPoint.make(457.0f*G.scaled_width, 320.0f*G.scaled_height);	
				
									
				// Start (210, 300) is exactly spPipeFrom2's position.
				setupWorld(new Vector2(20.0f * G.scaled_width / PTM_RATIO, -150.0f * G.scaled_height / PTM_RATIO), 210.0f, 300.0f, 0.0f, 0.0f);							
				init_MouseArray(); init_MouseStop();

				boxflag = true;

				
				ball = CCSprite.sprite("circle1.png");
				ball.setScaleX( G.scaled_width );						
				ball.setScaleY( G.scaled_height );		

				ball.setPosition(410.0f*G.scaled_width, 232.0f*G.scaled_height);
				addChild(ball);							

								
				// Set together with creating the box sprite below.
				boxflag_= true;
				
				box = CCSprite.sprite("circle1.png");
				box.setScaleX( G.scaled_width );						
				box.setScaleY( G.scaled_height );		

				box.setPosition(90.0f*G.scaled_width, 106.0f*G.scaled_height);
				addChild(box);					
												
				
				// At scale 1 the target covers x 320 to 370 and y 26 to 76.
				mTargetRect = CGRect.make(320.0f * G.scaled_width, 26.0f * G.scaled_height, 50.0f * G.scaled_width, 50.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);						
				break;		
				
				
			// Only level 25 uses this layout.
			case 25:
				spPipeFrom1.setPosition(30.0f*G.scaled_width, 125.0f*G.scaled_height);	// level25
				spPipeFrom2.setPosition(60.0f*G.scaled_width, 125.0f*G.scaled_height);
				spPipeTo1.setPosition(450.0f*G.scaled_width, 125.0f*G.scaled_height);
				spPipeTo2.setPosition(420.0f*G.scaled_width, 125.0f*G.scaled_height);
				spArrow.setPosition(390.0f*G.scaled_width, 125.0f*G.scaled_height);	
				
				setRtLin(143.0f, 289.0f);				
				setRtLin(287.0f, 279.0f);				
				
				// 22 points. Indices 1 and 2 are the same point.
				mnSegPntNum = 22;	// segment point number 
				mnSegPnt[0] = CGPoint.make(0.0f, 95.0f*G.scaled_height);
				mnSegPnt[1] = CGPoint.make(150.0f*G.scaled_width, 95.0f*G.scaled_height);							
				mnSegPnt[2] = CGPoint.make(150.0f*G.scaled_width, 95.0f*G.scaled_height);	
				mnSegPnt[3] = CGPoint.make(150.0f*G.scaled_width, 78.0f*G.scaled_height);
				mnSegPnt[4] = CGPoint.make(169.0f*G.scaled_width, 77.0f*G.scaled_height);			
				mnSegPnt[5] = CGPoint.make(169.0f*G.scaled_width, -100.0f*G.scaled_height);	
				mnSegPnt[6] = CGPoint.make(207.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[7] = CGPoint.make(207.0f*G.scaled_width, 0.0f*G.scaled_height);			
				mnSegPnt[8] = CGPoint.make(193.0f*G.scaled_width, 61.0f*G.scaled_height);	
				mnSegPnt[9] = CGPoint.make(205.0f*G.scaled_width, 65.0f*G.scaled_height);
				mnSegPnt[10] = CGPoint.make(218.0f*G.scaled_width, 9.0f*G.scaled_height);	
				mnSegPnt[11] = CGPoint.make(237.0f*G.scaled_width, 45.0f*G.scaled_height);
				mnSegPnt[12] = CGPoint.make(246.0f*G.scaled_width, 43.0f*G.scaled_height);	
				mnSegPnt[13] = CGPoint.make(224.0f*G.scaled_width, 0.0f*G.scaled_height);
				mnSegPnt[14] = CGPoint.make(224.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[15] = CGPoint.make(265.0f*G.scaled_width, -100.0f*G.scaled_height);
				mnSegPnt[16] = CGPoint.make(265.0f*G.scaled_width, 75.0f*G.scaled_height);							
				mnSegPnt[17] = CGPoint.make(285.0f*G.scaled_width, 75.0f*G.scaled_height);	
				mnSegPnt[18] = CGPoint.make(285.0f*G.scaled_width, 95.0f*G.scaled_height);
				mnSegPnt[19] = CGPoint.make(580.0f*G.scaled_width, 95.0f*G.scaled_height);
				mnSegPnt[20] = CGPoint.make(580.0f*G.scaled_width, 158.0f*G.scaled_height);	
				mnSegPnt[21] = CGPoint.make(421.0f*G.scaled_width, 158.0f*G.scaled_height);
				

				// Vector x part 0 and y part -200, the strongest y in any level, with a fourth
				// argument of 30.
				setupWorld(new Vector2(0.0f * G.scaled_width / PTM_RATIO, -200.0f * G.scaled_height / PTM_RATIO), 25.0f, 120.0f, 30.0f, 0.0f);				
																
				init_MouseArray();     init_MouseStop();
				
				// extra closed outline added to the static body
				mnSegPnt[22] = CGPoint.make(122.0f*G.scaled_width, 173.0f*G.scaled_height);	
				mnSegPnt[23] = CGPoint.make(115.0f*G.scaled_width, 181.0f*G.scaled_height);
				mnSegPnt[24] = CGPoint.make(123.0f*G.scaled_width, 188.0f*G.scaled_height);
				mnSegPnt[25] = CGPoint.make(142.0f*G.scaled_width, 170.0f*G.scaled_height);
				mnSegPnt[26] = CGPoint.make(134.0f*G.scaled_width, 163.0f*G.scaled_height);				
				mnSegPnt[27] = CGPoint.make(122.0f*G.scaled_width, 173.0f*G.scaled_height);		
				// Five edges join point i to point i+1 for i from 22 to 26, and point 27 repeats
				// point 22 to close the loop. These indices lie past mnSegPntNum (22), so they are
				// added directly onto staticBody after setupWorld, and staticBody must already be
				// set. Their restitution of 0.2 matches the ball rather than the 0.01 of bar
				// edges.
				for(int i=22; i < 27; i++) {
					EdgeShape edgeShape = new EdgeShape();
					// At scale 1, point 22 at (122, 173) becomes (3.8125, 5.40625) in world units.
					edgeShape.set(mnSegPnt[i].x/PTM_RATIO, mnSegPnt[i].y/PTM_RATIO, mnSegPnt[i+1].x/PTM_RATIO, mnSegPnt[i+1].y/PTM_RATIO);
					FixtureDef fixDef = new FixtureDef();
					fixDef.shape = edgeShape;
					fixDef.restitution = 0.2f;
					fixDef.friction = 0.0f;
					staticBody.createFixture(fixDef);
				}
				
				lineBar1 = CCSprite.sprite("bar1.png");					
				lineBar1.setScaleX( G.scaled_width );						
				lineBar1.setScaleY( G.scaled_height );		

				
				lineBar1.setPosition(129.0f*G.scaled_width, 227.0f*G.scaled_height);	
				this.addChild(lineBar1, 2);	
				
				lineBar2 = CCSprite.sprite("bar2.png");
				lineBar2.setScaleX( G.scaled_width );						
				lineBar2.setScaleY( G.scaled_height );		
				
				lineBar2.setPosition(283.0f*G.scaled_width, 178.0f*G.scaled_height);	
				this.addChild(lineBar2, 2);	
				
				// Both flags are false in this level, which creates no ball or box sprite.
				boxflag = false;
				boxflag_ = false;
				
				// At scale 1 the target covers x 335 to 435 and y 96 to 146.
				mTargetRect = CGRect.make(335.0f * G.scaled_width, 96.0f * G.scaled_height, 100.0f * G.scaled_width, 50.0f * G.scaled_height);
				this.schedule(game_proc);										

				this.schedule("lineAnimation", 0.02f);						
				this.schedule("timeCount", 1.0f);
				this.schedule("arrowCount", 0.3f);						

				break;
				
			// Any other number builds nothing and schedules no callbacks, leaving the segment
			// count at 0.
			default:													// other levels
				break;
		}
	
	
	}
    public void setupWorld(Vector2 gravity,float x,float y,float vx, float vy) {
        if (world != null) {
            Array<Body> bodies = new Array<Body>();
            world.getBodies(bodies);
            Iterator<Body> arrayBody = bodies.iterator();
            while (arrayBody.hasNext()){
                Body b = arrayBody.next();
                world.destroyBody(b);
            }
            world.dispose();
        }
        world = new World(gravity, false);
        // Keeps the fast mouse from passing through the zero-thickness edges.
        world.setContinuousPhysics(true);

        // 기형적 구조물 설정을 위한 코드
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.StaticBody;
        staticBody = world.createBody(bodyDef);
        // Each neighbouring pair of points forms one edge, so fewer than two points give no
        // ground.
        for (int i = 0; i < mnSegPntNum - 1; ++i) {
            EdgeShape edgeShape = new EdgeShape();
            // 32 pixels make one world unit. For example, point (320, 64) becomes (10, 2).
            edgeShape.set(mnSegPnt[i].x / PTM_RATIO, mnSegPnt[i].y / PTM_RATIO, mnSegPnt[i + 1].x / PTM_RATIO, mnSegPnt[i + 1].y / PTM_RATIO);
            FixtureDef fixtureDef = new FixtureDef();
            fixtureDef.shape = edgeShape;
            fixtureDef.restitution = 0.2f;  //튀어 오르는 힘
            fixtureDef.friction = 0.0f;
            staticBody.createFixture(fixtureDef);
            edgeShape.dispose();
        }
        // 생쥐 대기
        spMouse = CCSprite.sprite("mouse1.png");
        spMouse.setScaleX(G.scaled_width);
        spMouse.setScaleY(G.scaled_height);
        spMouse.setPosition(G.scaled_width * x, G.scaled_height * y);
        this.addChild(spMouse, 1);

        // These levels get a box-shaped mouse with no starting velocity. All other levels use a
        // circle launched at (vx, vy).
        if (G.gnLevelNum != 8 && G.gnLevelNum != 38 && G.gnLevelNum != 9 && G.gnLevelNum != 39 &&
                G.gnLevelNum != 10 && G.gnLevelNum != 40 && G.gnLevelNum != 11 && G.gnLevelNum != 24) {
            BodyDef bd1 = new BodyDef();
            bd1.type = BodyDef.BodyType.DynamicBody;
            bd1.position.set(spMouse.getPosition().x / PTM_RATIO, spMouse.getPosition().y / PTM_RATIO);
            mouseBody = world.createBody(bd1);
            mouseBody.setUserData(spMouse);
            mouseBody.setLinearVelocity(G.scaled_width * vx / PTM_RATIO, G.scaled_height * vy / PTM_RATIO);
            mouseShape = new CircleShape();
            // A sprite 64 wide at scale 1 gives radius 1.
            mouseShape.setRadius(spMouse.getContentSize().width / 2 / PTM_RATIO * G.scaled_height);
            FixtureDef fd = new FixtureDef();

            fd.shape = mouseShape;
            fd.restitution = 0.2f;
            fd.friction = 0.0f;

            mouseBody.createFixture(fd);
        } else {
            BodyDef bd1 = new BodyDef();
            bd1.type = BodyDef.BodyType.DynamicBody;
            bd1.position.set(spMouse.getPosition().x / PTM_RATIO, spMouse.getPosition().y / PTM_RATIO);
            mouseBody = world.createBody(bd1);
            mouseBody.setUserData(spMouse);
            mouseShape = new PolygonShape();
            FixtureDef fd = new FixtureDef();

            fd.shape = mouseShape;
            fd.restitution = 0.2f;
            fd.friction = 0.0f;

            ((PolygonShape) mouseShape).setAsBox(spMouse.getContentSize().width / 2 / PTM_RATIO * G.scaled_width, spMouse.getContentSize().height / 2 / PTM_RATIO * G.scaled_height);

            mouseBody.createFixture(fd);
        }
        mouseShape.dispose();
        // Runs step(float) every frame, so that method name must stay in sync.
        this.schedule("step");
    }
    public void step(float dt) {
        int velocityIterations = 8;
        int positionIterations = 1;
        world.step(dt, velocityIterations, positionIterations);
        Array<Body> bodies = new Array<Body>();
        world.getBodies(bodies);
        Iterator<Body> arrayBody = bodies.iterator();
        for (; arrayBody.hasNext(); ) {
            Body b = arrayBody.next();
            if (b.getUserData() != null) {
                CCSprite myActor = (CCSprite) b.getUserData();
                // Converts back from world units to pixels for the sprite.
                myActor.setPosition(b.getPosition().x * PTM_RATIO, b.getPosition().y * PTM_RATIO);
                myActor.setRotation(ccMacros.CC_RADIANS_TO_DEGREES(-b.getAngle()));
            }
        }
        // The mouse is kept upright: its angle and spin are reset every step, so contacts can
        // never tip it over.
        mouseBody.setTransform(mouseBody.getPosition(), 0f);
        mouseBody.setAngularVelocity(0);    // mouse 복구
        // X velocity is overwritten every step and y is kept, so gravity still acts. With
        // scaled_width 1 and speed 1: 30 / 32 ≈ 0.94 units/s.
        if (G.gnLevelNum == 12 || G.gnLevelNum == 23) {
            mouseBody.setLinearVelocity(G.scaled_width * 30 * mnMouseBodySpeed / PTM_RATIO, mouseBody.getLinearVelocity().y); // 이동을 담당
        } else if (G.gnLevelNum == 25) {  // 25스테이지의 움직이는 막대기일 경우
            mouseBody.setLinearVelocity(G.scaled_width * 30 / PTM_RATIO, mouseBody.getLinearVelocity().y); // 이동을 담당
            if (boxflag) lineBar1.setRotation(ccMacros.CC_RADIANS_TO_DEGREES(-moveBody1.getAngle()));
            if (boxflag_) lineBar2.setRotation(ccMacros.CC_RADIANS_TO_DEGREES(-moveBody2.getAngle()));
        }
        // Runs last so a stop overrides the forced level speed below while still letting the mouse
        // fall.
        if (mfMouseStop) mouseBody.setLinearVelocity(0, mouseBody.getLinearVelocity().y);
    }
    /**
     * Per-tick update while the level is in play. It stops being called once the mouse reaches the
     * target. Levels with no case below only get the out-of-bounds check at the end.
     */
    public void game_proc1(float dt) {
        // The mouse hit box is 20x50 px, centred on the body's position converted from metres to
        // pixels. Example at scale 1 with the body at (5, 3) m: centre (160, 96) px, rectangle
        // origin (150, 71), size 20x50.
        CGRect currentRect = CGRect.make(mouseBody.getPosition().x * PTM_RATIO - 10 * G.scaled_width, mouseBody.getPosition().y * PTM_RATIO - 25 * G.scaled_height, 20 * G.scaled_width, 50 * G.scaled_height);
        // Most cases serve two level numbers that share identical logic, for example 3 and 33 or
        // 11 and 24.
        switch (G.gnLevelNum) {
            case 1:
            case 2:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    // The "over" effect plays only when G.gfMusic is on. The physics change that
                    // follows happens either way.
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    // Launch velocity in metres per second. At scale 1, 70 px/s becomes 70 / 32 =
                    // 2.1875 m/s straight up.
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / PTM_RATIO);
                    // unschedule() below does not end the current call. The rest of this case and
                    // the bounds check at the end of the method still run on the tick the target
                    // is reached, so a restart can still fire on that same tick.
                    schedule("game_proc2", 1.0f);
                    // Once game_proc1 is unscheduled, no later tick can reach this branch again.
                    // The sound, the velocity change and the game_proc2 schedule therefore happen
                    // once per hit.
                    unschedule("game_proc1");
                }
                break;
            case 3:
            case 33:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    // The gravity change is world-wide and this method never restores it. Example
                    // at scale 1: (-50, -100) px/s² becomes (-1.5625, -3.125) m/s², pulling left
                    // as well as down.
                    world.setGravity(new Vector2(-50 * G.scaled_width / PTM_RATIO, -100 * G.scaled_height / PTM_RATIO));

                    mouseBody.setLinearVelocity(0, 100 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                    // The mirrored sprite matches the leftward gravity just applied.
                    spMouse.setFlipX(true);
                }
                break;
            case 4:
            case 34:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    world.setGravity(new Vector2(-50 * G.scaled_width / PTM_RATIO, -100 * G.scaled_height / PTM_RATIO));

                    mouseBody.setLinearVelocity(0, 100 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                    spMouse.setFlipX(true);
                }
                break;
            case 5:
            case 35:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 6:
            case 36:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 100 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                    // Here gravity is changed after game_proc1 is unscheduled. The order makes no
                    // difference because every call lands in the same tick. The (20, -100) px/s²
                    // pull works out to (0.625, -3.125) m/s² at scale 1.
                    world.setGravity(new Vector2(20 * G.scaled_width / PTM_RATIO, -100 * G.scaled_height / PTM_RATIO));
                }
                break;
            case 7:
            case 37:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 100 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 8:
            case 38: {
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }

                // This rebuild runs on every tick, whether or not the target was hit. The edges on
                // moveBody1 and moveBody2 therefore follow movePower1 and movePower2 for as long
                // as game_proc1 stays scheduled.
                for (int i = 0; i < 4; i++) {
                    // All four old edges are destroyed before any new one is made. Once a slot in
                    // fixture1 or fixture2 is overwritten, this method can no longer reach the old
                    // fixture. That fixture would then stay on the body as a stale wall. Each slot
                    // must hold a live fixture of the matching body when this runs.
                    moveBody1.destroyFixture(fixture1[i]);
                    moveBody2.destroyFixture(fixture2[i]);
                }
                // Each outline is a 60x40 px rectangle centred on its menu item. It is drawn as
                // four edges in a closed loop: left going up, top going right, right going down,
                // bottom going left.
                EdgeShape edgeShape = new EdgeShape();
                // Box2D reads fixture shape vertices in the body's local frame. This outline,
                // built from movePower1's screen position, lands on that sprite only while
                // moveBody1's own transform adds no offset or rotation. Example at scale 1 with
                // movePower1 at (100, 200): this left edge runs from (70, 180)/32 = (2.1875,
                // 5.625) to (70, 220)/32 = (2.1875, 6.875) metres.
                edgeShape.set((movePower1.getPosition().x - 30 * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y - 20 * G.scaled_height) / PTM_RATIO, (movePower1.getPosition().x - 30 * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y + 20 * G.scaled_height) / PTM_RATIO);
                FixtureDef fixtureDef = new FixtureDef();
                fixtureDef.shape = edgeShape;
                // Near-zero restitution and no friction mean bodies barely bounce off these edges
                // and slide along them freely. The same settings are used for every rebuilt edge
                // in this method.
                fixtureDef.restitution = 0.01f;
                fixtureDef.friction = 0f;
                fixture1[0] = moveBody1.createFixture(fixtureDef);

                EdgeShape edgeShape1 = new EdgeShape();
                edgeShape1.set((movePower1.getPosition().x - 30 * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y + 20 * G.scaled_height) / PTM_RATIO, (movePower1.getPosition().x + 30 * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y + 20 * G.scaled_height) / PTM_RATIO);
                FixtureDef fixtureDef1 = new FixtureDef();
                fixtureDef1.shape = edgeShape1;
                fixtureDef1.restitution = 0.01f;
                fixtureDef1.friction = 0f;
                fixture1[1] = moveBody1.createFixture(fixtureDef1);

                EdgeShape edgeShape2 = new EdgeShape();
                edgeShape2.set((movePower1.getPosition().x + 30 * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y + 20 * G.scaled_height) / PTM_RATIO, (movePower1.getPosition().x + 30 * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y - 20 * G.scaled_height) / PTM_RATIO);
                FixtureDef fixtureDef2 = new FixtureDef();
                fixtureDef2.shape = edgeShape2;
                fixtureDef2.restitution = 0.01f;
                fixtureDef2.friction = 0f;
                fixture1[2] = moveBody1.createFixture(fixtureDef2);

                EdgeShape edgeShape3 = new EdgeShape();
                edgeShape3.set((movePower1.getPosition().x + 30 * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y - 20 * G.scaled_height) / PTM_RATIO, (movePower1.getPosition().x - 30 * G.scaled_width) / PTM_RATIO, (movePower1.getPosition().y - 20 * G.scaled_height) / PTM_RATIO);
                FixtureDef fixtureDef3 = new FixtureDef();
                fixtureDef3.shape = edgeShape3;
                fixtureDef3.restitution = 0.01f;
                fixtureDef3.friction = 0f;
                fixture1[3] = moveBody1.createFixture(fixtureDef3);

                // Same 60x40 layout and edge order, built around movePower2 on moveBody2 and
                // stored in fixture2.
                EdgeShape edgeShape4 = new EdgeShape();
                edgeShape4.set((movePower2.getPosition().x - 30 * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y - 20 * G.scaled_height) / PTM_RATIO, (movePower2.getPosition().x - 30 * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y + 20 * G.scaled_height) / PTM_RATIO);
                FixtureDef fixtureDef4 = new FixtureDef();
                fixtureDef4.shape = edgeShape4;
                fixtureDef4.restitution = 0.01f;
                fixtureDef4.friction = 0f;
                fixture2[0] = moveBody2.createFixture(fixtureDef4);

                EdgeShape edgeShape5 = new EdgeShape();
                edgeShape5.set((movePower2.getPosition().x - 30 * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y + 20 * G.scaled_height) / PTM_RATIO, (movePower2.getPosition().x + 30 * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y + 20 * G.scaled_height) / PTM_RATIO);
                FixtureDef fixtureDef5 = new FixtureDef();
                fixtureDef5.shape = edgeShape5;
                fixtureDef5.restitution = 0.01f;
                fixtureDef5.friction = 0f;
                fixture2[1] = moveBody2.createFixture(fixtureDef5);

                EdgeShape edgeShape6 = new EdgeShape();
                edgeShape6.set((movePower2.getPosition().x + 30 * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y + 20 * G.scaled_height) / PTM_RATIO, (movePower2.getPosition().x + 30 * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y - 20 * G.scaled_height) / PTM_RATIO);
                FixtureDef fixtureDef6 = new FixtureDef();
                fixtureDef6.shape = edgeShape6;
                fixtureDef6.restitution = 0.01f;
                fixtureDef6.friction = 0f;
                fixture2[2] = moveBody2.createFixture(fixtureDef6);

                EdgeShape edgeShape7 = new EdgeShape();
                edgeShape7.set((movePower2.getPosition().x + 30 * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y - 20 * G.scaled_height) / PTM_RATIO, (movePower2.getPosition().x - 30 * G.scaled_width) / PTM_RATIO, (movePower2.getPosition().y - 20 * G.scaled_height) / PTM_RATIO);
                FixtureDef fixtureDef7 = new FixtureDef();
                fixtureDef7.shape = edgeShape7;
                fixtureDef7.restitution = 0.01f;
                fixtureDef7.friction = 0f;
                fixture2[3] = moveBody2.createFixture(fixtureDef7);
                break;
            }
            case 9:
            case 39:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 10:
            case 40:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 100 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 11:
            case 24:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 12:
            case 23:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    world.setGravity(new Vector2(50 * G.scaled_width / PTM_RATIO, -150 * G.scaled_height / PTM_RATIO));
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }

                // Levels 12 and 23 run a stage machine on nbarflag14. Stage 1 waits for jigBar1 to
                // touch a line bar. Stage 2 spawns jigBar2. Stage 4 waits for jigBar2 to touch the
                // remaining bar. Stage 5 adds the line animation. Stage 7 raises spBar.
                if (nbarflag14 == 1) {
                    // Angle and spin of moveBody3 are zeroed on every tick of stage 1, which keeps
                    // that body from rotating while jigBar1 is being tested.
                    moveBody3.setTransform(moveBody3.getPosition(), 0);
                    moveBody3.setAngularVelocity(0);

                    CGRect jigrt = spriteRectMake(jigBar1);
                    CGRect rt = spriteRectMake(lineBar2);
                    CGRect rt1 = spriteRectMake(lineBar1);

                    // No null check at this stage: both lineBar1 and lineBar2 must still exist
                    // while nbarflag14 is 1. lineBar2 is tested first, and the else-if lets at
                    // most one bar be taken per tick.
                    if (CGRect.intersects(jigrt, rt)) {
                        nbarflag14++;
                        // The replacement sprite goes to a fixed screen position, not to the
                        // removed bar's position, and sits at z-order 2.
                        CCSprite tmp = CCSprite.sprite("leftND.png");
                        tmp.setScaleX(G.scaled_width);
                        tmp.setScaleY(G.scaled_height);
                        tmp.setPosition(361 * G.scaled_width, 89 * G.scaled_height);
                        addChild(tmp, 2);
                        // The bar is removed with cleanup and its field nulled. Stage 4 uses that
                        // null to tell which bar is already gone.
                        removeChild(lineBar2, true);
                        lineBar2 = null;
                    } else if (CGRect.intersects(jigrt, rt1)) {
                        nbarflag14++;

                        CCSprite tmp = CCSprite.sprite("rightND.png");
                        tmp.setScaleX(G.scaled_width);
                        tmp.setScaleY(G.scaled_height);
                        tmp.setPosition(121 * G.scaled_width, 89 * G.scaled_height);
                        addChild(tmp, 2);

                        removeChild(lineBar1, true);
                        lineBar1 = null;
                    }
                } else if (nbarflag14 == 2) {
                    // Stage 2 lasts exactly one tick. It starts a 0.5 s slide of bottombar1 to x =
                    // 208 scaled px with its height unchanged. It then creates jigBar2 and moves
                    // on to 3.
                    CCMoveTo moveTo = CCMoveTo.action(0.5f, CGPoint.make(208 * G.scaled_width, bottombar1.getPosition().y));
                    CCSequence action = CCSequence.actions(moveTo);
                    bottombar1.runAction(action);

                    // jigBar2 is replaced with a new sprite, so whatever the field held before is
                    // no longer referenced here.
                    jigBar2 = CCSprite.sprite("N.png");
                    jigBar2.setScaleX(G.scaled_width);
                    jigBar2.setScaleY(G.scaled_height);
                    jigBar2.setPosition(240 * G.scaled_width, 305 * G.scaled_height);
                    addChild(jigBar2, 2);

                    // No branch in this method handles 3 or 6. From those values the stage machine
                    // does nothing here until nbarflag14 is changed by other means.
                    nbarflag14++;
                } else if (nbarflag14 == 4) {
                    // Same rotation lock as stage 1, this time on moveBody4, which is paired with
                    // jigBar2.
                    moveBody4.setTransform(moveBody4.getPosition(), 0);
                    moveBody4.setAngularVelocity(0);

                    CGRect jigrt = spriteRectMake(jigBar2);

                    // State 1 removed and nulled one of the two bars. The null checks here let
                    // state 4 test only the bar that is still on screen.
                    if (lineBar2 != null) {
                        CGRect rt = spriteRectMake(lineBar2);

                        // lineBar2 and lineBar1 are tested independently rather than with else-if.
                        // If jigBar2 overlaps both on the same tick, both are removed and
                        // nbarflag14 rises by 2, straight from 4 to 6.
                        if (CGRect.intersects(jigrt, rt)) {
                            nbarflag14++;
                            CCSprite tmp = CCSprite.sprite("leftND.png");
                            tmp.setScaleX(G.scaled_width);
                            tmp.setScaleY(G.scaled_height);
                            tmp.setPosition(361 * G.scaled_width, 89 * G.scaled_height);
                            addChild(tmp, 2);
                            removeChild(lineBar2, true);
                            lineBar2 = null;
                        }
                    }

                    if (lineBar1 != null) {
                        CGRect rt = spriteRectMake(lineBar1);

                        if (CGRect.intersects(jigrt, rt)) {
                            nbarflag14++;

                            CCSprite tmp = CCSprite.sprite("rightND.png");
                            tmp.setScaleX(G.scaled_width);
                            tmp.setScaleY(G.scaled_height);
                            tmp.setPosition(121 * G.scaled_width, 89 * G.scaled_height);
                            addChild(tmp, 2);

                            removeChild(lineBar1, true);
                            lineBar1 = null;
                        }
                    }
                } else if (nbarflag14 == 5) {
                    // Stage 5 also lasts one tick. The counter advances first, so the sprite is
                    // added only once.
                    nbarflag14++;
                    // Only the 44x44 px region at the texture origin is used. setScale applies the
                    // width factor to both axes, so this sprite is not stretched by the height
                    // factor.
                    CCSprite spTemp = CCSprite.sprite("LineAnimation.png", CGRect.make(0, 0, 44, 44));
                    spTemp.setScale(G.scaled_width);
                    spTemp.setPosition(240 * G.scaled_width, 46 * G.scaled_height);
                    addChild(spTemp, 2);
                    // The new sprite is recorded in lineAnimation_array as well as being added as
                    // a child.
                    lineAnimation_array.add(spTemp);
                } else if (nbarflag14 == 7) {
                    // In stage 7, spBar climbs 1 scaled px per tick until its y reaches 210 scaled
                    // px. The moveBody1 box is rebuilt after every step.
                    if (spBar.getPosition().y < 210 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y + 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        // spBar's position is the top edge of a 68 px wide, 184 px tall box
                        // hanging below it (x ± 34, y down to y - 184). This box shape recurs in
                        // levels 13–16 and 17/27.
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                }

                // barflag gates the selector slide for the rest of this case. In this method
                // barflag is only ever set true by the level 17/27 branch and is never cleared.
                if (!barflag) break;

                // While barflag is set, spSelector slides left 1 scaled px per tick until x is no
                // longer above 50 scaled px. At scale 1, starting from x = 200, that takes 150
                // ticks.
                if (spSelector.getPosition().x > 50 * G.scaled_width) {
                    spSelector.setPosition(spSelector.getPosition().x - 1 * G.scaled_width, spSelector.getPosition().y);
                    for (int i = 0; i < 4; i++) {
                        moveBody2.destroyFixture(fixture2[i]);
                    }
                    EdgeShape edgeShape = new EdgeShape();
                    // The selector box is 82x10 px centred on spSelector (x ± 41, y ± 5), rebuilt
                    // on moveBody2 after each step.
                    edgeShape.set((spSelector.getPosition().x - 41 * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y + 5 * G.scaled_height) / PTM_RATIO, (spSelector.getPosition().x - 41 * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y - 5 * G.scaled_height) / PTM_RATIO);
                    FixtureDef fixtureDef = new FixtureDef();
                    fixtureDef.shape = edgeShape;
                    fixtureDef.restitution = 0.01f;
                    fixtureDef.friction = 0f;
                    fixture2[0] = moveBody2.createFixture(fixtureDef);

                    EdgeShape edgeShape1 = new EdgeShape();
                    edgeShape1.set((spSelector.getPosition().x - 41 * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y - 5 * G.scaled_height) / PTM_RATIO, (spSelector.getPosition().x + 41 * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y - 5 * G.scaled_height) / PTM_RATIO);
                    FixtureDef fixtureDef1 = new FixtureDef();
                    fixtureDef1.shape = edgeShape1;
                    fixtureDef1.restitution = 0.01f;
                    fixtureDef1.friction = 0f;
                    fixture2[1] = moveBody2.createFixture(fixtureDef1);

                    EdgeShape edgeShape2 = new EdgeShape();
                    edgeShape2.set((spSelector.getPosition().x + 41 * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y - 5 * G.scaled_height) / PTM_RATIO, (spSelector.getPosition().x + 41 * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y + 5 * G.scaled_height) / PTM_RATIO);
                    FixtureDef fixtureDef2 = new FixtureDef();
                    fixtureDef2.shape = edgeShape2;
                    fixtureDef2.restitution = 0.01f;
                    fixtureDef2.friction = 0f;
                    fixture2[2] = moveBody2.createFixture(fixtureDef2);

                    EdgeShape edgeShape3 = new EdgeShape();
                    edgeShape3.set((spSelector.getPosition().x + 41 * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y + 5 * G.scaled_height) / PTM_RATIO, (spSelector.getPosition().x - 41 * G.scaled_width) / PTM_RATIO, (spSelector.getPosition().y + 5 * G.scaled_height) / PTM_RATIO);
                    FixtureDef fixtureDef3 = new FixtureDef();
                    fixtureDef3.shape = edgeShape3;
                    fixtureDef3.restitution = 0.01f;
                    fixtureDef3.friction = 0f;
                    fixture2[3] = moveBody2.createFixture(fixtureDef3);
                }
                break;
            case 13:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    // Level 13 gives the weakest launch: 35 px/s, or 1.09375 m/s at scale 1.
                    mouseBody.setLinearVelocity(0, 35 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }

                // nbarflag 1 raises spBar and nbarflag 2 lowers it, 1 scaled px per tick,
                // rebuilding the moveBody1 box after every step.
                if (nbarflag == 1) {
                    // The bound is tested before stepping, so the top position ends one step past
                    // it. At scale 1 the climb stops at y = 196, because 195 still passes the
                    // test.
                    if (spBar.getPosition().y <= 195.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y + 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        // Example at scale 1 with spBar at (240, 196): the box spans x 206–274 and
                        // y 12–196 px. In metres that is x 6.4375–8.5625 and y 0.375–6.125.
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                } else if (nbarflag == 2) {
                    // Lowering stops once y is no longer above 32 scaled px. At scale 1 that means
                    // exactly 32 when starting from a whole number.
                    if (spBar.getPosition().y > 32.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y - 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                }
                break;
            case 14:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    // In level 14 the launch has a sideways part: (50, 30) px/s, or (1.5625,
                    // 0.9375) m/s at scale 1.
                    mouseBody.setLinearVelocity(50 * G.scaled_width / PTM_RATIO, 30 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                if (nbarflag == 1) {
                    if (spBar.getPosition().y <= 195.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y + 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                } else if (nbarflag == 2) {
                    if (spBar.getPosition().y > 32.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y - 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                }

                // In level 14, nbarflag14 drives a second bar, spBottomBar, on moveBody2 and
                // fixture2. It uses the same 68x184 box as spBar and is independent of nbarflag.
                if (nbarflag14 == 1) {
                    if (spBottomBar.getPosition().y <= 195.0 * G.scaled_height) {
                        spBottomBar.setPosition(spBottomBar.getPosition().x, spBottomBar.getPosition().y + 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody2.destroyFixture(fixture2[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBottomBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBottomBar.getPosition().y / PTM_RATIO, (spBottomBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture2[0] = moveBody2.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBottomBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBottomBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture2[1] = moveBody2.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBottomBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBottomBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBottomBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture2[2] = moveBody2.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBottomBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBottomBar.getPosition().y / PTM_RATIO, (spBottomBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBottomBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture2[3] = moveBody2.createFixture(fixtureDef3);
                    }
                } else if (nbarflag14 == 2) {
                    // spBottomBar's lower stop is 75 scaled px, while spBar's is 32.
                    if (spBottomBar.getPosition().y > 75 * G.scaled_height) {
                        spBottomBar.setPosition(spBottomBar.getPosition().x, spBottomBar.getPosition().y - 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody2.destroyFixture(fixture2[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBottomBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBottomBar.getPosition().y / PTM_RATIO, (spBottomBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture2[0] = moveBody2.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBottomBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBottomBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture2[1] = moveBody2.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBottomBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBottomBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBottomBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBottomBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture2[2] = moveBody2.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBottomBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBottomBar.getPosition().y / PTM_RATIO, (spBottomBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBottomBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture2[3] = moveBody2.createFixture(fixtureDef3);
                    }
                }
                break;
            case 15:
            case 26:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    // Levels 15 and 26 flip gravity, launch and sprite to the left together. The
                    // launch is (-50, 70) px/s, or (-1.5625, 2.1875) m/s at scale 1.
                    world.setGravity(new Vector2(-50 * G.scaled_width / PTM_RATIO, -100 * G.scaled_height / PTM_RATIO));
                    mouseBody.setLinearVelocity(-50 * G.scaled_width / PTM_RATIO, 70 * G.scaled_height / PTM_RATIO);
                    spMouse.setFlipX(true);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                if (nbarflag == 1) {
                    // In this level pair spBar's upper stop is 188 scaled px. The lower stop stays
                    // 32.
                    if (spBar.getPosition().y <= 188.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y + 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                } else if (nbarflag == 2) {
                    if (spBar.getPosition().y > 32.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y - 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                }
                break;
            case 16:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    world.setGravity(new Vector2(-50 * G.scaled_width / PTM_RATIO, -100 * G.scaled_height / PTM_RATIO));
                    mouseBody.setLinearVelocity(-50 * G.scaled_width / PTM_RATIO, 70 * G.scaled_height / PTM_RATIO);
                    spMouse.setFlipX(true);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                if (nbarflag == 1) {
                    // Level 16 matches 15 except that spBar's upper stop is 193 scaled px.
                    if (spBar.getPosition().y <= 193.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y + 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                } else if (nbarflag == 2) {
                    if (spBar.getPosition().y > 32.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y - 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                }
                break;
            case 17:
            case 27:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    world.setGravity(new Vector2(50 * G.scaled_width / PTM_RATIO, -100 * G.scaled_height / PTM_RATIO));
                    mouseBody.setLinearVelocity(50 * G.scaled_width / PTM_RATIO, 70 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }

                // rt1 and rt2 are reused below for the other two trigger pairs. Each pair is read
                // before it is overwritten.
                CGRect rt1 = spriteRectMake(bottombar1);
                CGRect rt2 = spriteRectMake(spMouse);

                // The !nLineBarFlag1 guard makes the 3-second lineBarProc1 schedule start only
                // once per raise of the flag, not on every tick of contact.
                if (CGRect.intersects(rt1, rt2) && !nLineBarFlag1) {
                    nLineBarFlag1 = true;
                    schedule("lineBarProc1", 3.0f);
                }

                if (nLineBarFlag1) {
                    // lineBar1 moves 5 scaled px per tick, five times the other bars in this
                    // method. At scale 1, starting from 252, it climbs in 14 steps and stops at
                    // 322, because 317 still passes the ≤ 320 test.
                    if (lineBar1.getPosition().y <= 320.0 * G.scaled_height) {
                        lineBar1.setPosition(lineBar1.getPosition().x, lineBar1.getPosition().y + 5 * G.scaled_height);
                        for (int i = 0; i < 4; i++) moveBody2.destroyFixture(fixture2[i]);
                        EdgeShape edgeShape = new EdgeShape();
                        // The line bar box is 16 px wide and 67 px tall, hanging below the
                        // sprite's position (x ± 8, y down to y - 67). It is stored on moveBody2
                        // and fixture2.
                        edgeShape.set((lineBar1.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, lineBar1.getPosition().y / PTM_RATIO, (lineBar1.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 67 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture2[0] = moveBody2.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((lineBar1.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 67 * G.scaled_height) / PTM_RATIO, (lineBar1.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 67 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture2[1] = moveBody2.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((lineBar1.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 67 * G.scaled_height) / PTM_RATIO, (lineBar1.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, lineBar1.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture2[2] = moveBody2.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((lineBar1.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, lineBar1.getPosition().y / PTM_RATIO, (lineBar1.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, lineBar1.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture2[3] = moveBody2.createFixture(fixtureDef3);
                    }
                } else {
                    // With the flag clear, lineBar1 sinks back. At scale 1, from 322 it takes 14
                    // steps of 5 to land on exactly 252, since 257 is the last value above the
                    // bound.
                    if (lineBar1.getPosition().y > 252.0 * G.scaled_height) {
                        lineBar1.setPosition(lineBar1.getPosition().x, lineBar1.getPosition().y - 5 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody2.destroyFixture(fixture2[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((lineBar1.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, lineBar1.getPosition().y / PTM_RATIO, (lineBar1.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 67 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture2[0] = moveBody2.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((lineBar1.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 67 * G.scaled_height) / PTM_RATIO, (lineBar1.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 67 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture2[1] = moveBody2.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((lineBar1.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, (lineBar1.getPosition().y - 67 * G.scaled_height) / PTM_RATIO, (lineBar1.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, lineBar1.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture2[2] = moveBody2.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((lineBar1.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, lineBar1.getPosition().y / PTM_RATIO, (lineBar1.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, lineBar1.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture2[3] = moveBody2.createFixture(fixtureDef3);
                    }
                }

                rt1 = spriteRectMake(bottombar2);
                rt2 = spriteRectMake(ball);

                // The ball touching bottombar2 drives lineBar2 the same way the mouse drives
                // lineBar1, using the flag nLineBarFlag2 and the callback lineBarProc2.
                if (CGRect.intersects(rt1, rt2) && !nLineBarFlag2) {
                    nLineBarFlag2 = true;
                    schedule("lineBarProc2", 3.0f);
                }

                if (nLineBarFlag2) {
                    if (lineBar2.getPosition().y <= 320.0 * G.scaled_height) {
                        lineBar2.setPosition(lineBar2.getPosition().x, lineBar2.getPosition().y + 5 * G.scaled_height);
                        // lineBar2's box lives on moveBody3 and fixture3, so both line bars can
                        // move at once without touching each other's fixtures.
                        for (int i = 0; i < 4; i++) moveBody3.destroyFixture(fixture3[i]);
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((lineBar2.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, lineBar2.getPosition().y / PTM_RATIO, (lineBar2.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 67 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture3[0] = moveBody3.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((lineBar2.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 67 * G.scaled_height) / PTM_RATIO, (lineBar2.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 67 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture3[1] = moveBody3.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((lineBar2.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 67 * G.scaled_height) / PTM_RATIO, (lineBar2.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, lineBar2.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture3[2] = moveBody3.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((lineBar2.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, lineBar2.getPosition().y / PTM_RATIO, (lineBar2.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, lineBar2.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture3[3] = moveBody3.createFixture(fixtureDef3);
                    }
                } else {
                    if (lineBar2.getPosition().y > 252.0 * G.scaled_height) {
                        lineBar2.setPosition(lineBar2.getPosition().x, lineBar2.getPosition().y - 5 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody3.destroyFixture(fixture3[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((lineBar2.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, lineBar2.getPosition().y / PTM_RATIO, (lineBar2.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 67 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture3[0] = moveBody3.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((lineBar2.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 67 * G.scaled_height) / PTM_RATIO, (lineBar2.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 67 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture3[1] = moveBody3.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((lineBar2.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, (lineBar2.getPosition().y - 67 * G.scaled_height) / PTM_RATIO, (lineBar2.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, lineBar2.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture3[2] = moveBody3.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((lineBar2.getPosition().x + 8 * G.scaled_width) / PTM_RATIO, lineBar2.getPosition().y / PTM_RATIO, (lineBar2.getPosition().x - 8 * G.scaled_width) / PTM_RATIO, lineBar2.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture3[3] = moveBody3.createFixture(fixtureDef3);
                    }
                }

                rt1 = spriteRectMake(topbar);
                rt2 = spriteRectMake(ball);

                // barflag latches: after the first contact between ball and topbar it stays true,
                // and spBar keeps climbing on later ticks even without contact.
                if (CGRect.intersects(rt1, rt2) && !barflag) {
                    barflag = true;
                }

                if (barflag) {
                    // spBar rises 1 scaled px per tick up to 185 scaled px, using the same 68x184
                    // box as levels 13–16.
                    if (spBar.getPosition().y <= 185.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y + 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO, (spBar.getPosition().x - 34 * G.scaled_width) / PTM_RATIO, spBar.getPosition().y / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    } else break;
                }
                break;
            case 18:
            case 28:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    // Levels 18 and 28 launch with (50, 30) px/s, the same sideways push as level
                    // 14.
                    mouseBody.setLinearVelocity(50 * G.scaled_width / PTM_RATIO, 30 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }

                if (nbarflag == 1) {
                    // spBar rises while y ≤ 82 scaled px and sinks while y > 25, with topbar
                    // mirroring each step. moveBody1 and moveBody2 are rebuilt together.
                    if (spBar.getPosition().y <= 82.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y + 1 * G.scaled_height);
                        // topbar moves the opposite way by the same step, so spBar.y + topbar.y
                        // stays constant. Only spBar's height is range-checked; topbar's travel is
                        // bounded by that tie alone.
                        topbar.setPosition(topbar.getPosition().x, topbar.getPosition().y - 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                            moveBody2.destroyFixture(fixture2[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        // In this level pair the boxes are 54 px wide and 201 px tall. They extend
                        // 17 px above the sprite's position and 184 px below it (x ± 27). At scale
                        // 1 with spBar at (100, 80): x 73–127, y -104 to 97 px.
                        edgeShape.set((spBar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);


                        EdgeShape edgeShape4 = new EdgeShape();
                        edgeShape4.set((topbar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (topbar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef4 = new FixtureDef();
                        fixtureDef4.shape = edgeShape4;
                        fixtureDef4.restitution = 0.01f;
                        fixtureDef4.friction = 0f;
                        fixture2[0] = moveBody2.createFixture(fixtureDef4);

                        EdgeShape edgeShape5 = new EdgeShape();
                        edgeShape5.set((topbar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (topbar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef5 = new FixtureDef();
                        fixtureDef5.shape = edgeShape5;
                        fixtureDef5.restitution = 0.01f;
                        fixtureDef5.friction = 0f;
                        fixture2[1] = moveBody2.createFixture(fixtureDef5);

                        EdgeShape edgeShape6 = new EdgeShape();
                        edgeShape6.set((topbar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (topbar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef6 = new FixtureDef();
                        fixtureDef6.shape = edgeShape6;
                        fixtureDef6.restitution = 0.01f;
                        fixtureDef6.friction = 0f;
                        fixture2[2] = moveBody2.createFixture(fixtureDef6);

                        EdgeShape edgeShape7 = new EdgeShape();
                        edgeShape7.set((topbar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (topbar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef7 = new FixtureDef();
                        fixtureDef7.shape = edgeShape7;
                        fixtureDef7.restitution = 0.01f;
                        fixtureDef7.friction = 0f;
                        fixture2[3] = moveBody2.createFixture(fixtureDef7);
                    }
                } else if (nbarflag == 2) {
                    if (spBar.getPosition().y > 25.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y - 1 * G.scaled_height);
                        // The mirrored step keeps the pair's combined height constant on the way
                        // down as well.
                        topbar.setPosition(topbar.getPosition().x, topbar.getPosition().y + 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                            moveBody2.destroyFixture(fixture2[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);


                        EdgeShape edgeShape4 = new EdgeShape();
                        edgeShape4.set((topbar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (topbar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef4 = new FixtureDef();
                        fixtureDef4.shape = edgeShape4;
                        fixtureDef4.restitution = 0.01f;
                        fixtureDef4.friction = 0f;
                        fixture2[0] = moveBody2.createFixture(fixtureDef4);

                        EdgeShape edgeShape5 = new EdgeShape();
                        edgeShape5.set((topbar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (topbar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef5 = new FixtureDef();
                        fixtureDef5.shape = edgeShape5;
                        fixtureDef5.restitution = 0.01f;
                        fixtureDef5.friction = 0f;
                        fixture2[1] = moveBody2.createFixture(fixtureDef5);

                        EdgeShape edgeShape6 = new EdgeShape();
                        edgeShape6.set((topbar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (topbar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef6 = new FixtureDef();
                        fixtureDef6.shape = edgeShape6;
                        fixtureDef6.restitution = 0.01f;
                        fixtureDef6.friction = 0f;
                        fixture2[2] = moveBody2.createFixture(fixtureDef6);

                        EdgeShape edgeShape7 = new EdgeShape();
                        edgeShape7.set((topbar.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (topbar.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (topbar.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef7 = new FixtureDef();
                        fixtureDef7.shape = edgeShape7;
                        fixtureDef7.restitution = 0.01f;
                        fixtureDef7.friction = 0f;
                        fixture2[3] = moveBody2.createFixture(fixtureDef7);
                    }
                }

                // nbarflag14 drives bottombar1 and bottombar2 in opposite directions in the same
                // way. Their boxes are on moveBody3/fixture3 and moveBody4/fixture4, with stops at
                // 165 and 81 scaled px on bottombar1.
                if (nbarflag14 == 1) {
                    if (bottombar1.getPosition().y <= 165.0 * G.scaled_height) {
                        bottombar1.setPosition(bottombar1.getPosition().x, bottombar1.getPosition().y + 1 * G.scaled_height);
                        bottombar2.setPosition(bottombar2.getPosition().x, bottombar2.getPosition().y - 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody3.destroyFixture(fixture3[i]);
                            moveBody4.destroyFixture(fixture4[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((bottombar1.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (bottombar1.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture3[0] = moveBody3.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((bottombar1.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (bottombar1.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture3[1] = moveBody3.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((bottombar1.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (bottombar1.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture3[2] = moveBody3.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((bottombar1.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (bottombar1.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture3[3] = moveBody3.createFixture(fixtureDef3);

                        EdgeShape edgeShape4 = new EdgeShape();
                        edgeShape4.set((bottombar2.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (bottombar2.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef4 = new FixtureDef();
                        fixtureDef4.shape = edgeShape4;
                        fixtureDef4.restitution = 0.01f;
                        fixtureDef4.friction = 0f;
                        fixture4[0] = moveBody4.createFixture(fixtureDef4);

                        EdgeShape edgeShape5 = new EdgeShape();
                        edgeShape5.set((bottombar2.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (bottombar2.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef5 = new FixtureDef();
                        fixtureDef5.shape = edgeShape5;
                        fixtureDef5.restitution = 0.01f;
                        fixtureDef5.friction = 0f;
                        fixture4[1] = moveBody4.createFixture(fixtureDef5);

                        EdgeShape edgeShape6 = new EdgeShape();
                        edgeShape6.set((bottombar2.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (bottombar2.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef6 = new FixtureDef();
                        fixtureDef6.shape = edgeShape6;
                        fixtureDef6.restitution = 0.01f;
                        fixtureDef6.friction = 0f;
                        fixture4[2] = moveBody4.createFixture(fixtureDef6);

                        EdgeShape edgeShape7 = new EdgeShape();
                        edgeShape7.set((bottombar2.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (bottombar2.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef7 = new FixtureDef();
                        fixtureDef7.shape = edgeShape7;
                        fixtureDef7.restitution = 0.01f;
                        fixtureDef7.friction = 0f;
                        fixture4[3] = moveBody4.createFixture(fixtureDef7);
                    }
                } else if (nbarflag14 == 2) {
                    if (bottombar1.getPosition().y > 81 * G.scaled_height) {
                        bottombar1.setPosition(bottombar1.getPosition().x, bottombar1.getPosition().y - 1 * G.scaled_height);
                        bottombar2.setPosition(bottombar2.getPosition().x, bottombar2.getPosition().y + 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody3.destroyFixture(fixture3[i]);
                            moveBody4.destroyFixture(fixture4[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((bottombar1.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (bottombar1.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture3[0] = moveBody3.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((bottombar1.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (bottombar1.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture3[1] = moveBody3.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((bottombar1.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (bottombar1.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture3[2] = moveBody3.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((bottombar1.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (bottombar1.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar1.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture3[3] = moveBody3.createFixture(fixtureDef3);

                        EdgeShape edgeShape4 = new EdgeShape();
                        edgeShape4.set((bottombar2.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (bottombar2.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef4 = new FixtureDef();
                        fixtureDef4.shape = edgeShape4;
                        fixtureDef4.restitution = 0.01f;
                        fixtureDef4.friction = 0f;
                        fixture4[0] = moveBody4.createFixture(fixtureDef4);

                        EdgeShape edgeShape5 = new EdgeShape();
                        edgeShape5.set((bottombar2.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (bottombar2.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y - 184 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef5 = new FixtureDef();
                        fixtureDef5.shape = edgeShape5;
                        fixtureDef5.restitution = 0.01f;
                        fixtureDef5.friction = 0f;
                        fixture4[1] = moveBody4.createFixture(fixtureDef5);

                        EdgeShape edgeShape6 = new EdgeShape();
                        edgeShape6.set((bottombar2.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y - 184 * G.scaled_height) / PTM_RATIO, (bottombar2.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef6 = new FixtureDef();
                        fixtureDef6.shape = edgeShape6;
                        fixtureDef6.restitution = 0.01f;
                        fixtureDef6.friction = 0f;
                        fixture4[2] = moveBody4.createFixture(fixtureDef6);

                        EdgeShape edgeShape7 = new EdgeShape();
                        edgeShape7.set((bottombar2.getPosition().x + 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y + 17 * G.scaled_height) / PTM_RATIO, (bottombar2.getPosition().x - 27 * G.scaled_width) / PTM_RATIO, (bottombar2.getPosition().y + 17 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef7 = new FixtureDef();
                        fixtureDef7.shape = edgeShape7;
                        fixtureDef7.restitution = 0.01f;
                        fixtureDef7.friction = 0f;
                        fixture4[3] = moveBody4.createFixture(fixtureDef7);
                    }
                }
                break;
            case 19:
            case 29:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    // The (50, -150) px/s² gravity here is (1.5625, -4.6875) m/s² at scale 1, a
                    // stronger downward pull than the -100 used in the earlier levels.
                    world.setGravity(new Vector2(50 * G.scaled_width / PTM_RATIO, -150 * G.scaled_height / PTM_RATIO));
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                if (nbarflag == 1) {
                    // The saw moves 1 scaled px per tick. Because the ≥ test comes before the
                    // step, a leftward run ends one step past 70, at 69 at scale 1.
                    if (saw.getPosition().x >= 70 * G.scaled_width)
                        saw.setPosition(saw.getPosition().x - 1 * G.scaled_width, saw.getPosition().y);
                } else if (nbarflag == 2) {
                    if (saw.getPosition().x < 145.0 * G.scaled_width)
                        saw.setPosition(saw.getPosition().x + 1 * G.scaled_width, saw.getPosition().y);
                }
                // currentRect is reused for the saw. From here on the mouse rectangle built at the
                // top of the method is gone. The final bounds check reads mouseBody's position
                // directly, so it is unaffected.
                currentRect = spriteRectMake(saw);
                CGRect rect1 = spriteRectMake(spMouse);
                // Contact is tested on every tick the saw overlaps the mouse sprite, so
                // actionRestart runs on each such tick. This uses sprite rectangles, not the
                // body-based hit box from the top of the method.
                if (CGRect.intersects(currentRect, rect1)) {
                    actionRestart(null);
                }

                if (nbarflag14 == 1) {
                    // Levels 19 and 29 use a 104x26 px box centred on spBar (x ± 52, y ± 13),
                    // driven by nbarflag14 rather than nbarflag.
                    if (spBar.getPosition().y <= 165.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y + 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                } else if (nbarflag14 == 2) {
                    // The lower stop is 0. At scale 1 the box's bottom edge can then sit at -13
                    // px, below the screen's bottom edge.
                    if (spBar.getPosition().y > 0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y - 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                }
                break;
            case 20:
            case 30:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    world.setGravity(new Vector2(50 * G.scaled_width / PTM_RATIO, -150 * G.scaled_height / PTM_RATIO));
                    // Levels 20 and 30 give only a 30 px/s hop, 0.9375 m/s at scale 1, under the
                    // stronger -150 px/s² gravity.
                    mouseBody.setLinearVelocity(0, 30 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 21:
            case 31:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    // Gravity pulls left here, the mirror of levels 19, 22 and 25. The sprite is
                    // not flipped for it.
                    world.setGravity(new Vector2(-50 * G.scaled_width / PTM_RATIO, -150 * G.scaled_height / PTM_RATIO));
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }

                if (nbarflag == 1) {
                    // Same 104x26 box as level 19. Here the upper stop is 242 scaled px and the
                    // lower stop 40, both driven by nbarflag.
                    if (spBar.getPosition().y <= 242f * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y + 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                } else if (nbarflag == 2) {
                    if (spBar.getPosition().y > 40.0 * G.scaled_height) {
                        spBar.setPosition(spBar.getPosition().x, spBar.getPosition().y - 1 * G.scaled_height);
                        for (int i = 0; i < 4; i++) {
                            moveBody1.destroyFixture(fixture1[i]);
                        }
                        EdgeShape edgeShape = new EdgeShape();
                        edgeShape.set((spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y - 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO, (spBar.getPosition().x - 52 * G.scaled_width) / PTM_RATIO, (spBar.getPosition().y + 13 * G.scaled_height) / PTM_RATIO);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);
                    }
                }
                break;
            case 22:
            case 32:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    world.setGravity(new Vector2(50 * G.scaled_width / PTM_RATIO, -150 * G.scaled_height / PTM_RATIO));
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 25:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    world.setGravity(new Vector2(50 * G.scaled_width / PTM_RATIO, -150 * G.scaled_height / PTM_RATIO));
                    // Level 25 launches up and to the right at (30, 70) px/s, or (0.9375, 2.1875)
                    // m/s at scale 1.
                    mouseBody.setLinearVelocity(30 * G.scaled_width / PTM_RATIO, 70 * G.scaled_height / PTM_RATIO);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
        }

        // Check if Character is in imaginary box
        CGRect gameRect = CGRect.make(-50 * G.scaled_width, -50 * G.scaled_height, G.camera_width + 100 * G.scaled_width, G.camera_height + 100 * G.scaled_height);
        // The box spans x from -50 to camera_width + 50 and y from -50 to camera_height + 50, a
        // 50 px margin on every side. Example at scale 1 with a 480x320 camera: x in [-50, 530],
        // y in [-50, 370].
        if (!gameRect.contains(mouseBody.getPosition().x * PTM_RATIO, mouseBody.getPosition().y * PTM_RATIO)) {
            // The sound calls run before actionRestart, whose new level starts sd_coverbg again.
            // sd_coverbg is paused only when music is on, and the playerdown effect plays in that
            // case too.
            if(G.gfMusic) {
                Mouse.sd_coverbg.pause();
                SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.playerdown);
            }
            actionRestart(null);
        }
    }
	
	public void game_proc2( float delta ) {
		
		// Hands off to game_proc3, which is then checked every frame until it unschedules itself.
		unschedule( "game_proc2" );
		schedule( "game_proc3" );
	}
	
	// The level ends once the mouse has passed the exit line of the current level.
	public void game_proc3( float delta ) {
		
		switch( G.gnLevelNum ) {
			case 1: case 2: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 17:
			case 18: 
			case 19: case 20: case 22: case 23: case 24: case 25: case 27: case 28: case 29: case 30: case 32: case 35: case 36:
			case 37: case 38: case 39: case 40:
					// The body's x is scaled by 32 to compare with screen positions: at
					// scaled_width 1, x = 15.1 gives 483.2, past 480.
					if ( mouseBody.getPosition().x * PTM_RATIO > 480 * G.scaled_width ) {
			        	// Stopping the timer first freezes mnTimeCount at the value game_over
			        	// shows and scores.
			        	this.unschedule("timeCount");
						this.game_over_sprite();
						
						this.schedule("game_over" , 0.2f);
						// Must unschedule itself, or every later frame would add another overlay
						// and schedule game_over again.
						this.unschedule("game_proc3");
					}
					break;

			// These levels end when the mouse leaves past the left edge.
			case 3: case 4: case 16: case 21: case 31: case 33: case 34:
					if ( mouseBody.getPosition().x * PTM_RATIO < 0 ) {
			        	this.unschedule("timeCount");
						this.game_over_sprite();
						
						this.schedule("game_over" , 0.2f);
						this.unschedule("game_proc3");
			        }		
					break;

			case 15: case 26:
					if ( mouseBody.getPosition().x * PTM_RATIO < 255 * G.scaled_width ) {
			        	this.unschedule("timeCount");
						this.game_over_sprite();
						
						this.schedule("game_over" , 0.2f);
						this.unschedule("game_proc3");
			        }
					break;
							
			// Levels not listed never end from here.
			default:
					break;
		}
		
	}
	
	public void game_over_sprite() {

		CCSprite spTmp;
		
		spTmp = CCSprite.sprite("game-overB.png");
		spTmp.setScaleX(G.scaled_width);
		spTmp.setScaleY(G.scaled_height);
		
		// Starts below the bottom edge and slides to the centre in 0.2s, the same delay game_over
		// is scheduled with.
		spTmp.setPosition(G.camera_width/2, -spTmp.getContentSize().height * G.scaled_height);
		
		this.addChild(spTmp , 5 );

		CCMoveTo moveTo = CCMoveTo.action(0.2f, CGPoint.make(G.camera_width*0.5f, G.camera_height*0.5f));
		CCSequence action = CCSequence.actions(moveTo);
		spTmp.runAction(action);
		
	}
	public void game_over( float delta ) {
	
		CCLabelAtlas lblTmp;
		
		// Label glyphs are 11x15 starting at '0', so only digit text renders.
		lblTmp = CCLabelAtlas.label( String.format( "%d", G.gnLevelNum ), "nn.png", 11, 15, '0' );
		lblTmp.setScaleX( G.scaled_width );
		lblTmp.setScaleY( G.scaled_height );
		lblTmp.setPosition(  140*G.scaled_width, 203*G.scaled_height );
		lblTmp.setAnchorPoint(0, 0.5f);
		addChild(lblTmp, 10);
		
		lblTmp = CCLabelAtlas.label( String.format( "%d", mnTimeCount ), "nn.png", 11, 15, '0' );
		lblTmp.setScaleX( G.scaled_width );
		lblTmp.setScaleY( G.scaled_height );
		lblTmp.setPosition( 232*G.scaled_width , 203*G.scaled_height );
		lblTmp.setAnchorPoint(0, 0.5f);
		addChild(lblTmp, 10);
		
		// Levels 1 to 40 map to indices 0 to 39. A time at or above the stored high score earns
		// three stars and becomes the new high score.
		if ( G.gnHighScore[G.gnLevelNum-1] <= mnTimeCount ) {
			// Each reveal is delayed 0.2s more so stars appear in order, and the menu comes last.
			this.schedule( "over_star1" , 0.2f );
			this.schedule( "over_star2" , 0.4f );
			this.schedule( "over_star3" , 0.6f );
			this.schedule( "over_menu" , 0.8f );
		
			G.gnHighScore[G.gnLevelNum-1] = mnTimeCount;
			
			G.gnStarNum[G.gnLevelNum-1] = 3;

		}else if ( G.gnMinScore[G.gnLevelNum-1] <= mnTimeCount && 
				 G.gnHighScore[G.gnLevelNum-1] > mnTimeCount ) {
			this.schedule( "over_star1" , 0.2f );
			this.schedule( "over_star2" , 0.4f );
			this.schedule( "over_menu" , 0.6f );
			
			// Two stars leave the stored high score unchanged.
			
			G.gnStarNum[G.gnLevelNum-1] = 2;
	    }else {
	    	// One star leaves the stored high score unchanged.
	    	this.schedule( "over_star1" , 0.2f );
	    	this.schedule( "over_menu" , 0.6f );

			G.gnStarNum[G.gnLevelNum-1] = 1;
	    }
			
		G.gnWaveNum = 0;

		// gnWaveNum is the star total over all 40 levels, at most 120, so each array needs at
		// least 40 entries.
		for ( int i = 0; i < 40; i++ ) {
			G.gnWaveNum += G.gnStarNum[i]; 
		}
		
		// Without this, the labels would be added again every 0.2s.
		this.unschedule( "game_over" );
	
	}
	public void over_star1( float delta ) {

		CCSprite spTmp;
		
		spTmp = CCSprite.sprite("topStart.png");
		// Starts at triple size and shrinks to normal over 0.1s.
		spTmp.setScaleX(3 * G.scaled_width);
		spTmp.setScaleY(3 * G.scaled_height);
		
		spTmp.setPosition(180.5f * G.scaled_width, 151 * G.scaled_height);
		
		addChild(spTmp, 10);
		CCScaleTo scaleTo = CCScaleTo.action(0.1f, G.scaled_width, G.scaled_height);
		CCSequence action = CCSequence.actions(scaleTo);
		spTmp.runAction(action);
		if (G.gfMusic)
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.star1);
		
		// Scheduled handlers repeat, so each one unschedules itself to run only once.
		this.unschedule( "over_star1" );
	
	}
	public void over_star2( float delta ) {
		CCSprite spTmp;
		
		spTmp = CCSprite.sprite("topStart.png");
		spTmp.setScaleX( 3 * G.scaled_width);
		spTmp.setScaleY(3 * G.scaled_height);
		
		spTmp.setPosition(240.5f * G.scaled_width, 151 * G.scaled_height);
		
		this.addChild(spTmp, 10);
		CCScaleTo scaleTo = CCScaleTo.action(0.1f, G.scaled_width, G.scaled_height);
		CCSequence action = CCSequence.actions(scaleTo);
		spTmp.runAction(action);
		if (G.gfMusic)
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.star2);
	
		this.unschedule( "over_star2" );
	
	}
	public void over_star3( float delta ) {

		CCSprite spTmp;
		
		spTmp = CCSprite.sprite("topStart.png");
		spTmp.setScaleX(3 * G.scaled_width);
		spTmp.setScaleY(3 * G.scaled_height);
		
		spTmp.setPosition(299.5f* G.scaled_width, 151 * G.scaled_height);
		
		this.addChild(spTmp, 10);
		CCScaleTo scaleTo = CCScaleTo.action(0.1f, G.scaled_width, G.scaled_height);
		CCSequence action = CCSequence.actions(scaleTo);
		spTmp.runAction(action);

		spTmp = CCSprite.sprite("record.png");
		spTmp.setScaleX(3 * G.scaled_width);
		spTmp.setScaleY(3 * G.scaled_height);
		
		spTmp.setPosition(320.5f* G.scaled_width, 151 * G.scaled_height);
		
		this.addChild(spTmp, 10);
		scaleTo = CCScaleTo.action(0.3f, G.scaled_width, G.scaled_height);
		action = CCSequence.actions(scaleTo);
		spTmp.runAction(action);

		if (G.gfMusic)
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.star3);
		
		this.unschedule( "over_star3" );
	
	
	}
	public void over_menu( float delta ) {
		
		CCMenu mainMenu;
		CCSprite tmp1, tmp2;
		CCMenuItem item1, 
				item2, 
				item3;

		tmp1 = CCSprite.sprite("refurbish.png");
		tmp2 = CCSprite.sprite("refurbish.png");
		
		item1 = CCMenuItemSprite.item( tmp1, tmp2, this, "actionRestart" );
		item1.setScaleX( G.scaled_width );
		item1.setScaleY( G.scaled_height );
		item1.setPosition( 157.5f * G.scaled_width, 88 * G.scaled_height );
		
		tmp1 = CCSprite.sprite("reStart.png");
		tmp2 = CCSprite.sprite("reStart.png");
		
		item2 = CCMenuItemSprite.item( tmp1, tmp2, this, "actionNext" );
		item2.setScaleX( G.scaled_width );
		item2.setScaleY( G.scaled_height );
		item2.setPosition( 240 * G.scaled_width, 88 * G.scaled_height );

		tmp1 = CCSprite.sprite("LevelMenu.png");
		tmp2 = CCSprite.sprite("LevelMenu.png");
		
		item3 = CCMenuItemSprite.item( tmp1, tmp2, this, "actionBack" );
		item3.setScaleX( G.scaled_width );
		item3.setScaleY( G.scaled_height );
		item3.setPosition( 322.5f * G.scaled_width, 88 * G.scaled_height );
		
		mainMenu =  CCMenu.menu( item1, item2, item3 );
		// Putting the menu at the origin makes item positions layer coordinates.
		mainMenu.setPosition(0, 0);
		this.addChild( mainMenu, 10 );
		
		this.unschedule( "over_menu" );

	}

}
