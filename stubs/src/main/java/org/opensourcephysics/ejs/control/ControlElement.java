// Stand-in for the framework class of this name: one named element of a view.
package org.opensourcephysics.ejs.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A property value is bound when it is a %call% or the name of a value the control holds, and
 * then update() sets it. Any other value is a constant, set at once, without surrounding quotes.
 */
public abstract class ControlElement {
    EjsControl control;
    String name;
    final Map<String, String> bindings = new LinkedHashMap<>();
    private final Map<String, String> constants = new HashMap<>();

    /** The Swing component or the drawable. */
    public abstract Object getObject();

    /** Takes a constant (a String) or a bound value. */
    protected abstract void set(String property, Object value);

    public ControlElement setProperty(String property, String value) {
        if (value.length() > 1 && value.startsWith("%") && value.endsWith("%") || control.holds(value)) {
            bindings.put(property, value);
            return this;
        }
        if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
        constants.put(property, value);
        if ("parent".equals(property)) control.getElement(value).add(this);
        else set(property, value);
        return this;
    }

    /** Adds a child's component to this element's container, at the child's position. */
    protected void add(ControlElement child) {
        Container container = (Container) getObject();
        String position = child.constants.get("position");
        container.add((Component) child.getObject(), position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1));
        container.revalidate();
    }

    protected boolean isCaptured() {
        return name.equals(control.capturedWindow);
    }

    protected Object call(String call) {
        return control.call(call);
    }

    /** A user's change: writes the bound variable, then runs the action and the second action. */
    protected void changed(Object value, String action) {
        if (bindings.containsKey("variable")) control.write(bindings.get("variable"), value);
        for (String property : new String[] {action, "_ejs_SecondAction_"}) {
            if (constants.containsKey(property)) call(constants.get(property));
        }
    }

    protected static double toDouble(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
    }

    protected static boolean toBoolean(Object value) {
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
    }

    /** A colour by its name in java.awt.Color, such as "blue". */
    protected static Color toColor(Object value) {
        try {
            return (Color) Color.class.getField(value.toString()).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(value.toString(), e);
        }
    }

    /** A size "width,height". */
    protected static Dimension toSize(Object value) {
        String[] parts = value.toString().split(",");
        return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
    }

    /** The label before the number pattern of a format such as "v1 = 0.00". */
    protected static String label(String format) {
        return format.replaceAll("[0#.,]+$", "");
    }

    protected static String format(String format, double value) {
        String label = label(format);
        DecimalFormat number = new DecimalFormat(format.substring(label.length()), DecimalFormatSymbols.getInstance(Locale.US));
        return label + number.format(value);
    }
}
