/*
 * Models a triangle from three vertices: the first is held in Shape's x and y, the other two in
 * its own fields, and a cached array of three Line sides is built from them. Moving shifts every
 * vertex and rebuilds the sides, which area, perimeter and the point test all read, so any vertex
 * change must be followed by initializeSides.
 */
package maxim.shapes;

import processing.core.PApplet;

public class Triangle extends Shape {
   private double x2, y2, x3, y3;
   private Line[] sides;

   public Triangle() {
      this(100, 100, 200, 200, 300, 100);
   }

   public Triangle(double x1, double y1, double x2, double y2, double x3, double y3) {
      super(x1, y1); // pass off the first point
      this.x2 = x2;
      this.y2 = y2;
      this.x3 = x3;
      this.y3 = y3;

      this.sides = new Line[3];
      initializeSides();
   }

   /**
    * Sides run from vertex 1 to 2, 2 to 3 and 3 to 1; each Line keeps its own copy of the
    * coordinates, so the array goes stale whenever a vertex moves.
    */
   private void initializeSides() {
      Line line1 = new Line(x, y, x2, y2);
      Line line2 = new Line(x2, y2, x3, y3);
      Line line3 = new Line(x3, y3, x, y);

      sides[0] = line1;
      sides[1] = line2;
      sides[2] = line3;
   }

   @Override
   public void moveTo(double x, double y) {
      // Turning the target into a delta moves all three vertices by the same offset; moving vertex
      // one from (100, 100) to (150, 90) shifts every vertex by (50, -10).
      moveBy(x - this.x, y - this.y);
   }

   @Override
   public void moveBy(double x, double y) {
      super.moveBy(x, y);
      this.x2 += x;
      this.y2 += y;
      this.x3 += x;
      this.y3 += y;
      initializeSides();
   }

   @Override
   public double calcArea() {
      double a = this.sides[0].calcPerimeter();
      double b = this.sides[1].calcPerimeter();
      double c = this.sides[2].calcPerimeter();

      // Heron's formula with semi-perimeter S: for sides 3, 4 and 5, S is 6 and the area is sqrt(6
      // * 3 * 2 * 1) = 6.
      double S = (a + b + c) / 2;
      double area = Math.sqrt((S) * (S - a) * (S - b) * (S - c));

      return area;
   }

   @Override
   public double calcPerimeter() {
      double a = this.sides[0].calcPerimeter();
      double b = this.sides[1].calcPerimeter();
      double c = this.sides[2].calcPerimeter();

      return a + b + c;
   }

   /**
    * A point is inside if the segments from it to each vertex cross no side and it lies within the bounding box.
    */
   @Override
   public boolean isPointInside(double x, double y) {
      // Each segment ends on a vertex, so it touches two sides there; excluding endpoints trims
      // each side by one unit at both ends along its longer axis, so those contacts don't count as
      // crossings.
      Line line1 = new Line(x, y, this.x, this.y);
      Line line2 = new Line(x, y, x2, y2);
      Line line3 = new Line(x, y, x3, y3);

      boolean notIntersecting = !triangleIntersectsWithLine(line1) && !triangleIntersectsWithLine(
            line2) && !triangleIntersectsWithLine(line3);
      boolean insideBounds = x >= Math.min(this.x, Math.min(x2, x3)) && x <= Math.max(this.x,
            Math.max(x2, x3)) && y >= Math.min(this.y, Math.min(y2, y3)) && y <= Math.max(this.y,
            Math.max(y2, y3));

      if (notIntersecting && insideBounds) {
         return true;
      }
      return false;
   }

   /**
    * Determines if a line being tested intersects with the triangle
    *
    * @param line
    *           line segment being tested for intersection
    * @return if the line intersects with the triangle
    */
   private boolean triangleIntersectsWithLine(Line line) {
      // Each call also stores the crossing point in the test line, which is dropped once
      // isPointInside returns.
      if (line.intersects(sides[0], false) || line.intersects(sides[1], false) || line.intersects(sides[2], false)) {
         return true;
      }
      return false;
   }

   @Override
   public double getWidth() {
      double minX = Math.min(this.x, Math.min(this.x2, this.x3));
      double maxX = Math.max(this.x, Math.max(this.x2, this.x3));
      double width = Math.abs(minX - maxX);

      return width;
   }

   @Override
   public double getHeight() {
      double minY = Math.min(this.y, Math.min(this.y2, this.y3));
      double maxY = Math.max(this.y, Math.max(this.y2, this.y3));
      double height = Math.abs(minY - maxY);

      return height;
   }

   @Override
   public void draw(PApplet marker) {
      // super.draw pushes the style before setting this shape's stroke and fill, so the popStyle
      // after drawing restores the caller's style.
      super.draw(marker);
      marker.triangle((float) x, (float) y, (float) x2, (float) y2, (float) x3, (float) y3);

      marker.popStyle();
   }

}
