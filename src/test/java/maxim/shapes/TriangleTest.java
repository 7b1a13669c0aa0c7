/*
 * Checks Triangle's area, perimeter, extents and hit test before and after moves, and that draw
 * fills the interior. The expected values fit a 200 wide, 100 tall triangle: area ½·200·100 =
 * 10000, and perimeter = a 200 base plus two equal sides of √(100² + 100²). A shared helper
 * confirms that moves leave these unchanged.
 */
package maxim.shapes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;

class TriangleTest {
   private static void assertMeasures(Triangle triangle) {
      assertEquals(10000, triangle.calcArea(), 1e-6);
      assertEquals(200 + 2 * Math.sqrt(20000), triangle.calcPerimeter(), 1e-9);
      assertEquals(200, triangle.getWidth());
      assertEquals(100, triangle.getHeight());
   }

   @Test
   void measuresAndPointInside() {
      Triangle triangle = new Triangle();
      assertMeasures(triangle);
      assertTrue(triangle.isPointInside(200, 150));
      // (120, 180) is expected to be outside, and so is (200, 90), above the shape.
      assertFalse(triangle.isPointInside(120, 180));
      assertFalse(triangle.isPointInside(200, 90));
   }

   @Test
   void movesWhole() {
      Triangle triangle = new Triangle();
      triangle.moveBy(10, 10);
      assertMeasures(triangle);
      // After moveBy(10, 10) the inside point (200, 150) becomes (210, 160).
      assertTrue(triangle.isPointInside(210, 160));
      assertFalse(triangle.isPointInside(200, 105));

      triangle.moveTo(0, 0);
      assertMeasures(triangle);
      assertTrue(triangle.isPointInside(100, 50));
      // After moveTo(0, 0), (200, 150), which was inside at the start, is now outside.
      assertFalse(triangle.isPointInside(200, 150));
   }

   @Test
   void draw() {
      PApplet applet = new PApplet();
      PGraphicsJava2D g = Offscreen.begin(applet, 300, 300);
      Triangle triangle = new Triangle();
      triangle.setFillColor(Color.GREEN);
      triangle.draw(applet);
      g.endDraw();

      // Only the interior is filled, so (200, 150) is green while (120, 180), outside the
      // triangle, stays the background colour.
      assertEquals(Color.GREEN.getRGB(), g.get(200, 150));
      assertEquals(Offscreen.BACKGROUND, g.get(120, 180));
   }
}
