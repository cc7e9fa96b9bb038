// Stand-in for the framework class of this name: the base of a simulation's applet.
package org.opensourcephysics.ejs;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.RootPaneContainer;

public class LauncherApplet extends Applet {
    public AbstractModel _model = null;
    public Simulation _simulation = null;
    public View _view = null;

    /** The first Frame among the applet's parents, or null. */
    public Frame getParentFrame() {
        Container parent = getParent();
        while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
        return (Frame) parent;
    }

    /** Moves the content of the view's window into the applet; the window stays hidden. */
    public Component captureWindow(View view, String name) {
        Component window = (Component) view.getElement(name).getObject();
        Container content = ((RootPaneContainer) window).getContentPane();
        window.setVisible(false);
        setLayout(new BorderLayout());
        add(content, BorderLayout.CENTER);
        validate();
        return content;
    }
}
