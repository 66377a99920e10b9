package org.Pellevel;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.Telvolor.R;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

// Game layer: touch handling that starts power actions, moves and toggles sprites,
// and sets up physics bodies by level.
public class GameScene extends CCLayer {
    CCSprite spRot;           //旋转的轮子
    CCSprite spSelector;

    boolean      mfMouseStop;          //老鼠状态（动或者静止）
    CCSprite     spMouse;              //老鼠
    int nbarflag14 ;
    boolean boxflag;       //活动挡板1或方块1的标志
    boolean boxflag_;
    boolean barflag;       //活动挡板标志
    boolean nJigBarFlag1;
    boolean nJigBarFlag2;
    boolean nLineBarFlag1;
    boolean nLineBarFlag2;
    /**
     * Rebuilt on each mouse toggle, so it holds only the latest loop action.
     */
    CCRepeatForever actionMouseGo;
    CCRepeatForever actionMouseStop;
    CCSprite box;         	  //活动的坑上用的盖
    CGPoint pntRot;
    /**
     * Set to 1 or -1 by the level 12 and 23 switches.
     */
    int mnMouseBodySpeed;       //老鼠速度
    CCSprite tmpTouch_1,tmpTouch_2;
    ArrayList<CCSprite> lineAnimation_array  ;
    /**
     * tmp1, tmp2 and tmp3 each hold a pair of sprites. Index 0 is shown before the touch and index
     * 1 after it.
     */
    CCSprite[] tmp1;
    CCSprite[] tmp2;
    CCSprite[] tmp3;
    boolean isRot;
    boolean isPower;
    World world;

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
                                box.getPosition().x / 32.0f,
                                box.getPosition().y / 32.0f);
                        ballBody = world.createBody(ballBodyDef);
                        ballBody.setUserData(box);
                        ballShape = new PolygonShape();
                        FixtureDef fd = new FixtureDef();
                        fd.shape = ballShape;
                        fd.restitution = 0.2f;			//回弹比例
                        fd.friction = 0.0f;			//摩擦力
                        ((PolygonShape) ballShape).setAsBox(box.getContentSize().width/2/32.0f*G.scaled_width,box.getContentSize().height/2/32.0f*G.scaled_height);
                        ballBody.createFixture(fd);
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
                    world.setGravity(new Vector2(10*G.scaled_width/32.0f,-150*G.scaled_height/32.0f));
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
                    world.setGravity(new Vector2(-10*G.scaled_width/32.0f,-150*G.scaled_height/32.0f));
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
                    world.setGravity(new Vector2(20*G.scaled_width/32.0f,-150*G.scaled_height/32.0f));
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
                    world.setGravity(new Vector2(-20*G.scaled_width/32.0f,-150*G.scaled_height/32.0f));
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
                    world.setGravity(new Vector2(-20 * G.scaled_width/ 32.0f,-150*G.scaled_height/32.0f));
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
                    world.setGravity(new Vector2(20 * G.scaled_width/ 32.0f,-150*G.scaled_height/32.0f));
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
                            jigBar1.getPosition().x / 32.0f,
                            jigBar1.getPosition().y / 32.0f);
                    moveBody3 = world.createBody(moveBodyDef);
                    moveBody3.setUserData(jigBar1);
                    Shape shape = new PolygonShape();
                    FixtureDef fd = new FixtureDef();
                    fd.shape = shape;
                    fd.restitution = 0.0f;			//回弹比例
                    fd.friction = 0.0f;			//摩擦力
                    ((PolygonShape) shape).setAsBox(jigBar1.getContentSize().width / 2 / 32.0f * G.scaled_width,jigBar1.getContentSize().height / 2 / 32.0f * G.scaled_height);
                    moveBody3.createFixture(fd);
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
                            jigBar2.getPosition().x / 32.0f,
                            jigBar2.getPosition().y / 32.0f);
                    moveBody4 = world.createBody(moveBodyDef);
                    moveBody4.setUserData(jigBar2);
                    Shape shape = new PolygonShape();
                    FixtureDef fd = new FixtureDef();
                    fd.shape = shape;
                    fd.restitution = 0.0f;			//回弹比例
                    fd.friction = 0.0f;			//摩擦力
                    ((PolygonShape) shape).setAsBox(jigBar2.getContentSize().width / 2 / 32.0f * G.scaled_width,jigBar2.getContentSize().height / 2 / 32.0f * G.scaled_height);
                    moveBody4.createFixture(fd);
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
                        lineBar1.getPosition().x / 32.0f,
                        lineBar1.getPosition().y / 32.0f);
                moveBody1 = world.createBody(moveBodyDef);
                moveBody1.setUserData(lineBar1);
                Shape shape = new PolygonShape();
                FixtureDef fd = new FixtureDef();
                fd.shape = shape;
                fd.restitution = 0.1f;			//回弹比例
                fd.friction = 0.0f;			//摩擦力
                // Density scales with screen width. At scaled_width 1.5 it is 4.5.
                fd.density = 3.0f*G.scaled_width;
                ((PolygonShape) shape).setAsBox(lineBar1.getContentSize().width/2 /32.0f*G.scaled_width,lineBar1.getContentSize().height/2 /32.0f*G.scaled_height);
                moveBody1.createFixture(fd);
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
                        lineBar2.getPosition().x / 32.0f,
                        lineBar2.getPosition().y / 32.0f);
                moveBody2 = world.createBody(moveBodyDef);
                moveBody2.setUserData(lineBar2);
                Shape shape = new PolygonShape();
                FixtureDef fd = new FixtureDef();
                fd.shape = shape;
                fd.restitution = 0.1f;			//回弹比例
                fd.friction = 0.0f;			//摩擦力
                fd.density = 3.0f*G.scaled_width;
                ((PolygonShape) shape).setAsBox(lineBar2.getContentSize().width/2 /32.0f*G.scaled_width,lineBar2.getContentSize().height/2 /32.0f*G.scaled_height);
                moveBody2.createFixture(fd);
            }
        }

        // Passes the event on to CCLayer after all level-specific handling is done.
        return super.ccTouchesBegan(event);

    }

    /**
     * Disc sprite whose overlap with the mouse enables the switches on levels 12, 21, 22, 23, 31
     * and 32.
     */
    CCSprite ball;
    Body ballBody;
    Body mouseBody;
    Shape ballShape;
    CCSprite bottombar1,jigBar1,jigBar2,lineBar1,lineBar2;
    Body moveBody1;
    Body moveBody2;
    Body moveBody3;
    Body moveBody4;
}
