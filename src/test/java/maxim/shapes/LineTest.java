/*
 * Checks Line's two constructors, moves, segment intersection, point-on-segment test and drawing
 * of the intersection mark.
 */
package maxim.shapes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import maxim.drawings.testers.DrawingSurface;
import processing.awt.PGraphicsJava2D;

class LineTest {
   @Test
   void twoPointAndPolarConstruction() {
      // With double literals this overload takes two endpoints. dx = 30 and dy = −40 give length
      // 50, and width and height come out as the absolute extents.
      Line line = new Line(10.0, 20.0, 40.0, -20.0);
      assertEquals(50, line.calcPerimeter(), 1e-9);
      assertEquals(30, line.getWidth());
      assertEquals(40, line.getHeight());
      assertEquals(0, line.calcArea());

      // With int literals the other overload is chosen, taking start, angle in degrees, then
      // length. End = (10 + 100·cos 90°, 20 + 100·sin 90°) = (10, 120).
      Line polar = new Line(10, 20, 90, 100);
      assertEquals(10, polar.getX2(), 1e-9);
      assertEquals(120, polar.getY2(), 1e-9);
      assertEquals(100, polar.calcPerimeter(), 1e-9);
   }

   @Test
   void movesCarryBothEnds() {
      Line line = new Line(0.0, 0.0, 30.0, 40.0);
      // moveTo places the first end at (10, 10) and carries the second by the same offset, (+10,
      // +10).
      line.moveTo(10, 10);
      assertEquals(40, line.getX2());
      assertEquals(50, line.getY2());
      line.moveBy(-10, 5);
      assertEquals(0, line.getX1());
      assertEquals(15, line.getY1());
      assertEquals(30, line.getX2());
      assertEquals(55, line.getY2());

      // Only the second end moves: the distance from (0, 15) to (0, 0) is 15.
      line.setPoint2(0, 0);
      assertEquals(15, line.calcPerimeter(), 1e-9);
   }

   @Test
   void intersects() {
      Line line = new Line(0.0, 0.0, 100.0, 100.0);
      assertTrue(line.intersects(new Line(0.0, 100.0, 100.0, 0.0)));
      // This segment lies on x + y = 100 but stops at (40, 60), before reaching the crossing at
      // (50, 50).
      assertFalse(line.intersects(new Line(0.0, 100.0, 40.0, 60.0)));
      assertFalse(line.intersects(new Line(0.0, 10.0, 100.0, 110.0)));
      // Collinear on y = 0 with x ranges 0–100 and 200–300, so they share no point.
      assertFalse(new Line(0.0, 0.0, 100.0, 0.0).intersects(new Line(300.0, 0.0, 200.0, 0.0)));

      Line meetsAtEnd = new Line(100.0, 100.0, 200.0, 0.0);
      // The second argument decides whether touching only at a shared endpoint, here (100, 100),
      // counts.
      assertTrue(line.intersects(meetsAtEnd, true));
      assertFalse(line.intersects(meetsAtEnd, false));
      // A crossing inside both segments still counts when endpoint touching is excluded.
      assertTrue(line.intersects(new Line(50.0, 0.0, 50.0, 100.0), false));
      assertTrue(line.intersects(new Line(0.0, 50.0, 100.0, 50.0), false));
   }

   @Test
   void pointInsideOnlyOnTheSegment() {
      Line line = new Line(0.0, 0.0, 100.0, 100.0);
      assertTrue(line.isPointInside(50, 50));
      // Endpoints count as on the segment, but a point on the same infinite line past the end does
      // not.
      assertTrue(line.isPointInside(100, 100));
      assertFalse(line.isPointInside(50, 51));
      assertFalse(line.isPointInside(101, 101));
   }

   @Test
   void drawAndShowIntersection() {
      // Any PApplet can serve as the drawing target; the sketch class is simply reused here.
      DrawingSurface surface = new DrawingSurface();
      PGraphicsJava2D g = Offscreen.begin(surface, 100, 100);
      Line line = new Line(10.0, 10.0, 90.0, 90.0);
      line.draw(surface);
      line.intersects(new Line(10.0, 90.0, 90.0, 10.0));
      line.showIntersection(surface, false);
      g.endDraw();
      assertNotEquals(Offscreen.BACKGROUND, g.get(30, 30));
      // With false, nothing white is drawn at the crossing point (50, 50).
      assertNotEquals(0xFFFFFFFF, g.get(50, 50));

      g.beginDraw();
      line.showIntersection(surface, true);
      g.endDraw();
      assertEquals(0xFFFFFFFF, g.get(50, 50)); // the white mark covers the line
   }
}
