package maxim.shapes;

import processing.core.PApplet;
import processing.core.PConstants;

/**
 * (x, y) is the polygon's center. The vertices, sides and both circles are stored in absolute
 * coordinates.
 */
public class RegularPolygon extends Shape {
   private int numSides;
   private double sideLength;
   private Circle outCircle, inCircle;
   private Line[] sides;

   public RegularPolygon() {
      this(100, 100, 4, 50);
   }

   /**
    * Construct a regular polygon.
    *
    * @param x x-coordinate (center of polygon)
    * @param y y-coordinate (center of polygon)
    * @param numSides number of sides in the regular polygon. must be at least 3!
    * @param sideLength length of a side.
    */
   public RegularPolygon(int x, int y, int numSides, double sideLength) {
      super(x, y);
      // A negative side count is taken as its magnitude.
      this.numSides = Math.abs(numSides);
      this.sideLength = sideLength;

      // Both circles must exist before the sides are built, because initializeSidesArray reads
      // getR from outCircle.
      this.calcr();
      this.calcR();

      sides = new Line[this.numSides];
      initializeSidesArray();
   }

   // builds the incircle from its computed radius
   private void calcr() {
      double centralAngle = 360.0 / numSides;
      double tangent = Math.tan(Math.toRadians(centralAngle / 2));
      // r = (s/2) / tan(180/n). A square with s = 50 has tan 45 = 1, so r = 25.
      double r = (sideLength / 2) / tangent;

      inCircle = new Circle(this.x, y, r * 2, r * 2);
      inCircle.setOriginMode(PConstants.CENTER);
   }

   // builds the circumcircle from its computed radius
   private void calcR() {
      double centralAngle = 360.0 / numSides;
      double sine = Math.sin(Math.toRadians(centralAngle / 2));
      // R = (s/2) / sin(180/n). A square with s = 50 gives 25 / 0.7071, about 35.36.
      double R = (sideLength / 2) / sine;

      outCircle = new Circle(x, y, R * 2, R * 2);
      outCircle.setOriginMode(PConstants.CENTER);
   }

   private void initializeSidesArray() {
      // The first vertex lies at angle 0, a distance R directly right of the center.
      double prevX = this.x + getR();
      double prevY = this.y;

      double angle = 0.0;

      for (int i = 1; i <= this.numSides; i++) {
         // After the last step the angle reaches -360, so the final side ends back at the first
         // vertex.
         angle -= 360.0 / this.numSides; // advances the angle to the next vertex

         double xValue = Math.cos(Math.toRadians(angle)) * getR(); // x coordinate relative to the center
         double yValue = Math.sin(Math.toRadians(angle)) * getR(); // y coordinate relative to the center

         xValue += this.x; // absolute x coordinate relative to top left of window
         yValue += this.y; // absolute y coordinate relative to top left of window

         Line side = new Line(prevX, prevY, xValue, yValue); // create the side object
         sides[i - 1] = side;

         // sets previous x and y for the next side object
         prevX = xValue;
         prevY = yValue;
      }
   }

   @Override
   public void moveTo(double x, double y) {
      super.moveTo(x, y);

      // the circles and sides are rebuilt around the new center
      this.calcr();
      this.calcR();
      initializeSidesArray();
   }

   @Override
   public void moveBy(double x, double y) {
      moveTo(this.x + x, this.y + y);
   }

   /**
    * Calculates degrees between 2 sides using simple math, not using sides.
    *
    * @return angle in degrees.
    */
   public double calcVertexAngle() {
      // A square gives 180 - 90 = 90 degrees.
      return 180.0 - 360.0 / numSides;
   }

   /**
    * Calculates perimeter of regular polygon.
    */
   @Override
   public double calcPerimeter() {
      double perimeter = sideLength * numSides;
      return perimeter;
   }

   /**
    * Calculates area of regular polygon.
    */
   @Override
   public double calcArea() {
      // Area is apothem times perimeter over 2. A square with s = 50 gives 25 * 50 / 2 * 4 = 2500.
      double area = (getr()) * sideLength / 2 * numSides;
      return area;
   }

   public int getNumSides() {
      return this.numSides;
   }

   public double getSideLength() {
      return this.sideLength;
   }

   public double getR() {
      return this.outCircle.getWidth() / 2.0;
   }

   public double getr() {
      return this.inCircle.getWidth() / 2.0;
   }

   @Override
   public void draw(PApplet marker) {
      super.draw(marker);

      // one closed shape, so the outline and inside take the polygon's own style
      marker.beginShape();
      // Only start points are needed, because each side ends where the next one begins and CLOSE
      // joins the last vertex to the first.
      for (int i = 0; i < sides.length; i++) { // each side starts at a vertex of the polygon
         marker.vertex((float) sides[i].getX1(), (float) sides[i].getY1());
      }
      marker.endShape(PConstants.CLOSE);
      marker.popStyle();
   }


   public void drawBoundingCircles(PApplet marker) {
      // Each circle pushes and pops its own default style, so the polygon's style has no effect on
      // the circles.
      super.draw(marker);

      this.outCircle.draw(marker);
      this.inCircle.draw(marker);
      marker.popStyle();
   }

   @Override
   public boolean isPointInside(double x, double y) {
      for (int i = 0; i < numSides; i++) {
         Line side = sides[i];
         // The polygon is split into one triangle per side, each with its apex at the center. A
         // point in any of them is inside.
         Triangle triangle = new Triangle(this.x, this.y, side.getX1(), side.getY1(), side.getX2(), side.getY2());

         if (triangle.isPointInside(x, y)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public double getWidth() {
      // The width is the circumcircle's diameter, which can exceed the polygon's actual extent.
      return outCircle.getWidth();
   }

   @Override
   public double getHeight() {
      return outCircle.getHeight();
   }

   public void printStatus() {
      System.out.println("n = " + this.numSides);
      System.out.println("s = " + this.sideLength);
      System.out.println("\u03b8 (degrees) = " + this.calcVertexAngle());
      System.out.println("r = " + this.getr());
      System.out.println("R = " + this.getR());
      System.out.println("perimeter = " + this.calcPerimeter());
      System.out.println("area = " +this.calcArea());
   }
}
