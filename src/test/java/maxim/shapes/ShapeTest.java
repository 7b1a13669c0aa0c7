/*
 * Checks the behaviour shared by the shape classes, using Circle: drawing with a shape's own
 * stroke and fill leaves the renderer's settings as they were, and the origin mode takes only
 * CORNER or CENTER.
 */
package maxim.shapes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;
import processing.core.PConstants;

class ShapeTest {
   @Test
   void drawAppliesStrokeAndFillWithoutLeakingThem() {
      PApplet applet = new PApplet();
      PGraphicsJava2D g = Offscreen.begin(applet, 100, 100);
      // The renderer's stroke colour, weight and fill flag are recorded so the test can check that
      // draw puts them back afterwards.
      int strokeBefore = g.strokeColor;
      float weightBefore = g.strokeWeight;
      boolean fillBefore = g.fill;

      Circle circle = new Circle(10, 10, 80, 80);
      circle.setStrokeColor(Color.RED);
      circle.setStrokeWeight(6);
      circle.setFillColor(Color.BLUE);
      circle.draw(applet);

      assertEquals(strokeBefore, g.strokeColor);
      assertEquals(weightBefore, g.strokeWeight);
      assertEquals(fillBefore, g.fill);
      g.endDraw();
      assertEquals(Color.BLUE.getRGB(), g.get(50, 50));
      // The circle's left edge is at x = 10. A 6 pixel stroke centred on it covers about x 7 to
      // 13, so x = 12 is red.
      assertEquals(Color.RED.getRGB(), g.get(12, 50)); // inside a 6 pixel outline only
   }

   @Test
   void originModeIsCornerOrCenterOnly() {
      Circle circle = new Circle();
      assertEquals(PConstants.CORNER, circle.getOriginMode());
      circle.setOriginMode(PConstants.CENTER);
      assertEquals(PConstants.CENTER, circle.getOriginMode());
      // RADIUS is not accepted, and the previous CENTER mode stays.
      circle.setOriginMode(PConstants.RADIUS);
      assertEquals(PConstants.CENTER, circle.getOriginMode());
      circle.setOriginMode(PConstants.CORNER);
      assertEquals(PConstants.CORNER, circle.getOriginMode());
   }
}
