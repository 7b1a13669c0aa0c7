/*
 * Checks Circle's measures, hit test, inflate, moveCenterTo and drawing. Each behaviour is tried
 * in the default CORNER origin mode and in CENTER mode, where x and y mean different points.
 */
package maxim.shapes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;
import processing.core.PConstants;

class CircleTest {
   @Test
   void measures() {
      // A negative width still gives a width of 100. That means radius 50, area 2500π and
      // perimeter 100π.
      Circle circle = new Circle(0, 0, -100, 100);
      assertEquals(2500 * Math.PI, circle.calcArea(), 1e-9);
      assertEquals(100 * Math.PI, circle.calcPerimeter(), 1e-9);
      assertEquals(100, circle.getWidth());
      assertEquals(100, circle.getHeight());
   }

   @Test
   void pointInsideInCornerAndCenterMode() {
      Circle circle = new Circle();
      // The default circle has its corner at (100, 100) and a size of 100, so its centre is (150,
      // 150) and its radius 50. (150, 200) lies on the rim and counts as inside, while (150, 201)
      // does not.
      assertTrue(circle.isPointInside(150, 150));
      assertTrue(circle.isPointInside(150, 200));
      assertFalse(circle.isPointInside(150, 201));
      assertFalse(circle.isPointInside(60, 100));

      circle.setOriginMode(PConstants.CENTER);
      // In CENTER mode the same x and y become the centre, so (100, 150) is on the rim.
      assertTrue(circle.isPointInside(100, 100));
      assertTrue(circle.isPointInside(100, 150));
      assertFalse(circle.isPointInside(100, 151));
   }

   @Test
   void inflateKeepsTheCenter() {
      Circle corner = new Circle();
      // The width doubles from 100 to 200 around the centre at 150, which moves the corner to 150
      // − 100 = 50.
      corner.inflate(2);
      assertEquals(50, corner.getX());
      assertEquals(200, corner.getWidth());

      Circle center = new Circle();
      center.setOriginMode(PConstants.CENTER);
      // In CENTER mode x stays at the centre while the height halves from 100 to 50.
      center.inflate(0.5);
      assertEquals(100, center.getX());
      assertEquals(50, center.getHeight());
   }

   @Test
   void moveCenterToInBothModes() {
      Circle corner = new Circle();
      corner.moveCenterTo(300, 400);
      // In corner mode the corner lands half the width from the new centre: 300 − 50 = 250.
      assertEquals(250, corner.getX());
      assertEquals(350, corner.getY());

      Circle center = new Circle();
      center.setOriginMode(PConstants.CENTER);
      center.moveCenterTo(300, 400);
      assertEquals(300, center.getX());
      assertEquals(400, center.getY());
   }

   @Test
   void drawFollowsTheOriginMode() {
      PApplet applet = new PApplet();
      PGraphicsJava2D g = Offscreen.begin(applet, 100, 100);
      // In CENTER mode the circle spans x 30 to 70. In corner mode it would span 50 to 90, so the
      // two pixels tell the modes apart.
      Circle circle = new Circle(50, 50, 40, 40);
      circle.setFillColor(Color.GREEN);
      circle.setOriginMode(PConstants.CENTER);
      circle.draw(applet);
      g.endDraw();

      assertEquals(Color.GREEN.getRGB(), g.get(35, 50));
      assertEquals(Offscreen.BACKGROUND, g.get(85, 50));
   }
}
