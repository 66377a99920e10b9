/*
 * Builds a two-page level-select screen of 40 boxes, shows which levels are unlocked and how many
 * stars each earned, and starts the chosen level. The constructor loads saved progress first and
 * then builds sprites from it. A horizontal drag slides the box layer between its two pages, and a
 * tap without a drag starts an unlocked level. Leaving the screen writes the progress back, using
 * the same preference keys that load_score reads.
 */
package org.Pellevel;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import org.Telvolor.R;
import org.cocos2d.actions.CCActionManager;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class MenuScene extends CCLayer
{
	/**
	 * Indexed by level 0..39. A locked level's box is still placed, only hidden, so its position
	 * still anchors that level's stars and still matches taps in ccTouchesEnded.
	 */
	CCSprite []spLevelBox=new CCSprite[40];
	CCSprite []spLevelBoxBlock=new CCSprite[80];  //block
	/**
	 * Three slots per level at index level*3+k, with k=0..2 from left to right. The loop after the
	 * box loop shows the first gnStarNum[level] of these and hides the matching spStarNewB slots;
	 * for example, level 4 with 2 stars uses slots 12 and 13.
	 */
	CCSprite []spStarNew=new CCSprite[120];		//stars
	CCSprite []spStarNewB=new CCSprite[120];
	
	CCSprite spDisk;
	CCSprite spStarBig;
	
	CCLabelAtlas lblTotalWaveNum;
	CCLabelAtlas lblWaveNum;
	
	/**
	 * Parent of every box, star and number sprite. Its x rests at exactly 0 (first page) or
	 * -camera_width (second page), the two values that ccTouchesMoved compares against.
	 */
	CCLayer movingLayer;
	/**
	 * GL-space point of the last touch-down or of the last accepted swipe, the reference point for
	 * the swipe threshold.
	 */
	CGPoint prevPoint;
	
	/**
	 * Set once a drag passes the threshold, so that lifting the finger after a swipe does not also
	 * select a level.
	 */
	boolean mfTouchMove;
	
    public MenuScene()
    {
    	//clear memory
    	CCTextureCache.sharedTextureCache().removeAllTextures();
    	CCActionManager.sharedManager().removeAllActions();
    	
    	setIsTouchEnabled(true);
    	if(G.gfMusic) Mouse.sd_bg2.start();
    	
    	// load_score runs right after this, before any box is built, so the unlock count and star
    	// counts used below come from stored preferences.
    	prevPoint=new CGPoint();
    	
    	//load score
    	load_score();
    	
    	//show background
    	CCSprite spBg=CCSprite.sprite("backgroundM.png");
    	// Layout coordinates are written for a 480x320 screen and multiplied by the scale factors;
    	// here they stretch the background to fill the display.
    	spBg.setScaleX(G.scaled_width);
		spBg.setScaleY(G.scaled_height);
		
    	spBg.setPosition(G.camera_width/2,G.camera_height/2);
    	addChild(spBg);
    	
    	//menu
    	CCSprite tmp1,tmp2;
	    tmp1=CCSprite.sprite("back.png");
	    tmp2=CCSprite.sprite("backD.png");
		CCMenuItem back_item=CCMenuItemSprite.item(tmp1, tmp2, this,"actionBack");
		back_item.setScale(G.scaled_width);
    	back_item.setPosition(34*G.scaled_width, 291.5f*G.scaled_height);
    	
    	CCMenu menu=CCMenu.menu(back_item);
    	menu.setPosition(0,0);
    	// The back menu sits on this layer at z 1, not on movingLayer, so it stays in place while
    	// the pages slide.
    	addChild(menu,1);
    	
    	//new menu layer
    	movingLayer=CCLayer.node();
    	menu.setPosition(0,0);
    	addChild(movingLayer);
    	
    	//level boxes
    	for(int i=0;i<40;i++)
    	{
    		// Seven columns per row. In the last row (i 35..39) tmp shifts the five boxes one
    		// column to the right; for example, i=37 gives x=2, tmp=3, y=5.
    		int x=(i%7);
    		int tmp;
    		
    		if(i>=35)
    		{
    			tmp=x+1;
    		}else
    		{
    			tmp=x;
    		}
    		
    		int y=i/7;
    		//level boxes
    		spLevelBox[i]=CCSprite.sprite("levelBox.png");
        	spLevelBox[i].setScaleX(G.scaled_width);
    		spLevelBox[i].setScaleY(G.scaled_height);
    		
    		// Rows 3..5 fold back to rows 0..2 so the second page uses the same heights; i=37 ends
    		// with y=2, at height 229-138=91.
    		if(y>2)y-=3;
    		
            // Levels 0..20 fill the first page. The rest start at 546 = 480+66, one design-screen
            // width further right, so shifting the layer by -camera_width puts them where the
            // first page was; i=37 lands at x=3*58+546=720.
            if(i<=20)
    		spLevelBox[i].setPosition((tmp*58+66)*G.scaled_width,(229-y*69)*G.scaled_height);
    		else
    		spLevelBox[i].setPosition((tmp*58+546)*G.scaled_width,(229-y*69)*G.scaled_height);
    		
    		movingLayer.addChild(spLevelBox[i],1);
    		
    		
    		//level block boxes
    		spLevelBoxBlock[i] = CCSprite.sprite("levelboxblock.png");
    		spLevelBoxBlock[i].setScaleX(G.scaled_width);
    		spLevelBoxBlock[i].setScaleY(G.scaled_height);
    		
    		if(y>2)y-=3;
    		
            if(i<=20)
            	spLevelBoxBlock[i].setPosition((tmp*58+66)*G.scaled_width,(229-y*69)*G.scaled_height);
    		else
    			spLevelBoxBlock[i].setPosition((tmp*58+546)*G.scaled_width,(229-y*69)*G.scaled_height);
    		
            movingLayer.addChild(spLevelBoxBlock[i],1);
            
            //three stars below box   1
            spStarNew[i*3]=CCSprite.sprite("startnew.png");
            spStarNew[i*3].setScaleX(G.scaled_width);
            spStarNew[i*3].setScaleY(G.scaled_height);
            spStarNew[i*3].setPosition(spLevelBox[i].getPosition().x-15*G.scaled_width, spLevelBox[i].getPosition().y-25*G.scaled_height);
            movingLayer.addChild(spStarNew[i*3],1);
	    	spStarNew[i*3].setVisible(false);
	    	
            //2
            spStarNew[i*3+1]=CCSprite.sprite("startnew.png");
            spStarNew[i*3+1].setScaleX(G.scaled_width);
            spStarNew[i*3+1].setScaleY(G.scaled_height);
            spStarNew[i*3+1].setPosition(spLevelBox[i].getPosition().x, spLevelBox[i].getPosition().y-25*G.scaled_height);
            movingLayer.addChild(spStarNew[i*3+1],1);
	    	spStarNew[i*3+1].setVisible(false);
	    	
            //3
            spStarNew[i*3+2]=CCSprite.sprite("startnew.png");
            spStarNew[i*3+2].setScaleX(G.scaled_width);
            spStarNew[i*3+2].setScaleY(G.scaled_height);
            spStarNew[i*3+2].setPosition(spLevelBox[i].getPosition().x+15*G.scaled_width, spLevelBox[i].getPosition().y-25*G.scaled_height);
            movingLayer.addChild(spStarNew[i*3+2],1);
	    	spStarNew[i*3+2].setVisible(false);
	    	
            //4
            spStarNewB[i*3]=CCSprite.sprite("startnewB.png");
            spStarNewB[i*3].setScaleX(G.scaled_width);
            spStarNewB[i*3].setScaleY(G.scaled_height);
            spStarNewB[i*3].setPosition(spLevelBox[i].getPosition().x-15*G.scaled_width, spLevelBox[i].getPosition().y-25*G.scaled_height);
            movingLayer.addChild(spStarNewB[i*3],1);
    		
            //5
            spStarNewB[i*3+1]=CCSprite.sprite("startnewB.png");
            spStarNewB[i*3+1].setScaleX(G.scaled_width);
            spStarNewB[i*3+1].setScaleY(G.scaled_height);
            spStarNewB[i*3+1].setPosition(spLevelBox[i].getPosition().x, spLevelBox[i].getPosition().y-25*G.scaled_height);
            movingLayer.addChild(spStarNewB[i*3+1],1);
    		
            //6
            spStarNewB[i*3+2]=CCSprite.sprite("startnewB.png");
            spStarNewB[i*3+2].setScaleX(G.scaled_width);
            spStarNewB[i*3+2].setScaleY(G.scaled_height);
            spStarNewB[i*3+2].setPosition(spLevelBox[i].getPosition().x+15*G.scaled_width, spLevelBox[i].getPosition().y-25*G.scaled_height);
            movingLayer.addChild(spStarNewB[i*3+2],1);
            
            // A level is playable when its index is below gnUnLockNum; with gnUnLockNum=5, levels
            // 0..4 get a box and a number (1..5), and every other level shows the block sprite.
            if(G.gnUnLockNum-1>=i)
            {
            	spLevelBox[i].setVisible(true);
            	spLevelBoxBlock[i].setVisible(false);
            	CCLabelAtlas lblTmp;
            	
            	// Draws digits from the atlas image in 22x30 cells, starting at character '0'.
            	lblTmp=CCLabelAtlas.label(String.format("%d", i+1),"nn-hd.png", 22, 30, '0');
                lblTmp.setScaleX(G.scaled_width);
            	lblTmp.setScaleY(G.scaled_height);
            	lblTmp.setPosition(spLevelBox[i].getPosition().x-10*G.scaled_width,spLevelBox[i].getPosition().y-10*G.scaled_height);
            	lblTmp.setAnchorPoint(0.5f, 0.3f);
                
            	movingLayer.addChild(lblTmp,2);
            }else
            {
            	spLevelBox[i].setVisible(false);
            	spLevelBoxBlock[i].setVisible(true);
            }
    		
    	}
    	
    	for(int level=0;level<40;level++)
    	{
    		// Stars are filled from the left; a level with gnStarNum 0 keeps all three spStarNewB
    		// sprites visible.
    		for(int k=0;k<G.gnStarNum[level];k++)
    		{
    			int pos=level*3+k;
    			spStarNew[pos].setVisible(true);
    			spStarNewB[pos].setVisible(false);
    		}
    	}
    	
    	//disk
    	spDisk=CCSprite.sprite("disk.png");
    	spDisk.setScaleX(G.scaled_width);
		spDisk.setScaleY(G.scaled_height);
    	spDisk.setPosition(395*G.scaled_width,299*G.scaled_height);
    	addChild(spDisk,1);
    		
    	lblTotalWaveNum=CCLabelAtlas.label(String.format("%d", G.gnTotalWaveNum),"waveNumber.png",16,26, '0');
    	lblTotalWaveNum.setScaleX(G.scaled_width);
    	lblTotalWaveNum.setScaleY(G.scaled_height);
    	lblTotalWaveNum.setPosition(410*G.scaled_width, 284*G.scaled_height);
    	lblTotalWaveNum.setAnchorPoint(0.5f,1.0f);
    	
    	addChild(lblTotalWaveNum,2);
    		
    	lblWaveNum=CCLabelAtlas.label(String.format("%d", G.gnWaveNum),"waveNumber.png",16,26, '0');
    	lblWaveNum.setScaleX(G.scaled_width);
    	lblWaveNum.setScaleY(G.scaled_height);
    	lblWaveNum.setPosition(332*G.scaled_width, 284*G.scaled_height);
    	// Right-anchored so a longer count grows leftwards, away from the star icon at x 315.
    	lblWaveNum.setAnchorPoint(1.0f,1.0f);
    	addChild(lblWaveNum,1);
    	
    	//top star
    	spStarBig=CCSprite.sprite("BStart.png");
    	spStarBig.setScaleX(G.scaled_width);
		spStarBig.setScaleY(G.scaled_height);
    	
    	spStarBig.setPosition(315*G.scaled_width,299*G.scaled_height);
    	addChild(spStarBig,1);
    	
    	mfTouchMove=false;
	}
	
    @Override
    public void onExit()
    {
    	// Progress is written on every exit from this screen, including the switch to a level.
    	save_score();
    	
    	unschedule("actionTime");
    	removeAllChildren(true);
    	
		super.onExit();
    }
    
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		CGPoint gl=new CGPoint();
		
		// Converts the Android touch position, whose origin is at the top left, into GL
		// coordinates with the origin at the bottom left, the space the sprite positions use.
		CCDirector.sharedDirector().convertToGL(event.getX(0), event.getY(0), gl);
		
		mfTouchMove=false;
		prevPoint.set(gl);
		
		return super.ccTouchesBegan(event);
	}
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		CGPoint gl=new CGPoint();
		
		CCDirector.sharedDirector().convertToGL(event.getX(0), event.getY(0), gl);
		// Moves shorter than 80 design units from prevPoint are ignored, so small jitter during a
		// tap never counts as a swipe.
		if(CGPoint.ccpDistance(prevPoint, gl)<80*G.scaled_width)
		{
		    return super.ccTouchesMoved(event);
		}
		
		// A new slide starts only when the layer is at rest at one of the two page positions.
		// While a 0.5 s slide runs, x matches neither value, so further drag events change no page
		// but still mark the touch as a move.
		if(movingLayer.getPosition().x==0.0f)
		{
			movingLayer.stopAllActions();
			CCMoveTo moveAction=CCMoveTo.action(0.5f, CGPoint.make(-G.camera_width,0.0f));
			movingLayer.runAction(moveAction);
		}else if(movingLayer.getPosition().x==-G.camera_width)
		{
			movingLayer.stopAllActions();
			CCMoveTo moveAction=CCMoveTo.action(0.5f, CGPoint.make(0.0f,0.0f));
			movingLayer.runAction(moveAction);
		}
		
		mfTouchMove=true;
		prevPoint.set(gl);
		
		return super.ccTouchesMoved(event);
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint gl=new CGPoint();
		
		CCDirector.sharedDirector().convertToGL(event.getX(0), event.getY(0), gl);
		
		if(mfTouchMove==false)
		{
		    for(int i=0;i<40;i++)
		    {
			    // The boxes are children of movingLayer, so the layer's x offset is added to turn
			    // box positions into screen space. Width and height use the content size times the
			    // scale, because the sprites are drawn scaled.
			    CGRect rc=CGRect.make(movingLayer.getPosition().x+spLevelBox[i].getPosition().x-spLevelBox[i].getContentSize().width/2*G.scaled_width,
					              spLevelBox[i].getPosition().y-spLevelBox[i].getContentSize().height/2*G.scaled_height,
					              spLevelBox[i].getContentSize().width*G.scaled_width,
					              spLevelBox[i].getContentSize().height*G.scaled_height);
			    if(CGRect.containsPoint(rc, gl)==true)
			    {
			    	int nLevelTouch=i+1;
				    // A locked box still stops the search with break but starts nothing.
				    if(G.gnUnLockNum>=nLevelTouch)
				    {
				    	// gnLevelNum is set before actionLevel builds the GameScene.
				    	G.gnLevelNum=nLevelTouch;
				    	actionLevel();
				    }
				    break;
			    }
		    }
		}
	    return super.ccTouchesEnded(event);
	}
	
	public void actionLevel()
	{
		if(G.gfMusic)
		{
	        // Pausing rather than stopping the menu music lets the same player be started again
	        // later.
	        Mouse.sd_bg2.pause();
	        SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.button);
		}
		
  	    CCScene scene = CCScene.node();
  	    scene.addChild(new GameScene(), -1);
  	    CCDirector.sharedDirector().replaceScene(scene);
	}
	
	/**
	 * The back menu item was given this method's name as a string in the constructor, so renaming
	 * it stops the back button from reaching it.
	 */
	public void actionBack(Object sender)
	{
		if(G.gfMusic)
		{
	        Mouse.sd_bg2.pause();
	        SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.button);
		}
		
  	    CCScene scene = CCScene.node();
  	  	scene.addChild(new LoadScene(), -1);
  	    CCDirector.sharedDirector().replaceScene(scene);
	}
	
	
	public void load_score()
	{
		// load_score and save_score use the same preferences file name and key names; changing one
		// side alone loses saved progress.
		SharedPreferences p=CCDirector.sharedDirector().getActivity().getSharedPreferences("mouse_score", Context.MODE_PRIVATE);
		
    	// With no stored entry, the values already held in memory are kept.
    	G.gnUnLockNum=p.getInt("UnlockNum", G.gnUnLockNum);
    	G.gnWaveNum=p.getInt("WaveNum", G.gnWaveNum);
    	
    	for(int i=0;i<40;i++)
    	{
    		// Missing per-level entries default to a high score of 1, a minimum score of 0 and 0
    		// stars.
    		G.gnHighScore[i]=p.getInt(String.format("HighScore_%d", i), 1);
    		G.gnMinScore[i]=p.getInt(String.format("MinScore_%d", i),0);
    		G.gnStarNum[i]=p.getInt(String.format("StarNum_%d", i),0);
    	}
    	
	}
	
	public void save_score()
	{
		SharedPreferences p=CCDirector.sharedDirector().getActivity().getSharedPreferences("mouse_score", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed=p.edit();
		
    	ed.putInt("UnlockNum", G.gnUnLockNum);
    	ed.putInt("WaveNum", G.gnWaveNum);
    	
    	for(int i=0;i<40;i++)
    	{
    		ed.putInt(String.format("HighScore_%d", i), G.gnHighScore[i]);
    		ed.putInt(String.format("MinScore_%d", i), G.gnMinScore[i]);
    		ed.putInt(String.format("StarNum_%d", i), G.gnStarNum[i]);
    	}
    	
    	// commit writes to storage synchronously before onExit continues.
    	ed.commit();
	}
}
