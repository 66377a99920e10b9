/*
 * Declares an empty layer with no content or behavior.
 */
package org.Pellevel;

import org.cocos2d.layers.CCLayer;

public class ShoppingScene extends CCLayer{

}
