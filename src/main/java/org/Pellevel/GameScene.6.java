package org.Pellevel;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.Telvolor.R;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * A cocos2d layer whose game_proc1 tick applies the per-level physics and sprite updates. All
 * pixel offsets are multiplied by G.scaled_width or G.scaled_height so they follow the scaled
 * sprites. Every value handed to Box2D is then divided by 32, the pixels-per-metre ratio used
 * throughout.
 */
public class GameScene extends CCLayer {

    CCSprite lineBar1,lineBar2, ball, topbar;
    CCSprite bottombar1, bottombar2, jigBar1, jigBar2, saw, spBar, spBottomBar, spMouse, spSelector;
    /**
     * nLineBarFlag1 and nLineBarFlag2 are set true only in the level 17/27 branch, and each one
     * gates a 3-second scheduled callback. barflag is also set only there, and it is never reset
     * in this method.
     */
    boolean nLineBarFlag1, nLineBarFlag2, barflag;
    /**
     * nbarflag is read as 1 (move up, or left for the saw) or 2 (move down, or right). Any other
     * value leaves the controlled part still. nbarflag14 is a direction in levels 14, 18 and 19,
     * and a stage counter in levels 12 and 23.
     */
    int nbarflag, nbarflag14;
    /**
     * Target rectangle in screen pixels, tested against the mouse rectangle on every tick of every
     * level case.
     */
    CGRect mTargetRect;
    Body mouseBody, moveBody1, moveBody2;
    Body moveBody3, moveBody4;
    CCMenuItem movePower1, movePower2;
    World world;
    /**
     * Each array holds exactly four edge fixtures and pairs with one body: fixture1 with
     * moveBody1, fixture2 with moveBody2, fixture3 with moveBody3, fixture4 with moveBody4. Every
     * rebuild destroys and refills all four slots, so none of them may be null when the rebuild
     * runs.
     */
    Fixture[] fixture1, fixture2;
    Fixture[] fixture3, fixture4;
    /**
     * Receives the sprite created at stage 5 of levels 12 and 23.
     */
    ArrayList<CCSprite> lineAnimation_array;

    /**
     * Per-tick update while the level is in play. It stops being called once the mouse reaches the
     * target. Levels with no case below only get the out-of-bounds check at the end.
     */
    public void game_proc1(float dt) {
        // The mouse hit box is 20x50 px, centred on the body's position converted from metres to
        // pixels. Example at scale 1 with the body at (5, 3) m: centre (160, 96) px, rectangle
        // origin (150, 71), size 20x50.
        CGRect currentRect = CGRect.make(mouseBody.getPosition().x * 32.0f - 10 * G.scaled_width, mouseBody.getPosition().y * 32.0f - 25 * G.scaled_height, 20 * G.scaled_width, 50 * G.scaled_height);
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
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / 32.0f);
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
                    world.setGravity(new Vector2(-50 * G.scaled_width / 32.0f, -100 * G.scaled_height / 32.0f));

                    mouseBody.setLinearVelocity(0, 100 * G.scaled_height / 32.0f);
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
                    world.setGravity(new Vector2(-50 * G.scaled_width / 32.0f, -100 * G.scaled_height / 32.0f));

