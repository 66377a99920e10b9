package org.Pellevel;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import java.util.Iterator;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Builds the physics world for the mouse level and steps it each frame,
 * syncing sprite positions and rotations with their bodies.
 */
public class GameScene extends CCLayer {
    CGPoint[] mnSegPnt;
    int mnSegPntNum;
    World world;
    Body staticBody;
    Body mouseBody;
    CCSprite spMouse;
    Shape mouseShape;
    boolean mfMouseStop;
    int mnMouseBodySpeed;
    boolean boxflag_, boxflag;
    CCSprite lineBar1, lineBar2;
    Body moveBody1,moveBody2;
    public void setupWorld(Vector2 gravity,float x,float y,float vx, float vy) {
        if (world != null) {
            Iterator<Body> arrayBody = world.getBodies();
            while (arrayBody.hasNext()){
                Body b = arrayBody.next();
                world.destroyBody(b);
            }
        }
        world = new World(gravity, true);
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
            edgeShape.set(mnSegPnt[i].x / 32, mnSegPnt[i].y / 32, mnSegPnt[i + 1].x / 32, mnSegPnt[i + 1].y / 32);
            FixtureDef fixtureDef = new FixtureDef();
            fixtureDef.shape = edgeShape;
            fixtureDef.restitution = 0.2f;  //튀어 오르는 힘
            fixtureDef.friction = 0.0f;
            staticBody.createFixture(fixtureDef);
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
            bd1.position.set(spMouse.getPosition().x / 32, spMouse.getPosition().y / 32);
            mouseBody = world.createBody(bd1);
            mouseBody.setUserData(spMouse);
            mouseBody.setLinearVelocity(G.scaled_width * vx / 32, G.scaled_height * vy / 32);
            mouseShape = new CircleShape();
            // A sprite 64 wide at scale 1 gives radius 1.
            mouseShape.setRadius(spMouse.getContentSize().width / 2 / 32 * G.scaled_height);
            FixtureDef fd = new FixtureDef();

            fd.shape = mouseShape;
            fd.restitution = 0.2f;
            fd.friction = 0.0f;

            mouseBody.createFixture(fd);
        } else {
            BodyDef bd1 = new BodyDef();
            bd1.type = BodyDef.BodyType.DynamicBody;
            bd1.position.set(spMouse.getPosition().x / 32, spMouse.getPosition().y / 32);
            mouseBody = world.createBody(bd1);
            mouseBody.setUserData(spMouse);
            mouseShape = new PolygonShape();
            FixtureDef fd = new FixtureDef();

            fd.shape = mouseShape;
            fd.restitution = 0.2f;
            fd.friction = 0.0f;

            ((PolygonShape) mouseShape).setAsBox(spMouse.getContentSize().width / 2 / 32 * G.scaled_width, spMouse.getContentSize().height / 2 / 32 * G.scaled_height);

            mouseBody.createFixture(fd);
        }
        // Runs step(float) every frame, so that method name must stay in sync.
        this.schedule("step");
    }

    public void step(float dt) {
        int velocityIterations = 8;
        int positionIterations = 1;
        world.step(dt, velocityIterations, positionIterations);
        Iterator<Body> arrayBody = world.getBodies();
        for (; arrayBody.hasNext(); ) {
            Body b = arrayBody.next();
            if (b.getUserData() != null) {
                CCSprite myActor = (CCSprite) b.getUserData();
                // Converts back from world units to pixels for the sprite.
                myActor.setPosition(b.getPosition().x * 32, b.getPosition().y * 32);
                myActor.setRotation(ccMacros.CC_RADIANS_TO_DEGREES(b.getAngle()));
            }
        }
        // The mouse is kept upright: its angle and spin are reset every step, so contacts can
        // never tip it over.
        mouseBody.setTransform(mouseBody.getPosition(), 0f);
        mouseBody.setAngularVelocity(0);    // mouse 복구
        // X velocity is overwritten every step and y is kept, so gravity still acts. With
        // scaled_width 1 and speed 1: 30 / 32 ≈ 0.94 units/s.
        if (G.gnLevelNum == 12 || G.gnLevelNum == 23) {
            mouseBody.setLinearVelocity(G.scaled_width * 30 * mnMouseBodySpeed / 32, mouseBody.getLinearVelocity().y); // 이동을 담당
        } else if (G.gnLevelNum == 25) {  // 25스테이지의 움직이는 막대기일 경우
            mouseBody.setLinearVelocity(G.scaled_width * 30 / 32, mouseBody.getLinearVelocity().y); // 이동을 담당
            if (boxflag) lineBar1.setRotation(ccMacros.CC_RADIANS_TO_DEGREES(-moveBody1.getAngle()));
            if (boxflag_) lineBar2.setRotation(ccMacros.CC_RADIANS_TO_DEGREES(-moveBody2.getAngle()));
        }
        // Runs last so a stop overrides the forced level speed below while still letting the mouse
        // fall.
        if (mfMouseStop) mouseBody.setLinearVelocity(0, mouseBody.getLinearVelocity().y);
    }
}
