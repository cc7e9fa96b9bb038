// Stand-in for the framework class of this name: a filled circle in an InteractivePanel.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.display.InteractivePanel;

/**
 * A filled circle centred on (x, y), sizex by sizey world units across. The filled circle is the
 * one style this stand-in draws.
 */
public class InteractiveParticle implements InteractivePanel.Drawable {
    public double x, y, sizex, sizey;
    public boolean visible = true;
    public Color color = Color.black;

    public void draw(InteractivePanel panel, Graphics2D g) {
        if (!visible) return;
        double width = sizex * panel.pixelsPerUnitX();
        double height = sizey * panel.pixelsPerUnitY();
        g.setColor(color);
        g.fill(new Ellipse2D.Double(panel.xToPix(x) - width / 2, panel.yToPix(y) - height / 2, width, height));
    }
}
