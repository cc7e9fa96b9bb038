// Stand-in for the framework class of this name: a panel that draws in world coordinates.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * Draws its drawables in [minimumX, maximumX] x [minimumY, maximumY], y upwards, with the centre
 * of that range at the centre of the panel. With square set, one unit has the same length on both
 * axes.
 */
public class InteractivePanel extends JPanel {

    public interface Drawable {
        void draw(InteractivePanel panel, Graphics2D g);
    }

    public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
    public boolean square = false;
    private final CopyOnWriteArrayList<Drawable> drawables = new CopyOnWriteArrayList<>();

    public InteractivePanel() {
        setBackground(Color.white);
    }

    public void addDrawable(Drawable drawable) {
        drawables.add(drawable);
    }

    public double pixelsPerUnitX() {
        double scale = getWidth() / (maximumX - minimumX);
        return square ? Math.min(scale, getHeight() / (maximumY - minimumY)) : scale;
    }

    public double pixelsPerUnitY() {
        double scale = getHeight() / (maximumY - minimumY);
        return square ? Math.min(scale, getWidth() / (maximumX - minimumX)) : scale;
    }

    public double xToPix(double x) {
        return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * pixelsPerUnitX();
    }

    public double yToPix(double y) {
        return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * pixelsPerUnitY();
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        for (Drawable drawable : drawables) drawable.draw(this, g2);
    }
}
