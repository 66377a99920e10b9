package org.Pellevel;
import com.badlogic.gdx.physics.box2d.Body;

import org.Telvolor.R;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;

public class GameScene extends CCLayer{
	
	Body mouseBody;
	int mnTimeCount;
	
	public void game_proc2( float delta ) {
		
		// Hands off to game_proc3, which is then checked every frame until it unschedules itself.
		unschedule( "game_proc2" );
		schedule( "game_proc3" );
	}
	
	// The level ends once the mouse has passed the exit line of the current level.
	public void game_proc3( float delta ) {
		
		switch( (int)G.gnLevelNum ) {
			case 1: case 2: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 17:
			case 18: 
			case 19: case 20: case 22: case 23: case 24: case 25: case 27: case 28: case 29: case 30: case 32: case 35: case 36:
			case 37: case 38: case 39: case 40:
					// The body's x is scaled by 32 to compare with screen positions: at
					// scaled_width 1, x = 15.1 gives 483.2, past 480.
					if ( mouseBody.getPosition().x * 32 > 480 * G.scaled_width ) {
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
					if ( mouseBody.getPosition().x * 32 < 0 ) {
			        	this.unschedule("timeCount");
						this.game_over_sprite();
						
						this.schedule("game_over" , 0.2f);
						this.unschedule("game_proc3");
			        }		
					break;

			case 15: case 26:
					if ( mouseBody.getPosition().x * 32 < 255 * G.scaled_width ) {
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
		if ( G.gnHighScore[(int)G.gnLevelNum-1] <= mnTimeCount ) {
			// Each reveal is delayed 0.2s more so stars appear in order, and the menu comes last.
			this.schedule( "over_star1" , 0.2f );
			this.schedule( "over_star2" , 0.4f );
			this.schedule( "over_star3" , 0.6f );
			this.schedule( "over_menu" , 0.8f );
		
			G.gnHighScore[(int)G.gnLevelNum-1] = mnTimeCount;
			
			G.gnStarNum[(int)G.gnLevelNum-1] = 3;

		}else if ( G.gnMinScore[(int)G.gnLevelNum-1] <= mnTimeCount && 
				 G.gnHighScore[(int)G.gnLevelNum-1] > mnTimeCount ) {
			this.schedule( "over_star1" , 0.2f );
			this.schedule( "over_star2" , 0.4f );
			this.schedule( "over_menu" , 0.6f );
			
			G.gnHighScore[(int)G.gnLevelNum-1] = mnTimeCount;
			
			G.gnStarNum[(int)G.gnLevelNum-1] = 2;
	    }else {
	    	// One star leaves the stored high score unchanged.
	    	this.schedule( "over_star1" , 0.2f );
	    	this.schedule( "over_menu" , 0.6f );

			G.gnStarNum[(int)G.gnLevelNum-1] = 1;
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
