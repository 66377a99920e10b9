/*
 * Keeps the game's state in static fields, so every scene reads and writes the same values and
 * they outlive any one scene. Nothing here resets them; GameTestBase sets them back before each
 * test. The vector helpers copy their first argument before adding, subtracting or scaling, so
 * neither argument is changed.
 */
package org.Pellevel;

import com.badlogic.gdx.math.Vector2;

/**
 * Shared game state: the screen size and scale factors, the music switch, the level being played,
 * the saved progress, and three vector helpers for the physics code.
 */
public class G
{
	// Set in Mouse.getScaledCoordinate from the display size and the 480x320 base layout.
	public static float camera_width;
	public static float camera_height;
	public static float scaled_width;
	public static float scaled_height;

	public static boolean gfMusic=true;

	// 1-based level being played.
	public static int gnLevelNum=1;
	// Levels 1..gnUnLockNum are open.
	public static int gnUnLockNum=1;
	// Stars won over all levels, and the most there are: 40 levels of 3.
	public static int gnWaveNum;
	public static int gnTotalWaveNum=120;

	// One entry per level, index level-1.
	public static int []gnHighScore=new int[40];
	/**
	 * Sized for exactly 40 levels, so level 40 uses index 39 and a level number above 40 would
	 * throw.
	 */
	public static int []gnMinScore=new int[40];
	public static int []gnStarNum=new int[40];

	public static Vector2 add(Vector2 a, Vector2 b)
	{
		// Vector2.add changes its receiver in place, so the copy is what keeps a unchanged for the
		// caller.
		return new Vector2(a).add(b);
	}

	public static Vector2 sub(Vector2 a, Vector2 b)
	{
		return new Vector2(a).sub(b);
	}

	public static Vector2 mul(Vector2 v, float f)
	{
		return new Vector2(v).scl(f);
	}
}
