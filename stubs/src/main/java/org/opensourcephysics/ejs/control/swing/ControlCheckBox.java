// Stand-in for the framework class of this name: a check box bound to a boolean variable.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JCheckBox;

import org.opensourcephysics.ejs.control.ControlElement;

/** Only a user's click fires the action listener: setSelected from update() runs nothing. */
public class ControlCheckBox extends ControlElement {
    private final JCheckBox box = new JCheckBox();

    public ControlCheckBox() {
        box.addActionListener(e -> changed(box.isSelected(), "action"));
    }

    public Object getObject() {
        return box;
    }

    protected void set(String property, Object value) {
        switch (property) {
            case "variable": case "selected": box.setSelected(toBoolean(value)); break;
            case "text": box.setText(value.toString()); break;
            case "enabled": box.setEnabled(toBoolean(value)); break;
            default: break;
        }
    }
}
