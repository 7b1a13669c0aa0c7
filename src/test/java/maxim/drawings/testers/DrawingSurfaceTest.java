/*
 * Runs the sketch's setup and one draw on an offscreen renderer, with no window, and reads back
 * the printed status and two pixels.
 */
package maxim.drawings.testers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import maxim.shapes.Offscreen;
import processing.awt.PGraphicsJava2D;

class DrawingSurfaceTest {
   @Test
   void setupPrintsStatusAndDrawShowsShapesWithIntersection() {
      DrawingSurface sketch = new DrawingSurface();
      // settings() is never called, so the 600 by 600 size is given here instead.
      PGraphicsJava2D g = Offscreen.begin(sketch, 600, 600);

      PrintStream console = System.out;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      System.setOut(new PrintStream(out, true));
      sketch.setup();
      // The console is put back before draw, so only the status printed by setup is captured.
      System.setOut(console);
      sketch.draw();
      g.endDraw();

      assertTrue(out.toString().contains("n = 6"));
      // The circle's box runs from 50 to 150 on each axis, so (100, 100) is its centre.
      assertEquals(Color.GREEN.getRGB(), g.get(100, 100)); // the circle's fill
      assertEquals(0xFFFFFFFF, g.get(450, 448)); // the intersection mark over the grey background
   }
}
