// Stand-in for the framework class of this name: a text field bound to a double variable.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Font;

import javax.swing.JTextField;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * Shows the value in its format, such as "v1 = 80.00". Enter writes the typed number, with or
 * without the label; a text that is no number shows the value as it was.
 */
public class ControlNumberField extends ControlElement {
    private final JTextField field = new JTextField();
    private double value = 0;
    private String format = "0.00";

    public ControlNumberField() {
        field.addActionListener(e -> {
            String text = field.getText().trim();
            String label = label(format);
            if (text.startsWith(label)) text = text.substring(label.length());
            try {
                // parseDouble skips the white space after the label.
                value = Double.parseDouble(text);
            } catch (NumberFormatException notANumber) {
                field.setText(format(format, value));
                return;
            }
            changed(value, "action");
        });
    }

    public Object getObject() {
        return field;
    }

    protected void set(String property, Object newValue) {
        switch (property) {
            case "variable": value = toDouble(newValue); break;
            case "format": format = newValue.toString(); break;
            case "size": field.setPreferredSize(toSize(newValue)); return;
            case "foreground": field.setForeground(toColor(newValue)); return;
            case "font": field.setFont(Font.decode(newValue.toString().replace(',', '-'))); return;
            default: return;
        }
        field.setText(format(format, value));
    }
}
