package org.Pellevel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import com.badlogic.gdx.physics.box2d.Body;

import java.util.ArrayList;

import org.Telvolor.R;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class GameScene extends CCLayer
{
	/** A flag that checks if the power-shot is pressed */
	boolean				isPower;

	/** A flag that checks if the rotator is used */
	boolean				isRot;

	CCSprite			spMouse;

	/** the action that defines how the mouse move */
	CCRepeatForever		actionMouseGo;

	/** the action that defines how the mouse stop */
	CCRepeatForever		actionMouseStop;

	/** the mouse body */
	Body				mouseBody;

	/** the ball sprite */
	CCSprite			ball;

	Body				ballBody;

	ArrayList<CCSprite>	lineAnimation_array;

	/** the blinking arrow sprite */
	CCSprite			spArrow;

	/** the rotator button */
	CCSprite			spRot;

	/** the selector button */
	CCSprite			spSelector;
	/**
	 * Pivot point that rotator and selector angles are measured from.
	 */
	CGPoint				pntRot;
	/**
	 * Tilt direction of the rotator: 0 means none or released, 1 means a negative angle, and 2
	 * means a positive angle.
	 */
	int					nbarflag;
	int					nbarflag14;

	/** the timer label */
	CCLabelAtlas		lblTimeNum;
	CCSprite            tmpTouch_1;
	CCSprite            tmpTouch_2;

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
				mouseBody.setLinearVelocity(50.f * G.scaled_width / 32.f,
						120.f * G.scaled_height / 32.f);
			}
			else if (tmp.getRotation() == 13)
			{
				mouseBody.setLinearVelocity(50 * G.scaled_width / 32.f,
						150.f * G.scaled_height / 32.f);
			}
			else if (tmp.getRotation() == 16.5f)
			{
				mouseBody.setLinearVelocity(50.f * G.scaled_width / 32.f,
						120.f * G.scaled_height / 32.f);
			}
			else if (tmp.getRotation() == 38.3f)
			{
				mouseBody.setLinearVelocity(
						100.f * G.scaled_width / 32.f,
						150.f * G.scaled_height / 32.f);
			}
			else if (tmp.getRotation() == -90.0f)
			{
				mouseBody.setLinearVelocity(
						-150.f * G.scaled_width / 32.f, 0.f);
			}
			else if (tmp.getRotation() == -35.7f)
			{
				mouseBody.setLinearVelocity(
						-200.f * G.scaled_width / 32.f,
						200.f * G.scaled_height / 32.f);
			}
			else if (tmp.getRotation() == 0.0f)
			{
				if ((G.gnLevelNum == 6) || (G.gnLevelNum == 36)
						|| (G.gnLevelNum == 9)
						|| (G.gnLevelNum == 39))
				{
					mouseBody.setLinearVelocity(50.f * G.scaled_width / 32.f,
							170.f * G.scaled_height / 32.f);
				}
				else if ((G.gnLevelNum == 11)
						|| (G.gnLevelNum == 24))
				{
					mouseBody.setLinearVelocity(0.f,
							200.f * G.scaled_height / 32.f);
				}
				else
				{
					// Keeps the current horizontal speed and replaces only the vertical one.
					mouseBody.setLinearVelocity(mouseBody.getLinearVelocity().x, 150 * G.scaled_height / 32.f);
				}
			}
			else if (tmp.getRotation() == 90)
			{
				mouseBody.setLinearVelocity(100 * G.scaled_width / 32.f,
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
						250.f * G.scaled_height / 32.f);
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
							50.f * G.scaled_width / 32.f,
							120.f * G.scaled_height / 32.f);
				}
				else if (tmp.getRotation() == 13)
				{
					mouseBody.setLinearVelocity(50 * G.scaled_width / 32.f,
							150.f * G.scaled_height / 32.f);
				}
				else if (tmp.getRotation() == 16.5f)
				{
					mouseBody.setLinearVelocity(
							50.f * G.scaled_width / 32.f,
							120.f * G.scaled_height / 32.f);
				}
				else if (tmp.getRotation() == 38.3f)
				{
					mouseBody.setLinearVelocity(
							100.f * G.scaled_width / 32.f,
							150.f * G.scaled_height / 32.f);
				}
				else if (tmp.getRotation() == -90.0f)
				{
					mouseBody.setLinearVelocity(
							-150.f * G.scaled_width / 32.f, 0.f);
				}
				else if (tmp.getRotation() == -35.7f)
				{
					mouseBody.setLinearVelocity(
							-200.f * G.scaled_width / 32.f,
							200.f * G.scaled_height / 32.f);
				}
				else if (tmp.getRotation() == 0.0f)
				{
					if ((G.gnLevelNum == 6)
							|| (G.gnLevelNum == 36)
							|| (G.gnLevelNum == 9)
							|| (G.gnLevelNum == 39))
					{
						mouseBody.setLinearVelocity(
								50.f * G.scaled_width / 32.f,
								170.f * G.scaled_height / 32.f);
					}
					else if ((G.gnLevelNum == 11)
							|| (G.gnLevelNum == 24))
					{
						mouseBody.setLinearVelocity(0.f,
								200.f * G.scaled_height / 32.f);
					}
					else
					{
						mouseBody.setLinearVelocity(
								mouseBody.getLinearVelocity().x, 150
										* G.scaled_height / 32.f);
					}
				}
				else if (tmp.getRotation() == 90)
				{
					mouseBody.setLinearVelocity(
							100 * G.scaled_width / 32.f, 0);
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
						250.f * G.scaled_height / 32.f);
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

	int mnTimeCount;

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
		return CGRect.make(body.getPosition().x * 32 - size.width / 2
				* G.scaled_width, body.getPosition().y * 32 - size.height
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

	boolean	nJigBarFlag1;
	boolean	nJigBarFlag2;
	boolean	nLineBarFlag1;
	boolean	nLineBarFlag2;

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
}
