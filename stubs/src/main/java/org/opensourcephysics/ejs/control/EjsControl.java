// Stand-in for the framework class of this name: the base of a generated view.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.Simulation;

/**
 * Holds the view's elements by name and the values that the view publishes. Elements bound to a
 * value take it on update(); a widget that the user changes writes its variable back through
 * write(), which runs the variable's listener.
 */
public class EjsControl {
    /** A call: [target.]method() or method("text"). */
    private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
    private final Simulation simulation;
    /** The window a host captures; it is never shown on its own. */
    final String capturedWindow;
    private final Map<String, Object> targets = new HashMap<>();
    private final Map<String, ControlElement> elements = new LinkedHashMap<>();
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, String> listeners = new HashMap<>();
    private boolean updateSimulation = true;

    public EjsControl(Object simulation, String name, Frame frame) {
        this.simulation = (Simulation) simulation;
        capturedWindow = name;
    }

    public void addTarget(String name, Object target) {
        targets.put(name, target);
    }

    /** Creates the element class by its name. */
    public ControlElement addNamed(String className, String name) {
        try {
            ControlElement element = (ControlElement) Class.forName(className).getDeclaredConstructor().newInstance();
            element.control = this;
            element.name = name;
            elements.put(name, element);
            return element;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(className, e);
        }
    }

    public ControlElement getElement(String name) {
        return elements.get(name);
    }

    public void setValue(String name, double value) {
        values.put(name, value);
    }

    public void setValue(String name, int value) {
        values.put(name, value);
    }

    public void setValue(String name, boolean value) {
        values.put(name, value);
    }

    public double getDouble(String name) {
        return ((Number) values.get(name)).doubleValue();
    }

    public int getInt(String name) {
        return ((Number) values.get(name)).intValue();
    }

    public boolean getBoolean(String name) {
        return (Boolean) values.get(name);
    }

    boolean holds(String name) {
        return values.containsKey(name);
    }

    /** Publishes the values, then every bound element takes its current value. */
    public void update() {
        propagateValues();
        for (ControlElement element : elements.values()) {
            for (Map.Entry<String, String> binding : element.bindings.entrySet()) {
                String source = binding.getValue();
                element.set(binding.getKey(), source.startsWith("%") ? call(source.substring(1, source.length() - 1)) : values.get(source));
            }
            if (element.getObject() instanceof InteractivePanel) ((InteractivePanel) element.getObject()).repaint();
        }
    }

    public void setUpdateSimulation(boolean update) {
        updateSimulation = update;
    }

    /** Nothing here loads from the user's code base. */
    public void setUserCodebase(URL codebase) {
    }

    /** Nothing needs setting up before the elements are made. */
    public void initialize() {
    }

    public void addListener(String variable, String call) {
        listeners.put(variable, call);
    }

    public void apply(String variable) {
        read(variable);
    }

    /** Constraints run after every user action. */
    public void updateAfterModelAction() {
        simulation.update();
    }

    /** Copies one value into the model: filled by the generated view. */
    public void read(String variable) {
    }

    /** Publishes the model's values with setValue: filled by the generated view. */
    public void propagateValues() {
    }

    /** A widget's change to a variable; its listener runs when the simulation takes updates. */
    void write(String variable, Object value) {
        values.put(variable, value);
        if (updateSimulation && listeners.containsKey(variable)) call(listeners.get(variable));
    }

    /** Runs a call on a target added by addTarget, or else on this control. */
    Object call(String call) {
        Matcher matcher = CALL.matcher(call);
        if (!matcher.matches()) throw new IllegalArgumentException(call);
        Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
        try {
            if (matcher.group(3) == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
            return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(call, e);
        }
    }
}
