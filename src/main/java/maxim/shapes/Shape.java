package maxim.shapes;

import java.awt.Color;

import processing.core.PApplet;
import processing.core.PConstants;

/**
 * Every subclass draw calls super.draw, then draws, then calls popStyle to match the pushStyle
 * there.
 */
public abstract class Shape {
   /** x-position */
   protected double x,
   /** y-position */
   y;

   /** color of outline */
   private Color strokeColor,
   /** color of inside */
   fillColor;

   /** outline weight */
   private int strokeWeight,
   originMode;

   /** if the shape gets a fill or not */
   private boolean fill = false;

   public Shape(double x, double y) {
      // Defaults are a black stroke, a white fill color (unused while fill is off), weight 1 and
      // corner mode.
      this(x, y, Color.BLACK, Color.WHITE, 1, PConstants.CORNER);
   }

   /**
    * Creates a shape.
    * 
    * @param x
    *           x-position
    * @param y
    *           y-position
    * @param strokeColor
    *           color of Shape's outline
    * @param fillColor
    *           color of inside of the shape
    * @param strokeWeight
    *           outline weight of shape
    * @param originMode
    *           determines if shape is anchored at the center of the bounding rectangle or at the corner of the
    *           rectangle
    */
   public Shape(double x, double y, Color strokeColor, Color fillColor, int strokeWeight, int originMode) {
      this.x = x;
      this.y = y;

      this.strokeColor = strokeColor;
      this.fillColor = fillColor;
      this.strokeWeight = strokeWeight;
      // CORNER is set first so that an invalid originMode argument leaves corner mode instead of
      // 0.
      this.originMode = PConstants.CORNER;

      setOriginMode(originMode);
   }

   /**
    * Returns current x value for the shape.
    * 
    * @return x-position
    */
   public double getX() {
      return this.x;
   }

   /**
    * Returns current y value for the shape.
    * 
    * @return y-position
    */
   public double getY() {
      return this.y;
   }

   /**
    * Returns the origin mode of the shape.
    * 
    * @return CORNER if the shape's origin point is at the top-left corner coordinate of its bounding rectangle, or CENTER
    *         if its at the center coordinate of its bounding rectangle.
    */
   public int getOriginMode() {
      return this.originMode;
   }

   /**
    * Changes the origin mode of the shape (that is, if the (x, y) coordinate refers to the top-left corner of the
    * bounding rectangle or the center of the bounding rectangle).
    * 
    * @param newOriginMode
    *           if CORNER, then the (x, y) coordinate is made to refer to the top-left corner of the bounding rectangle.
    *           if CENTER, then the (x, y) coordinate will be designated to the center coordinate of the bounding rectangle.
    */
   public void setOriginMode(int newOriginMode) {
      // Any other value is ignored and the current mode is kept.
      if (newOriginMode == PConstants.CORNER || newOriginMode == PConstants.CENTER) {
         this.originMode = newOriginMode;
      }
   }

   /**
    * Sets outline color.
    * 
    * @param newStrokeColor
    *           color to be set
    */
   public void setStrokeColor(Color newStrokeColor) {
      this.strokeColor = newStrokeColor;
   }

   /**
    * Sets the color inside of the outline of a Shape.
    * 
    * @param newFillColor
    *           color to be set
    */
   public void setFillColor(Color newFillColor) {
      // Setting a color also turns fill on. noFill keeps the stored color, but fill can only be
      // turned back on by setting a color again.
      this.fill = true;
      this.fillColor = newFillColor;
   }

   /**
    * Turns off the fill of the shape.
    */
   public void noFill() {
      this.fill = false;
   }

   /**
    * Sets the thickness of the border of a shape.
    * 
    * @param newStrokeWeight
    *           weight to be set
    */
   public void setStrokeWeight(int newStrokeWeight) {
      this.strokeWeight = newStrokeWeight;
   }

   /**
    * Moves shape to exact coordinates on screen. The location of the shape changes based off the origin point- either a
    * corner or a center. If using the center-rectangle, then remember that the coordinates referred to by the (x, y)
    * point is the center of the bounding rectangle, else it will be the top-left corner of the rectangle.
    * 
    * @param x
    *           x-value shape will be moved to
    * @param y
    *           y-value shape will be moved to
    */
   public void moveTo(double x, double y) {
      // Only the anchor point moves here. Subclasses that store more points override this method.
      this.x = x;
      this.y = y;
   }

   /**
    * Moves Shape in relation to its current position.
    * 
    * @param moveX
    *           how much the Shape should be moved along the x-axis
    * @param moveY
    *           how much the Shape should be moved along the y-axis
    */
   public void moveBy(double moveX, double moveY) {
      this.x += moveX;
      this.y += moveY;
   }

   /**
    * Shape objects must calculate their area.
    * 
    * @return value of the calculated area
    */
   public abstract double calcArea();

   /**
    * Shape objects must calculate their perimeter.
    * 
    * @return value of the calculated perimeter
    */
   public abstract double calcPerimeter();

   /**
    * Determines if something in the xy-plane falls within the area of the Shape
    * 
    * @param x
    *           x-value of the point being tested
    * @param y
    *           y-value of the point being tested
    * @return if the point falls in the area of the shape
    */
   public abstract boolean isPointInside(double x, double y);

   /**
    * Gets x-width of the bounding rectangle of the shape
    * 
    * @return x-width of the bounding rectangle of the shape
    */
   public abstract double getWidth();

   /**
    * Gets y-width of the bounding rectangle of the shape
    * 
    * @return y-width of the bounding rectangle of the shape
    */
   public abstract double getHeight();

   // - DRAWING METHODS

   /**
    * Applies the Shape's style to the specified PApplet after pushing the current style; callers pop it.
    * 
    * @param drawer
    *           PApplet to be drawn in
    */
   public void draw(PApplet drawer) {
      // Every call must be followed by a popStyle from the caller, or the style stack is left
      // unbalanced.
      drawer.pushStyle();

      drawer.stroke(this.strokeColor.getRGB());

      if (this.fill) {
         drawer.fill(this.fillColor.getRGB());
      } else {
         drawer.noFill();
      }

      drawer.strokeWeight(this.strokeWeight);
   }
}
