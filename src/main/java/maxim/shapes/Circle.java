package maxim.shapes;

import processing.core.PApplet;
import processing.core.PConstants;

/**
 * Bounding-box width and height are kept apart for drawing, but perimeter, area and the hit test
 * use only the width.
 */
public class Circle extends Shape {
    private double width, height;

    public Circle() {
        this(100, 100, 100, 100);
    }

    public Circle(double x, double y, double width, double height) {
        super(x, y);
        // Negative sizes are stored as their magnitude, so a width of -40 becomes 40.
        this.width = Math.abs(width);
        this.height = Math.abs(height);
    }

    @Override
    public double getWidth() {
        return width;
    }

    @Override
    public double getHeight() {
        return height;
    }

    @Override
    public double calcPerimeter() {
        return width * Math.PI;
    }

    @Override
    public double calcArea() {
        return (Math.pow(width / 2, 2)) * Math.PI;
    }

    @Override
    public boolean isPointInside(double x, double y) {
        // in corner mode (x, y) is the top-left corner of the bounding box, so the center is shifted
        double centerX = getOriginMode() == PConstants.CORNER ? this.x + this.width / 2 : this.x;
        double centerY = getOriginMode() == PConstants.CORNER ? this.y + this.height / 2 : this.y;
        double distanceX = Math.abs(centerX - x);
        double distanceY = Math.abs(centerY - y);
        double distance = Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2));

        // A point exactly on the edge counts as inside.
        if (distance <= this.width / 2) {
            return true;
        }
        return false;
    }

    /**
     * Inflates circle by a scalar multiple.
     *
     * @param percent circle will be multiplied by this decimal value
     */
    public void inflate(double percent) {
        double newWidth = width * percent;
        double newHeight = height * percent;
        // Example: width 100 inflated by 0.5 gives 50, so xShift is 25 and the corner moves right
        // by 25. In center mode (x, y) is already the center and needs no shift.
        double xShift = (this.width - newWidth) / 2;
        double yShift = (this.height - newHeight) / 2;

        // in corner mode the corner is shifted so the center stays in place
        if (getOriginMode() == PConstants.CORNER) {
            this.x += xShift;
            this.y += yShift;
        }

        this.width = newWidth;
        this.height = newHeight;
    }

    /**
     * Positions circle (independent of orientation) so that its center is positioned at the exact location specified.
     *
     * @param middleX x-center the circle gets moved to
     * @param middleY y-center the circle gets moved to
     */
    public void moveCenterTo(double middleX, double middleY) {
        // These shifts only apply in corner mode, where (x, y) sits half a width and height away
        // from the center.
        double shiftX = middleX - this.x - this.width / 2;
        double shiftY = middleY - this.y - this.height / 2;

        if (getOriginMode() == PConstants.CORNER) {
            super.moveBy(shiftX, shiftY);
        } else {
            super.moveTo(middleX, middleY);
        }
    }

    @Override
    public void draw(PApplet marker) {
        // super.draw pushes the style, so the popStyle at the end must stay paired with it.
        super.draw(marker);
        marker.ellipseMode(getOriginMode());
        marker.ellipse((float) x, (float) y, (float) width, (float) height);

        marker.popStyle();
    }
}
