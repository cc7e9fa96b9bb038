// Stand-in for the framework class of this name: a window of the view.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * The frame's content pane keeps its BorderLayout, the "border" layout this view asks for. A
 * window captured by a host is never shown on its own.
 */
public class ControlFrame extends ControlElement {
    private final OSPFrame frame = new OSPFrame();

    public Object getObject() {
        return frame;
    }

    protected void set(String property, Object value) {
        switch (property) {
            case "title": frame.setTitle(value.toString()); break;
            case "size": frame.setSize(toSize(value)); break;
            case "visible": frame.setVisible(toBoolean(value) && !isCaptured()); break;
            case "exit": frame.exit = toBoolean(value); break;
            case "onExit": frame.onExit = () -> call(value.toString()); break;
            case "background": frame.getContentPane().setBackground(toColor(value)); break;
            default: break;
        }
    }
}
