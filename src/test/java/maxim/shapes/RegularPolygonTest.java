/*
 * Checks RegularPolygon's derived measures, hit test, moves and drawing, using a default square of
 * side 50 centred at (100, 100). The hit test results show the square stands on a corner, as a
 * diamond.
 */
package maxim.shapes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;

class RegularPolygonTest {
   /**
    * The checks are shared so the tests can confirm that moves change position but no measure. For
    * n = 4 and side 50: perimeter 200, inradius 25 and circumradius 25√2, with width and height
    * equal to 2R.
    */
   private static void assertMeasures(RegularPolygon square) {
      assertEquals(90, square.calcVertexAngle(), 1e-9);
      assertEquals(200, square.calcPerimeter(), 1e-9);
      assertEquals(2500, square.calcArea(), 1e-9);
      assertEquals(25, square.getr(), 1e-9);
      assertEquals(25 * Math.sqrt(2), square.getR(), 1e-9);
      assertEquals(50 * Math.sqrt(2), square.getWidth(), 1e-9);
      assertEquals(50 * Math.sqrt(2), square.getHeight(), 1e-9);
   }

   @Test
   void measuresAndPointInside() {
      RegularPolygon square = new RegularPolygon();
      assertMeasures(square);
      assertTrue(square.isPointInside(100, 100));
      // (120, 100) is 20 from the centre along an axis, inside the 35.4 vertex reach. (120, 120)
      // has |dx| + |dy| = 40 > 35.4, so it is outside the diamond.
      assertTrue(square.isPointInside(120, 100));
      assertFalse(square.isPointInside(120, 120));
   }

   @Test
   void movesWhole() {
      RegularPolygon square = new RegularPolygon();
      // moveTo puts the centre at (300, 300), so the offset point (320, 300) is inside.
      square.moveTo(300, 300);
      assertMeasures(square);
      assertTrue(square.isPointInside(320, 300));
      assertFalse(square.isPointInside(100, 100));

      square.moveBy(-100, -100);
      assertMeasures(square);
      // The centre is now (200, 200).
      assertTrue(square.isPointInside(200, 180));
      assertFalse(square.isPointInside(300, 300));
   }

   @Test
   void drawUsesItsOwnStyle() {
      PApplet applet = new PApplet();
      PGraphicsJava2D g = Offscreen.begin(applet, 300, 200);
      RegularPolygon filled = new RegularPolygon();
      filled.setStrokeColor(Color.RED);
      // A stroke weight of 5 makes the outline thick enough to read a pure red pixel on it.
      filled.setStrokeWeight(5);
      filled.setFillColor(Color.BLUE);
      filled.draw(applet);
      RegularPolygon hollow = new RegularPolygon(200, 100, 4, 50);
      hollow.setFillColor(Color.BLUE);
      // noFill after setFillColor still leaves the shape hollow, so its centre shows the
      // background.
      hollow.noFill();
      hollow.draw(applet);
      g.endDraw();

      assertEquals(Color.BLUE.getRGB(), g.get(100, 100));
      // That is the midpoint of the vertices (135.4, 100) and (100, 64.6).
      assertEquals(Color.RED.getRGB(), g.get(117, 82)); // middle of the upper right side
      assertEquals(Offscreen.BACKGROUND, g.get(200, 100));
      assertNotEquals(Offscreen.BACKGROUND, g.get(217, 82));
   }

   @Test
   void drawBoundingCircles() {
      PApplet applet = new PApplet();
      PGraphicsJava2D g = Offscreen.begin(applet, 200, 200);
      new RegularPolygon().drawBoundingCircles(applet);
      g.endDraw();

      assertNotEquals(Offscreen.BACKGROUND, g.get(100, 75)); // inner circle, r = 25
      // (75, 125) is √(25² + 25²) ≈ 35.4 from the centre, on the circumscribed circle.
      assertNotEquals(Offscreen.BACKGROUND, g.get(75, 125)); // outer circle, R = 35.4
      // Both circles are drawn unfilled, so the centre stays white.
      assertEquals(Offscreen.BACKGROUND, g.get(100, 100));
   }
}
