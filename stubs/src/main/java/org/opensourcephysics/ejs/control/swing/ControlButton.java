// Stand-in for the framework class of this name: a button that runs its action.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlButton extends ControlElement {
    private final JButton button = new JButton();

    public ControlButton() {
        button.addActionListener(e -> changed(null, "action"));
    }

    public Object getObject() {
        return button;
    }

    protected void set(String property, Object value) {
        if ("text".equals(property)) button.setText(value.toString());
        if ("enabled".equals(property)) button.setEnabled(toBoolean(value));
    }
}
