// Stand-in for the framework class of this name: a panel of the view.
package org.opensourcephysics.ejs.control.swing;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlPanel extends ControlElement {
    private final JPanel panel = new JPanel(new BorderLayout());

    public Object getObject() {
        return panel;
    }

    /** Layouts: border, vbox, hbox, grid:rows,cols,hgap,vgap. */
    protected void set(String property, Object value) {
        // This stub ignores all properties but layout; the framework's panel also takes visible,
        // size and background.
        if (!"layout".equals(property)) return;
        String layout = value.toString();
        if (layout.equals("vbox")) panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        else if (layout.equals("hbox")) panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        else if (layout.startsWith("grid:")) {
            String[] n = layout.substring(5).split(",");
            panel.setLayout(new GridLayout(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3])));
        }
        else panel.setLayout(new BorderLayout());
    }
}
