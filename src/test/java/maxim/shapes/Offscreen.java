package maxim.shapes;

import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;

/**
 * Test helper: gives a PApplet an offscreen JAVA2D renderer, so shapes are drawn and read back with no display.
 */
public class Offscreen {
   public static final int BACKGROUND = 0xFFFFFFFF;

   /**
    * Makes the applet draw onto a new offscreen image cleared to white; the caller ends the drawing.
    */
   public static PGraphicsJava2D begin(PApplet applet, int width, int height) {
      PGraphicsJava2D g = new PGraphicsJava2D();
      g.setParent(applet);
      // The renderer draws into its own image rather than a window.
      g.setPrimary(false);
      g.setSize(width, height);
      // From here on, the applet's drawing calls go to this renderer.
      applet.g = g;
      g.beginDraw();
      g.background(BACKGROUND);
      return g;
   }
}
