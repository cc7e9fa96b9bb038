// Stand-in for the framework class of this name: an arrow in an InteractivePanel.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.display.InteractivePanel;

/**
 * An arrow from (x, y) with components (sizex * scalex, sizey * scaley) and a head at its end. It
 * shares position, size, visibility and colour with InteractiveParticle.
 */
public class InteractiveArrow extends InteractiveParticle {
    public double scalex = 1, scaley = 1;
    public float stroke = 1;

    public void draw(InteractivePanel panel, Graphics2D g) {
        if (!visible) return;
        double x0 = panel.xToPix(x), y0 = panel.yToPix(y);
        double x1 = panel.xToPix(x + sizex * scalex), y1 = panel.yToPix(y + sizey * scaley);
        g.setColor(color);
        g.setStroke(new BasicStroke(stroke));
        g.draw(new Line2D.Double(x0, y0, x1, y1));
        double length = Math.hypot(x1 - x0, y1 - y0);
        if (length == 0) return;
        // The head is 10 pixels long and 10 wide.
        double ux = (x1 - x0) / length * 10, uy = (y1 - y0) / length * 10;
        Path2D head = new Path2D.Double();
        head.moveTo(x1, y1);
        head.lineTo(x1 - ux - uy / 2, y1 - uy + ux / 2);
        head.lineTo(x1 - ux + uy / 2, y1 - uy - ux / 2);
        head.closePath();
        g.fill(head);
    }
}
