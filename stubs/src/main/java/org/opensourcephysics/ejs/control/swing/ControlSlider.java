// Stand-in for the framework class of this name: a slider bound to a double variable.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * The slider's positions are its ticks, from minimum to maximum, so a value always lands on the
 * nearest tick, as "closest" asks. The value is shown over the slider in its format.
 */
public class ControlSlider extends ControlElement {
    private final JSlider slider = new JSlider();
    private final TitledBorder title = BorderFactory.createTitledBorder("");
    private double value = 0, minimum = 0, maximum = 1;
    private int ticks = 2;
    private String format = "0.0";
    /** True while update() moves the slider: that change runs nothing. */
    private boolean showing = false;

    public ControlSlider() {
        slider.setBorder(title);
        slider.addChangeListener(e -> {
            if (showing) return;
            value = minimum + slider.getValue() * (maximum - minimum) / (ticks - 1);
            changed(value, "dragaction");
        });
    }

    public Object getObject() {
        return slider;
    }

    protected void set(String property, Object newValue) {
        switch (property) {
            case "variable": case "value": value = toDouble(newValue); break;
            case "minimum": minimum = toDouble(newValue); break;
            case "maximum": maximum = toDouble(newValue); break;
            case "ticks": ticks = (int) toDouble(newValue); break;
            case "format": format = newValue.toString(); break;
            default: return;
        }
        show();
    }

    private void show() {
        showing = true;
        slider.setMaximum(ticks - 1);
        slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * (ticks - 1)));
        showing = false;
        title.setTitle(format(format, value));
        slider.repaint();
    }
}
