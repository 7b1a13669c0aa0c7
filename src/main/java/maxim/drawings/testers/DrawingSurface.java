/*
 * Shows each shape class on a 600 by 600 Processing window, with a diagonal cross for the line
 * intersection check. The constructor builds every shape once, setup prints the hexagon's status a
 * single time, and draw repaints the whole scene on every frame. The shapes draw themselves onto
 * this applet, so they pick up its renderer.
 */
package maxim.drawings.testers;

import java.awt.Color;

import maxim.shapes.Circle;
import maxim.shapes.Line;
import maxim.shapes.RegularPolygon;
import maxim.shapes.Triangle;
import processing.core.PApplet;

/**
 * Tester sketch: draws one of each shape and marks where two crossing lines intersect.
 */
public class DrawingSurface extends PApplet {
   private Circle circle;
   private Triangle triangle;
   private RegularPolygon polygon;
   private Line line1, line2;

   public DrawingSurface() {
      this.circle = new Circle(50, 50, 100, 100);
      this.circle.setFillColor(Color.GREEN);
      this.triangle = new Triangle(250, 150, 350, 50, 450, 150);
      this.polygon = new RegularPolygon(150, 400, 6, 60);
      // The two segments are the diagonals of the square from 350 to 550, so they cross at its
      // centre, (450, 450).
      this.line1 = new Line(350.0, 350.0, 550.0, 550.0);
      this.line2 = new Line(350.0, 550.0, 550.0, 350.0);
   }

   public static void main(String[] args) {
      PApplet.main("maxim.drawings.testers.DrawingSurface");
   }

   @Override
   public void settings() {
      // Processing expects size() here rather than in setup() when the sketch is launched through
      // PApplet.main.
      size(600, 600);
   }

   @Override
   public void setup() {
      this.polygon.printStatus();
   }

   @Override
   public void draw() {
      // A grey 220 backdrop is laid down first on every frame, so the white intersection mark can
      // be told apart from it.
      background(220);

      this.circle.draw(this);
      this.triangle.draw(this);
      this.polygon.draw(this);
      this.polygon.drawBoundingCircles(this);
      this.line1.draw(this);
      this.line2.draw(this);

      // The result is dropped. showIntersection is called right after intersects on the same pair,
      // the order LineTest also uses.
      this.line1.intersects(this.line2);
      this.line1.showIntersection(this, true);
   }
}
