// Stand-in for the framework class of this name: a drawing area for particles and arrows.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.control.ControlElement;

/** The world range is fixed by minimum/maximum X/Y: there is no autoscale. A press runs the action. */
public class ControlDrawingPanel extends ControlElement {
    private final InteractivePanel panel = new InteractivePanel();

    public ControlDrawingPanel() {
        panel.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                changed(null, "action");
            }
        });
    }

    public Object getObject() {
        return panel;
    }

    protected void add(ControlElement child) {
        panel.addDrawable((InteractivePanel.Drawable) child.getObject());
    }

    protected void set(String property, Object value) {
        switch (property) {
            case "minimumX": panel.minimumX = toDouble(value); break;
            case "maximumX": panel.maximumX = toDouble(value); break;
            case "minimumY": panel.minimumY = toDouble(value); break;
            case "maximumY": panel.maximumY = toDouble(value); break;
            case "square": panel.square = toBoolean(value); break;
            default: break;
        }
    }
}
