package maxim.shapes;

import maxim.drawings.testers.DrawingSurface;

import processing.core.PApplet;

/**
 * (x, y) from Shape is the first endpoint. The origin mode is not used by any line geometry.
 */
public class Line extends Shape {
    private double x2, y2;
    /**
     * These hold the result of the last intersects call and are what showIntersection draws.
     */
    private double yIntersect, xIntersect;
    private boolean doesIntersect;

    public Line(double x1, double y1, double x2, double y2) {
        super(x1, y1);
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * Converts from polar coordinates to create a line segment
     *
     * @param x1     starting point x
     * @param y1     starting point y
     * @param angle  angle of line segment in degrees
     * @param length length of line segment
     */
    public Line(double x1, double y1, float angle, double length) {
        super(x1, y1);
        // Angle 90 with length 10 from (0, 0) gives about (0, 10). With Processing's y axis
        // pointing down, that is straight down on screen.
        this.x2 = x1 + Math.cos(Math.toRadians(angle)) * length;
        this.y2 = y1 + Math.sin(Math.toRadians(angle)) * length;
    }

    @Override
    public void moveTo(double x, double y) {
        // The offset is taken before super.moveTo overwrites x and y, so the second endpoint moves
        // by the same amount.
        double moveByX = x - this.x;
        double moveByY = y - this.y;

        super.moveTo(x, y);
        this.x2 += moveByX;
        this.y2 += moveByY;
    }

    @Override
    public void moveBy(double x, double y) {
        super.moveBy(x, y);
        this.x2 += x;
        this.y2 += y;
    }

    @Override
    public void draw(PApplet marker) {
        super.draw(marker);
        marker.line((float) x, (float) y, (float) x2, (float) y2);

        marker.popStyle();
    }

    /**
     * Visually displays the intersection point of the 2 lines.
     *
     * @param drawingSurface DrawingSurface object that PApplet gets drawn.
     * @param show           if true, then the intersection point is displayed. If false, then nothing happens.
     */
    public void showIntersection(DrawingSurface drawingSurface, boolean show) {
        // doesIntersect is only written when the lines are not parallel, so it reflects the last
        // non-parallel test.
        if (this.doesIntersect && show) {
            // pushMatrix and popMatrix save only the transform, so the stroke and fill set here
            // stay in effect afterwards.
            drawingSurface.pushMatrix();

            drawingSurface.stroke(0, 0, 0);
            drawingSurface.fill(255);

            float circleWidth = 10;
            drawingSurface.ellipse((float) xIntersect, (float) yIntersect, circleWidth, circleWidth);

            drawingSurface.popMatrix();
        }
    }

    public boolean intersects(Line l2) {
        return intersects(l2, true);
    }

    /**
     * Determines if 2 lines intersect
     *
     * @param l2 line to test for intersection with
     * @param includeEndpoints does intersection results include endpoints or not?
     */
    public boolean intersects(Line l2, boolean includeEndpoints) {
        double x3 = l2.getX1();
        double y3 = l2.getY1();

        double x4 = l2.getX2();
        double y4 = l2.getY2();

        // This is the determinant form for where the two infinite lines through the segments meet.
        // bottom is zero when they are parallel or collinear.
        double topX = (this.x * y2 - this.y * x2) * (x3 - x4) - (x - x2) * (x3 * y4 - y3 * x4);
        double bottom = (x - x2) * (y3 - y4) - (y - y2) * (x3 - x4);
        double topY = (this.x * y2 - this.y * x2) * (y3 - y4) - (this.y - y2) * (x3 * y4 - y3 * x4);

        // Parallel and collinear lines report no intersection, even when collinear segments
        // overlap.
        if (bottom == 0.0) {
            return false;
        }

        xIntersect = (topX / bottom);
        yIntersect = (topY / bottom);

        // The crossing point belongs to the infinite lines, so inBounds checks that it lies within
        // both segments.
        doesIntersect = inBounds(l2, includeEndpoints);
        return doesIntersect;
    }

    private boolean inBounds(Line l2, boolean includeEndpoints) {
        double x3 = l2.getX1();
        double y3 = l2.getY1();

        double x4 = l2.getX2();
        double y4 = l2.getY2();

        double smallestLine1X = x < x2 ? x : x2;
        double smallestLine2X = x3 < x4 ? x3 : x4;
        double bigestLine1X = x > x2 ? x : x2;
        double bigestLine2X = x3 > x4 ? x3 : x4;

        double smallestLine1Y = y < y2 ? y : y2;
        double smallestLine2Y = y3 < y4 ? y3 : y4;
        double bigestLine1Y = y > y2 ? y : y2;
        double bigestLine2Y = y3 > y4 ? y3 : y4;

        // shrink along the axis l2 runs furthest in: a vertical or horizontal l2 has no extent in the other
        if (!includeEndpoints) {
            if (bigestLine2X - smallestLine2X > bigestLine2Y - smallestLine2Y) {
                // Example: l2 running from x=0 to x=10 only accepts crossings with x from 1 to 9.
                smallestLine2X++;
                bigestLine2X--;
            } else {
                smallestLine2Y++;
                bigestLine2Y--;
            }
        }

        // The bounds are inclusive, so a crossing exactly on a box edge is accepted.
        if (!(xIntersect < smallestLine1X ||
                xIntersect < smallestLine2X ||
                xIntersect > bigestLine1X ||
                xIntersect > bigestLine2X ||
                yIntersect < smallestLine1Y ||
                yIntersect < smallestLine2Y ||
                yIntersect > bigestLine1Y ||
                yIntersect > bigestLine2Y)) {
            return true;

        } else {
            return false;
        }
    }

    public void setPoint2(double x2, double y2) {
        this.x2 = x2;
        this.y2 = y2;
    }

    public double getX1() {
        return x;
    }

    public double getY1() {
        return y;
    }

    public double getX2() {
        return x2;
    }

    public double getY2() {
        return y2;
    }

    @Override
    public double calcArea() {
        // A segment encloses no area.
        return 0;
    }

    @Override
    public double getWidth() {
        return Math.abs(this.x2 - this.x);
    }

    @Override
    public double getHeight() {
        return Math.abs(this.y2 - this.y);
    }

    @Override
    public double calcPerimeter() {
        return Math.sqrt(Math.pow(this.x - this.x2, 2) + Math.pow(this.y - this.y2, 2));
    }

    @Override
    public boolean isPointInside(double x, double y) {
        // on the segment, the distances to both ends add up to its length
        double distanceToEnds = Math.hypot(x - this.x, y - this.y) + Math.hypot(x - x2, y - y2);
        // The 1e-6 tolerance absorbs floating-point rounding. Points farther off than that count
        // as outside.
        return Math.abs(distanceToEnds - calcPerimeter()) < 1e-6;
    }
}