                    mouseBody.setLinearVelocity(0, 100 * G.scaled_height / 32.0f);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                    spMouse.setFlipX(true);
                }
                break;
            case 5:
            case 35:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / 32.0f);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 6:
            case 36:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 100 * G.scaled_height / 32.0f);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                    // Here gravity is changed after game_proc1 is unscheduled. The order makes no
                    // difference because every call lands in the same tick. The (20, -100) px/s²
                    // pull works out to (0.625, -3.125) m/s² at scale 1.
                    world.setGravity(new Vector2(20 * G.scaled_width / 32.0f, -100 * G.scaled_height / 32.0f));
                }
                break;
            case 7:
            case 37:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 100 * G.scaled_height / 32.0f);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 8:
            case 38: {
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / 32.0f);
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
                edgeShape.set((movePower1.getPosition().x - 30 * G.scaled_width) / 32.0f, (movePower1.getPosition().y - 20 * G.scaled_height) / 32.0f, (movePower1.getPosition().x - 30 * G.scaled_width) / 32.0f, (movePower1.getPosition().y + 20 * G.scaled_height) / 32.0f);
                FixtureDef fixtureDef = new FixtureDef();
                fixtureDef.shape = edgeShape;
                // Near-zero restitution and no friction mean bodies barely bounce off these edges
                // and slide along them freely. The same settings are used for every rebuilt edge
                // in this method.
                fixtureDef.restitution = 0.01f;
                fixtureDef.friction = 0f;
                fixture1[0] = moveBody1.createFixture(fixtureDef);

                EdgeShape edgeShape1 = new EdgeShape();
                edgeShape1.set((movePower1.getPosition().x - 30 * G.scaled_width) / 32.0f, (movePower1.getPosition().y + 20 * G.scaled_height) / 32.0f, (movePower1.getPosition().x + 30 * G.scaled_width) / 32.0f, (movePower1.getPosition().y + 20 * G.scaled_height) / 32.0f);
                FixtureDef fixtureDef1 = new FixtureDef();
                fixtureDef1.shape = edgeShape1;
                fixtureDef1.restitution = 0.01f;
                fixtureDef1.friction = 0f;
                fixture1[1] = moveBody1.createFixture(fixtureDef1);

                EdgeShape edgeShape2 = new EdgeShape();
                edgeShape2.set((movePower1.getPosition().x + 30 * G.scaled_width) / 32.0f, (movePower1.getPosition().y + 20 * G.scaled_height) / 32.0f, (movePower1.getPosition().x + 30 * G.scaled_width) / 32.0f, (movePower1.getPosition().y - 20 * G.scaled_height) / 32.0f);
                FixtureDef fixtureDef2 = new FixtureDef();
                fixtureDef2.shape = edgeShape2;
                fixtureDef2.restitution = 0.01f;
                fixtureDef2.friction = 0f;
                fixture1[2] = moveBody1.createFixture(fixtureDef2);

                EdgeShape edgeShape3 = new EdgeShape();
                edgeShape3.set((movePower1.getPosition().x + 30 * G.scaled_width) / 32.0f, (movePower1.getPosition().y - 20 * G.scaled_height) / 32.0f, (movePower1.getPosition().x - 30 * G.scaled_width) / 32.0f, (movePower1.getPosition().y - 20 * G.scaled_height) / 32.0f);
                FixtureDef fixtureDef3 = new FixtureDef();
                fixtureDef3.shape = edgeShape3;
                fixtureDef3.restitution = 0.01f;
                fixtureDef3.friction = 0f;
                fixture1[3] = moveBody1.createFixture(fixtureDef3);

                // Same 60x40 layout and edge order, built around movePower2 on moveBody2 and
                // stored in fixture2.
                EdgeShape edgeShape4 = new EdgeShape();
                edgeShape4.set((movePower2.getPosition().x - 30 * G.scaled_width) / 32.0f, (movePower2.getPosition().y - 20 * G.scaled_height) / 32.0f, (movePower2.getPosition().x - 30 * G.scaled_width) / 32.0f, (movePower2.getPosition().y + 20 * G.scaled_height) / 32.0f);
                FixtureDef fixtureDef4 = new FixtureDef();
                fixtureDef4.shape = edgeShape4;
                fixtureDef4.restitution = 0.01f;
                fixtureDef4.friction = 0f;
                fixture2[0] = moveBody2.createFixture(fixtureDef4);

                EdgeShape edgeShape5 = new EdgeShape();
                edgeShape5.set((movePower2.getPosition().x - 30 * G.scaled_width) / 32.0f, (movePower2.getPosition().y + 20 * G.scaled_height) / 32.0f, (movePower2.getPosition().x + 30 * G.scaled_width) / 32.0f, (movePower2.getPosition().y + 20 * G.scaled_height) / 32.0f);
                FixtureDef fixtureDef5 = new FixtureDef();
                fixtureDef5.shape = edgeShape5;
                fixtureDef5.restitution = 0.01f;
                fixtureDef5.friction = 0f;
                fixture2[1] = moveBody2.createFixture(fixtureDef5);

                EdgeShape edgeShape6 = new EdgeShape();
                edgeShape6.set((movePower2.getPosition().x + 30 * G.scaled_width) / 32.0f, (movePower2.getPosition().y + 20 * G.scaled_height) / 32.0f, (movePower2.getPosition().x + 30 * G.scaled_width) / 32.0f, (movePower2.getPosition().y - 20 * G.scaled_height) / 32.0f);
                FixtureDef fixtureDef6 = new FixtureDef();
                fixtureDef6.shape = edgeShape6;
                fixtureDef6.restitution = 0.01f;
                fixtureDef6.friction = 0f;
                fixture2[2] = moveBody2.createFixture(fixtureDef6);

                EdgeShape edgeShape7 = new EdgeShape();
                edgeShape7.set((movePower2.getPosition().x + 30 * G.scaled_width) / 32.0f, (movePower2.getPosition().y - 20 * G.scaled_height) / 32.0f, (movePower2.getPosition().x - 30 * G.scaled_width) / 32.0f, (movePower2.getPosition().y - 20 * G.scaled_height) / 32.0f);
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
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / 32.0f);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 10:
            case 40:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 100 * G.scaled_height / 32.0f);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 11:
            case 24:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / 32.0f);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 12:
            case 23:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    world.setGravity(new Vector2(50 * G.scaled_width / 32.0f, -150 * G.scaled_height / 32.0f));
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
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
                    edgeShape.set((spSelector.getPosition().x - 41 * G.scaled_width) / 32.0f, (spSelector.getPosition().y + 5 * G.scaled_height) / 32.0f, (spSelector.getPosition().x - 41 * G.scaled_width) / 32.0f, (spSelector.getPosition().y - 5 * G.scaled_height) / 32.0f);
                    FixtureDef fixtureDef = new FixtureDef();
                    fixtureDef.shape = edgeShape;
                    fixtureDef.restitution = 0.01f;
                    fixtureDef.friction = 0f;
                    fixture2[0] = moveBody2.createFixture(fixtureDef);

                    EdgeShape edgeShape1 = new EdgeShape();
                    edgeShape1.set((spSelector.getPosition().x - 41 * G.scaled_width) / 32.0f, (spSelector.getPosition().y - 5 * G.scaled_height) / 32.0f, (spSelector.getPosition().x + 41 * G.scaled_width) / 32.0f, (spSelector.getPosition().y - 5 * G.scaled_height) / 32.0f);
                    FixtureDef fixtureDef1 = new FixtureDef();
                    fixtureDef1.shape = edgeShape1;
                    fixtureDef1.restitution = 0.01f;
                    fixtureDef1.friction = 0f;
                    fixture2[1] = moveBody2.createFixture(fixtureDef1);

                    EdgeShape edgeShape2 = new EdgeShape();
                    edgeShape2.set((spSelector.getPosition().x + 41 * G.scaled_width) / 32.0f, (spSelector.getPosition().y - 5 * G.scaled_height) / 32.0f, (spSelector.getPosition().x + 41 * G.scaled_width) / 32.0f, (spSelector.getPosition().y + 5 * G.scaled_height) / 32.0f);
                    FixtureDef fixtureDef2 = new FixtureDef();
                    fixtureDef2.shape = edgeShape2;
                    fixtureDef2.restitution = 0.01f;
                    fixtureDef2.friction = 0f;
                    fixture2[2] = moveBody2.createFixture(fixtureDef2);

                    EdgeShape edgeShape3 = new EdgeShape();
                    edgeShape3.set((spSelector.getPosition().x + 41 * G.scaled_width) / 32.0f, (spSelector.getPosition().y + 5 * G.scaled_height) / 32.0f, (spSelector.getPosition().x - 41 * G.scaled_width) / 32.0f, (spSelector.getPosition().y + 5 * G.scaled_height) / 32.0f);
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
                    mouseBody.setLinearVelocity(0, 35 * G.scaled_height / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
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
                    mouseBody.setLinearVelocity(50 * G.scaled_width / 32.0f, 30 * G.scaled_height / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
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
                        edgeShape.set((spBottomBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBottomBar.getPosition().y / 32.0f, (spBottomBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture2[0] = moveBody2.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBottomBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBottomBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture2[1] = moveBody2.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBottomBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBottomBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBottomBar.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture2[2] = moveBody2.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBottomBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBottomBar.getPosition().y / 32.0f, (spBottomBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBottomBar.getPosition().y / 32.0f);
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
                        edgeShape.set((spBottomBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBottomBar.getPosition().y / 32.0f, (spBottomBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture2[0] = moveBody2.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBottomBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBottomBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture2[1] = moveBody2.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBottomBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBottomBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBottomBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBottomBar.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture2[2] = moveBody2.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBottomBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBottomBar.getPosition().y / 32.0f, (spBottomBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBottomBar.getPosition().y / 32.0f);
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
                    world.setGravity(new Vector2(-50 * G.scaled_width / 32.0f, -100 * G.scaled_height / 32.0f));
                    mouseBody.setLinearVelocity(-50 * G.scaled_width / 32.0f, 70 * G.scaled_height / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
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
                    world.setGravity(new Vector2(-50 * G.scaled_width / 32.0f, -100 * G.scaled_height / 32.0f));
                    mouseBody.setLinearVelocity(-50 * G.scaled_width / 32.0f, 70 * G.scaled_height / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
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
                    world.setGravity(new Vector2(50 * G.scaled_width / 32.0f, -100 * G.scaled_height / 32.0f));
                    mouseBody.setLinearVelocity(50 * G.scaled_width / 32.0f, 70 * G.scaled_height / 32.0f);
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
                        edgeShape.set((lineBar1.getPosition().x - 8 * G.scaled_width) / 32.0f, lineBar1.getPosition().y / 32.0f, (lineBar1.getPosition().x - 8 * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 67 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture2[0] = moveBody2.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((lineBar1.getPosition().x - 8 * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 67 * G.scaled_height) / 32.0f, (lineBar1.getPosition().x + 8 * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 67 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture2[1] = moveBody2.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((lineBar1.getPosition().x + 8 * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 67 * G.scaled_height) / 32.0f, (lineBar1.getPosition().x + 8 * G.scaled_width) / 32.0f, lineBar1.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture2[2] = moveBody2.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((lineBar1.getPosition().x + 8 * G.scaled_width) / 32.0f, lineBar1.getPosition().y / 32.0f, (lineBar1.getPosition().x - 8 * G.scaled_width) / 32.0f, lineBar1.getPosition().y / 32.0f);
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
                        edgeShape.set((lineBar1.getPosition().x - 8 * G.scaled_width) / 32.0f, lineBar1.getPosition().y / 32.0f, (lineBar1.getPosition().x - 8 * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 67 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture2[0] = moveBody2.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((lineBar1.getPosition().x - 8 * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 67 * G.scaled_height) / 32.0f, (lineBar1.getPosition().x + 8 * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 67 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture2[1] = moveBody2.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((lineBar1.getPosition().x + 8 * G.scaled_width) / 32.0f, (lineBar1.getPosition().y - 67 * G.scaled_height) / 32.0f, (lineBar1.getPosition().x + 8 * G.scaled_width) / 32.0f, lineBar1.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture2[2] = moveBody2.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((lineBar1.getPosition().x + 8 * G.scaled_width) / 32.0f, lineBar1.getPosition().y / 32.0f, (lineBar1.getPosition().x - 8 * G.scaled_width) / 32.0f, lineBar1.getPosition().y / 32.0f);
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
                        edgeShape.set((lineBar2.getPosition().x - 8 * G.scaled_width) / 32.0f, lineBar2.getPosition().y / 32.0f, (lineBar2.getPosition().x - 8 * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 67 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture3[0] = moveBody3.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((lineBar2.getPosition().x - 8 * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 67 * G.scaled_height) / 32.0f, (lineBar2.getPosition().x + 8 * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 67 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture3[1] = moveBody3.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((lineBar2.getPosition().x + 8 * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 67 * G.scaled_height) / 32.0f, (lineBar2.getPosition().x + 8 * G.scaled_width) / 32.0f, lineBar2.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture3[2] = moveBody3.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((lineBar2.getPosition().x + 8 * G.scaled_width) / 32.0f, lineBar2.getPosition().y / 32.0f, (lineBar2.getPosition().x - 8 * G.scaled_width) / 32.0f, lineBar2.getPosition().y / 32.0f);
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
                        edgeShape.set((lineBar2.getPosition().x - 8 * G.scaled_width) / 32.0f, lineBar2.getPosition().y / 32.0f, (lineBar2.getPosition().x - 8 * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 67 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture3[0] = moveBody3.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((lineBar2.getPosition().x - 8 * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 67 * G.scaled_height) / 32.0f, (lineBar2.getPosition().x + 8 * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 67 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture3[1] = moveBody3.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((lineBar2.getPosition().x + 8 * G.scaled_width) / 32.0f, (lineBar2.getPosition().y - 67 * G.scaled_height) / 32.0f, (lineBar2.getPosition().x + 8 * G.scaled_width) / 32.0f, lineBar2.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture3[2] = moveBody3.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((lineBar2.getPosition().x + 8 * G.scaled_width) / 32.0f, lineBar2.getPosition().y / 32.0f, (lineBar2.getPosition().x - 8 * G.scaled_width) / 32.0f, lineBar2.getPosition().y / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f, (spBar.getPosition().x - 34 * G.scaled_width) / 32.0f, spBar.getPosition().y / 32.0f);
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
                    mouseBody.setLinearVelocity(50 * G.scaled_width / 32.0f, 30 * G.scaled_height / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 17 * G.scaled_height) / 32.0f, (spBar.getPosition().x - 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 17 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 17 * G.scaled_height) / 32.0f, (spBar.getPosition().x - 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 17 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);


                        EdgeShape edgeShape4 = new EdgeShape();
                        edgeShape4.set((topbar.getPosition().x - 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y + 17 * G.scaled_height) / 32.0f, (topbar.getPosition().x - 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef4 = new FixtureDef();
                        fixtureDef4.shape = edgeShape4;
                        fixtureDef4.restitution = 0.01f;
                        fixtureDef4.friction = 0f;
                        fixture2[0] = moveBody2.createFixture(fixtureDef4);

                        EdgeShape edgeShape5 = new EdgeShape();
                        edgeShape5.set((topbar.getPosition().x - 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y - 184 * G.scaled_height) / 32.0f, (topbar.getPosition().x + 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef5 = new FixtureDef();
                        fixtureDef5.shape = edgeShape5;
                        fixtureDef5.restitution = 0.01f;
                        fixtureDef5.friction = 0f;
                        fixture2[1] = moveBody2.createFixture(fixtureDef5);

                        EdgeShape edgeShape6 = new EdgeShape();
                        edgeShape6.set((topbar.getPosition().x + 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y - 184 * G.scaled_height) / 32.0f, (topbar.getPosition().x + 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y + 17 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef6 = new FixtureDef();
                        fixtureDef6.shape = edgeShape6;
                        fixtureDef6.restitution = 0.01f;
                        fixtureDef6.friction = 0f;
                        fixture2[2] = moveBody2.createFixture(fixtureDef6);

                        EdgeShape edgeShape7 = new EdgeShape();
                        edgeShape7.set((topbar.getPosition().x + 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y + 17 * G.scaled_height) / 32.0f, (topbar.getPosition().x - 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y + 17 * G.scaled_height) / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 17 * G.scaled_height) / 32.0f, (spBar.getPosition().x - 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 184 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 17 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 17 * G.scaled_height) / 32.0f, (spBar.getPosition().x - 27 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 17 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture1[3] = moveBody1.createFixture(fixtureDef3);


                        EdgeShape edgeShape4 = new EdgeShape();
                        edgeShape4.set((topbar.getPosition().x - 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y + 17 * G.scaled_height) / 32.0f, (topbar.getPosition().x - 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef4 = new FixtureDef();
                        fixtureDef4.shape = edgeShape4;
                        fixtureDef4.restitution = 0.01f;
                        fixtureDef4.friction = 0f;
                        fixture2[0] = moveBody2.createFixture(fixtureDef4);

                        EdgeShape edgeShape5 = new EdgeShape();
                        edgeShape5.set((topbar.getPosition().x - 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y - 184 * G.scaled_height) / 32.0f, (topbar.getPosition().x + 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef5 = new FixtureDef();
                        fixtureDef5.shape = edgeShape5;
                        fixtureDef5.restitution = 0.01f;
                        fixtureDef5.friction = 0f;
                        fixture2[1] = moveBody2.createFixture(fixtureDef5);

                        EdgeShape edgeShape6 = new EdgeShape();
                        edgeShape6.set((topbar.getPosition().x + 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y - 184 * G.scaled_height) / 32.0f, (topbar.getPosition().x + 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y + 17 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef6 = new FixtureDef();
                        fixtureDef6.shape = edgeShape6;
                        fixtureDef6.restitution = 0.01f;
                        fixtureDef6.friction = 0f;
                        fixture2[2] = moveBody2.createFixture(fixtureDef6);

                        EdgeShape edgeShape7 = new EdgeShape();
                        edgeShape7.set((topbar.getPosition().x + 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y + 17 * G.scaled_height) / 32.0f, (topbar.getPosition().x - 27 * G.scaled_width) / 32.0f, (topbar.getPosition().y + 17 * G.scaled_height) / 32.0f);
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
                        edgeShape.set((bottombar1.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y + 17 * G.scaled_height) / 32.0f, (bottombar1.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture3[0] = moveBody3.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((bottombar1.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y - 184 * G.scaled_height) / 32.0f, (bottombar1.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture3[1] = moveBody3.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((bottombar1.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y - 184 * G.scaled_height) / 32.0f, (bottombar1.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y + 17 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture3[2] = moveBody3.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((bottombar1.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y + 17 * G.scaled_height) / 32.0f, (bottombar1.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y + 17 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture3[3] = moveBody3.createFixture(fixtureDef3);

                        EdgeShape edgeShape4 = new EdgeShape();
                        edgeShape4.set((bottombar2.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y + 17 * G.scaled_height) / 32.0f, (bottombar2.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef4 = new FixtureDef();
                        fixtureDef4.shape = edgeShape4;
                        fixtureDef4.restitution = 0.01f;
                        fixtureDef4.friction = 0f;
                        fixture4[0] = moveBody4.createFixture(fixtureDef4);

                        EdgeShape edgeShape5 = new EdgeShape();
                        edgeShape5.set((bottombar2.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y - 184 * G.scaled_height) / 32.0f, (bottombar2.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef5 = new FixtureDef();
                        fixtureDef5.shape = edgeShape5;
                        fixtureDef5.restitution = 0.01f;
                        fixtureDef5.friction = 0f;
                        fixture4[1] = moveBody4.createFixture(fixtureDef5);

                        EdgeShape edgeShape6 = new EdgeShape();
                        edgeShape6.set((bottombar2.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y - 184 * G.scaled_height) / 32.0f, (bottombar2.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y + 17 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef6 = new FixtureDef();
                        fixtureDef6.shape = edgeShape6;
                        fixtureDef6.restitution = 0.01f;
                        fixtureDef6.friction = 0f;
                        fixture4[2] = moveBody4.createFixture(fixtureDef6);

                        EdgeShape edgeShape7 = new EdgeShape();
                        edgeShape7.set((bottombar2.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y + 17 * G.scaled_height) / 32.0f, (bottombar2.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y + 17 * G.scaled_height) / 32.0f);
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
                        edgeShape.set((bottombar1.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y + 17 * G.scaled_height) / 32.0f, (bottombar1.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture3[0] = moveBody3.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((bottombar1.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y - 184 * G.scaled_height) / 32.0f, (bottombar1.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture3[1] = moveBody3.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((bottombar1.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y - 184 * G.scaled_height) / 32.0f, (bottombar1.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y + 17 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture3[2] = moveBody3.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((bottombar1.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y + 17 * G.scaled_height) / 32.0f, (bottombar1.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar1.getPosition().y + 17 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef3 = new FixtureDef();
                        fixtureDef3.shape = edgeShape3;
                        fixtureDef3.restitution = 0.01f;
                        fixtureDef3.friction = 0f;
                        fixture3[3] = moveBody3.createFixture(fixtureDef3);

                        EdgeShape edgeShape4 = new EdgeShape();
                        edgeShape4.set((bottombar2.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y + 17 * G.scaled_height) / 32.0f, (bottombar2.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef4 = new FixtureDef();
                        fixtureDef4.shape = edgeShape4;
                        fixtureDef4.restitution = 0.01f;
                        fixtureDef4.friction = 0f;
                        fixture4[0] = moveBody4.createFixture(fixtureDef4);

                        EdgeShape edgeShape5 = new EdgeShape();
                        edgeShape5.set((bottombar2.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y - 184 * G.scaled_height) / 32.0f, (bottombar2.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y - 184 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef5 = new FixtureDef();
                        fixtureDef5.shape = edgeShape5;
                        fixtureDef5.restitution = 0.01f;
                        fixtureDef5.friction = 0f;
                        fixture4[1] = moveBody4.createFixture(fixtureDef5);

                        EdgeShape edgeShape6 = new EdgeShape();
                        edgeShape6.set((bottombar2.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y - 184 * G.scaled_height) / 32.0f, (bottombar2.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y + 17 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef6 = new FixtureDef();
                        fixtureDef6.shape = edgeShape6;
                        fixtureDef6.restitution = 0.01f;
                        fixtureDef6.friction = 0f;
                        fixture4[2] = moveBody4.createFixture(fixtureDef6);

                        EdgeShape edgeShape7 = new EdgeShape();
                        edgeShape7.set((bottombar2.getPosition().x + 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y + 17 * G.scaled_height) / 32.0f, (bottombar2.getPosition().x - 27 * G.scaled_width) / 32.0f, (bottombar2.getPosition().y + 17 * G.scaled_height) / 32.0f);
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
                    world.setGravity(new Vector2(50 * G.scaled_width / 32.0f, -150 * G.scaled_height / 32.0f));
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / 32.0f);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                if (nbarflag == 1) {
                    // The saw moves 1 scaled px per tick. Because the ≥ test comes before the
                    // step, a leftward run ends one step past 70, at 69 at scale 1.
                    if (saw.getPosition().x >= 70 * G.scaled_width)
                        saw.setPosition(saw.getPosition().x - 1 * G.scaled_width, saw.getPosition().y);
                } else if (nbarflag == 2) {
                    if (saw.getPosition().x < 145.0 * G.scaled_height)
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
                        edgeShape.set((spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f);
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
                    world.setGravity(new Vector2(50 * G.scaled_width / 32.0f, -150 * G.scaled_height / 32.0f));
                    // Levels 20 and 30 give only a 30 px/s hop, 0.9375 m/s at scale 1, under the
                    // stronger -150 px/s² gravity.
                    mouseBody.setLinearVelocity(0, 30 * G.scaled_height / 32.0f);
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
                    world.setGravity(new Vector2(-50 * G.scaled_width / 32.0f, -150 * G.scaled_height / 32.0f));
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f);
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
                        edgeShape.set((spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef = new FixtureDef();
                        fixtureDef.shape = edgeShape;
                        fixtureDef.restitution = 0.01f;
                        fixtureDef.friction = 0f;
                        fixture1[0] = moveBody1.createFixture(fixtureDef);

                        EdgeShape edgeShape1 = new EdgeShape();
                        edgeShape1.set((spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef1 = new FixtureDef();
                        fixtureDef1.shape = edgeShape1;
                        fixtureDef1.restitution = 0.01f;
                        fixtureDef1.friction = 0f;
                        fixture1[1] = moveBody1.createFixture(fixtureDef1);

                        EdgeShape edgeShape2 = new EdgeShape();
                        edgeShape2.set((spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y - 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f);
                        FixtureDef fixtureDef2 = new FixtureDef();
                        fixtureDef2.shape = edgeShape2;
                        fixtureDef2.restitution = 0.01f;
                        fixtureDef2.friction = 0f;
                        fixture1[2] = moveBody1.createFixture(fixtureDef2);

                        EdgeShape edgeShape3 = new EdgeShape();
                        edgeShape3.set((spBar.getPosition().x + 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f, (spBar.getPosition().x - 52 * G.scaled_width) / 32.0f, (spBar.getPosition().y + 13 * G.scaled_height) / 32.0f);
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
                    world.setGravity(new Vector2(50 * G.scaled_width / 32.0f, -150 * G.scaled_height / 32.0f));
                    mouseBody.setLinearVelocity(0, 70 * G.scaled_height / 32.0f);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
            case 25:
                if (CGRect.intersects(currentRect, mTargetRect)) {
                    if(G.gfMusic) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.over);
                    world.setGravity(new Vector2(50 * G.scaled_width / 32.0f, -150 * G.scaled_height / 32.0f));
                    // Level 25 launches up and to the right at (30, 70) px/s, or (0.9375, 2.1875)
                    // m/s at scale 1.
                    mouseBody.setLinearVelocity(30 * G.scaled_width / 32.0f, 70 * G.scaled_height / 32.0f);
                    schedule("game_proc2", 1.0f);
                    unschedule("game_proc1");
                }
                break;
        }

        // Check if Character is in imaginary box
        CGRect gameRect = CGRect.make(-50 * G.scaled_width, -50 * G.scaled_height, G.camera_width + 50 * G.scaled_width, G.camera_height + 100 * G.scaled_height);
        // The box spans x from -50 to camera_width, because its origin is -50 and its width is
        // camera_width + 50. It spans y from -50 to camera_height + 50. So there is a 50 px margin
        // on the left, top and bottom but none on the right. Example at scale 1 with a 480x320
        // camera: x in [-50, 480], y in [-50, 370].
        if (!gameRect.contains(mouseBody.getPosition().x * 32.0f, mouseBody.getPosition().y * 32.0f)) {
            // actionRestart runs before the sound calls. sd_coverbg is paused only when music is
            // on, and the playerdown effect plays in that case too.
            actionRestart(null);
            if(G.gfMusic) {
                Mouse.sd_coverbg.pause();
                SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.playerdown);
            }
        }
    }

}
