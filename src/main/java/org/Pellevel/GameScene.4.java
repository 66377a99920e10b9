package org.Pellevel;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * Layer that builds each level's pipes, outline and physics parts in init_level. Every position is
 * a design coordinate times G.scaled_width or G.scaled_height. Every physics coordinate is that
 * scaled pixel value divided by 32, so one world unit is 32 scaled pixels.
 */
public class GameScene extends CCLayer {

	CCSprite ball;
	Body ballBody;
	Shape ballShape;
	boolean barflag;
	CCSprite bottombar1;
	CCSprite bottombar2;
	CCSprite box;
	boolean boxflag;
	boolean boxflag_;
	CCSprite jigBar1;
	CCSprite jigBar2;
	CCSprite lineBar1;
	CCSprite lineBar2;
	/**
	 * Goal area in scaled pixels, given as origin x, y plus width and height. init_level replaces
	 * it for every listed level and leaves it as it was for the default case.
	 */
	CGRect mTargetRect;
	boolean mfMouseStop;
	/**
	 * Within init_level only the level 12/23 case assigns this, setting it to 1 after setupWorld
	 * and before init_MouseArray.
	 */
	int mnMouseBodySpeed;
	/**
	 * Number of valid entries at the start of mnSegPnt. init_level sets it to 0 before the switch,
	 * then to the level's point count. Entries past the count are not part of that level's
	 * outline; level 25 deliberately writes indices 22 to 27 beyond its count of 22 for a separate
	 * shape.
	 */
	int mnSegPntNum;
	Body moveBody1;
	Body moveBody2;
	Body moveBody3;
	Body moveBody4;
	CCMenuItem movePower1;
	CCMenuItem movePower2;
	boolean nJigBarFlag1;
	boolean nJigBarFlag2;
	boolean nLineBarFlag1;
	boolean nLineBarFlag2;
	int nbarflag;
	int nbarflag14;
	CCSprite saw;
	CCSprite spArrow;
	CCSprite spBar;
	CCSprite spBottomBar;
	CCSprite spMovePower1;
	CCSprite spMovePower2;
	CCSprite spMovePowerLine1;
	CCSprite spMovePowerLine2;
	CCSprite spPipeFrom1;
	CCSprite spPipeFrom2;
	CCSprite spPipeTo1;
	CCSprite spPipeTo2;
	CCSprite spRot;
	CCSprite spSelector;
	/**
	 * Has to be set before level 25 is built, because that case adds edge fixtures to it and
	 * init_level never assigns it.
	 */
	Body staticBody;
	CCSprite topbar;
	/**
	 * In init_level this is used only after setupWorld has run in the same case. Each moving part
	 * gets its own body from world.createBody.
	 */
	World world;
	/**
	 * Two-slot arrays, one per power item. setPower is handed a whole array, and most levels set
	 * both slots of an array they leave unused to null. Each array needs at least two slots.
	 */
	CCSprite[] tmp1;
	CCSprite[] tmp2;
	CCSprite[] tmp3;
	/**
	 * Each array holds the four edge fixtures of one body: fixture1 with moveBody1, fixture2 with
	 * moveBody2, fixture3 with moveBody3, fixture4 with moveBody4. Every array needs at least four
	 * slots. The index order follows the order the edges are built in each case.
	 */
	Fixture[] fixture1;
	Fixture[] fixture2;
	Fixture[] fixture3;
	Fixture[] fixture4;
	/**
	 * Outline points in scaled pixels. The array must hold at least 34 entries, which is level
	 * 18's count, and at least 28 for level 25's extra outline at indices 22 to 27.
	 */
	CGPoint[] mnSegPnt;
	/**
	 * Must already exist when level 8 is built, since that case appends its two animation frames
	 * here.
	 */
	ArrayList<CCSprite> lineAnimation_array;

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
				setupWorld(new Vector2(20.0f * G.scaled_width / 32.0f, -100.0f * G.scaled_height / 32.0f), 25.0f, 195.0f, 0.0f, 0.0f);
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
				setupWorld(new Vector2(20.0f * G.scaled_width / 32.0f, -100.0f * G.scaled_height / 32.0f), 25.0f, 95.0f, 0.0f, 0.0f);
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
				setupWorld(new Vector2(20.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 25.0f, 265.0f, 0.0f, 0.0f);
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
				setupWorld(new Vector2(20.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 25.0f, 101.0f, 0.0f, 0.0f);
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
				setupWorld(new Vector2(30.0f * G.scaled_width / 32.0f, -100.0f * G.scaled_height / 32.0f), 25.0f, 168.0f, 0.0f, 0.0f);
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
				setupWorld(new Vector2(10.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 25.0f, 225.0f, 0.0f, 0.0f);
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
				setupWorld(new Vector2(30.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 25.0f, 232.0f, 0.0f, 0.0f);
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
				setupWorld(new Vector2(10.0f * G.scaled_width / 32.0f, -100.0f * G.scaled_height / 32.0f), 25.0f, 215.0f, 0.0f, 0.0f);
				// Static body with four edges around movePower1, 60 wide and 40 tall and centred
				// on the item. At scale 1 with the item at (210, 164), the corners are x 180 to
				// 240 and y 144 to 184, which is 5.625 to 7.5 by 4.5 to 5.75 in world units. The
				// box uses the position read now, at setup.
				BodyDef bodyDef1 = new BodyDef();				
				bodyDef1.type = BodyDef.BodyType.StaticBody;
				moveBody1 = world.createBody(bodyDef1);				
				EdgeShape edgeShape_1 = new EdgeShape();
				
				edgeShape_1.set((movePower1.getPosition().x - 30.0f * G.scaled_width) / 32.0f, (movePower1.getPosition().y - 20.0f * G.scaled_height) / 32.0f, 
								(movePower1.getPosition().x - 30.0f * G.scaled_width) / 32.0f, (movePower1.getPosition().y + 20.0f * G.scaled_height) / 32.0f);
								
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
				edgeShape_2.set((movePower1.getPosition().x - 30.0f * G.scaled_width) / 32.0f, (movePower1.getPosition().y + 20.0f * G.scaled_height) / 32.0f, 
								(movePower1.getPosition().x + 30.0f * G.scaled_width) / 32.0f, (movePower1.getPosition().y + 20.0f * G.scaled_height) / 32.0f);								
				FixtureDef fixDef2 = new FixtureDef();
				fixDef2.shape = edgeShape_2;
				fixDef2.restitution = 0.01f;
				fixDef2.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef2);
								

				EdgeShape edgeShape_3 = new EdgeShape();	
				edgeShape_3.set((movePower1.getPosition().x + 30.0f * G.scaled_width) / 32.0f, (movePower1.getPosition().y + 20.0f * G.scaled_height) / 32.0f, 
								(movePower1.getPosition().x + 30.0f * G.scaled_width) / 32.0f, (movePower1.getPosition().y - 20.0f * G.scaled_height) / 32.0f);
								
				FixtureDef fixDef3 = new FixtureDef();
				fixDef3.shape = edgeShape_3;
				fixDef3.restitution = 0.01f;
				fixDef3.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef3);
												

				EdgeShape edgeShape_4 = new EdgeShape();	
				edgeShape_4.set((movePower1.getPosition().x + 30.0f * G.scaled_width) / 32.0f, (movePower1.getPosition().y - 20.0f * G.scaled_height) / 32.0f, 
								(movePower1.getPosition().x - 30.0f * G.scaled_width) / 32.0f, (movePower1.getPosition().y - 20.0f * G.scaled_height) / 32.0f);																								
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
				
				edgeShape_5.set((movePower2.getPosition().x - 30.0f * G.scaled_width) / 32.0f, (movePower2.getPosition().y - 20.0f * G.scaled_height) / 32.0f, 
								(movePower2.getPosition().x - 30.0f * G.scaled_width) / 32.0f, (movePower2.getPosition().y + 20.0f * G.scaled_height) / 32.0f);
								
				FixtureDef fixDef5 = new FixtureDef();
				fixDef5.shape = edgeShape_5;
				fixDef5.restitution = 0.01f;
				fixDef5.friction = 0.0f;
				fixture2[0] = moveBody2.createFixture(fixDef5);								
				

				EdgeShape edgeShape_6 = new EdgeShape();	
				edgeShape_6.set((movePower2.getPosition().x - 30.0f * G.scaled_width) / 32.0f, (movePower2.getPosition().y + 20.0f * G.scaled_height) / 32.0f, 
								(movePower2.getPosition().x + 30.0f * G.scaled_width) / 32.0f, (movePower2.getPosition().y + 20.0f * G.scaled_height) / 32.0f);								
				FixtureDef fixDef6 = new FixtureDef();
				fixDef6.shape = edgeShape_6;
				fixDef6.restitution = 0.01f;
				fixDef6.friction = 0.0f;
				fixture2[1] = moveBody2.createFixture(fixDef6);
								

				EdgeShape edgeShape_7 = new EdgeShape();	
				edgeShape_7.set((movePower2.getPosition().x + 30.0f * G.scaled_width) / 32.0f, (movePower2.getPosition().y + 20.0f * G.scaled_height) / 32.0f, 
								(movePower2.getPosition().x + 30.0f * G.scaled_width) / 32.0f, (movePower2.getPosition().y - 20.0f * G.scaled_height) / 32.0f);								
				FixtureDef fixDef7 = new FixtureDef();
				fixDef7.shape = edgeShape_7;
				fixDef7.restitution = 0.01f;
				fixDef7.friction = 0.0f;
				fixture2[2] = moveBody2.createFixture(fixDef7);
												

				EdgeShape edgeShape_8 = new EdgeShape();	
				edgeShape_8.set((movePower2.getPosition().x + 30.0f * G.scaled_width) / 32.0f, (movePower2.getPosition().y - 20.0f * G.scaled_height) / 32.0f, 
								(movePower2.getPosition().x - 30.0f * G.scaled_width) / 32.0f, (movePower2.getPosition().y - 20.0f * G.scaled_height) / 32.0f);								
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
				setupWorld(new Vector2(10.0f * G.scaled_width / 32.0f, -100.0f * G.scaled_height / 32.0f), 25.0f, 222.0f, 0.0f, 0.0f);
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
				setupWorld(new Vector2(20.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 25.0f, 233.0f, 0.0f, 0.0f);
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
				setupWorld(new Vector2(10.0f * G.scaled_width / 32.0f, -100.0f * G.scaled_height / 32.0f), 25.0f, 205.0f, 0.0f, 0.0f);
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
				setupWorld(new Vector2(0.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 30.0f, 155.0f, 20.0f, 0.0f);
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
				
				edgeShape1.set((spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef1 = new FixtureDef();
				fixDef1.shape = edgeShape1;				
				fixDef1.restitution = 0.01f;
				fixDef1.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef1);				
				

				EdgeShape edgeShape2 = new EdgeShape();	
				edgeShape2.set((spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef2 = new FixtureDef();
				fixDef2.shape = edgeShape2;
				fixDef2.restitution = 0.01f;
				fixDef2.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef2);
								

				EdgeShape edgeShape3 = new EdgeShape();	
				edgeShape3.set((spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef3 = new FixtureDef();
				fixDef3.shape = edgeShape3;
				fixDef3.restitution = 0.01f;
				fixDef3.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef3);
												

				EdgeShape edgeShape4 = new EdgeShape();	
				edgeShape4.set((spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);								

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
				
				edgeShape5.set((spSelector.getPosition().x - 41.0f * G.scaled_width) / 32.0f, (spSelector.getPosition().y + 5.0f * G.scaled_height) / 32.0f,  
							   (spSelector.getPosition().x - 41.0f * G.scaled_width) / 32.0f, (spSelector.getPosition().y - 5.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef5 = new FixtureDef();
				fixDef5.shape = edgeShape5;
				fixDef5.restitution = 0.01f;
				fixDef5.friction = 0.0f;
				fixture2[0] = moveBody2.createFixture(fixDef5);							
				

				EdgeShape edgeShape6 = new EdgeShape();	
				edgeShape6.set((spSelector.getPosition().x - 41.0f * G.scaled_width) / 32.0f, (spSelector.getPosition().y - 5.0f * G.scaled_height) / 32.0f,  
							   (spSelector.getPosition().x + 41.0f * G.scaled_width) / 32.0f, (spSelector.getPosition().y - 5.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef6 = new FixtureDef();
				fixDef6.shape = edgeShape6;
				fixDef6.restitution = 0.01f;
				fixDef6.friction = 0.0f;
				fixture2[1] = moveBody2.createFixture(fixDef6);
								

				EdgeShape edgeShape7 = new EdgeShape();	
				edgeShape7.set((spSelector.getPosition().x + 41.0f * G.scaled_width) / 32.0f, (spSelector.getPosition().y - 5.0f * G.scaled_height) / 32.0f,  
							   (spSelector.getPosition().x + 41.0f * G.scaled_width) / 32.0f, (spSelector.getPosition().y + 5.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef7 = new FixtureDef();
				fixDef7.shape = edgeShape7;
				fixDef7.restitution = 0.01f;
				fixDef7.friction = 0.0f;
				fixture2[2] = moveBody2.createFixture(fixDef7);
												

				EdgeShape edgeShape8 = new EdgeShape();	
				edgeShape8.set((spSelector.getPosition().x + 41.0f * G.scaled_width) / 32.0f, (spSelector.getPosition().y + 5.0f * G.scaled_height) / 32.0f,  
							   (spSelector.getPosition().x - 41.0f * G.scaled_width) / 32.0f, (spSelector.getPosition().y + 5.0f * G.scaled_height) / 32.0f);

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
				setupWorld(new Vector2(10.0f * G.scaled_width / 32.0f, -50.0f * G.scaled_height / 32.0f), 30.0f, 58.0f, 0.0f, 0.0f);
				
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
				
				edgeShape9.set((spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef9 = new FixtureDef();
				fixDef9.shape = edgeShape9;				
				fixDef9.restitution = 0.01f;
				fixDef9.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef9);				
				

				EdgeShape edgeShape10 = new EdgeShape();	
				edgeShape10.set((spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef10 = new FixtureDef();
				fixDef10.shape = edgeShape10;
				fixDef10.restitution = 0.01f;
				fixDef10.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef10);								

				EdgeShape edgeShape11 = new EdgeShape();	
				edgeShape11.set((spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef11 = new FixtureDef();
				fixDef11.shape = edgeShape11;
				fixDef11.restitution = 0.01f;
				fixDef11.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef11);
												

				EdgeShape edgeShape12 = new EdgeShape();	
				edgeShape12.set((spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);								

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
				setupWorld(new Vector2(20.0f * G.scaled_width / 32.0f, -50.0f * G.scaled_height / 32.0f), 30.0f, 58.0f, 0.0f, 0.0f);
								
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
				
				edgeShape13.set((spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef13 = new FixtureDef();
				fixDef13.shape = edgeShape13;				
				fixDef13.restitution = 0.01f;
				fixDef13.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef13);				
				

				EdgeShape edgeShape14 = new EdgeShape();	
				edgeShape14.set((spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef14 = new FixtureDef();
				fixDef14.shape = edgeShape14;
				fixDef14.restitution = 0.01f;
				fixDef14.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef14);
								

				EdgeShape edgeShape15 = new EdgeShape();	
				edgeShape15.set((spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef15 = new FixtureDef();
				fixDef15.shape = edgeShape15;
				fixDef15.restitution = 0.01f;
				fixDef15.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef15);
												

				EdgeShape edgeShape16 = new EdgeShape();	
				edgeShape16.set((spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);								

				FixtureDef fixDef16 = new FixtureDef();
				fixDef16.shape = edgeShape16;
				fixDef16.restitution = 0.01f;
				fixDef16.friction = 0.0f;
				fixture1[3] = moveBody1.createFixture(fixDef16);

				
				BodyDef bodyDef5 = new BodyDef();				
				bodyDef5.type = BodyDef.BodyType.StaticBody;
				moveBody2 = world.createBody(bodyDef5);				
				EdgeShape edgeShape17 = new EdgeShape();
				
				edgeShape17.set((spBottomBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBottomBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef17 = new FixtureDef();
				fixDef17.shape = edgeShape17;				
				fixDef17.restitution = 0.01f;
				fixDef17.friction = 0.0f;
				fixture2[0] = moveBody2.createFixture(fixDef17);				
				

				EdgeShape edgeShape18 = new EdgeShape();	
				edgeShape18.set((spBottomBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBottomBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef18 = new FixtureDef();
				fixDef18.shape = edgeShape18;
				fixDef18.restitution = 0.01f;
				fixDef18.friction = 0.0f;
				fixture2[1] = moveBody2.createFixture(fixDef18);
								

				EdgeShape edgeShape19 = new EdgeShape();	
				edgeShape19.set((spBottomBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBottomBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef19 = new FixtureDef();
				fixDef19.shape = edgeShape19;
				fixDef19.restitution = 0.01f;
				fixDef19.friction = 0.0f;
				fixture2[2] = moveBody2.createFixture(fixDef19);
												

				EdgeShape edgeShape20 = new EdgeShape();	
				edgeShape20.set((spBottomBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBottomBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);								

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
				setupWorld(new Vector2(10.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 30.0f, 150.0f, 0.0f, 0.0f);							
								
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
				
				edgeShape17.set((spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef17 = new FixtureDef();
				fixDef17.shape = edgeShape17;				
				fixDef17.restitution = 0.01f;
				fixDef17.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef17);				
				

				EdgeShape edgeShape18 = new EdgeShape();	
				edgeShape18.set((spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef18 = new FixtureDef();
				fixDef18.shape = edgeShape18;
				fixDef18.restitution = 0.01f;
				fixDef18.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef18);
								

				EdgeShape edgeShape19 = new EdgeShape();	
				edgeShape19.set((spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef19 = new FixtureDef();
				fixDef19.shape = edgeShape19;
				fixDef19.restitution = 0.01f;
				fixDef19.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef19);
												

				EdgeShape edgeShape20 = new EdgeShape();	
				edgeShape20.set((spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);								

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
				setupWorld(new Vector2(20.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 30.0f, 60.0f, 0.0f, 0.0f);		
				
				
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
				
				edgeShape17.set((spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef17 = new FixtureDef();
				fixDef17.shape = edgeShape17;				
				fixDef17.restitution = 0.01f;
				fixDef17.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef17);				
				

				EdgeShape edgeShape18 = new EdgeShape();	
				edgeShape18.set((spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef18 = new FixtureDef();
				fixDef18.shape = edgeShape18;
				fixDef18.restitution = 0.01f;
				fixDef18.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef18);
								

				EdgeShape edgeShape19 = new EdgeShape();	
				edgeShape19.set((spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef19 = new FixtureDef();
				fixDef19.shape = edgeShape19;
				fixDef19.restitution = 0.01f;
				fixDef19.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef19);
												

				EdgeShape edgeShape20 = new EdgeShape();	
				edgeShape20.set((spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);								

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
				setupWorld(new Vector2(20.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 30.0f, 170.0f, 0.0f, 0.0f);							
												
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
				
				edgeShape17.set((spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef17 = new FixtureDef();
				fixDef17.shape = edgeShape17;				
				fixDef17.restitution = 0.01f;
				fixDef17.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef17);				
				

				EdgeShape edgeShape18 = new EdgeShape();	
				edgeShape18.set((spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef18 = new FixtureDef();
				fixDef18.shape = edgeShape18;
				fixDef18.restitution = 0.01f;
				fixDef18.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef18);
								

				EdgeShape edgeShape19 = new EdgeShape();	
				edgeShape19.set((spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef19 = new FixtureDef();
				fixDef19.shape = edgeShape19;
				fixDef19.restitution = 0.01f;
				fixDef19.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef19);
												

				EdgeShape edgeShape20 = new EdgeShape();	
				edgeShape20.set((spBar.getPosition().x + 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 34.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 0.0f * G.scaled_height) / 32.0f);								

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
			
				edgeShape21.set((lineBar1.getPosition().x - 8.0f * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (lineBar1.getPosition().x - 8.0f * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 67.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef24 = new FixtureDef();
				fixDef24.shape = edgeShape21;				
				fixDef24.restitution = 0.01f;
				fixDef24.friction = 0.0f;
				fixture2[0] = moveBody2.createFixture(fixDef24);															

				EdgeShape edgeShape22 = new EdgeShape();	
				edgeShape22.set((lineBar1.getPosition().x - 8.0f * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 67.0f * G.scaled_height) / 32.0f,  
							   (lineBar1.getPosition().x + 8.0f * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 67.0f * G.scaled_height) / 32.0f); 
				
				FixtureDef fixDef22 = new FixtureDef();
				fixDef22.shape = edgeShape22;				
				fixDef22.restitution = 0.01f;
				fixDef22.friction = 0.0f;
				fixture2[1] = moveBody2.createFixture(fixDef22);															

				EdgeShape edgeShape23 = new EdgeShape();
				edgeShape23.set((lineBar1.getPosition().x + 8.0f * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 67.0f * G.scaled_height) / 32.0f,  
							   (lineBar1.getPosition().x + 8.0f * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 0.0f * G.scaled_height) / 32.0f);								

				FixtureDef fixDef23 = new FixtureDef();
				fixDef23.shape = edgeShape23;				
				fixDef23.restitution = 0.01f;
				fixDef23.friction = 0.0f;
				fixture2[2] = moveBody2.createFixture(fixDef23);
												

				EdgeShape edgeShape24 = new EdgeShape();											
				edgeShape24.set((lineBar1.getPosition().x + 8.0f * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (lineBar1.getPosition().x - 8.0f * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 0.0f * G.scaled_height) / 32.0f);								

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
			
				edgeShape25.set((lineBar2.getPosition().x - 8.0f * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (lineBar2.getPosition().x - 8.0f * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 67.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef26 = new FixtureDef();
				fixDef26.shape = edgeShape25;				
				fixDef26.restitution = 0.01f;
				fixDef26.friction = 0.0f;
				fixture3[0] = moveBody3.createFixture(fixDef26);															

				EdgeShape edgeShape26 = new EdgeShape();	
				edgeShape26.set((lineBar2.getPosition().x - 8.0f * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 67.0f * G.scaled_height) / 32.0f,  
							   (lineBar2.getPosition().x + 8.0f * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 67.0f * G.scaled_height) / 32.0f); 
				
				FixtureDef fixDef27 = new FixtureDef();
				fixDef27.shape = edgeShape26;				
				fixDef27.restitution = 0.01f;
				fixDef27.friction = 0.0f;
				fixture3[1] = moveBody3.createFixture(fixDef27);															

				EdgeShape edgeShape27 = new EdgeShape();				
				
				edgeShape27.set((lineBar2.getPosition().x + 8.0f * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 67.0f * G.scaled_height) / 32.0f,  
							   (lineBar2.getPosition().x + 8.0f * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 0.0f * G.scaled_height) / 32.0f);								

				FixtureDef fixDef28 = new FixtureDef();
				fixDef28.shape = edgeShape27;				
				fixDef28.restitution = 0.01f;
				fixDef28.friction = 0.0f;
				fixture3[2] = moveBody3.createFixture(fixDef28);
												

				EdgeShape edgeShape28 = new EdgeShape();	
				edgeShape28.set((lineBar2.getPosition().x + 8.0f * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 0.0f * G.scaled_height) / 32.0f,  
							   (lineBar2.getPosition().x - 8.0f * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 0.0f * G.scaled_height) / 32.0f);								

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
				ballBodyDef.position.set(ball.getPosition().x/32, ball.getPosition().y/32);
				ballBody = this.world.createBody(ballBodyDef);

				// set user data as ball sprite
				ballBody.setUserData(ball);

				// set velocity
				ballBody.setLinearVelocity(-20.0f*G.scaled_width/32, 0.0f);
				
				// Create fixture.
				ballShape = new CircleShape();
				// Radius is half the texture width, divided by 32 and scaled by G.scaled_height
				// rather than the width. A texture 20 px wide would give 10/32 = 0.3125 units at
				// scale 1.
				ballShape.setRadius(ball.getContentSize().width/2 / 32.0f * G.scaled_height);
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
				setupWorld(new Vector2(20.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 30.0f, 75.0f, 0.0f, 0.0f);											
				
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
				
				edgeShape9.set((spBar.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y + 17.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef9 = new FixtureDef();
				fixDef9.shape = edgeShape9;				
				fixDef9.restitution = 0.01f;
				fixDef9.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef9);				
				

				EdgeShape edgeShape10 = new EdgeShape();	
				edgeShape10.set((spBar.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef10 = new FixtureDef();
				fixDef10.shape = edgeShape10;
				fixDef10.restitution = 0.01f;
				fixDef10.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef10);								

				EdgeShape edgeShape11 = new EdgeShape();	
				edgeShape11.set((spBar.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y + 17.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef11 = new FixtureDef();
				fixDef11.shape = edgeShape11;
				fixDef11.restitution = 0.01f;
				fixDef11.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef11);
												

				EdgeShape edgeShape12 = new EdgeShape();	
				edgeShape12.set((spBar.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y + 17.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y + 17.0f * G.scaled_height) / 32.0f);								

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
				
				edgeShape13.set((topbar.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (topbar.getPosition().y + 17.0f * G.scaled_height) / 32.0f,  
							   (topbar.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (topbar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef13 = new FixtureDef();
				fixDef13.shape = edgeShape13;				
				fixDef13.restitution = 0.01f;
				fixDef13.friction = 0.0f;
				fixture2[0] = moveBody2.createFixture(fixDef13);				
				

				EdgeShape edgeShape14 = new EdgeShape();	
				edgeShape14.set((topbar.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (topbar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (topbar.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (topbar.getPosition().y - 184.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef14 = new FixtureDef();
				fixDef14.shape = edgeShape14;
				fixDef14.restitution = 0.01f;
				fixDef14.friction = 0.0f;
				fixture2[1] = moveBody2.createFixture(fixDef14);								

				EdgeShape edgeShape15 = new EdgeShape();	
				edgeShape15.set((topbar.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (topbar.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (topbar.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (topbar.getPosition().y + 17.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef15 = new FixtureDef();
				fixDef15.shape = edgeShape15;
				fixDef15.restitution = 0.01f;
				fixDef15.friction = 0.0f;
				fixture2[2] = moveBody2.createFixture(fixDef15);
												

				EdgeShape edgeShape16 = new EdgeShape();	
				edgeShape16.set((topbar.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (topbar.getPosition().y + 17.0f * G.scaled_height) / 32.0f,  
							   (topbar.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (topbar.getPosition().y + 17.0f * G.scaled_height) / 32.0f);								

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
				
				edgeShape17.set((bottombar1.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (bottombar1.getPosition().y + 17.0f * G.scaled_height) / 32.0f,  
							   (bottombar1.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (bottombar1.getPosition().y - 184.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef17 = new FixtureDef();
				fixDef17.shape = edgeShape17;				
				fixDef17.restitution = 0.01f;
				fixDef17.friction = 0.0f;
				fixture3[0] = moveBody3.createFixture(fixDef17);				
				

				EdgeShape edgeShape18 = new EdgeShape();	
				edgeShape18.set((bottombar1.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (bottombar1.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (bottombar1.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (bottombar1.getPosition().y - 184.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef18 = new FixtureDef();
				fixDef18.shape = edgeShape18;
				fixDef18.restitution = 0.01f;
				fixDef18.friction = 0.0f;
				fixture3[1] = moveBody3.createFixture(fixDef18);								

				EdgeShape edgeShape19 = new EdgeShape();	
				edgeShape19.set((bottombar1.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (bottombar1.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (bottombar1.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (bottombar1.getPosition().y + 17.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef19 = new FixtureDef();
				fixDef19.shape = edgeShape19;
				fixDef19.restitution = 0.01f;
				fixDef19.friction = 0.0f;
				fixture3[2] = moveBody3.createFixture(fixDef19);
												

				EdgeShape edgeShape20 = new EdgeShape();	
				edgeShape20.set((bottombar1.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (bottombar1.getPosition().y + 17.0f * G.scaled_height) / 32.0f,  
							   (bottombar1.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (bottombar1.getPosition().y + 17.0f * G.scaled_height) / 32.0f);								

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
				
				edgeShape21.set((bottombar2.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (bottombar2.getPosition().y + 17.0f * G.scaled_height) / 32.0f,  
							   (bottombar2.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (bottombar2.getPosition().y - 184.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef21 = new FixtureDef();
				fixDef21.shape = edgeShape21;				
				fixDef21.restitution = 0.01f;
				fixDef21.friction = 0.0f;
				fixture4[0] = moveBody4.createFixture(fixDef21);				
				

				EdgeShape edgeShape22 = new EdgeShape();	
				edgeShape22.set((bottombar2.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (bottombar2.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (bottombar2.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (bottombar2.getPosition().y - 184.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef22 = new FixtureDef();
				fixDef22.shape = edgeShape22;
				fixDef22.restitution = 0.01f;
				fixDef22.friction = 0.0f;
				fixture4[1] = moveBody4.createFixture(fixDef22);								

				EdgeShape edgeShape23 = new EdgeShape();	
				edgeShape23.set((bottombar2.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (bottombar2.getPosition().y - 184.0f * G.scaled_height) / 32.0f,  
							   (bottombar2.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (bottombar2.getPosition().y + 17.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef23 = new FixtureDef();
				fixDef23.shape = edgeShape23;
				fixDef23.restitution = 0.01f;
				fixDef23.friction = 0.0f;
				fixture4[2] = moveBody4.createFixture(fixDef23);
												

				EdgeShape edgeShape24 = new EdgeShape();	
				edgeShape24.set((bottombar2.getPosition().x + 27.0f * G.scaled_width) / 32.0f, (bottombar2.getPosition().y + 17.0f * G.scaled_height) / 32.0f,  
							   (bottombar2.getPosition().x - 27.0f * G.scaled_width) / 32.0f, (bottombar2.getPosition().y + 17.0f * G.scaled_height) / 32.0f);								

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
				setupWorld(new Vector2(10.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 30.0f, 245.0f, 0.0f, 0.0f);							
				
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
				
				edgeShape25.set((spBar.getPosition().x - 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef25 = new FixtureDef();
				fixDef25.shape = edgeShape25;				
				fixDef25.restitution = 0.01f;
				fixDef25.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef25);				
				

				EdgeShape edgeShape26 = new EdgeShape();	
				edgeShape26.set((spBar.getPosition().x - 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef26 = new FixtureDef();
				fixDef26.shape = edgeShape26;
				fixDef26.restitution = 0.01f;
				fixDef26.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef26);								

				EdgeShape edgeShape27 = new EdgeShape();	
				edgeShape27.set((spBar.getPosition().x + 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef27 = new FixtureDef();
				fixDef27.shape = edgeShape27;
				fixDef27.restitution = 0.01f;
				fixDef27.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef27);
												

				EdgeShape edgeShape28 = new EdgeShape();	
				edgeShape28.set((spBar.getPosition().x + 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13.0f * G.scaled_height) / 32.0f);								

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
				setupWorld(new Vector2(10.0f * G.scaled_width / 32.0f, -100.0f * G.scaled_height / 32.0f), 25.0f, 215.0f, 0.0f, 0.0f);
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
				setupWorld(new Vector2(10.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 25.0f, 280.0f, 0.0f, 0.0f);							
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
				
				edgeShape25.set((spBar.getPosition().x - 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13.0f * G.scaled_height) / 32.0f);

				FixtureDef fixDef25 = new FixtureDef();
				fixDef25.shape = edgeShape25;				
				fixDef25.restitution = 0.01f;
				fixDef25.friction = 0.0f;
				fixture1[0] = moveBody1.createFixture(fixDef25);				
				

				EdgeShape edgeShape26 = new EdgeShape();	
				edgeShape26.set((spBar.getPosition().x - 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13.0f * G.scaled_height) / 32.0f);
				
				FixtureDef fixDef26 = new FixtureDef();
				fixDef26.shape = edgeShape26;
				fixDef26.restitution = 0.01f;
				fixDef26.friction = 0.0f;
				fixture1[1] = moveBody1.createFixture(fixDef26);								

				EdgeShape edgeShape27 = new EdgeShape();	
				edgeShape27.set((spBar.getPosition().x + 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x + 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13.0f * G.scaled_height) / 32.0f);							

				FixtureDef fixDef27 = new FixtureDef();
				fixDef27.shape = edgeShape27;
				fixDef27.restitution = 0.01f;
				fixDef27.friction = 0.0f;
				fixture1[2] = moveBody1.createFixture(fixDef27);
												

				EdgeShape edgeShape28 = new EdgeShape();	
				edgeShape28.set((spBar.getPosition().x + 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13.0f * G.scaled_height) / 32.0f,  
							   (spBar.getPosition().x - 52.0f * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13.0f * G.scaled_height) / 32.0f);								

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
				setupWorld(new Vector2(20.0f * G.scaled_width / 32.0f, -150.0f * G.scaled_height / 32.0f), 210.0f, 300.0f, 0.0f, 0.0f);							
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
				setupWorld(new Vector2(0.0f * G.scaled_width / 32.0f, -200.0f * G.scaled_height / 32.0f), 25.0f, 120.0f, 30.0f, 0.0f);				
																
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
					edgeShape.set(mnSegPnt[i].x/32.0f, mnSegPnt[i].y/32.0f, mnSegPnt[i+1].x/32.0f, mnSegPnt[i+1].y/32.0f);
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
	
}
